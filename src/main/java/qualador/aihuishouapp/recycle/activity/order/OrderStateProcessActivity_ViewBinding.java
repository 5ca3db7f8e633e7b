/*
 * Binds OrderStateProcessActivity's back button, title and order-state list from the given root
 * view, and sends back-button clicks to the target's no-argument onClick. unbind releases them all
 * and throws if it has already run.
 */
package qualador.aihuishouapp.recycle.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualador.commonlibrary.R;

public class OrderStateProcessActivity_ViewBinding<T extends OrderStateProcessActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public OrderStateProcessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The back view is looked up once and used three ways: as the ivBack field, as the click
    // source, and as viewBack for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no view argument, because this binding has only one click source.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the list id comes from the app's R; the back and title ids come from the imported
    // common-library R.
    target.rvOrderState = Utils.findRequiredViewAsType(source, qualador.aihuishouapp.R.id.rv_order_state, "field 'rvOrderState'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rvOrderState = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    // Clearing target makes any later unbind throw at the null check.
    this.target = null;
  }
}
