/*
 * ButterKnife binding for SaleFragment: the constructor looks up each required view by id in the
 * inflated layout, casts it to the field's type and stores it in the fragment, then wires the
 * reload button to onReload. Utils.findRequiredViewAsType and findRequiredView throw when an id is
 * absent or the view has another type, so the layout must contain every listed id. unbind reverses
 * all of this: it nulls each bound field, removes the reload listener and drops the target, so a
 * second unbind throws IllegalStateException. The views SaleFragment finds by hand in onCreateView
 * are not part of this binding.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class SaleFragment_ViewBinding<T extends SaleFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View reloadButton;

  @UiThread
  public SaleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout_id, "field 'loadingLayout'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout_id, "field 'errorLayout'", LinearLayout.class);
    target.llLimitAll = Utils.findRequiredViewAsType(source, R.id.ll_time_limit_all, "field 'llLimitAll'", LinearLayout.class);
    target.saleListRV = Utils.findRequiredViewAsType(source, R.id.sale_list_rv, "field 'saleListRV'", RecyclerView.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title_tv, "field 'headerTitleTV'", TextView.class);
    target.fl_sale_title = Utils.findRequiredViewAsType(source, R.id.fl_sale_title, "field 'fl_sale_title'", FrameLayout.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReload'");
    reloadButton = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps starts a
    // single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingLayout = null;
    target.errorLayout = null;
    target.llLimitAll = null;
    target.saleListRV = null;
    target.headerTitleTV = null;
    target.fl_sale_title = null;
    target.mPullToRefreshScrollView = null;

    reloadButton.setOnClickListener(null);
    reloadButton = null;

    this.target = null;
  }
}
