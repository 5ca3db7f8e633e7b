/*
 * Attaches click listeners for PriceSubscribeActivity: the more-subscriptions row and the back
 * icon both forward the clicked view to onClick, which tells them apart by id. No view is stored
 * on the activity. The references kept here exist only so unbind can remove the listeners, and a
 * second unbind throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceSubscribeActivity_ViewBinding<T extends PriceSubscribeActivity> implements Unbinder {
  protected T target;

  private View subscribeMoreView;

  private View backView;

  @UiThread
  public PriceSubscribeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_to_subscrib_more_phone_price, "method 'onClick'");
    subscribeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
    backView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    subscribeMoreView.setOnClickListener(null);
    subscribeMoreView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
