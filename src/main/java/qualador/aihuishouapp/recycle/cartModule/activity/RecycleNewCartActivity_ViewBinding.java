/*
 * Connects RecycleNewCartActivity to its layout. The constructor finds the title text and the
 * right icon and stores them in the activity's fields. It then attaches debounced click listeners
 * that forward taps on five views to the activity's onClick or onReloadBtnClicked. unbind reverses
 * this by nulling those fields, removing every listener and dropping the target, so it works only
 * once.
 */
package qualador.aihuishouapp.recycle.cartModule.activity;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleNewCartActivity_ViewBinding<T extends RecycleNewCartActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View rightIvView;

  private View reloadBtnView;

  private View backView;

  private View submitView;

  private View recycleNowBtnView;

  @UiThread
  public RecycleNewCartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    View view;
    // A required lookup: if the layout lacks this id, the constructor throws, and the description
    // string names the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mRightIv' and method 'onClick'");
    target.mRightIv = Utils.castView(view, R.id.iv_right, "field 'mRightIv'", ImageView.class);
    rightIvView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycle_now_btn, "method 'onClick'");
    recycleNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTv = null;
    target.mRightIv = null;

    rightIvView.setOnClickListener(null);
    rightIvView = null;
    reloadBtnView.setOnClickListener(null);
    reloadBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    recycleNowBtnView.setOnClickListener(null);
    recycleNowBtnView = null;

    this.target = null;
  }
}
