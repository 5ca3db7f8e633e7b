/*
 * Connects CouponActivity to its views. The constructor stores the ct_classify view in target.tab
 * as a CommonTabLayout and sends clicks on iv_rule to target.onRuleClick. unbind() undoes both and
 * can run only once.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  private View ruleView;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.ct_classify, "field 'tab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onRuleClick'");
    ruleView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // On a second call target is already null, so it throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;

    // Removing the listener keeps the view from holding the activity through it.
    ruleView.setOnClickListener(null);
    ruleView = null;

    this.target = null;
  }
}
