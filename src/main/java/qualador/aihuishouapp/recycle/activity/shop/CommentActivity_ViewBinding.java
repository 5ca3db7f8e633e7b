/*
 * Connects CommentActivity's annotated fields to views found under a source view, wires the back
 * icon's click to onClick, and undoes all of this in unbind. The constructor fails if any required
 * view is missing or has the wrong type. rateText is not set here because the activity finds it in
 * its own header.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  private View backIconView;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
    target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    backIconView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not triggered several times in
    // a row.
    backIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.qualador.commonlibrary.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvUserComment = Utils.findRequiredViewAsType(source, R.id.rv_user_comment, "field 'rvUserComment'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackIcon = null;
    target.tvTitle = null;
    target.rvUserComment = null;

    // Removing the listener drops the view's reference back to the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;

    this.target = null;
  }
}
