/*
 * Binds the brand item screen's views and click handlers to a BrandItemActivity, finding each view
 * by resource ID inside a source view. The constructor fills the activity's two lists, its drawer
 * and its refresh layout, then wires four clickable views to the activity's methods. unbind undoes
 * all of this and can run only once after binding.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrandItemActivity_ViewBinding<T extends BrandItemActivity> implements Unbinder {
  /**
   * unbind reads this to clear the activity's fields. It is null once the bindings are released.
   */
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove its listener afterwards.
   */
  private View view2131755362;

  private View view2131755363;

  private View view2131755338;

  private View view2131755339;

  @UiThread
  public BrandItemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type, so the layout and these fields must stay in step.
    target.produvtRv = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'produvtRv'", RecyclerView.class);
    target.filterRv = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'filterRv'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.dlMenu, "field 'drawerLayout'", DrawerLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The drawer's cancel and confirm buttons share one handler, onCLick, which gets the tapped
    // view to tell the two apart.
    view = Utils.findRequiredView(source, R.id.dr_cancel, "method 'onCLick'");
    view2131755362 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dr_sure, "method 'onCLick'");
    view2131755363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // The back button's handler takes no argument, so the view passed in is not forwarded.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.produvtRv = null;
    target.filterRv = null;
    target.drawerLayout = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed as well as references, so the views stop holding the activity through
    // the anonymous listener classes.
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
