/*
 * Binds OrderCancelActivity's reason list and cancel button to views from the layout, and routes
 * clicks on the cancel button and back icon to the activity's onClick, which tells them apart by
 * view id. unbind reverses every binding and may run once only.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderCancelActivity_ViewBinding<T extends OrderCancelActivity> implements Unbinder {
  protected T target;

  private View viewBtnDoCancel;

  private View viewIvBackIcon;

  @UiThread
  public OrderCancelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequired calls throw with the given description when the id is missing from the layout.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_do_cancel, "field 'btnDoCancel' and method 'onClick'");
    target.btnDoCancel = Utils.castView(view, R.id.btn_do_cancel, "field 'btnDoCancel'", Button.class);
    viewBtnDoCancel = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from submitting
    // the cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back icon has no field on the activity; the view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
    viewIvBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvReason = null;
    target.btnDoCancel = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it after unbind.
    viewBtnDoCancel.setOnClickListener(null);
    viewBtnDoCancel = null;
    viewIvBackIcon.setOnClickListener(null);
    viewIvBackIcon = null;

    this.target = null;
  }
}
