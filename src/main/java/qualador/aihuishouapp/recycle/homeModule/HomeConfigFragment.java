/*
 * Builds the recycle home screen as a vertical list of server-configured components and keeps its
 * top bar, floating icon, cart badge and city state in step with that data. initView sets up the
 * list and scroll listeners and calls loadHomeData. That method fetches the search hint and the
 * home config. On success, buildComponents maps each SosConfigEntity by type id into
 * componentList, which CommonConfigAdapter renders, and loadCityConfig then runs. Scroll offsets
 * from the pull-to-refresh scroll view fade the city name and show or hide a bottom bar. EventBus
 * events for city change, shop order refresh, cart count and login trigger reloads between
 * onActivityCreated registration and onDestroy unregistration.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentHomeBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.StatusBarUtil;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.adapter.CommonConfigAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.common.SosComponentType;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleMachineEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOtherEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Lazy-loading fragment reachable through the router path; initView casts its host to
 * RecycleIndexActivity, and the injected HomeModel supplies every network stream used here.
 */
@Route(path = "/homemodule/home_config")
public class HomeConfigFragment extends BaseLazyFragment {
    /**
     * Not bound or assigned in this class; updateBottomRecyclerOnScroll reads its height as the
     * fade-in distance and skips the bottom bar while it is null or has zero height.
     */
    public TextView stickyHeaderTv;
    @BindView(R.id.tv_recycle_cart)
    public TextView tvRecycleCart;
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;
    @BindView(R.id.tv_city_name_bg)
    public TextView tvCityNameBg;
    @BindView(R.id.tv_arrow_down)
    public TextView tvArrowDown;
    @BindView(R.id.m_pull_refresh_scroll_view)
    public PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.ll_city_name)
    public LinearLayout llCityName;
    @BindView(R.id.ll_top_action)
    public LinearLayout llTopAction;
    @BindView(R.id.tv_recycle_cart_product_num)
    TextView tvCartProductNum;
    @BindView(R.id.m_bottom_recycler_tv)
    public TextView mBottomRecyclerTv;
    /**
     * Created once in initViews over componentList; buildComponents refills that same list and
     * hands it back through setNewData.
     */
    CommonConfigAdapter configAdapter;
    @BindView(R.id.m_top_bar)
    public RelativeLayout mTopBar;
    /**
     * Twice the top bar height, recomputed on every pre-draw pass; at this scroll offset the city
     * name is fully hidden.
     */
    public int scrollThreshold;
    public int cityNameWidth;
    /**
     * Last width copied onto the city name background, so the background is only resized when
     * llCityName's width really changes.
     */
    public int lastCityNameWidth;
    /**
     * Neither view is assigned in this class; showOpenScreenAnimation only computes its scroll
     * correction when both are non-null.
     */
    public View overlayView;
    public View stickyTabView;
    /**
     * Track key of the sticky evaluate component, reused with a "_bottom" suffix when the bottom
     * bar is tapped.
     */
    private String trackKey;
    @BindView(R.id.iv_floating_activity)
    ImageView iv_floating_activity;
    @Inject
    HomeModel homeModel;

    @BindView(R.id.rv_home_config)
    RecyclerView rvHomeConfig;
    @BindView(R.id.search_ll)
    public LinearLayout searchLl;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    /**
     * Turns true after the first successful home response; it gates the one-time loadConfig call,
     * the loading overlay in initView, and whether a failure shows the error page or only a toast.
     */
    private boolean dataLoaded = false;
    /**
     * Makes showLoadFailure notify the host at most once per fragment instance.
     */
    private boolean errorShown = false;
    private RecycleIndexActivity indexActivity;
    private ConfigEntity configEntity;
    /**
     * Previous scroll offset and whether the last move was not upward; together they make the
     * bottom bar appear only while scrolling back up.
     */
    int lastScrollY = 0;
    boolean scrollStalled = true;
    /**
     * Set when a KEY_HOME_EVALUATE_ITEM component is built; while false,
     * updateBottomRecyclerOnScroll returns immediately.
     */
    private boolean hasStickyComponent = false;
    private FragmentHomeBinding binding;
    private View rootView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place, not replaced.
     */
    List<BaseComponentEntity> componentList = new ArrayList<>();
    /**
     * Both hold the loop position i in the server data list, and getChildAt later uses that
     * position as a RecyclerView child index.
     */
    private int specialComponentIndex = 0;
    private int newProductIndex = 0;

    /**
     * Records a screen view when a tracker exists, injects homeModel (which initView needs before
     * loadHomeData runs), and raises the show-guide flag so loadCityConfig may show the guide
     * once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.BaseEvent baseEvent = TrackHelper.track()
                    .screen("RecycleHome").title("RecycleHome");
            baseEvent.with(tracker);
        }
        AppApplication.getInstance().getAppComponent().inject(this);

        AppConfigUtil.setShowGuide(true);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onActivityCreated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        PiwikUtil.trackEvent("basicInfo", "home", "android/home");
    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        this.binding = (FragmentHomeBinding) binding;
        rootView = this.binding.getRoot();
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * The cast fails for any host other than RecycleIndexActivity. Data is fetched only while
     * dataLoaded is false, so rebuilding the views after a successful load does not refetch or
     * show the loading overlay again.
     */
    @Override
    protected void initView() {
        indexActivity = (RecycleIndexActivity) getActivity();
        initViews();
        if (!dataLoaded) {
            loadHomeData();
            setLoadingVisible(true);
        }
    }

    public void initViews() {
        // Starts with the stored placeholder; loadSingletonConfig replaces it once the server hint
        // arrives.
        binding.tvSearchContent.setHint(AppConfigUtil.getSearchPlaceholder());
        // City name is passed through CommonUtil.limitLength with a limit of 5 before display.
        tvCityName.setText(CommonUtil.limitLength(AppApplication.getInstance().getCityName(), 5));
        configAdapter = new CommonConfigAdapter(this, indexActivity, componentList);
        rvHomeConfig.setLayoutManager(new LinearLayoutManager(indexActivity, LinearLayoutManager.VERTICAL, false));
        rvHomeConfig.setAdapter(configAdapter);
        // Heights are only known after layout, so the threshold is recomputed before each draw;
        // returning true lets the draw go ahead.
        mTopBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                scrollThreshold = mTopBar.getHeight() * 2;
                return true;
            }
        });
        // Keeps the background view as wide as the city name block, resizing it only when the
        // measured width differs from the last one.
        llCityName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                cityNameWidth = llCityName.getWidth();
                if (lastCityNameWidth != cityNameWidth) {
                    CommonUtil.setViewWidth(tvCityNameBg, cityNameWidth);
                    lastCityNameWidth = cityNameWidth;
                }
                return true;
            }
        });
        // Only pulling down from the top of the list starts a refresh.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
        // A pull refresh reloads the home list and also asks the host activity to refresh the
        // cart count, user info and tab config.
        mPullToRefreshScrollView.setOnRefreshListener(refreshView -> {
            loadHomeData();
            indexActivity.refreshCartCount();
            indexActivity.loadUserInfo();
            indexActivity.loadNavConfig();
        });
        // Any head pull that finds the view in the overscrolling state forces it back to RESET.
        mPullToRefreshScrollView.setOnHeadPullEventListener(new PullToRefreshBase.OnHeadPullListener() {
            @Override
            public void onHeadPull(int headHeight) {
                if (PullToRefreshBase.State.OVERSCROLLING == mPullToRefreshScrollView.getState()) {
                    mPullToRefreshScrollView.setStateState(PullToRefreshBase.State.RESET);
                }
            }
        });
        // Each scroll offset t drives both the city name fade and the bottom bar logic.
        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void onScroll(int t) {
                updateCityNameOnScroll(t);
                updateBottomRecyclerOnScroll(t);
            }

            @Override
            public void onScrollToBottom(boolean b) {

            }
        });
    }

    /**
     * Places the Lottie overlay over the new-product row. With a top action height of 100 and a
     * row spanning 500 to 800, start is 600 and end is 900.
     */
    private void showOpenScreenAnimation() {

        LottieAnimationView lottieView = binding.lottieHomeOpenScreenAnim;
        binding.rlOpenScreenBg.setVisibility(View.VISIBLE);
        //动画开始位置
        int start;
        int end;
        // If the row is not laid out as a child at that index, both edges fall back to 0.
        if (rvHomeConfig != null && rvHomeConfig.getChildAt(newProductIndex) != null) {
            start = llTopAction.getHeight() + rvHomeConfig.getChildAt(newProductIndex).getTop();
            end = llTopAction.getHeight() + rvHomeConfig.getChildAt(newProductIndex).getBottom();
        } else {
            start = 0;
            end = 0;
        }

        int t = 0;
        // With a sticky tab height of 50 and a tab layout top of 400, t is 900 - 50 - 400 = 450.
        if (overlayView != null && indexActivity != null && indexActivity.mTabLayout != null && stickyTabView != null) {
            t = end - stickyTabView.getHeight() - indexActivity.mTabLayout.getTop();
        }

        Log.e("TAG", start + " | " + end + " | " + t);

        // A positive t scrolls the list up by t and moves start up by the same amount, so the
        // overlay still lines up with the row (600 becomes 150).
        if (t > 0) {
            mPullToRefreshScrollView.getRefreshableView().smoothScrollBy(0, t);
            start = start - t;
        }

        CommonUtil.setViewLayout(binding.llLottie, CommonUtil.getScreenWidth(), start);

        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("home_open_screen_anim.json");
        lottieView.loop(false);
        lottieView.playAnimation();

        // setClickable(false) below runs at once, before this delayed task, so taps on the overlay
        // are ignored for the first 3 seconds and accepted afterwards.
        binding.llOpenScreenAnim.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llOpenScreenAnim.setClickable(true);
            }
        }, 3000);

        // A tap hides the overlay background and opens the adapter's config dialog.
        binding.llOpenScreenAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rlOpenScreenBg.setVisibility(View.GONE);
                configAdapter.showConfigDialog();
            }
        });

        binding.llOpenScreenAnim.setClickable(false);
    }


    /**
     * Fades the city name as the page scrolls. With a threshold of 200 and t of 50, alpha is 150 /
     * 200 = 0.75, and a 120-pixel name gets a 90-pixel background. While the threshold is still 0,
     * any t of 0 or more takes the hide branch, so the division never sees zero.
     */
    private void updateCityNameOnScroll(int t) {
        if (t >= scrollThreshold) {
            llCityName.setVisibility(View.GONE);
            tvCityNameBg.setVisibility(View.GONE);
        } else {
            llCityName.setVisibility(View.VISIBLE);
            tvCityNameBg.setVisibility(View.VISIBLE);

            float alpha = (float) (scrollThreshold - t) / scrollThreshold;
            llCityName.setAlpha(alpha);
            int newWidth = (int) (cityNameWidth * alpha);
            CommonUtil.setViewWidth(tvCityNameBg, newWidth);
        }
    }


    /**
     * Shows the bottom bar after the sticky component has scrolled past the top, but only while
     * the user scrolls back up. The visibility check uses the stall state from the previous call,
     * and that state is updated afterwards.
     */
    private void updateBottomRecyclerOnScroll(int t) {
        if (!hasStickyComponent) {
            return;
        }

        //计算粘性头部下面的位置
        int bottom;
        // The sticky component's child top is the scroll offset where the fade starts; if that
        // child is not present, 10 is used.
        if (rvHomeConfig != null && rvHomeConfig.getChildAt(specialComponentIndex) != null) {
            bottom = rvHomeConfig.getChildAt(specialComponentIndex).getTop();
        } else {
            bottom = 10;
        }

        //判断是否显示粘性头部
        if (stickyHeaderTv != null && t > bottom && stickyHeaderTv.getHeight() > 0 && !scrollStalled && t <= lastScrollY) {
            mBottomRecyclerTv.setVisibility(View.VISIBLE);
            float alpha;
            // Fade ramp: with bottom 300 and a header height of 100, t of 350 gives alpha 0.5, and
            // t of 400 or more gives 1.
            if (t >= stickyHeaderTv.getHeight() + bottom) {
                alpha = 1;
            } else {
                alpha = (float) (t - bottom) / stickyHeaderTv.getHeight();
            }
            mBottomRecyclerTv.setAlpha(alpha);
        } else {
            mBottomRecyclerTv.setVisibility(View.GONE);
        }

        //记录滚动状态
        if (t < lastScrollY) {
            scrollStalled = false;
        } else if (t == lastScrollY && !scrollStalled) {
            scrollStalled = false;
        } else {
            scrollStalled = true;
        }
        lastScrollY = t;
    }

    /**
     * 执行滑动动画
     */
    private void animateSlideIn(View view, float target, float position, float startAlpha, float endAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            PropertyValuesHolder pVHAlpha = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha);
            PropertyValuesHolder pVHTranslate = PropertyValuesHolder.ofFloat("translationX", target, position);
            ObjectAnimator.ofPropertyValuesHolder(view, pVHAlpha, pVHTranslate).setDuration(800).start();
        }
    }

    private void loadHomeData() {

        // The search hint is requested on every load, separately from the home config, and its
        // result does not affect the home list.
        loadSingletonConfig();

        homeModel.getHomeConfig(getActivity())
                .subscribe(entity -> {
                    // Ends the pull-to-refresh spinner whether this call came from a pull or from
                    // a programmatic reload.
                    mPullToRefreshScrollView.onRefreshComplete();
                    // The server config loads once per fragment lifetime, on the first successful
                    // response (the tab home checks the version). Later refreshes only rebuild the
                    // components.
                    if (!dataLoaded) {
                        loadConfig();
                        dataLoaded = true;
                    }
                    setLoadingVisible(false);
                    setErrorVisible(false);
                    // Components are rebuilt before the city config is requested, so the list is
                    // already in place when the guide or the failure callback runs.
                    buildComponents(entity.getData());
                    loadCityConfig();
                    // A response code of 1031 opens city selection, but only while the fragment is
                    // attached.
                    if (isAdded() && "1031".equals(entity.getCode())) {
                        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
                        startActivity(intent);
                    }
                }, throwable -> {
                    mPullToRefreshScrollView.onRefreshComplete();
                    // Before the first success, an attached fragment shows the full error page
                    // with its reload button; after that, or when detached, a failure only shows a
                    // toast and the current list stays.
                    if (isAdded() && !dataLoaded) {
                        setErrorVisible(true);
                    } else {
                        ToastUtil.show("加载错误");
                    }
                });
    }

    private void buildComponents(List<SosConfigEntity> dataList) {
        // The list is cleared and the top bar reset to default colors first, so a coupon's colors
        // from the previous response do not carry over. Type ids with no case add nothing.
        componentList.clear();
        resetTopBarStyle();

        if (!Util.isEmpty(dataList)) {
            int size = dataList.size();
            for (int i = 0; i < size; i++) {

                SosConfigEntity entity = dataList.get(i);

                int compType = entity.getTypeId();

                switch (compType) {
                    case SosComponentType.KEY_COMMON_BANNER_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_MULTITY_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_LEGAO_SINGLE_IMG_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION4_ITEM:
                    case SosComponentType.KEY_COMMON_PIC_NAVIGATION5_ITEM:
                    // These types all pass the raw item list straight to the adapter.
                    case 7:
                        componentList.add(new BaseComponentEntity(compType, entity.getItems()));
                        break;
                    // Type 6 contributes no row.
                    case 6:
                        break;
                    // Only the first item of the floating icon component is used; an empty or
                    // missing list hides the icon.
                    case SosComponentType.KEY_COMMON_FLOAT_ICON_ITEM:
                        if (entity.getItems() != null && entity.getItems().size() > 0) {
                            showFloatingNavigation(entity.getItems().get(0));
                        } else {
                            iv_floating_activity.setVisibility(View.GONE);
                        }
                        break;
                    case SosComponentType.KEY_HOME_SELF_EVALUATE_ITEM:
                        // May be turned into a time-limit component inside addProductComponent
                        // when the product carries a coupon.
                        addProductComponent(compType, entity.getItemEntity(EleProductEntity.class));
                        break;
                    case SosComponentType.KEY_HOME_SHOP_INFO_ITEM:
                        addShopOrderComponent(compType, entity.getItemEntity(ShopOrderEntity.class));
                        break;
                    case 103:
                        // The adapter draws 103 as the user's machines card; a missing machine payload adds no row.
                        EleMachineEntity machine = entity.getMachineEntity(EleMachineEntity.class);
                        if (machine != null) {
                            componentList.add(new BaseComponentEntity(compType, machine));
                        }
                        break;
                    // Unlike the other payload types, this row is added even when its item is
                    // null; trackKey then keeps its previous value.
                    case SosComponentType.KEY_HOME_EVALUATE_ITEM: //粘性头部
                        specialComponentIndex = i;
                        BaseEleEntity item = entity.getItemEntity(BaseEleEntity.class);
                        componentList.add(new BaseComponentEntity(compType, item));
                        if (item != null) {
                            trackKey = item.getTrackKey();
                        }
                        hasStickyComponent = true;
                        break;
                    case 106:
                        // The position is recorded even when the payload is null and
                        // addNewProductComponent adds no row.
                        newProductIndex = i;
                        addNewProductComponent(compType, entity.getItemEntity(EleOfNewEntity.class));
                        break;
                    case -1: //通用信息
                        // Type -1 adds no row; it only carries page-wide values such as pickup
                        // types, city id and cart count.
                        EleOtherEntity eleOtherEntity = entity.getItemEntity(EleOtherEntity.class);
                        handleOtherEntity(eleOtherEntity);
                        break;
                }
            }
        }
        configAdapter.setNewData(componentList);

        // Every rebuild schedules the open-screen check, and the stored flag inside it limits how
        // often the animation plays.
        showOpenScreenIfNeeded();
    }


    /**
     * Only official builds take part. After a 3-second delay the stored flag is checked, and it is
     * cleared right after the animation starts, so later rebuilds skip it until something sets the
     * flag again.
     */
    private void showOpenScreenIfNeeded() {
        if (!VestUtil.isOfficialBuild()) {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppConfigUtil.isShowOpenScreen()) {
                    showOpenScreenAnimation();
                    AppConfigUtil.setShowOpenScreen(false);
                }
            }
        }, 3000);

    }

    private void addNewProductComponent(int compType, EleOfNewEntity itemEntity) {
        if (itemEntity != null) {
            componentList.add(new BaseComponentEntity(compType, itemEntity));
        }
    }

    private void addHotProductComponent(int compType, List<EleHotProductEntity> itemEntityList) {
        if (itemEntityList != null) {
            componentList.add(new BaseComponentEntity(compType, itemEntityList));
        }
    }

    /**
     * The distance is worked out only when a shop is present, but the row is added either way.
     */
    private void addShopOrderComponent(int type, ShopOrderEntity itemEntity) {
        if (itemEntity != null) {
            if (itemEntity.getShop() != null) {
                computeShopDistance(itemEntity);
            }
            componentList.add(new BaseComponentEntity(type, itemEntity));
        }
    }

    /**
     * A coupon switches the component to the time-limit type, records a view event and recolors
     * the top bar, using the title background both for the bar and the status bar. Native products
     * are also saved locally and their id is published to AppConfig.
     */
    private void addProductComponent(int compType, EleProductEntity itemEntity) {
        if (itemEntity != null) {
            if (itemEntity.getCoupon() != null) {
                compType = SosComponentType.KEY_HOME_TIME_LIMIT_ACTIVITY_ITEM;
                PiwikUtil.trackEvent("basicInfo", "timelimitview", "android/home");
                applyTopBarColors(
                        itemEntity.getCoupon().getTitleBackgroundColor(),
                        itemEntity.getCoupon().getTitleIconColor(),
                        itemEntity.getCoupon().isStatusBarTextDeepColor());
            }
            componentList.add(new BaseComponentEntity(compType, itemEntity));
            if (itemEntity.isNative()) {
                UserUtils.saveProductEntity(itemEntity);
                AppConfig.setProductId(itemEntity.getProductId());
            }
        }
    }

    private void resetTopBarStyle() {
        // Null values fall through to the defaults: white bar, black text, black status bar and a
        // false deep-text flag.
        applyTopBarStyle(null, null, null, false);
    }

    private void applyTopBarColors(String colorStr, String textColor, boolean statusBarTextDeepColor) {
        applyTopBarStyle(colorStr, colorStr, textColor, statusBarTextDeepColor);
    }

    /**
     * Color.parseColor throws on an unparseable string, for example "red-ish". Views after the
     * failing call in the try block keep their old colors, but the search text, fonts and status
     * bar below are still applied.
     */
    private void applyTopBarStyle(String statusBarColor, String bgColor, String textColor, boolean statusBarTextDeepColor) {
        try {
            llTopAction.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bgColor) ? "#FFFFFF" : bgColor));
            tvCityName.setTextColor(Color.parseColor(TextUtils.isEmpty(textColor) ? "#000000" : textColor));
            tvArrowDown.setTextColor(Color.parseColor(TextUtils.isEmpty(textColor) ? "#000000" : textColor));
            tvRecycleCart.setTextColor(Color.parseColor(TextUtils.isEmpty(textColor) ? "#000000" : textColor));
        } catch (Exception e) {
            Log.e("TAG", e.getLocalizedMessage());
        }
        tvSearch.setTextColor(getResources().getColor(R.color.black));
        FontHelper.injectFont(tvSearch);
        FontHelper.injectFont(tvArrowDown);
        FontHelper.injectFont(tvRecycleCart);
        if (TextUtils.isEmpty(statusBarColor)) {
            statusBarColor = "#000000";
        }
        // The chosen status bar color and text mode are stored on the host activity as well as
        // applied here.
        indexActivity.statusBarColor = statusBarColor;
        indexActivity.statusBarTextDeepColor = statusBarTextDeepColor;
        StatusBarUtil.setStatusBarColorString(indexActivity, statusBarColor, statusBarTextDeepColor);
    }

    /**
     * Slides the icon in from 38 dp to the right while fading it from 0.3 to 1; at density 3 that
     * is 114 pixels. The icon becomes visible 100 ms after the animation starts.
     */
    private void showFloatingNavigation(final NavigationItem item) {
        float value = 38 * getResources().getDisplayMetrics().density;
        animateSlideIn(iv_floating_activity, value, 0, 0.3f, 1.0f);
        iv_floating_activity.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_floating_activity.setVisibility(View.VISIBLE);
            }
        }, 100);

        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_floating_activity, item.getImageUrl());
        iv_floating_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getUrl();
                // Only links starting with "http" pass through formatUrl; others are handed to
                // openLink unchanged.
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    url = CommonUtil.formatUrl(item.getUrl());
                }
                GrowingIoUtil.setEvarProperty("Sos_Last_Recent", item.getTrackKey());
                CommonUtil.openLink(indexActivity, item.getWechatAppidOrigin(), item.getTitle(), url);

            }
        });
    }

    private void handleOtherEntity(EleOtherEntity otherEntity) {
        if (otherEntity == null) {
            return;
        }
        // More than one pickup type stores the real count; null, empty and single-type lists all
        // store 1.
        if (otherEntity.getSupportPickupTypes() != null && otherEntity.getSupportPickupTypes().size() > 1) {
            UserUtils.saveTypeCount(otherEntity.getSupportPickupTypes().size());
        } else {
            UserUtils.saveTypeCount(1);
        }
        // A city id of 0 leaves the saved city unchanged; otherwise the current city name is saved
        // with the server's id.
        if (otherEntity.getCityId() != 0) {
            LocationUtil.saveCity(LocationUtil.getCityName(), otherEntity.getCityId());
        }
        // This fragment receives its own event in onRefreshCartEvent, which updates the cart
        // badge.
        EventBus.getDefault().post(new CartNumEvent(otherEntity.getCartCount()));
    }


    /**
     * Measures the straight-line distance in meters from the saved user coordinates to the shop,
     * after narrowing the shop's coordinates to float. The shop is always marked nearest. A
     * distance of 4200 marks it within five kilometers, while 5000 does not.
     */
    private ShopOrderEntity computeShopDistance(ShopOrderEntity itemEntity) {

        ShopEntity shopEntity = itemEntity.getShop();

        //计算门店距离
        Location locationA = new Location("");
        locationA.setLatitude(UserUtils.getLatitude());
        locationA.setLongitude(UserUtils.getLongitude());
        Location locationB = new Location("");
        locationB.setLatitude(shopEntity.getLatitude().floatValue());
        locationB.setLongitude(shopEntity.getLongitude().floatValue());
        double distance = locationA.distanceTo(locationB);

        //piwik事件上传
        PiwikUtil.trackEvent("basicInfo", "shoprecycleshowcount", "android/home");

        // The display text comes from the adapter's formatDistance and is computed separately from
        // the distance used for the five-kilometer flag.
        shopEntity.setDistanceStr(ShopRecyclerViewAdapter
                .formatDistance(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue()));

        shopEntity.setNearest(true);
        if (distance < 5 * 1000) {
            shopEntity.setWithinFiveKm(true);
        } else {
            shopEntity.setWithinFiveKm(false);
        }
        return itemEntity;
    }


    /**
     * Delivered on the main thread, so the badge can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(CartNumEvent cartEvent) {
        updateCartNum(cartEvent.getNum());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReportInfo(ReportRefreshEvent entity) {
    }

    /**
     * Plain string events arrive here; after "login_success" the city config is fetched again,
     * which may now show the guide because the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("login_success".equals(event)) {
            loadCityConfig();
        }
    }

    /**
     * The count is stored first. The badge shows only for positive counts; zero or a negative
     * value hides it.
     */
    private void updateCartNum(int cartNum) {
        UserUtils.setCartNum(Integer.valueOf(cartNum));

        if (cartNum > 0) {
            tvCartProductNum.setVisibility(View.VISIBLE);
            tvCartProductNum.setText("" + cartNum);
        } else {
            tvCartProductNum.setVisibility(View.GONE);
        }
    }

    /**
     * 加载服务器配置
     */
    public void loadConfig() {
        homeModel.getConfig().subscribe(data -> {
                    configEntity = GsonUtils.fromJson(data, ConfigEntity.class);
                    UserUtils.saveConfig(configEntity);
                    showFloatingActivity(configEntity);
                },
                error -> ToastUtils.showToast(indexActivity, "服务器异常"));
    }

    private void showFloatingActivity(final ConfigEntity config) {
        // All three of image, route and title must be non-empty, or the icon is hidden.
        if (config == null ||
                TextUtils.isEmpty(config.getFloatingActivityImgUrl()) ||
                TextUtils.isEmpty(config.getFloatingActivityRouteUrl()) ||
                TextUtils.isEmpty(config.getFloatingActivityTitle())) {
            iv_floating_activity.setVisibility(View.GONE);
            return;
        }

        float value = 38 * getResources().getDisplayMetrics().density;
        animateSlideIn(iv_floating_activity, value, 0, 0.3f, 1.0f);
        iv_floating_activity.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_floating_activity.setVisibility(View.VISIBLE);
            }
        }, 100);

        ImageLoadFactory.getLoadImageManager().loadImageFromUrl(iv_floating_activity, config.getFloatingActivityImgUrl());
        iv_floating_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = CommonUtil.formatUrl(config.getFloatingActivityRouteUrl());
                BrowserActivity.startWithTitle(indexActivity, url, config.getFloatingActivityTitle());
            }
        });
    }

    /**
     * 拉取城市信息
     */
    public void loadCityConfig() {
        // Does nothing before initView has set the host. A null payload counts as a failure, the
        // same as an error. The guide needs a logged-in user and the show-guide flag, which is
        // then cleared so it appears once.
        if (indexActivity == null) {
            return;
        }
        homeModel.getCityConfig(indexActivity).subscribe(data -> {
                    indexActivity.cityConfig = data.getData();
                    if (indexActivity.cityConfig == null) {
                        showLoadFailure();
                    } else {
                        if (UserUtils.isLogin() && AppConfigUtil.isShowGuide()) {
                            indexActivity.showGuide(llTopAction.getHeight());
                            AppConfigUtil.setShowGuide(false);
                        }
                    }
                },
                error -> showLoadFailure());
    }


    public void showLoadFailure() {
        // Notifies the host only on the first failure for this fragment instance.
        if (indexActivity != null && !errorShown) {
            errorShown = true;
            indexActivity.onCityConfigFailed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent message) {
        tvCityName.setText(CommonUtil.limitLength(message.getCityName(), 5));
        loadHomeData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopOrderInfo(ShopOrderEvent shopOrderEvent) {
        // Only the exact order info "refresh" reloads the list.
        if ("refresh".equals(shopOrderEvent.getOrderInfo())) {
            loadHomeData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the overlay under rootView on each call and ignores a missing view. bringToFront
     * keeps the overlay above the list while it is visible.
     */
    private void setLoadingVisible(boolean show) {
        View loadingView = rootView.findViewById(R.id.fl_home_loading);
        if (loadingView != null) {
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.bringToFront();
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    private void setErrorVisible(boolean show) {
        View errorView = rootView.findViewById(R.id.fl_home_error);
        if (errorView != null) {
            if (show) {
                errorView.setVisibility(View.VISIBLE);
                errorView.bringToFront();
            } else {
                errorView.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.btn_error_reload)
    public void onReloadBtnClicked() {
        setLoadingVisible(true);
        loadHomeData();
    }


    /**
     * Records the click when a tracker exists, then opens city selection from the host activity.
     */
    @OnClick(R.id.ll_city_name)
    public void onCityNameClicked() {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.BaseEvent baseEvent = TrackHelper.track()
                    .event("RecycleHome", "Click").name("CitySelect");
            baseEvent.with(tracker);
        }

        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.tv_search_content, R.id.tv_search})
    public void onClickSearch(View view) {
        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            TrackHelper.BaseEvent baseEvent = TrackHelper.track()
                    .event("RecycleHome", "Click").name("Search");
            baseEvent.with(tracker);
        }
        GrowingIoUtil.setEvarProperty("search", "NA");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * The bottom bar opens the product category screen with 1 and records the sticky track key. If
     * no evaluate component set trackKey, Java concatenation yields "null_bottom".
     */
    @OnClick({R.id.rl_recycle_cart, R.id.tv_bottom_recycle})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_recycle:
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                PiwikUtil.trackEvent("basicInfo", "ctaclick","android/home");
                GrowingIoUtil.setEvarProperty("Sos_Last_Recent", trackKey + "_bottom");
                ARouterManage.openProductCategory(indexActivity, 1);
                break;
            case R.id.rl_recycle_cart:
                ARouterManage.openCart(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is refreshed on resume only when a token is stored.
        if (!TextUtils.isEmpty(UserUtils.getToken())) {
            indexActivity.loadUserInfo();
        }
    }

    /**
     * The server hint is stored and then applied to the search box. Errors are swallowed, so the
     * previous placeholder stays.
     */
    private void loadSingletonConfig() {
        homeModel.getSearchHint(indexActivity).subscribe(new Consumer<SingletonResponseEntity<String>>() {
            @Override
            public void accept(SingletonResponseEntity<String> entity) throws Exception {
                AppConfigUtil.setSearchPlaceholder(entity.getData());
                binding.tvSearchContent.setHint(AppConfigUtil.getSearchPlaceholder());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

}
