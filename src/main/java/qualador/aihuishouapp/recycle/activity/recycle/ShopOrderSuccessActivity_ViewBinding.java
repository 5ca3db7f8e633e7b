/*
 * Wires ShopOrderSuccessActivity's views by hand. The constructor finds the title text and both
 * back controls in the source view, stores the title in the activity field and sends clicks on
 * either back control to onBackClick through debouncing listeners. unbind clears the field,
 * detaches both listeners and drops the references.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

public class ShopOrderSuccessActivity_ViewBinding<T extends ShopOrderSuccessActivity> implements Unbinder {
  protected T target;

  private View backIconView;

  private View backTextView;

  @UiThread
  public ShopOrderSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_title and iv_back resolve against the imported library R, while tv_back below names the
    // app R in full.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, qualador.aihuishouapp.R.id.tv_back, "method 'onBackClick'");
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;

    // Clearing target last makes a second unbind fail the check above instead of touching the
    // nulled views.
    this.target = null;
  }
}
