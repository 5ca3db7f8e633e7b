/*
 * Holds ten view references for a home screen: a float prompt view, top image, content
 * LinearLayout, service view, divider, NestedScrollView, SmartRefreshLayout and three
 * RecyclerViews. A subclass assigns them once through the constructor after mapping them from the
 * inflated layout. No variables are bound, and the class adds no behavior beyond exposing the
 * views.
 */
package qualador.aihuishouapp.databinding;

import qualador.aihuishouapp.recycle.ui.HomeServiceView;
import qualador.aihuishouapp.recycle.widget.HomeFloatPromptView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  public final HomeFloatPromptView floatPromptView;

  public final ImageView topImage;

  public final LinearLayout contentLayout;

  public final HomeServiceView serviceView;

  public final View dividerView;

  public final NestedScrollView scrollView;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  /**
   * The three RecyclerView parameters share a type. A caller that passes them in the wrong order
   * still compiles but swaps firstRecyclerView, secondRecyclerView and thirdRecyclerView.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   HomeFloatPromptView floatPromptView, ImageView topImage,
                                   LinearLayout contentLayout, HomeServiceView serviceView, View dividerView,
                                   NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
                                   RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
                                   RecyclerView thirdRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatPromptView = floatPromptView;
    this.topImage = topImage;
    this.contentLayout = contentLayout;
    this.serviceView = serviceView;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }
}
