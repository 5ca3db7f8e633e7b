/*
 * Connects eight views of the user centre layout to the fragment's onClick through debounced click
 * listeners, one for each view ID that onClick switches on. No fields of the fragment are
 * assigned; each found view is kept in its own field only so that unbind can later detach its
 * listener. Construction needs the inflated source view on the UI thread and throws if any of the
 * eight IDs is missing, because findRequiredView is used. unbind clears all eight listeners and
 * the target, and a second call throws.
 */
package qualador.aihuishouapp.recycle.userModule;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserCenterFragment_ViewBinding<T extends UserCenterFragment> implements Unbinder {
  protected T target;

  private View settingView;

  private View loginView;

  private View moneyView;

  private View couponView;

  private View bankView;

  private View moreOrderView;

  private View rlMoreOrderView;

  private View recycleCartView;

  @UiThread
  public UserCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if tv_setting is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClick'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_more_order and rl_more_order are bound separately but reach the same branch of the
    // fragment's onClick.
    view = Utils.findRequiredView(source, R.id.ll_more_order, "method 'onClick'");
    moreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_order, "method 'onClick'");
    rlMoreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recycle_cart, "method 'onClick'");
    recycleCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second call fails instead of dereferencing view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    settingView.setOnClickListener(null);
    settingView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    moreOrderView.setOnClickListener(null);
    moreOrderView = null;
    rlMoreOrderView.setOnClickListener(null);
    rlMoreOrderView = null;
    recycleCartView.setOnClickListener(null);
    recycleCartView = null;

    // Cleared last, because the null check above depends on it.
    this.target = null;
  }
}
