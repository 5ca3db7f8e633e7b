/*
 * Drives the recycle home screen. On lazy load it wires the banner, category, service, hot-product
 * and comment views, then fetches one home-info payload and spreads it into shared lists, cached
 * user values and visibility toggles. Each adapter is built once over a list field that later
 * loads clear and refill in place, so a refresh only needs notifyDataSetChanged. The first handled
 * response also triggers the config request, and every successful response triggers the
 * device-model lookup that fills the quote card; the shop section then either shows a stored
 * reservation or asks for the nearest shop. Pull-to-refresh, the reload button, and the
 * city-change and shop-order events all re-enter loadHomeInfo, while the phone-check path chains
 * five requests to build and cache product data before asking for permissions and opening the
 * check screen.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentIndexBinding;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.activity.brand.BrandNewActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.shop.CommentActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.HomeCategoryAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeCommentAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeHotProductAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeServiceAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.HomeBrandEntity;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.StatisticsEntity;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageManager;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.GsonUtils;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.BaseResponseEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.exception.UnSupportException;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import qualador.aihuishouapp.recycle.entity.ProductEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Lazy-loading fragment whose views are reached both through data binding (the binding field) and
 * through ButterKnife-bound fields; the injected services must be set in onCreate before any load
 * method runs, since every request starts from them.
 */
public class HomeNewFragment extends BaseLazyFragment {
    @Inject
    CommonService commonService;
    @Inject
    ProductService productService;
    @Inject
    PhoneCheckService phoneCheckService;
    /**
     * Set in onBindingReady; the city name, hot-product list and shop-row views are reached
     * through it rather than through the bound fields.
     */
    FragmentIndexBinding binding;

    /**
     * Root of the data-binding layout; showLoadingLayout and showNoNetworkLayout search it by id
     * for their overlay views.
     */
    private View rootView;
    /**
     * Host activity, cast in onLazyLoad; item clicks, the refresh listener and the home-info
     * callback call its methods and touch its activity views directly, so it must be set before
     * the first load finishes.
     */
    RecycleHomeActivity activity;

    private HomeServiceAdapter serviceAdapter;
    private HomeCategoryAdapter categoryAdapter;

    @BindView(R.id.iv_category_digital)
    ImageView iv_category_digital;
    @BindView(R.id.iv_category_laptop)
    ImageView iv_category_laptop;
    @BindView(R.id.iv_category_phone)
    ImageView iv_category_phone;
    @BindView(R.id.iv_category_photography)
    ImageView iv_category_photography;
    @BindView(R.id.iv_category_tablet)
    ImageView iv_category_tablet;
    @BindView(R.id.iv_floating_activity)
    ImageView iv_floating_activity;
    @BindView(R.id.iv_invite)
    public ImageView iv_invite;
    private HomeHotProductAdapter hotProductAdapter;
    private HomeCommentAdapter commentAdapter;
    /**
     * Last config parsed by getConfig; the same object is also persisted through
     * UserUtils.saveConfig.
     */
    ConfigEntity config;
    @BindView(R.id.ll_category_brand)
    LinearLayout ll_category_brand;
    /**
     * Set only when getShopInfo finds a shop under 5000 m; the rl_shop click opens the booking
     * screen with it when no reservation exists.
     */
    ShopEntity nearestShop;

    @BindView(R.id.banner)
    public Banner mBanner;

    @BindView(R.id.tv_bottom_recycle)
    public TextView mBottomRecyclerTv;

    @BindView(R.id.rv_category)
    public RecyclerView mCategoryRv;

    @BindView(R.id.comment_pager)
    public ViewPager mCommentViewPager;

    /**
     * Latest home payload, replaced on each successful response before applyHomeInfo reads it; the
     * click handlers read its banner and reservation data later.
     */
    public HomeInfoEntity mHomeInfoEntity;

    @BindView(R.id.line_view)
    public View mLineView;

    @BindView(R.id.ll_product)
    LinearLayout mLlProduct;

    @BindView(R.id.fl_map)
    public FrameLayout mMapFl;

    @BindView(R.id.iv_product_img)
    ImageView mProductImg;

    @BindView(R.id.tv_product_name)
    TextView mProductName;

    @BindView(R.id.tv_top_price_txt)
    TextView mProductPriceTip;

    @BindView(R.id.tv_product_price)
    TextView mProductTopPrice;

    @BindView(R.id.pull_refresh_scrollview)
    public PullToRefreshScrollView mPullToRefreshScrollView;

    @BindView(R.id.btn_recycle)
    public TextView mRecycleBtn;

    /**
     * Filled by scrollToTop from the pull-to-refresh wrapper's inner scroll view.
     */
    public ScrollView mScrollView;

    @BindView(R.id.ll_top_bar)
    public LinearLayout mSearchLl;

    @BindView(R.id.rv_service)
    public RecyclerView mServiceRv;

    @BindView(R.id.space_view)
    View mSpaceView;

    @BindView(R.id.toolbar_bg)
    public View mToolBarView;

    @BindView(R.id.rl_top_bar)
    public RelativeLayout mTopBar;

    @BindView(R.id.tv_user_count)
    public TextView mUserCountTv;

    /**
     * Scroll distance over which the toolbar background fades from 0 to 1: banner height minus
     * search bar height, computed in initViews.
     */
    private float bannerScrollRange;
    /**
     * Search bar height in pixels; the search background switches from white to gray once the
     * scroll passes it.
     */
    private int searchBarHeight;

    @BindView(R.id.tv_category_digital)
    TextView tv_category_digital;
    @BindView(R.id.tv_category_laptop)
    TextView tv_category_laptop;
    @BindView(R.id.tv_category_phone)
    TextView tv_category_phone;
    @BindView(R.id.tv_category_photography)
    TextView tv_category_photography;
    @BindView(R.id.tv_category_tablet)
    TextView tv_category_tablet;
    /**
     * Product id of this device; written by getPhoneInfo and by the first step of
     * fetchProductAndProperties, and read by the quote button and by the later phone-check
     * requests.
     */
    Integer productId;
    /**
     * Sku properties from the second phone-check request, sorted by order and kept so the fourth
     * step can match them against the app-name mappings.
     */
    List<SkuPropertyEntity> skuProperties;
    /**
     * Built in the fourth phone-check step and saved with AppConfig.saveAppProperties.
     */
    List<AppProperty> appProperties;

    public HomeNewFragment() {
    }
    /**
     * Becomes true once a home response with code 200 or 1031 is handled; it gates the initial
     * load in onLazyLoad, the one-time config request, and whether a failure shows the full
     * no-network page or only a toast.
     */
    boolean homeInfoLoaded = false;
    /**
     * Mirror of the current banner entries, read by position in the banner click handler;
     * setupBanner clears and refills it so the handler keeps the same list object.
     */
    List<BannerEntity> banners = new ArrayList();
    /**
     * Backing list handed once to the service adapter; it is only cleared and refilled afterwards,
     * so the adapter keeps seeing the same object.
     */
    List<HomeServiceEntity> services = new ArrayList();
    private List<HomeBrandEntity> brands = new ArrayList();
    List<ProductEntity> hotProducts = new ArrayList();
    /**
     * Holds only categories whose getSupport is true; the category adapter, its click handler and
     * the icon row all read this filtered list.
     */
    private List<HomeCategoryEntity> categories = new ArrayList();
    private List<CommentEntity> comments = new ArrayList();
    /**
     * The nearest shop is kept separately in nearestShop.
     */
    private ArrayList<ShopEntity> shops = new ArrayList();
    /**
     * True when the shop-recycle feature is off by A/B flag or by the home payload; passed negated
     * to ShopOrderSuccessActivity from the shop-row click.
     */
    boolean shopFeatureDisabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().screen("RecycleHome").title("RecycleHome").with(tracker);
        }
        AppApplication.get().getPhoneCheckComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onBindingReady(ViewDataBinding viewBinding) {
        // The base class hands over the generic binding; the cast matches the layout returned by
        // getLayoutId.
        binding = (FragmentIndexBinding) viewBinding;
        rootView = binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        activity = (RecycleHomeActivity) getActivity();
        initViews();
        if (!homeInfoLoaded) {
            loadHomeInfo();
            // Shown after the request starts; the response callback hides it later on the main
            // thread.
            showLoadingLayout(true);
        }
    }

    /**
     * Wires every list, pager, banner and scroll listener. Adapters are created here over the
     * shared list fields, so the update methods that call notifyDataSetChanged must not run before
     * it.
     */
    private void initViews() {
        binding.tvCityName.setText(AppApplication.get().getCityName());
        // The toolbar background starts transparent; the scroll listener raises its alpha as the
        // banner scrolls away.
        mToolBarView.setAlpha(0f);
        searchBarHeight = getResources().getDimensionPixelSize(R.dimen.fragment_home_search_height);
        // Example: a 300 px banner and a 100 px search bar give a 200 px fade range.
        bannerScrollRange = getResources().getDimensionPixelSize(R.dimen.fragment_home_banner_height) - searchBarHeight;
        // Only a downward pull from the top of the page starts a refresh.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
        mBanner.setIndicatorGravity(7);
        // Banners with an empty url do nothing on click. The two default image markers open brand
        // tab 4; any other url goes through CommonUtil.formatUrl and opens in BrowserActivity when
        // it starts with http, otherwise as a mini program under the banner name.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if(!TextUtils.isEmpty(banners.get(position).getUrl())){
                    if ("default1".equals(banners.get(position).getImgUrl())) {
                        BrandNewActivity.intentTo(getContext(), 4);
                    } else if ("default2".equals(banners.get(position).getImgUrl())) {
                        BrandNewActivity.intentTo(getContext(), 4);
                    } else {
                        String  url = CommonUtil.formatUrl(banners.get(position).getUrl());
                        String  name = banners.get(position).getName();
                        // An empty formatted url also takes the mini-program path rather than the
                        // browser.
                        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                            CommonUtil.openMiniProgram(activity, name, url);
                        } else {
                            BrowserActivity.intentTo(activity, url, name, 3);
                        }
                    }
                }
            }
        });
        categoryAdapter = new HomeCategoryAdapter(categories);

        // Logs the click, then opens the brand screen for the tapped category; the size check
        // ignores positions past the filtered list, and a null entry is skipped.
        categoryAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    TrackHelper.track().event("RecycleHome", "Click").name("Category").with(tracker);
                }
                // The analytics event name carries the list position, not the category id, unlike
                // onClickCategory.
                MobclickAgent.onEvent(HomeNewFragment.this.getContext(), "home_new_category_" + position);
                if (categories.size() > position) {
                    HomeCategoryEntity cat = categories.get(position);
                    if (cat != null) {
                        BrandNewActivity.intentByCategoryId(activity, cat.getId());
                    }
                }
            }
        });
        mCategoryRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mCategoryRv.setAdapter(categoryAdapter);

        // The service row is a horizontal list backed by the shared services field.
        serviceAdapter = new HomeServiceAdapter(services);
        mServiceRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mServiceRv.setAdapter(serviceAdapter);
        // Routes by the suffix of the route url: webview opens the item's web page, recyclehelp
        // the guide, store/list the shop list, and phonecheck starts the phone-check flow; any
        // other suffix, an empty route or an out-of-range position does nothing.
        serviceAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                 if(services.size() > position) {
                     HomeServiceEntity serviceEntity = services.get(position);
                     if(serviceEntity != null && !TextUtils.isEmpty(serviceEntity.getRouteUrl())) {
                         if(serviceEntity.getRouteUrl().endsWith("webview")){
                             BrowserActivity.intentTo(activity , serviceEntity.getWebviewUrl(), serviceEntity.getTitle(), 5);
                         } else if(serviceEntity.getRouteUrl().endsWith("recyclehelp")) {
                             MobclickAgent.onEvent(getContext(), "home_tools_help_center");
                             startActivity(new Intent(getActivity(), NewRecycleGuideActivity.class));
                         } else if(serviceEntity.getRouteUrl().endsWith("store/list")) {
                             MobclickAgent.onEvent(getContext(), "home_toos_look_store");
                             Tracker tracker = AppApplication.getTracker();
                             if (tracker != null) {
                                 TrackHelper.track().event("RecycleCart", "Click").name("CheckShop").with(tracker);
                             }
                             startActivity(new Intent(getActivity(), ShopCheckActivity.class));
                         } else if(serviceEntity.getRouteUrl().endsWith("phonecheck")) {
                             MobclickAgent.onEvent(getContext(), "home_tools_phone_check");
                             // 0 is passed as brandFrom. It is the tab opened by BrandNewActivity
                             // if phone check falls back to manual selection.
                             goToPhoneCheck(0);
                         }
                     }
                 }
            }
        });

        hotProductAdapter = new HomeHotProductAdapter(hotProducts);
        binding.rvHotProduct.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHotProduct.setAdapter(hotProductAdapter);
        // Opens the property screen for the tapped product, passing its integer id converted to a
        // string under the productId extra.
        hotProductAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(hotProducts.size() > position) {
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        TrackHelper.track().event("RecycleHome", "Click").name("HotProducts").with(tracker);
                    }
                    MobclickAgent.onEvent(getActivity(), "home_new_hot_product_click");
                    int id = hotProducts.get(position).getId();
                    activity.startActivity(new Intent(activity, ProductPropertyActivity.class).putExtra("productId", String.valueOf(id)));
                }
            }
        });

        commentAdapter = new HomeCommentAdapter(mContext, comments);
        mCommentViewPager.setAdapter(commentAdapter);
        // Keeps two pages on each side of the current comment page in memory.
        mCommentViewPager.setOffscreenPageLimit(2);
        // A negative page margin makes adjacent pages overlap by the gap dimension, drawing
        // neighbouring comment cards closer together.
        mCommentViewPager.setPageMargin(0 - getResources().getDimensionPixelSize(R.dimen.home_comment_item_gap));

        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase base) {
                loadHomeInfo();
                activity.doCheckCreditRecycle();
                activity.doCheckPriceSubscribe();
            }
        });
        mPullToRefreshScrollView.setOnHeadPullEventListener(new PullToRefreshBase.OnHeadPullListener() {
            @Override
            public void onHeadPull(int pullHeight) {
                // The code treats a negative pullHeight as a downward pull, so it negates it for
                // updateSearchAlpha; banner autoplay pauses while pulled and resumes once the
                // value returns to zero or above.
                updateSearchAlpha(-pullHeight);

                if(-pullHeight > 0 ) {
                    mBanner.stopAutoPlay();
                } else {
                    mBanner.startAutoPlay();
                }
            }
        });
        // fade the toolbar in and show the bottom recycle button as the page scrolls
        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void onScroll(int scrolledY) {
                // Three effects run on each scroll: toolbar fade, bottom recycle button fade, and
                // the search background swap.
                float alpha = 0;
                if (bannerScrollRange > 0) {
                    if (scrolledY >= bannerScrollRange) {
                        alpha = 1;
                    } else if (scrolledY > 0) {
                        // Example: with a 200 px range and scrolledY 50, alpha is 50 / 200 = 0.25;
                        // at 200 or more it is 1, and at 0 or less it stays 0.
                        alpha = scrolledY / bannerScrollRange;
                    }
                    mToolBarView.setAlpha(alpha);
                }


                // The floating bottom button appears once the scroll passes the top of the in-page
                // recycle button and fades in over that button's height; a zero height keeps it
                // hidden until the button has been measured.
                if (scrolledY > mRecycleBtn.getTop() && mRecycleBtn.getHeight() > 0) {
                    mBottomRecyclerTv.setVisibility(View.VISIBLE);
                    if (scrolledY < (mRecycleBtn.getTop() + mRecycleBtn.getHeight())) {
                        // Example: button top 800, height 100 and scrolledY 850 give (850 - 800) /
                        // 100 = 0.5; at 900 or more alpha is 1.
                        alpha = (float) (scrolledY - mRecycleBtn.getTop()) / mRecycleBtn.getHeight();
                    } else {
                        alpha = 1;
                    }
                    mBottomRecyclerTv.setAlpha(alpha);
                } else {
                    mBottomRecyclerTv.setVisibility(View.GONE);
                }

                // Gray background once scrolled past the search bar height, white at the top;
                // scrollToTop restores the white state directly.
                if(scrolledY > searchBarHeight) {
                    mSearchLl.setBackgroundResource(R.drawable.common_back_gray_4dp);
                } else {
                    mSearchLl.setBackgroundResource(R.drawable.common_back_white_4dp);
                }
            }

            @Override
            public void onScrollToBottom(boolean atBottom) {

            }
        });
    }

    /**
     * Runs alpha and horizontal translation together over 800 ms; below Honeycomb nothing animates
     * and the view keeps its current state.
     */
    private void animateFloatingView(View view, float translateStart,
                                     float translateEnd, float alphaStart, float alphaEnd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("alpha", alphaStart, alphaEnd),
                    PropertyValuesHolder.ofFloat("translationX", translateStart,
                            translateEnd)).setDuration(800).start();
        }
    }
    /**
     * height is the downward pull distance. The search bar fades out linearly over the status bar
     * height and is fully transparent beyond it; zero or upward movement restores full opacity.
     * Example: a 60 px status bar and a 15 px pull give (60 - 15) / 60 = 0.75.
     */
    private void updateSearchAlpha(int height) {
        int statusHeight = CommonUtil.getStatusBarHeight(mContext);
        if(height > 0) {
            float alpha = 0;
            if (height <= statusHeight) {
                alpha = (float) (statusHeight - height) / statusHeight;
            }
            mSearchLl.setAlpha(alpha);
        } else {
            mSearchLl.setAlpha(1);
        }
    }

    /**
     * Requests the home payload for the current city, a channel-based banner key and the inquiry
     * key. Only codes 200 and 1031 pass the flatMap; every other code becomes an ApiException for
     * the error callback. The subscription is disposed when the fragment is destroyed.
     */
    final void loadHomeInfo() {
        String cName = CommonUtil.getChannel(getActivity());
        // One channel maps to a fixed banner key; every other channel name is appended to the
        // AndroidAppBanner prefix, e.g. a channel "abc" gives "AndroidAppBannerabc".
        if("xiaomi".equalsIgnoreCase(cName)) {
            cName = "AndroidAppBannerXiaomi";
        } else {
            cName = "AndroidAppBanner" + cName;
        }
        // retryWhen sits before the flatMap, so it only resubscribes on request failures; an
        // ApiException from an unexpected code skips the retry and goes straight to the error
        // callback.
        commonService.getHomeInfo(AppApplication.get().getCityName(), cName, UserUtils.getInquiryKey())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(new Function<SingletonResponseEntity<HomeInfoEntity>, Observable<SingletonResponseEntity<HomeInfoEntity>>>() {
                    @Override
                    public Observable<SingletonResponseEntity<HomeInfoEntity>> apply(SingletonResponseEntity<HomeInfoEntity> entity) throws Exception {
                        if ("200".equals(entity.getCode()) ||  "1031".equals(entity.getCode())) {
                            return Observable.just(entity);
                        } else {
                            return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SingletonResponseEntity<HomeInfoEntity>>() {
                    @Override
                    public void accept(SingletonResponseEntity<HomeInfoEntity> entity) throws Exception {
                        // Ends the pull-to-refresh animation whether or not the code below leads
                        // to a UI update.
                        mPullToRefreshScrollView.onRefreshComplete();
                        // A zero city id is not saved, so the stored id keeps its previous value.
                        if (entity.getData().getCityId() != 0) {
                            LocationUtil.saveCityId(entity.getData().getCityId());
                        }
                        // Only before the first handled response: notifies the host activity that
                        // the network works and fetches the config once.
                        if (!homeInfoLoaded) {
                            ((RecycleHomeActivity) getActivity()).netWorkStart();
                            getConfig();

                        }
                        // Runs on every successful response, so each refresh re-queries the device
                        // product card.
                        getPhoneInfo();
                        mHomeInfoEntity = entity.getData();
                        // Code 200 applies the payload; code 1031 applies it too and then opens
                        // city selection. Both require the fragment to still be attached,
                        // otherwise the payload is stored but nothing is shown.
                        if (isAdded() && "200".equals(entity.getCode())) {
                            showLoadingLayout(false);
                            showNoNetworkLayout(false);
                            homeInfoLoaded = true;
                            applyHomeInfo();
                        } else if (isAdded() && "1031".equals(entity.getCode())) {
                            showLoadingLayout(false);
                            showNoNetworkLayout(false);
                            applyHomeInfo();
                            homeInfoLoaded = true;
                            startActivity(new Intent(getActivity(), CitySelectActivity.class));
                        }
                        // An activity image in the payload swaps the host's activity layout for a
                        // sale image loaded from that url; without one, the default activity
                        // layout is shown and the image hidden.
                        if (mHomeInfoEntity != null && mHomeInfoEntity.getActivityHuanXin() != null && !TextUtils.isEmpty(mHomeInfoEntity.getActivityHuanXin().getActivityImgUrl())) {
                            activity.rl_activity.setVisibility(View.GONE);
                            activity.iv_sale_activity.setVisibility(View.VISIBLE);
                            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(activity.iv_sale_activity, mHomeInfoEntity.getActivityHuanXin().getActivityImgUrl());
                        } else {
                            activity.rl_activity.setVisibility(View.VISIBLE);
                            activity.iv_sale_activity.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mPullToRefreshScrollView.onRefreshComplete();
                        // Before any response was handled, a failure replaces the page with the
                        // no-network layout whose reload button retries; after that, a toast keeps
                        // the existing content visible.
                        if (isAdded() && !homeInfoLoaded) {
                            showNoNetworkLayout(true);
                        } else {
                            ToastUtil.show("加载错误");
                        }
                    }
                });
    }

    /**
     * Caches pickup-type count and statistics through UserUtils, then pushes each payload section
     * into its view; it does nothing when no payload is stored.
     */
    final void applyHomeInfo() {
        if (mHomeInfoEntity != null) {
            // Null, empty or single-entry pickup lists all save a count of 1; two or more save the
            // real size.
            if (mHomeInfoEntity.getSupportPickupTypes() != null && mHomeInfoEntity.getSupportPickupTypes().size() > 1) {
                UserUtils.saveTypeCount(mHomeInfoEntity.getSupportPickupTypes().size());
            } else {
                UserUtils.saveTypeCount(1);
            }
            UserUtils.getUserInfo();
            StatisticsEntity statistics = mHomeInfoEntity.getStatistics();
            if (statistics != null) {
                UserUtils.saveUserCount(FloatUtils.formatThousands(statistics.getUserCount()));
                // Rank is multiplied by 100.0 and suffixed with a percent sign, so a rank of 0.5
                // would be saved as "50.0%".
                UserUtils.saveUserRank((statistics.getRank() * 100.0) + "%");
                UserUtils.saveOrderCount(FloatUtils.formatThousands(statistics.getOrderCount()));
            }
            setupBanner(mHomeInfoEntity.getBanners());
            updateServices(mHomeInfoEntity.getUtilities());
            updateHotProducts(mHomeInfoEntity.getHotProducts());
            updateInviteBanner(mHomeInfoEntity.getActivityBanner());
            updateCategories(mHomeInfoEntity.getCategories());
            updateComments(mHomeInfoEntity.getComments());
            applyShopSection(mHomeInfoEntity.getAbTestConfigList());
        }
    }

    /**
     * A stored reservation is shown in the shop row first. Without one, the A/B flag decides: on,
     * the nearest shop is fetched; off, the row is hidden and the feature marked disabled. With a
     * reservation and the flag off, the row stays visible but shopFeatureDisabled is true.
     */
    private void applyShopSection(List<AbTestConfig> abTests) {
        // Reset on each call so a disable from an earlier payload does not carry over unless the
        // code below sets it again.
        shopFeatureDisabled = false;
        if (mHomeInfoEntity.getShopReservationOrder() != null) {
            ShopOrderEntity order = mHomeInfoEntity.getShopReservationOrder();
            binding.tvShopRecycleStatus.setText("预约成功");
            binding.tvTopShopName.setText(order.getShop().getName());
            binding.tvDistance.setText("预约时间：" + order.getDateStr());
            binding.llShop.setVisibility(View.VISIBLE);
        }
        boolean showShopRecycle = AppConfigUtil.isShowLogicB("homeshoprecycle");
        if(showShopRecycle) {
            shopFeatureDisabled = false;
            if (mHomeInfoEntity.getShopReservationOrder() == null) {
                getShopInfo();
            }
        } else {
            shopFeatureDisabled = true;
            if (mHomeInfoEntity.getShopReservationOrder() == null) {
                binding.llShop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the config JSON string, parses it into ConfigEntity, persists it and updates the
     * floating activity button; a non-200 code or a failure after retries shows a server-error
     * toast instead.
     */
    public void getConfig() {
        commonService.getConfig()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(new Function<SingletonResponseEntity<String>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(SingletonResponseEntity<String> entity) throws Exception {
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity.getData());
                        } else {
                            return Observable.error(new Throwable(entity.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        config = GsonUtils.fromJson(json, ConfigEntity.class);
                        UserUtils.saveConfig(config);
                        updateFloatingActivity(config);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showErrorToast(activity, "服务器异常");
                    }
                });
    }
    /**
     * Asks the server which product matches this device's model and brand and fills the self-quote
     * card with it. bindToLifecycle disposes the subscription at the lifecycle event opposite to
     * the one it started in.
     */
    public void getPhoneInfo() {
        commonService.ammConvert(DeviceUtils.getModel(), DeviceUtils.getBrand())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1000))
                .flatMap(new Function<SingletonResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity>, Observable<com.qualador.official.phonechecksystem.entity.ProductEntity>>() {
                    @Override
                    public Observable<com.qualador.official.phonechecksystem.entity.ProductEntity> apply(SingletonResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity> entity) throws Exception {
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity.getData());
                        } else {
                            return Observable.error(new Throwable(entity.getMessage()));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<com.qualador.official.phonechecksystem.entity.ProductEntity>() {
                    @Override
                    public void accept(com.qualador.official.phonechecksystem.entity.ProductEntity phoneInfo) throws Exception {
                        // A null product leaves the card unchanged and logs no show event.
                        if (phoneInfo != null) {
                            productId = phoneInfo.getIdProduct();
                            mLlProduct.setVisibility(View.VISIBLE);
                            mSpaceView.setVisibility(View.GONE);
                            GlideLoadImageManager.getInstance().loadImageFromUrl(mProductImg, phoneInfo.getProductImgUrl());
                            mProductName.setText(phoneInfo.getProductName());
                            // The top price and its caption appear only for a positive max price;
                            // a null or zero price hides both.
                            if (phoneInfo.getMaxPrice() != null && phoneInfo.getMaxPrice().intValue() > 0) {
                                mProductTopPrice.setText("" + phoneInfo.getMaxPrice());
                                mProductPriceTip.setText(Html.fromHtml(getString(R.string.home_top_price_txt)));
                                mProductPriceTip.setVisibility(View.VISIBLE);
                                mProductTopPrice.setVisibility(View.VISIBLE);
                            } else {
                                mProductPriceTip.setVisibility(View.GONE);
                                mProductTopPrice.setVisibility(View.GONE);
                            }
                            MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_show");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the card is not touched; only a hide event is logged.
                        MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_hide");
                    }
                });
    }
    /**
     * The button appears only when image url, route url and title are all non-empty; otherwise it
     * is hidden. It slides in from 38 dp to the right while fading from 0.3 to full opacity, e.g.
     * at density 3 the start offset is 114 px.
     */
    private void updateFloatingActivity(final  ConfigEntity configEntity) {
        if(configEntity != null && !TextUtils.isEmpty(configEntity.getFloatingActivityImgUrl()) &&!TextUtils.isEmpty(configEntity.getFloatingActivityRouteUrl()) && !TextUtils.isEmpty(configEntity.getFloatingActivityTitle()) ) {
            float density = getResources().getDisplayMetrics().density;
            animateFloatingView(iv_floating_activity, 38 * density, 0.0F, 0.3F, 1.0F);
            // Visibility is switched on 100 ms after the animation starts.
            iv_floating_activity.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_floating_activity.setVisibility(View.VISIBLE);
                }
            }, 100);
            ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_floating_activity, configEntity.getFloatingActivityImgUrl());
            iv_floating_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = configEntity.getFloatingActivityRouteUrl();
                    // cityId is added as a query parameter: a url already containing ? gets
                    // &cityId=..., any other gets ?cityId=...; the id is read at click time, so it
                    // follows later city changes.
                    if(url.contains("?")) {
                        url += "&cityId=" + AppApplication.get().getCityId();
                    } else {
                        url += "?cityId=" + AppApplication.get().getCityId();
                    }
                    BrowserActivity.intentTo(activity, url, configEntity.getFloatingActivityTitle());
                }
            });
        } else {
            iv_floating_activity.setVisibility(View.GONE);
        }

    }
    /**
     * When the payload disables shop reservations the row is hidden and no request is made.
     * Otherwise the nearest shop for the stored city and coordinates is requested, and the row is
     * shown only for a shop within 5000 m.
     */
    public void getShopInfo() {
        if (!mHomeInfoEntity.isShopReservationOrderEnable()) {
            binding.llShop.setVisibility(View.GONE);
            shopFeatureDisabled = true;
        } else {
            commonService.getNearestShop(AppApplication.get().getCityId(), UserUtils.getLatitude(), UserUtils.getLongitude())
                    .compose(HomeNewFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                    .flatMap(new Function<SingletonResponseEntity<ShopEntity>, Observable<ShopEntity>>() {
                        @Override
                        public Observable<ShopEntity> apply(SingletonResponseEntity<ShopEntity> entity) throws Exception {
                            if ("200".equals(entity.getCode())) {
                                return Observable.just(entity.getData());
                            } else {
                                return Observable.error(new Throwable(entity.getMessage()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ShopEntity>() {
                        @Override
                        public void accept(ShopEntity shop) throws Exception {
                            if (shop != null) {
                                // Location.distanceTo returns meters, so the check below means
                                // under 5 km from the stored user coordinates; the empty provider
                                // name is only a label.
                                Location currentLocation = new Location("");
                                currentLocation.setLatitude(UserUtils.getLatitude());
                                currentLocation.setLongitude(UserUtils.getLongitude());
                                Location shopLocation = new Location("");
                                shopLocation.setLatitude(shop.getLatitude().floatValue());
                                shopLocation.setLongitude(shop.getLongitude().floatValue());
                                float d = currentLocation.distanceTo(shopLocation);
                                if (d < 5000) {
                                    Tracker tracker = AppApplication.getTracker();
                                    if (tracker != null) {
                                        TrackHelper.track().event("showcount", "shoprecycleshowcount").name("android/home").with(tracker);
                                    }

                                    nearestShop = shop;
                                    binding.llShop.setVisibility(View.VISIBLE);
                                    // The same formatted distance text goes into the shop object
                                    // and both distance labels.
                                    String distance = ShopRecyclerViewAdapter.formatDistance(shop.getLatitude().floatValue(), shop.getLongitude().floatValue());
                                    nearestShop.setDistanceStr(distance);
                                    nearestShop.setNearest(true);
                                    binding.tvTopShopName.setText("前往门店回收");
                                    binding.tvShopRecycleStatus.setText("距您" + distance);
                                    binding.tvDistance.setText("最近的门店距您" + distance);
                                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(binding.ivShopIcon, shop.getImgUrl());
                                } else {
                                    // A shop that is too far, a null shop or a failed request all
                                    // leave the row hidden.
                                    binding.llShop.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llShop.setVisibility(View.GONE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            binding.llShop.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Copies the new banners into the field the click handler indexes, sizes the banner to screen
     * width by half of it, e.g. 1080 by 540, and restarts the banner with the same entries.
     */
    private void setupBanner(List<BannerEntity> banners1) {
        banners.clear();
        if (banners1 != null) {
            banners.addAll(banners1);
        }
        CommonUtil.setViewSize(mBanner, CommonUtil.getScreenWidth(getActivity()), CommonUtil.getScreenWidth(getActivity()) / 2);
        mBanner.setImages(banners1).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is the BannerEntity itself, so the loader reads its image url
                // directly.
                String imgUrl = ((BannerEntity) path).getImgUrl();
                // The "default1" and "default2" image urls stand for bundled drawables, not
                // network images. The click handler routes them to BrandNewActivity.
                if ("default1".equals(imgUrl)) {
                    ImageLoadFactory.getLoadImageManager().loadImageFromResource(imageView, R.mipmap.banner_default);
                } else if ("default2".equals(imgUrl)) {
                    ImageLoadFactory.getLoadImageManager().loadImageFromResource(imageView, R.mipmap.banner_appliance);
                } else {
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(imageView, imgUrl);
                }
            }
        }).start();
    }

    /**
     * Keeps only supported categories, persists them, and chooses the display: with an activity
     * entry in the payload the fixed five-icon row is used, otherwise the horizontal list.
     */
    private void updateCategories(List<HomeCategoryEntity> newCategories) {
        categories.clear();
        if (newCategories != null) {
            Iterator it = newCategories.iterator();
            while (it.hasNext()) {
                HomeCategoryEntity category = (HomeCategoryEntity) it.next();
                // Entries whose getSupport is false are dropped from both the shown list and the
                // saved copy.
                if (category.getSupport()) {
                    categories.add(category);
                }
            }
        }
        UserUtils.saveBrandCatagory(categories);
        categoryAdapter.notifyDataSetChanged();
        if (mHomeInfoEntity != null && mHomeInfoEntity.getActivityHuanXin() != null) {
            mCategoryRv.setVisibility(View.GONE);
            ll_category_brand.setVisibility(View.VISIBLE);
            showCategoryIcons(categories);
        } else {
            mCategoryRv.setVisibility(View.VISIBLE);
            ll_category_brand.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals and fills the fixed icon matching each known category id; ids outside the five cases
     * are skipped, and icons with no matching category keep their layout visibility.
     */
    private void showCategoryIcons(List<HomeCategoryEntity> categories) {
        for (HomeCategoryEntity category : categories) {
            switch (category.getId()) {
                case 1://phone
                    iv_category_phone.setVisibility(View.VISIBLE);
                    tv_category_phone.setText(category.getName());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_phone, category.getImgUrl());
                    break;
                case 3://digital
                    iv_category_digital.setVisibility(View.VISIBLE);
                    tv_category_digital.setText(category.getName());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_digital, category.getImgUrl());
                    break;
                case 5://laptop
                    iv_category_laptop.setVisibility(View.VISIBLE);
                    tv_category_laptop.setText(category.getName());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_laptop, category.getImgUrl());
                    break;
                case 6://tablet
                    iv_category_tablet.setVisibility(View.VISIBLE);
                    tv_category_tablet.setText(category.getName());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_tablet, category.getImgUrl());
                    break;
                case 22://photography
                    iv_category_photography.setVisibility(View.VISIBLE);
                    tv_category_photography.setText(category.getName());
                    ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_category_photography, category.getImgUrl());
                    break;

            }
        }
    }

    /**
     * Refills in place and notifies the adapter; a null list empties the row.
     */
    private void updateServices(List<HomeServiceEntity> services1) {
        services.clear();
        if (services1 != null) {
            services.addAll(services1);
        }
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * The category id comes from the clicked view's tag, which must hold an integer string; a
     * non-numeric tag makes Integer.parseInt throw NumberFormatException. The event name here
     * carries the category id.
     */
    @OnClick({R.id.iv_category_phone, R.id.iv_category_laptop, R.id.iv_category_photography, R.id.iv_category_digital, R.id.iv_category_tablet})
    public void onClickCategory(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("Category").with(tracker);
        }
        int categoryId = Integer.parseInt(view.getTag().toString());
        MobclickAgent.onEvent(getContext(), "home_new_category_" + categoryId);
        BrandNewActivity.intentTo(getContext(), categoryId);
    }

    @OnClick({R.id.btn_quote_price})
    public void onClickQuotePrice(View view) {
        MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_click");
        // Needs a product id from the device lookup and an attached activity; before that the
        // click is only logged.
        if (this.productId != null && activity != null) {
            ProductPropertyActivity.intentTo(activity, productId + "");
        }
    }

    /**
     * Refills the hot-product list in place; a null list empties it.
     */
    private void updateHotProducts(List<ProductEntity> products) {
        hotProducts.clear();
        if (products != null) {
            hotProducts.addAll(products);
        }
        hotProductAdapter.notifyDataSetChanged();
    }

    /**
     * No banner or no redirect url hides the invite image and shows the divider instead; otherwise
     * the image is shown, sized to device width, and loaded with a bundled fallback on error.
     * Since the image is hidden in the empty case, the invite click only sees a banner with a
     * redirect url.
     */
    private void updateInviteBanner(ActivityBannerEntity activityBannerEntity) {
        if (activityBannerEntity == null || activityBannerEntity.getRedirectUrl() == null) {
            iv_invite.setVisibility(View.GONE);
            mLineView.setVisibility(View.VISIBLE);
            return;
        }

        iv_invite.setVisibility(View.VISIBLE);
        CommonUtil.adaptiveDeviceWidth(getActivity(), iv_invite);
        mLineView.setVisibility(View.GONE);
        Glide.with(getActivity()).load(activityBannerEntity.getImgUrl()).error(R.drawable.banner_invite_new).into(iv_invite);

    }

    /**
     * Refills the comment list in place; a null list leaves the pager empty.
     */
    private void updateComments(List<CommentEntity> newComments) {
        comments.clear();
        if (newComments != null) {
            comments.addAll(newComments);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent changeCityEvent) {
        binding.tvCityName.setText(changeCityEvent.getCityName());
        loadHomeInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopOrderInfo(ShopOrderEvent event) {
        if ("refresh".equals(event.getOrderInfo())) {
            loadHomeInfo();
        }

    }

    /**
     * Looks the overlay up in the root view on each call, so a layout without it makes this a
     * no-op; showing also brings it in front of the page.
     */
    private void showLoadingLayout(boolean show) {
        View loadingLayout = rootView.findViewById(R.id.loading_layout_id);
        if (loadingLayout != null) {
            if (show) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Same lookup as the loading overlay, but for the no-network page that holds the reload
     * button.
     */
    private void showNoNetworkLayout(boolean show) {
        View loadingLayout = rootView.findViewById(R.id.no_network_layout_id);
        if (loadingLayout != null) {
            if (show) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the phone-check path in priority order: either test-url flag resets to the first
     * test item and forces a fresh fetch; a stored product id of -1 goes straight to manual brand
     * selection; a cached product goes to the permission request; anything else fetches product
     * data first.
     */
    public void goToPhoneCheck(final int brandFrom) {
        final ProductEntity productEntity = AppConfig.getProduct();
        final Integer productIdTmp = AppConfig.getProductId(null);
        if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_KEY", false)){
            AppConfig.setCurrentTestItemPos(0);
            fetchProductAndProperties(brandFrom);
        } else if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_EVER_CHANGED", false)){
            AppConfig.setCurrentTestItemPos(0);
            fetchProductAndProperties(brandFrom);
        } else if(productIdTmp != null && productIdTmp == -1) {
            BrandNewActivity.intentTo(getContext(), brandFrom);
        } else if (productEntity != null) {
            requestPermissionsAndCheck();
        } else {
            fetchProductAndProperties(brandFrom);
        }

    }

    /**
     * Chains five requests behind a loading dialog: map the device to a product id, load its sku
     * properties, load price properties for names, load app-name mappings to build AppProperty
     * entries, and finally load the product itself. Each step turns a non-200 code into an error
     * that skips the rest.
     */
    private void fetchProductAndProperties(final int brandFrom) {
        ((RecycleHomeActivity)getActivity()).showLoadingDialog();
        String model = DeviceUtils.getModel();
        String brand = DeviceUtils.getBrand();
        phoneCheckService.convertProduct(model, brand)
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay())
                .flatMap(new Function<BaseResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity>, ObservableSource<BaseResponseEntity<List<SkuPropertyEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity<List<SkuPropertyEntity>>> apply(BaseResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity> baseResponseEntity) throws Exception {
                        Observable<BaseResponseEntity<List<SkuPropertyEntity>>> mObservable;
                        // Code 100007 becomes UnSupportException; the error callback treats it
                        // like any non-network failure and opens brand selection.
                        if (200 == baseResponseEntity.getCode()) {
                            productId = baseResponseEntity.getData().getIdProduct();
                            AppConfig.setProductId(productId);
                            AppConfig.saveInfoType(2);
                            mObservable = phoneCheckService.getSkuProperties(true, productId)
                                    .retryWhen(new ApiUtils.RetryWithDelay());
                        } else if (100007 == baseResponseEntity.getCode()) {
                            mObservable = Observable.error(new UnSupportException(baseResponseEntity.getResultMessage()));
                        } else {
                            mObservable = Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                        }
                        return mObservable;
                    }
                })
                .flatMap(new Function<BaseResponseEntity<List<SkuPropertyEntity>>, ObservableSource<BaseResponseEntity<PricePropertyEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity<PricePropertyEntity>> apply(BaseResponseEntity<List<SkuPropertyEntity>> baseResponseEntity) throws Exception {
                        Observable<BaseResponseEntity<PricePropertyEntity>> mObservable;
                        if (200 == baseResponseEntity.getCode()) {
                            skuProperties = baseResponseEntity.getData();
                            // Sorted ascending by getOrder, e.g. orders 3, 1, 2 become 1, 2, 3,
                            // before the fourth step walks them.
                            Collections.sort(skuProperties, new Comparator<SkuPropertyEntity>() {
                                @Override
                                public int compare(SkuPropertyEntity propertyEntity, SkuPropertyEntity t1) {
                                    return propertyEntity.getOrder() - t1.getOrder();
                                }
                            });
                            mObservable = phoneCheckService.getPricePercentage(productId)
                                    .retryWhen(new ApiUtils.RetryWithDelay());
                        } else {
                            mObservable = Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                        }
                        return mObservable;
                    }
                })
                .flatMap(new Function<BaseResponseEntity<PricePropertyEntity>, ObservableSource<BaseResponseEntity<List<AppKeysMapEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity<List<AppKeysMapEntity>>> apply(BaseResponseEntity<PricePropertyEntity> baseResponseEntity) throws Exception {
                        Observable<BaseResponseEntity<List<AppKeysMapEntity>>> mObservable;
                        if (200 == baseResponseEntity.getCode()) {
                            PricePropertyEntity pricePropertyEntity = baseResponseEntity.getData();
                            String productName = pricePropertyEntity.getProductName();
                            String brandName = pricePropertyEntity.getManufactor().getName();
                            // A missing product or brand name is saved as an empty string, so a
                            // name from an earlier product is overwritten.
                            if (productName!=null && !TextUtils.isEmpty(productName)) {
                                AppConfig.setProductName(productName);
                            } else {
                                AppConfig.setProductName("");
                            }
                            if (brandName!=null && !TextUtils.isEmpty(brandName)) {
                                AppConfig.setBrandName(brandName);
                            } else {
                                AppConfig.setBrandName("");
                            }
                            mObservable = phoneCheckService.getAppNameMappings(productId)
                                    .retryWhen(new ApiUtils.RetryWithDelay());
                        } else {
                            mObservable = Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                        }
                        return mObservable;
                    }
                })
                .flatMap(new Function<BaseResponseEntity<List<AppKeysMapEntity>>, ObservableSource<SingletonResponseEntity<ProductEntity>>>() {
                    @Override
                    public ObservableSource<SingletonResponseEntity<ProductEntity>> apply(BaseResponseEntity<List<AppKeysMapEntity>> baseResponseEntity) throws Exception {
                        Observable<SingletonResponseEntity<ProductEntity>> mObservable;
                        if (200 == baseResponseEntity.getCode()) {
                            List<AppKeysMapEntity> appKeysMapEntities = baseResponseEntity.getData();
                            appProperties = new ArrayList<>();
                            // For each sku property the first mapping with the same price-name id
                            // yields one AppProperty per short code, marked true and kept only
                            // with a non-empty property name. When no mapping matched, or the last
                            // code of the match gave an empty name, a false-marked entry from the
                            // sku name is added as well.
                            for (SkuPropertyEntity skuPropertyEntity : skuProperties) {
                                AppProperty appProperty = null;
                                AppProperty appPropertyNew = null;
                                for (AppKeysMapEntity appKeysMapEntity : appKeysMapEntities) {
                                    if (appKeysMapEntity.getPriceNameId().equals(skuPropertyEntity.getId())) {
                                        for (String str : appKeysMapEntity.getShortAppNameCodes()) {
                                            appProperty = new AppProperty(str, true);
                                            appProperty.setSkuProperty(skuPropertyEntity);
                                            if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                                                appProperties.add(appProperty);
                                            } else {
                                                appProperty = null;
                                            }
                                        }
                                        break;
                                    }
                                }
                                if (appProperty == null) {
                                    appPropertyNew = new AppProperty(skuPropertyEntity.getName(), false);
                                    appPropertyNew.setSkuProperty(skuPropertyEntity);
                                    if (!TextUtils.isEmpty(appPropertyNew.getPropertyName())) {
                                        appProperties.add(appPropertyNew);
                                    }
                                }
                            }
                            // After sorting, the first custom entry directly followed by a
                            // non-custom one is marked finished; lists with fewer than two entries
                            // skip the loop.
                            Collections.sort(appProperties);
                            for (int i = 0; i < appProperties.size() - 1; i++) {
                                AppProperty myProperty = appProperties.get(i);
                                AppProperty nextProperty = appProperties.get(i + 1);
                                if (myProperty.isCustom() && !nextProperty.isCustom()) {
                                    myProperty.setFinished(true);
                                    break;
                                }
                            }
                            // The built list is persisted before the last request, so it stays
                            // saved even if loading the product fails.
                            AppConfig.saveAppProperties(appProperties);
                            mObservable = productService.getProduct(productId)
                                    .retryWhen(new ApiUtils.RetryWithDelay());
                        } else {
                            mObservable = Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                        }
                        return mObservable;
                    }
                })
                .flatMap(new Function<SingletonResponseEntity<ProductEntity>, Observable<ProductEntity>>() {
                    @Override
                    public Observable<ProductEntity> apply(SingletonResponseEntity<ProductEntity> entity) throws Exception {
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity.getData());
                        } else {
                            return Observable.error(new Throwable(entity.getMessage()));
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        ((RecycleHomeActivity)getActivity()).dismissLoadingDialog();
                    }
                })
                .compose(HomeNewFragment.this.<ProductEntity>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new io.reactivex.functions.Consumer<ProductEntity>() {
                    @Override
                    public void accept(ProductEntity productEntity) throws Exception {
                        // The product is cached, so a later goToPhoneCheck skips the fetch and
                        // goes straight to permissions.
                        AppConfig.saveProduct(productEntity);
                        requestPermissionsAndCheck();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
                            Log.e("FFF", throwable.getLocalizedMessage());
                        }
                        // Connection and host-lookup failures show a network toast; every other
                        // failure, including unsupported devices and unexpected codes, falls back
                        // to manual brand selection on tab brandFrom.
                        if(throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                            ToastUtils.showErrorToast(getActivity(), "网络错误");
                        } else {
                            BrandNewActivity.intentTo(getContext(), brandFrom);
                        }
                    }
                });
    }

    /**
     * Requests the nine permissions the check needs in one call; a true result opens the
     * phone-check HomeActivity, a false one shows a toast and stays on this page.
     */
    final void requestPermissionsAndCheck() {
        RxPermissionUtil.createRxPermissions(getActivity())
                .request(Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if(granted) {
                            Intent intent = new Intent(getActivity(), HomeActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            ToastUtils.showErrorToast(getActivity(), "请授予相应权限，否则无法质检");
                        }
                    }
                });
    }
    @OnClick({R.id.btn_reload_page})
    public void onReloadBtnClicked() {
        // Shows the loading overlay again before retrying the home request.
        showLoadingLayout(true);
        loadHomeInfo();
    }

    @OnClick({R.id.tv_city_name})
    public void onCityNameClicked() {
        // Logs the city-select click when a tracker exists; a chosen city comes back through the
        // ChangeCityEvent handler.
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("CitySelect").with(tracker);
        }

        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }
    @OnClick({R.id.iv_search})
    public void onClickSearch(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.track().event("RecycleHome", "Click").name("Search").with(tracker);
        }

        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.iv_invite, R.id.tv_bottom_recycle, R.id.btn_recycle, R.id.rl_shop, R.id.tv_amount_shop, R.id.rl_all_shop,R.id.ll_more_comment,R.id.ll_more_product})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite:
                BrowserActivity.intentTo(getContext(), mHomeInfoEntity.getActivityBanner().getRedirectUrl(), mHomeInfoEntity.getActivityBanner().getName(), 3);
                break;

            case R.id.tv_bottom_recycle:
            case R.id.btn_recycle:
            case R.id.ll_more_product:
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                BrandNewActivity.intentTo(getContext(), 0);
                break;

            case R.id.rl_shop:
                Tracker tracker = AppApplication.getTracker();
                // A reservation takes priority over the nearest shop; with neither, the click does
                // nothing.
                if (mHomeInfoEntity.getShopReservationOrder() != null) {
                    if (tracker != null) {
                        TrackHelper.track().event("countclick", "recyclesucessclick").name("android/home").with(tracker);
                    }
                    ShopOrderSuccessActivity.intentTo(getActivity(), mHomeInfoEntity.getShopReservationOrder(), !shopFeatureDisabled);
                } else if (nearestShop != null) {
                    if (tracker != null) {
                        TrackHelper.track().event("countclick", "shoprecycleclick").name("android/home").with(tracker);
                    }

                    OrderShopActivity.intentTo(getActivity(), nearestShop);
                }
                break;

            case R.id.rl_all_shop:
            case R.id.tv_amount_shop:
                // The all-shops row and the shop-count label open the same shop list.
                startActivity(new Intent(activity, ShopCheckActivity.class));
                break;

            case R.id.ll_more_comment:
                startActivity(new Intent(mContext, CommentActivity.class));
                break;

        }
    }
    /**
     * The scroll is posted to the view's message queue. The toolbar, floating button and search
     * background are reset to their top-of-page state at once instead of waiting for scroll
     * callbacks.
     */
    public void scrollToTop(){
        mScrollView = mPullToRefreshScrollView.getRefreshableView();
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, 0);
                mBottomRecyclerTv.setVisibility(View.GONE);
                mToolBarView.setAlpha(0);
                mSearchLl.setBackgroundResource(R.drawable.common_back_white_4dp);
            }
        });
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroy() {
        // Unregisters from the event bus after the base destroy; the requests bound to the DESTROY
        // event are disposed by that same lifecycle event.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
