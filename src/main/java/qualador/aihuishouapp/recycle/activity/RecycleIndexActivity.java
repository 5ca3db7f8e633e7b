/*
 * Runs the app's bottom-tab home screen. initViewsAndEvents injects the services, registers for
 * EventBus, builds the tab-type-to-link table, reads the starting tab from the intent, and fires
 * the version/config, nav-bar and user-info requests. The nav-bar reply, or its failure, builds
 * the tab list. Each tab's link is resolved to a fragment route and mapped to its tab type, and
 * then the tab for homeTabType is selected. Tapping a tab either opens a web page or app link and
 * restores the highlight, or swaps the visible fragment. Fragments are created once per route and
 * cached. currentPath and resumed together decide the status bar style. The lifecycle hooks toggle
 * the shake listener, refresh the cart badge and reset the shared dialog queue.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.utils.LocalStorageUtil;
import qualador.aihuishouapp.basics.utils.StatusBarUtil;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AdvertDataUtil;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.DevEnvironmentUtil;
import qualador.aihuishouapp.recycle.common.DialogPriorityQueue;
import qualador.aihuishouapp.recycle.common.ImageUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.CityInfoEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.TabBean;
import qualador.aihuishouapp.recycle.entity.VersionInfoEntity;
import qualador.aihuishouapp.recycle.entity.config.NavBarEntity;
import qualador.aihuishouapp.recycle.entity.zipentity.VersionAndCommonConfigZipEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumTabBarType;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.PagerEvent;
import qualador.aihuishouapp.recycle.homeModule.bean.CommonConfigEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.HwTrackIdResult;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.homeModule.model.CommonModel;
import qualador.aihuishouapp.recycle.homeModule.model.HomeNewModel;
import qualador.aihuishouapp.recycle.request.LoginModel;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.ConfigService;
import qualador.aihuishouapp.recycle.service.DubaiCommonService;
import qualador.aihuishouapp.recycle.service.DubaiNewService;
import qualador.aihuishouapp.recycle.service.GarageService;
import qualador.aihuishouapp.recycle.service.JkxService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastKt;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.utils.swtichService.ShakeUtils;
import qualador.aihuishouapp.recycle.widget.MyRecycleIndexTabLayout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.opensource.thirdparty.push.GTSDKManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SensorsDataIgnoreTrackAppViewScreen
public class RecycleIndexActivity extends BaseCompatActivity {

    @Inject
    DubaiCommonService dubaiCommonService;

    @Inject
    GarageService garageService;

    @Inject
    JkxService jkxService;

    @Inject
    DubaiNewService dubaiNewService;

    @Inject
    CartService cartService;

    @Inject
    ConfigService configService;

    String fromPage;

    /**
     * Tab code, the same numbers routeForTabType accepts (0, 2, 3, 4). For example, 3 selects
     * "/usermodule/index", while any other value maps to an empty route and selects nothing.
     */
    @Autowired(name = "tab")
    int homeTabType;

    /**
     * Route-keyed cache of the fragments switchFragment has created. Each one is added to the
     * container once and afterwards only shown or hidden, and each receives forwarded activity
     * results.
     */
    private Map<String, Fragment> fragmentsByPath;

    CommonModel commonModel = new CommonModel();

    LoginModel loginModel = new LoginModel();

    HomeNewModel homeNewModel = new HomeNewModel();

    public InspectionEntity inspectionEntity;

    /**
     * Set true only when the app config cache is empty, which initViewsAndEvents treats as a fresh
     * install.
     */
    public boolean promotionEnabled = true;

    /** The home tab's city list (HomeConfigFragment.loadCityConfig); null until it has loaded. */
    public CityInfoEntity cityConfig;
    /** The status bar colour and text shade the home tab last applied. */
    public String statusBarColor;
    public boolean statusBarTextDeepColor;
    @BindView(R.id.home_tab_layout)
    public MyRecycleIndexTabLayout mTabLayout;
    private ShakeUtils shakeUtils;

    /**
     * Current tab list, cleared and rebuilt by useDefaultTabs or applyNavBars; applyTabs rewrites
     * each bean's path in place.
     */
    private ArrayList<TabBean> tabBeans = new ArrayList<>();
    /**
     * Resolved route to tab type, filled by applyTabs and read by selectTabByPath. Entries are
     * only ever added, so routes from an earlier tab list stay in the map.
     */
    private Map<String, Integer> tabPathMap = new HashMap<>();
    /**
     * Tab type to deep link, used to give server-sent nav bars their path.
     */
    private Map<Integer, String> pathMap = new HashMap<>();

    /**
     * True between onResume and onPause; isHomeConfigActive requires it.
     */
    private boolean resumed = false;
    /**
     * Route that switchFragment last showed; it stays null until the first switch, and applyTabs
     * and link taps reselect the tab for it.
     */
    private String currentPath;

    DialogPlus promotionDialog = null;
    /**
     * Promotion dialogs keyed by popup image URL. A URL with an entry counts as already shown, so
     * each image gets at most one dialog per activity instance.
     */
    HashMap<String, DialogPlus> urlDialogHashMap = new HashMap<>();

    /**
     * Armed by the first back press and cleared two seconds later.
     */
    private boolean mIsExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dropping the saved fragment state stops the fragment manager from restoring old
        // fragments, which fragmentsByPath would not know about; switchFragment recreates them
        // instead.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        if (LocalStorageUtil.INSTANCE.isOpenGtPush()) {
            GTSDKManager.INSTANCE.enablePush(AppApplication.getInstance());
        }
    }

    @Override
    protected void initViewsAndEvents() {

        // Injection must come first: the services and the ARouter-filled homeTabType are used by
        // the steps below, and the EventBus registration is undone in onDestroy.
        AppApplication.getInstance().getApiComponent().inject(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        fragmentsByPath = new HashMap<>();
        initTabPaths();
        // An empty config cache marks a new install and turns promotion on; otherwise both are
        // off.
        if (AppConfigUtil.isCacheEmpty()) {
            AppConfigUtil.setNewDeviceInstallApp(true);
            AppConfigUtil.setFileFlag(false);
            promotionEnabled = true;
        } else {
            AppConfigUtil.setNewDeviceInstallApp(false);
            promotionEnabled = false;
        }
        showCitySelectIfNeeded();
        fromPage = getIntent().getStringExtra("from");
        // A "home_tab_type" extra overrides the "tab" value ARouter injected, with -1 acting as
        // "absent". For example, home_tab_type=4 gives homeTabType 4, which later selects
        // "/shop/list".
        if (getIntent().getIntExtra("home_tab_type", -1) != -1) {
            homeTabType = getIntent().getIntExtra("home_tab_type", 0);
        }
        initAppState();
        // Only in offline mode is a shake listener created, so on other builds shakeUtils stays
        // null and startShake/stopShake do nothing.
        if (DevEnvironmentUtil.INSTANCE.isOfflineMode()) {
            setupDevEnvironment();
        }
        loadAdvert();
    }

    public void loadNavConfig() {
        // A non-empty list builds the server tabs. A null or empty reply, or a request error,
        // falls back to the built-in tabs, so a tab bar is built in every case.
        configService.getNavBar().compose(RxUtil.listWithLifecycle(this)).subscribe(data -> {
            if (data != null && data.getData() != null && data.getData().size() > 0)
                applyNavBars(data.getData());
            else
                useDefaultTabs();
        }, e -> {
            useDefaultTabs();
        });
    }

    /**
     * The levelonepage links carry a tab code that resolveTabPath later turns into a fragment
     * route. The category link has no such code, so it stays a link and opens through
     * CommonUtil.openUrl when tapped.
     */
    private void initTabPaths() {
        pathMap.clear();
        pathMap.put(EnumTabBarType.TAB_HOME.getType(), "ahs://app.qualador.com/levelonepage/index?tab=" + 0);
        pathMap.put(EnumTabBarType.TAB_TRADEIN.getType(), "ahs://app.qualador.com/levelonepage/index?tab=" + 2);
        pathMap.put(EnumTabBarType.TAB_SHOP.getType(), "ahs://app.qualador.com/levelonepage/index?tab=" + 4);
        pathMap.put(EnumTabBarType.TAB_USERCENTER.getType(), "ahs://app.qualador.com/levelonepage/index?tab=" + 3);
        pathMap.put(EnumTabBarType.TAB_MAIN.getType(), "ahs://app.qualador.com/product/category");
    }


    private void useDefaultTabs() {
        // The five arrays below are read at the same index, so they must stay the same length as
        // the loop count of 5. The middle tab's path is the category link, so tapping it opens a
        // page instead of switching fragments.
        int[] defaultIcons = {R.drawable.icon_home_default, R.drawable.icon_old_change_new_default, R.drawable.icon_tab_main_btn, R.drawable.icon_tab_shop_default, R.drawable.icon_usercenter_default};
        int[] activeIcons = {R.drawable.icon_home_active, R.drawable.icon_old_change_new_active, R.drawable.icon_tab_main_btn, R.drawable.icon_tab_shop_active, R.drawable.icon_usercenter_active};
        String[] titles = {"首页", "换新机", "旧机估价", "服务站", "我的"};
        String[] pathList = {"ahs://app.qualador.com/levelonepage/index?tab=" + 0, "ahs://app.qualador.com/levelonepage/index?tab=" + 2, "ahs://app.qualador.com/product/category", "ahs://app.qualador.com/levelonepage/index?tab=" + 4, "ahs://app.qualador.com/levelonepage/index?tab=" + 3};
        int[] tabtypelist = {2, 3, 1, 4, 5};

        tabBeans.clear();
        for (int i = 0; i < 5; i++) {
            tabBeans.add(new TabBean(titles[i], null, null, activeIcons[i], defaultIcons[i], pathList[i], tabtypelist[i]));
        }
        applyTabs(tabBeans);
        onTabsLoaded();
        selectTabByType(homeTabType);
    }

    private void applyNavBars(List<NavBarEntity> navBars) {
        // This guard returns without touching the tab list; loadNavConfig only calls here with a
        // non-empty list.
        if (Util.isEmpty(navBars))
            return;
        tabBeans.clear();
        for (NavBarEntity bar : navBars) {
            // Server tabs get empty titles and image URLs instead of drawables. A type missing
            // from pathMap yields a null path, which resolveTabPath turns into "", and taps on
            // such a tab are ignored.
            tabBeans.add(new TabBean("",
                    bar.getActiveImage(), bar.getDefaultImage(), 0, 0,
                    pathMap.get(bar.getType()), bar.getType()));
        }
        applyTabs(tabBeans);
        onTabsLoaded();
        selectTabByType(homeTabType);
    }

    /**
     * Rewrites each bean's path to its resolved route and records route to type. For example,
     * "…/levelonepage/index?tab=2" becomes "/activitymodule/sale". The tab matching currentPath is
     * then reselected, or the home tab type when nothing has been shown yet.
     */
    private void applyTabs(ArrayList<TabBean> tabBeans) {

        for (int i = 0; i < tabBeans.size(); i++) {
            TabBean tabBean = tabBeans.get(i);

            tabBean.setPath(resolveTabPath(tabBean.getPath()));

            tabPathMap.put(tabBean.getPath(), tabBean.getType());
        }
        mTabLayout.setTabData(tabBeans);
        // The listener is rebound on every rebuild so that it acts on the new tab list.
        bindTabListener();
        if (!TextUtils.isEmpty(currentPath)) {
            selectTabByPath(currentPath);
        } else {
            mTabLayout.setCurrentTab(EnumTabBarType.TAB_HOME.getType());
        }
    }

    private void bindTabListener() {
        mTabLayout.setTabListener(new MyRecycleIndexTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int position, TabBean entity) {
                // Tabs whose resolved path is empty do nothing.
                if (TextUtils.isEmpty(entity.getPath()))
                    return;
                if (entity.getPath().startsWith("https") || entity.getPath().startsWith("http")) {
                    BrowserActivity.startWithTitleAndType(RecycleIndexActivity.this, entity.getPath(), "", 3);
                    // The tapped tab opened an outside page rather than a fragment, so the
                    // highlight is moved back to the tab of the fragment still on screen.
                    selectTabByPath(currentPath);
                    return;
                }
                if (entity.getPath().startsWith("ahs://app.qualador.com")) {
                    CommonUtil.openUrl(RecycleIndexActivity.this, entity.getPath());
                    selectTabByPath(currentPath);
                } else {
                    // Any other path is treated as an ARouter fragment route.
                    switchFragment(entity.getPath());
                    updateStatusBar();
                }
            }
        });
    }

    private void updateStatusBar() {
        // The status bar is transparent only while the home config route is shown and the activity
        // is resumed.
        if (isHomeConfigActive()) {
            StatusBarUtil.applyTransparentStatusBar(this, StatusBarUtil.INSTANCE.isEnabled());
        } else
            StatusBarUtil.applyDefaultStatusBar(this);
    }


    /**
     * Turns a levelonepage link into the route for its tab code. For example, "…/index?tab=4"
     * gives "/shop/list", a missing tab gives 0 and so home, and tab=5 gives "". Other paths are
     * returned unchanged. A non-numeric code makes Integer.valueOf throw NumberFormatException.
     */
    public String resolveTabPath(String tabPath) {
        if (TextUtils.isEmpty(tabPath))
            return "";
        if (tabPath.contains("/levelonepage/index")) {
            String tabTag = Uri.parse(tabPath).getQueryParameter("tab");
            int type = TextUtils.isEmpty(tabTag) ? 0 : Integer.valueOf(tabTag);
            return routeForTabType(type);
        } else
            return tabPath;
    }

    /**
     * Unknown codes, which give an empty route, are ignored. selectTabByPath also does nothing for
     * a route not yet in tabPathMap, such as before the tabs have loaded.
     */
    private void selectTabByType(int tabType) {
        String path = routeForTabType(tabType);
        if (!TextUtils.isEmpty(path)) {
            selectTabByPath(path);
        }
    }

    public void selectTabByPath(String path) {
        if (tabPathMap.get(path) != null) {
            mTabLayout.setCurrentTab(tabPathMap.get(path));
        }
    }

    private void showCitySelectIfNeeded() {
        // Opens city selection when no city has been stored under "key_choose_city".
        if (LocationUtil.getLocationByKey("key_choose_city") == null) {
            CitySelectActivity.startCitySelect(mContext, true);
        }
    }

    /** 首次 onResume 时预加载 banner 图片 */
    boolean bannerShown = true;

    @Override
    public void onResume() {
        super.onResume();
        // resumed must be set before updateStatusBar, because isHomeConfigActive reads it.
        resumed = true;
        updateStatusBar();
        startShake();
        if (bannerShown) {
            bannerShown = false;
            BannerEntity bannerEntity = UserUtils.getBanner();
            if (bannerEntity != null) {
                ImageUtil.preloadImage(bannerEntity.getImageUrl());
                BannerEntity.ElementProperties elementProperties = bannerEntity.getElementProperties();
                if (elementProperties != null && !TextUtils.isEmpty(elementProperties.getButton_image_url()))
                    ImageUtil.preloadImage(elementProperties.getButton_image_url());
            }
        }
        // Runs on every resume, so the cart badge catches up after other screens change the cart.
        refreshCartCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so the status bar logic no longer treats the home route as active.
        resumed = false;
        stopShake();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared dialog queue so queued dialogs do not outlive this screen.
        DialogPriorityQueue.INSTANCE.reset();
        EventBus.getDefault().unregister(this);
    }

    protected void initAppState() {
        // Screen metrics are stored before the requests are fired. The three loads run
        // independently and in no fixed order.
        CommonUtil.setScreenWidth(CommonUtil.getScreenWidth(this));
        CommonUtil.setDensity(getResources().getDisplayMetrics().density);
        loadVersionAndConfig();
        loadNavConfig();
        loadUserInfo();
    }



    public void loadAdvert() {
        // The channel lookup runs only for the AppGallery channel.
        if (AdvertDataUtil.isAppGalleryChannel())
            fetchChannelId();
    }

    private void fetchChannelId() {
        String trackId = AdvertDataUtil.INSTANCE.queryHuaweiTrackId();
        // With no track id, the stored id is cleared and no request is made.
        if (TextUtils.isEmpty(trackId)) {
            AppConfigUtil.setHuaweiTrackId("");
            return;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("trackId", trackId);
        jkxService.decodeHuaweiTrackId(hashMap).compose(RxUtil.singletonWithLifecycle(this)).subscribe(data -> {
            HwTrackIdResult trackIdResult = data.getData();
            if (trackIdResult != null) {
                String channelId = trackIdResult.getChannelId();
                // An empty channel id or "0" clears the stored id; any other value is saved and
                // the UTM properties are registered. A reply with null data leaves the stored id
                // unchanged, and request errors are ignored.
                if (!TextUtils.isEmpty(channelId) && !"0".equals(channelId)) {
                    AppConfigUtil.setHuaweiTrackId(channelId);
                    SensorsDataUtil.registerUtmProperty();
                } else {
                    AppConfigUtil.setHuaweiTrackId("");
                }
            }
        }, e -> {
        });
    }

    private void loadVersionAndConfig() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appId", "ahs_android");
        hashMap.put("clientVersion", CommonUtil.getVersionName());
        // zip emits only when both requests succeed. If either one fails, the error consumer runs
        // instead and only the protocol dialogs are shown, with a null version.
        Observable.zip(garageService.sniffVersionInfo(hashMap), jkxService.fetchCommonConfig(),
                new BiFunction<SingletonResponseEntity<VersionInfoEntity>, SingletonResponseEntity<CommonConfigEntity>, VersionAndCommonConfigZipEntity>() {
                    @Override
                    public VersionAndCommonConfigZipEntity apply(SingletonResponseEntity<VersionInfoEntity> versionResponse,
                                                                 SingletonResponseEntity<CommonConfigEntity> configResponse) throws Exception {
                        // Each half is copied only when it has data, so a missing part stays null
                        // in the combined result.
                        VersionAndCommonConfigZipEntity zipEntity = new VersionAndCommonConfigZipEntity();
                        if (versionResponse != null && versionResponse.getData() != null) {
                            zipEntity.setVersionInfo(versionResponse.getData());
                        }
                        if (configResponse != null && configResponse.getData() != null) {
                            zipEntity.setCommonConfig(configResponse.getData());
                        }
                        return zipEntity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VersionAndCommonConfigZipEntity>() {
                    @Override
                    public void accept(VersionAndCommonConfigZipEntity zipEntity) throws Exception {
                        if (zipEntity.getVersionInfo() != null) {
                            VersionInfoEntity versionInfo = zipEntity.getVersionInfo();
                            if (versionInfo != null) {
                                // A forced or prompted update opens UpdateActivity and sets the
                                // dialog queue's bypass flag. For a normal update, the offered
                                // version is also saved.
                                if (versionInfo.isForceUpdate() || versionInfo.isShouldShowNormalDialog()) {
                                    UpdateActivity.start(RecycleIndexActivity.this, versionInfo);
                                    DialogPriorityQueue.INSTANCE.setBypass(true);
                                    if (versionInfo.isNormalUpdate())
                                        AppConfigUtil.setUpdateShowVersion(versionInfo.getCurrentVersion());
                                }
                            }
                        }
                        CommonConfigEntity configEntity = zipEntity.getCommonConfig();
                        if (configEntity != null) {
                            // The config is saved before the protocol dialogs and the promotion
                            // check use it.
                            CommonConfigUtil.INSTANCE.saveCommonConfig(configEntity);
                            commonModel.showProtocolDialogs(RecycleIndexActivity.this, configEntity.getProtocolVersion());
                            // The promotion is considered only when the server flags its popup.
                            if (configEntity.getPromotionCenter() != null && configEntity.getPromotionCenter().getPopup()) {
                                showPromotionIfAllowed(configEntity.getPromotionCenter());
                            }
                        } else {
                            commonModel.showProtocolDialogs(RecycleIndexActivity.this, null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        commonModel.showProtocolDialogs(RecycleIndexActivity.this, null);
                    }
                });
    }

    public void loadUserInfo() {
        // Data present stores the user; null data clears the stored user. A request error leaves
        // whatever was stored.
        loginModel.getLoginUserInfo().subscribe(data -> {
            if (data.getData() != null) {
                UserUtils.saveUserInfo(data.getData());
            } else {
                UserUtils.clearUserInfo();
            }
        }, e -> {
            //IGNORE
        });
    }

    public void refreshCartCount() {
        // The badge count is published as a CartNumEvent. A logged-out user or a failed request
        // publishes 0.
        if (UserUtils.isLogin()) {
            cartService.getCartCount()
                    .compose(RxUtil.singletonWithLifecycle(this))
                    .subscribe(data -> EventBus.getDefault().post(new CartNumEvent(data.getData())),
                            throwable -> EventBus.getDefault().post(new CartNumEvent(0)));
        } else {
            EventBus.getDefault().post(new CartNumEvent(0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so its "home_tab_type" is read; only when it lacks
        // that extra is its "tab" used, and that defaults to 0 if absent.
        setIntent(intent);
        if (getIntent().getIntExtra("home_tab_type", -1) != -1) {
            homeTabType = getIntent().getIntExtra("home_tab_type", 0);
        } else {
            if (intent != null && intent.getExtras() != null) {
                homeTabType = intent.getExtras().getInt("tab");
            }
        }
        // If the tabs have not loaded yet, this does nothing; applyTabs selects homeTabType once
        // they arrive.
        selectTabByType(homeTabType);
    }

    private void switchFragment(String path) {
        // Every cached fragment is hidden first, so at most one cached fragment is visible after
        // the commit.
        Fragment fragment = fragmentsByPath.get(path);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        // currentPath is set before the fragment is created, so even a route that yields no
        // fragment becomes the current route.
        currentPath = path;
        if (fragment == null) {
            // A route that gives no fragment commits only the hides, which leaves the content area
            // empty.
            fragment = (Fragment) ARouter.getInstance().build(path).navigation();
            if (fragment == null) {
                transaction.commit();
                return;
            }
            fragmentsByPath.put(path, fragment);
            transaction.add(R.id.home_content_fragment, fragment);
        } else {
            transaction.show(fragment);
        }
        if (fragment != null) {
            SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
            // The PagerEvent loops back to onSetPagerEvent, which moves the dialog queue to this
            // fragment's class name.
            EventBus.getDefault().post(new PagerEvent(fragment.getClass().getSimpleName()));
        } else {
            EventBus.getDefault().post(new PagerEvent(null));
        }
        transaction.commit();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        for (Map.Entry<String, Fragment> entry : fragmentsByPath.entrySet()) {
            transaction.hide(entry.getValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to every cached fragment whatever the request code, so fragments must
        // filter codes themselves.
        for (Map.Entry<String, Fragment> entry : fragmentsByPath.entrySet()) {
            entry.getValue().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_index;
    }

    @Override
    protected void onBindingReady(ViewDataBinding viewDataBinding) {

    }

    @Override
    protected boolean isToolbarVisible() {
        // Toolbar shown.
        return true;
    }

    private void setupDevEnvironment() {
        shakeUtils = new ShakeUtils(this);
        // Each environment passes its own code to setEnvironment and tints the tab bar so the
        // build is visible at a glance. If none of the three checks match, nothing changes.
        if (DevEnvironmentUtil.INSTANCE.isDevEnvironment()) {
            DevEnvironmentUtil.setEnvironment(0);
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (DevEnvironmentUtil.INSTANCE.isTestEnvironment()) {
            DevEnvironmentUtil.setEnvironment(2);
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.mediumslateblue));
        } else if (DevEnvironmentUtil.INSTANCE.isPreEnvironment()) {
            DevEnvironmentUtil.setEnvironment(1);
            mTabLayout.setBackgroundColor(getResources().getColor(R.color.lawngreen));
        }
    }

    private void stopShake() {
        // Nothing to stop when no shake listener was created.
        if (shakeUtils == null) {
            return;
        }
        shakeUtils.stopListening();
    }

    /**
     * 开启摇一摇检测
     */
    private void startShake() {
        // Nothing to start when no shake listener was created.
        if (shakeUtils == null) {
            return;
        }
        shakeUtils.startListening();
    }

    @butterknife.BindView(R.id.ll_notification)
    LinearLayout llNotification;
    @butterknife.BindView(R.id.tv_report_price)
    TextView mTvReportPrice;

    @OnClick
    public void jumpToReportPage(View view) {
        // The click is ignored unless inspectionEntity is set and has an order number; with one,
        // that order's detail page opens.
        if (inspectionEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(inspectionEntity.getOrderNo()))
            return;
        ARouterRNManage.openOrderDetail(this, inspectionEntity.getOrderNo());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetPagerEvent(PagerEvent event) {
        // Runs on the main thread and records the current page on the dialog queue, which sets the
        // page for queued dialogs.
        if (event != null) {
            DialogPriorityQueue.INSTANCE.setPage(event.getPageName());
        }
    }

    private void showPromotionIfAllowed(CommonConfigEntity.PromotionCenter promotionCenter) {
        // The stored flag, set by showPromotionDialog, keeps the popup from being offered again
        // once it has been queued.
        if (AppConfigUtil.isPromotionCenterShow())
            return;
        showPromotionDialog(promotionCenter);
    }

    private void showPromotionDialog(CommonConfigEntity.PromotionCenter promotionCenter) {
        // A null promotion counts as already shown, as does an image URL that already has a
        // dialog.
        if (isPromotionShown(promotionCenter)) {
            return;
        }
        promotionDialog = DialogUtils.createImageDialog(this, promotionCenter.getPopupImg(), (holder, view) -> {
            // The close button only dismisses; tapping the image opens the coupon center and then
            // dismisses.
            switch (view.getId()) {
                case qualador.aihuishouapp.lib.login.R.id.iv_close:
                    holder.dismiss();
                    break;
                case R.id.iv_show_img:
                    ARouterRNManage.openCouponCenter(RecycleIndexActivity.this);
                    holder.dismiss();
                    break;
            }
        });
        // The dialog is queued at priority 5 for the queue to show, not shown directly. It is then
        // remembered by image URL and flagged as shown.
        promotionDialog.setPriority(5).setPage("key_promotion_center");
        DialogPriorityQueue.INSTANCE.enqueue(promotionDialog);
        urlDialogHashMap.put(promotionCenter.getPopupImg(), promotionDialog);
        AppConfigUtil.setPromotionCenterShow(true);
        SensorsDataUtil.trackPage("CouponCenterPopup");
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a toast and arms the flag; a second press within 2000 ms
        // exits through super.
        if (!mIsExit) {
            ToastKt.showShort("再按一次退出程序");
            mIsExit = true;
            // 2 秒内再次按返回键才退出
            new Handler().postDelayed(() -> mIsExit = false, 2000L);

        } else {
            super.onBackPressed();
        }

    }

    private boolean isPromotionShown(CommonConfigEntity.PromotionCenter promotionCenter) {
        // Null counts as shown so that callers skip it.
        if (promotionCenter == null)
            return true;
        DialogPlus dialogPlus = urlDialogHashMap.get(promotionCenter.getPopupImg());
        return dialogPlus != null;
    }

    /**
     * 判断首页是否正在展示：当前路由为首页且页面处于 resume 状态
     */
    public boolean isHomeConfigActive() {
        return "/homemodule/home_config".equals(currentPath) && resumed;
    }

    /**
     * Shows the home tab's one-time hint over the content, its top at topOffset (the bottom of the
     * home top bar); a tap anywhere on it closes it.
     */
    public void showGuide(int topOffset) {
        ViewGroup content = findViewById(android.R.id.content);
        TextView guide = new TextView(this);
        guide.setText(R.string.home_guide_hint);
        guide.setTextColor(getResources().getColor(R.color.white));
        // Translucent black overlay.
        guide.setBackgroundColor(0x99000000);
        guide.setGravity(Gravity.CENTER_HORIZONTAL);
        guide.setPadding(0, topOffset, 0, 0);
        guide.setOnClickListener(v -> content.removeView(guide));
        // Added last at full size, so it sits above all content until it is tapped.
        content.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The home tab could not load the city list. */
    public void onCityConfigFailed() {
        ToastKt.showShort(getString(R.string.home_city_config_failed));
    }

    /**
     * Empty hook, called after each tab list is applied and before the tab for homeTabType is
     * selected.
     */
    public void onTabsLoaded() {

    }

    /**
     * 根据Type 获取对应路由
     */
    private String routeForTabType(int type) {
        // Accepts the levelonepage tab codes. Any code not listed, such as 1, 5 or a negative,
        // returns "", which callers treat as no route.
        switch (type) {
            case 0:
                return "/homemodule/home_config";
            case 2:
                return "/activitymodule/sale";
            case 3:
                return "/usermodule/index";
            case 4:
                return "/shop/list";
            default:
                return "";
        }
    }

}
