/*
 * ButterKnife binding that finds four required views in the source view, stores them in the
 * fragment's fields, and wires two debounced clicks: tv_bottom_recycle to onBtnClick and
 * btn_reload to onReloadBtnClicked. unbind clears those fields, detaches both listeners and drops
 * the target, and calling it a second time throws IllegalStateException.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HomeRecommendFragment_ViewBinding<T extends HomeRecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the reload button's listener.
   */
  private View view2131296374;

  /**
   * Kept so unbind can detach the bottom text view's listener.
   */
  private View view2131296366;

  @UiThread
  public HomeRecommendFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    // A single lookup serves both the field cast and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
    target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
    target.rvHomeConfig = Utils.findRequiredViewAsType(source, R.id.rv_home_config, "field 'rvHomeConfig'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadBtnClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this guard makes a repeated unbind throw instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPullToRefreshScrollView = null;
    target.mBottomRecyclerTv = null;
    target.iv_floating_activity = null;
    target.rvHomeConfig = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;

    this.target = null;
  }
}
