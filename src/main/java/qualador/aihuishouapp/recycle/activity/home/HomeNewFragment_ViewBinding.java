/*
 * ButterKnife binding for HomeNewFragment that looks up views by id under a source view, stores
 * them in the fragment's fields and attaches click handlers. The constructor resolves every
 * required view; a missing id or wrong type fails right there. Each clickable view is kept in a
 * private field here and gets a DebouncingOnClickListener that forwards to a fragment method.
 * unbind reverses the work by clearing the fragment's fields, detaching every listener and
 * dropping target, and calling it a second time throws. Both the constructor and unbind are marked
 * for the UI thread.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding<T extends HomeNewFragment> implements Unbinder {
  /**
   * The bound fragment, which unbind sets to null and also uses to detect a second call.
   */
  protected T target;

  /**
   * The private view fields keep each view that got a listener so unbind can detach it; several of
   * them, such as the category containers, have no matching field on the fragment.
   */
  private View recycleBtnView;

  private View bottomRecyclerView;

  private View inviteView;

  private View productLlView;

  private View categoryPhoneLlView;

  private View categoryLaptopLlView;

  private View categoryTabletLlView;

  private View categoryPhotographyLlView;

  private View categoryDigitalLlView;

  private View commonReloadBtnView;

  private View cityNameView;

  private View searchLlView;

  private View moreProductView;

  private View moreCommentView;

  private View amountShopView;

  private View allShopView;

  private View shopView;

  @UiThread
  public HomeNewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scrollview, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mSearchLl'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'mTopBar'", RelativeLayout.class);
    // Looked up untyped first and then cast, because the same view is both stored in a field and
    // given a listener, as the description string says.
    view = Utils.findRequiredView(source, R.id.btn_recycle, "field 'mRecycleBtn' and method 'onBtnClick'");
    target.mRecycleBtn = Utils.castView(view, R.id.btn_recycle, "field 'mRecycleBtn'", TextView.class);
    recycleBtnView = view;
    // The debouncing listener drops a click that comes in before the previous click's reset has
    // run on the main thread, so a quick double tap reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Many views share onBtnClick, among them this one, the recycle and invite buttons, the
    // more-product and more-comment rows and the shop entries; the clicked view p0 is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv' and method 'onBtnClick'");
    target.mBottomRecyclerTv = Utils.castView(view, R.id.tv_bottom_recycle, "field 'mBottomRecyclerTv'", TextView.class);
    bottomRecyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Bound as a plain View, with no cast.
    target.mToolBarView = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'mToolBarView'");
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mCategoryRv = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mCategoryRv'", RecyclerView.class);
    target.mServiceRv = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mServiceRv'", RecyclerView.class);
    target.mCommentViewPager = Utils.findRequiredViewAsType(source, R.id.comment_pager, "field 'mCommentViewPager'", ViewPager.class);
    // The invite image is both a field and a click source for onBtnClick.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onBtnClick'");
    target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mUserCountTv = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mUserCountTv'", TextView.class);
    target.mMapFl = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'mMapFl'", FrameLayout.class);
    target.mSpaceView = Utils.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
    // The product row is the only view that sends clicks to onClickQuotePrice.
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'mLlProduct' and method 'onClickQuotePrice'");
    target.mLlProduct = Utils.castView(view, R.id.ll_product, "field 'mLlProduct'", LinearLayout.class);
    productLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuotePrice(p0);
      }
    });
    target.mProductTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductTopPrice'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    target.mProductPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_top_price_txt, "field 'mProductPriceTip'", TextView.class);
    target.mProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'mProductImg'", ImageView.class);
    // The category icons and labels are bound without listeners; taps on categories come from the
    // separate *_ll_id containers bound further down.
    target.ll_category_brand = Utils.findRequiredViewAsType(source, R.id.ll_category_brand, "field 'll_category_brand'", LinearLayout.class);
    target.iv_category_phone = Utils.findRequiredViewAsType(source, R.id.iv_category_phone, "field 'iv_category_phone'", ImageView.class);
    target.tv_category_phone = Utils.findRequiredViewAsType(source, R.id.tv_category_phone, "field 'tv_category_phone'", TextView.class);
    target.iv_category_laptop = Utils.findRequiredViewAsType(source, R.id.iv_category_laptop, "field 'iv_category_laptop'", ImageView.class);
    target.tv_category_laptop = Utils.findRequiredViewAsType(source, R.id.tv_category_laptop, "field 'tv_category_laptop'", TextView.class);
    target.iv_category_tablet = Utils.findRequiredViewAsType(source, R.id.iv_category_tablet, "field 'iv_category_tablet'", ImageView.class);
    target.tv_category_tablet = Utils.findRequiredViewAsType(source, R.id.tv_category_tablet, "field 'tv_category_tablet'", TextView.class);
    target.iv_category_photography = Utils.findRequiredViewAsType(source, R.id.iv_category_photography, "field 'iv_category_photography'", ImageView.class);
    target.tv_category_photography = Utils.findRequiredViewAsType(source, R.id.tv_category_photography, "field 'tv_category_photography'", TextView.class);
    target.iv_category_digital = Utils.findRequiredViewAsType(source, R.id.iv_category_digital, "field 'iv_category_digital'", ImageView.class);
    target.tv_category_digital = Utils.findRequiredViewAsType(source, R.id.tv_category_digital, "field 'tv_category_digital'", TextView.class);
    target.iv_floating_activity = Utils.findRequiredViewAsType(source, R.id.iv_floating_activity, "field 'iv_floating_activity'", ImageView.class);
    // Looked up only to attach a listener, so the description names just the method; all five
    // category containers send their clicks to onClickCategory.
    view = Utils.findRequiredView(source, R.id.category_phone_ll_id, "method 'onClickCategory'");
    categoryPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_laptop_ll_id, "method 'onClickCategory'");
    categoryLaptopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_tablet_ll_id, "method 'onClickCategory'");
    categoryTabletLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_photography_ll_id, "method 'onClickCategory'");
    categoryPhotographyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_digital_ll_id, "method 'onClickCategory'");
    categoryDigitalLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    // onReloadBtnClicked takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    commonReloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadBtnClicked();
      }
    });
    // onCityNameClicked also takes no argument.
    view = Utils.findRequiredView(source, R.id.tv_city_name, "method 'onCityNameClicked'");
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityNameClicked();
      }
    });
    // search_ll is a different id from ll_top_bar, which is bound to mSearchLl above; clicks on it
    // go to onClickSearch.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onClickSearch'");
    searchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    // The remaining five views are bound only for onBtnClick and have no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_more_product, "method 'onBtnClick'");
    moreProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_comment, "method 'onBtnClick'");
    moreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount_shop, "method 'onBtnClick'");
    amountShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_shop, "method 'onBtnClick'");
    allShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onBtnClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  /**
   * Must run once, after the views are no longer used; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every fragment field so the fragment stops referring to the views after unbinding.
    target.mPullToRefreshScrollView = null;
    target.mSearchLl = null;
    target.mTopBar = null;
    target.mRecycleBtn = null;
    target.mBottomRecyclerTv = null;
    target.mToolBarView = null;
    target.mBanner = null;
    target.mCategoryRv = null;
    target.mServiceRv = null;
    target.mCommentViewPager = null;
    target.iv_invite = null;
    target.mLineView = null;
    target.mUserCountTv = null;
    target.mMapFl = null;
    target.mSpaceView = null;
    target.mLlProduct = null;
    target.mProductTopPrice = null;
    target.mProductName = null;
    target.mProductPriceTip = null;
    target.mProductImg = null;
    target.ll_category_brand = null;
    target.iv_category_phone = null;
    target.tv_category_phone = null;
    target.iv_category_laptop = null;
    target.tv_category_laptop = null;
    target.iv_category_tablet = null;
    target.tv_category_tablet = null;
    target.iv_category_photography = null;
    target.tv_category_photography = null;
    target.iv_category_digital = null;
    target.tv_category_digital = null;
    target.iv_floating_activity = null;

    // Detaches each listener, because the anonymous listeners hold target and would keep the
    // fragment reachable from its views.
    recycleBtnView.setOnClickListener(null);
    recycleBtnView = null;
    bottomRecyclerView.setOnClickListener(null);
    bottomRecyclerView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    productLlView.setOnClickListener(null);
    productLlView = null;
    categoryPhoneLlView.setOnClickListener(null);
    categoryPhoneLlView = null;
    categoryLaptopLlView.setOnClickListener(null);
    categoryLaptopLlView = null;
    categoryTabletLlView.setOnClickListener(null);
    categoryTabletLlView = null;
    categoryPhotographyLlView.setOnClickListener(null);
    categoryPhotographyLlView = null;
    categoryDigitalLlView.setOnClickListener(null);
    categoryDigitalLlView = null;
    commonReloadBtnView.setOnClickListener(null);
    commonReloadBtnView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
    searchLlView.setOnClickListener(null);
    searchLlView = null;
    moreProductView.setOnClickListener(null);
    moreProductView = null;
    moreCommentView.setOnClickListener(null);
    moreCommentView = null;
    amountShopView.setOnClickListener(null);
    amountShopView = null;
    allShopView.setOnClickListener(null);
    allShopView = null;
    shopView.setOnClickListener(null);
    shopView = null;

    // Clearing target last lets a later call detect that unbinding is done.
    this.target = null;
  }
}
