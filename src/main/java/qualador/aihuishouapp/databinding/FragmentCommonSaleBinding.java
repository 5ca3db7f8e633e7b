/*
 * Holds ten view references for a sale screen: app bar, banner, coordinator and refresh layouts,
 * title bar and title text, a status image, an empty-state LinearLayout and two RecyclerViews. A
 * subclass constructor sets them once from its mapped slots. No variables are bound, and the
 * included no-network and loading bindings are kept privately by the subclass rather than exposed
 * here.
 */
package qualador.aihuishouapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentCommonSaleBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final Banner bannerView;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final ImageView statusImage;

  public final LinearLayout emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout titleBarLayout;

  public final RecyclerView topRecyclerView;

  public final RecyclerView bottomRecyclerView;

  /**
   * The argument order must match the subclass's casts from its bindings array. Swapping two
   * same-typed arguments, such as the two RecyclerViews, still compiles but wires the wrong views.
   */
  protected FragmentCommonSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, Banner bannerView,
                                      CoordinatorLayout coordinatorLayout, TextView titleText,
                                      ImageView statusImage, LinearLayout emptyLayout,
                                      SmartRefreshLayout refreshLayout, RelativeLayout titleBarLayout,
                                      RecyclerView topRecyclerView, RecyclerView bottomRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.statusImage = statusImage;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.titleBarLayout = titleBarLayout;
    this.topRecyclerView = topRecyclerView;
    this.bottomRecyclerView = bottomRecyclerView;
  }
}
