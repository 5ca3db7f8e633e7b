/*
 * Attaches BrandNewActivity's two lists, its refresh layout and three click targets, each found by
 * ID inside a source view. The constructor must finish before the activity uses those fields.
 * unbind, called once, clears the fields and detaches every listener.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrandNewActivity_ViewBinding<T extends BrandNewActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131755338;

  private View view2131755339;

  private View view2131755346;

  @UiThread
  public BrandNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The left list comes from brand_rv and the right list from product_rv. A missing or wrongly
    // typed view throws while binding.
    target.leftRV = Utils.findRequiredViewAsType(source, R.id.brand_rv, "field 'leftRV'", RecyclerView.class);
    target.rightRV = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'rightRV'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The search area passes the tapped view on to onClickSearch.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    // The go-to-top button forwards the tapped view to onClickGoToTop. The debouncing listener
    // drops repeated taps until the first has been handled.
    view = Utils.findRequiredView(source, R.id.go_to_top_iv, "method 'onClickGoToTop'");
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToTop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the view fields are already null after the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftRV = null;
    target.rightRV = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;

    this.target = null;
  }
}
