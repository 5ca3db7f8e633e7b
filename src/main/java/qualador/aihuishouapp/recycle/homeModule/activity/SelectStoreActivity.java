/*
 * Shows a city's stores and self-service machine points on a Baidu map, with a draggable bottom
 * list grouped by region, and lets the user either view them or pick one. initData reads the mode,
 * city, support type and any already chosen shop from the intent, then builds the views and the
 * map, and calls loadShops. loadShops starts one or both network loads, which decorate and sort
 * the results and push them into the region tabs, the list, the map clusters and the camera.
 * model.loading works as the selection flag: when true, tapping a shop returns it through
 * returnShopResult; otherwise taps open the shop map page or the navigation chooser. The camera
 * target fields, the cluster manager and model.shop are shared by the loaders, the map listeners
 * and the click handlers, while location fixes and orientation readings together feed the
 * my-location layer.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivitySelectstoreBinding;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.adapter.RegionShopPagerAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.MyItem;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopInfoBean;
import qualador.aihuishouapp.recycle.homeModule.adapter.NewRegionRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.homeModule.adapter.SelectStoreAdapter;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.NavigationUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.widget.ScaleDownShowBehavior;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.listener.OnClickListener;

import io.codetail.animation.ViewAnimationUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 门店选择
 * 包含地图和门店列表
 */
@Route(path = "/store/list")
public class SelectStoreActivity extends BaseCompatActivity implements SensorEventListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Values for supportType that loadShops uses to choose the loaders: 1 loads region stores
     * only, 2 loads machine points only, 3 loads both.
     */
    public static final Integer SUPPORT_TYPE_STORE = 1;
    public static final Integer SUPPORT_TYPE_MACHINE = 2;
    public static final Integer SUPPORT_TYPE_ALL = 3;

    /**
     * Store types stamped on every ShopEntity: region stores get 1, and converted machine points
     * get 2. onSelectClick tracks an extra event for type 2.
     */
    public static final Integer STORE_TYPE_NORMAL = 1;
    public static final Integer STORE_TYPE_MTA_POINT = 2;

    /**
     * Inflated once in initViews and handed to the shop adapter as its empty view when a region
     * load yields an empty list.
     */
    View emptyView;

    private ActivitySelectstoreBinding binding;
    private SelectStoreModel model;

    private SelectStoreAdapter shopAdapter = null;


    /**
     * 区域切换的tab
     */
    private ViewPager regionViewPager = null;

    private RegionShopPagerAdapter regionPagerAdapter = null;
    /**
     * Region id of the last tapped tab. It is copied into regionAdapter so the grid highlights the
     * same region; the synthetic all-stores region has id 0.
     */
    private int selectedRegionId;//保存当前选中的区域ID

    /**
     * 全部区域列表View
     */
    private NewRegionRecyclerViewAdapter regionAdapter = null;
    /**
     * Whether the region grid overlay is open. toggleRegionList flips it as soon as it is called,
     * not when the animation ends, so a second tap during an animation starts the opposite
     * animation.
     */
    private boolean regionListExpanded = false;

    /**
     * state:STATE_COLLAPSED:底部列表收缩状态
     * state:STATE_EXPANDED:底部列表展开状态
     */
    ScaleDownShowBehavior bottomSheetBehavior;//底部底部列表ScaleDownShowBehavior


    /**
     * Taken from binding.mapView in initMap. Every camera move, info window and location layer
     * update goes through it, so initMap must run before any loader result or location fix
     * arrives.
     */
    BaiduMap baiduMap;

    //最终地图的伸缩级别
    MapStatus mapStatus;

    //是否使用RN页面进行选点
    @Autowired
    boolean useRnPage;
    //选点页面为用于app二次复用选点门店
    @Autowired
    boolean selectStoreMode;

    //选点后跳转的RN页面
    @Autowired
    String rnPageName;

    @Autowired
    int shopId;

    /**
     * Set by onLocationClick and consumed once by the next successful fix, which saves the
     * location and zooms to it. Ordinary fixes only update the location layer.
     */
    boolean locationRequested = false;

    /**
     * Latest azimuth from the orientation sensor, truncated to whole degrees. Both the location
     * callback and onSensorChanged use it as the direction of the my-location marker.
     */
    private int deviceDirection = 0;//设备的方向


    /**
     * Coordinates of the last successful fix; both stay 0 until then. navigateBaidu treats
     * non-positive values as "no position" and falls back to a marker URL.
     */
    private double currentLatitude = .0;
    private double currentLongitude = .0;

    private float locationRadius;//精度
    private MyLocationData myLocationData;

    private InfoWindow infoWindow;

    private ClusterManager<MyItem> clusterManager;

    /**
     * Raw sensor value from the previous event, overwritten on every event. The one-degree
     * threshold in onSensorChanged therefore compares consecutive readings, not the last value
     * that was applied.
     */
    private Double lastSensorValue = .0;

    private SensorManager sensorManager;

    /**
     * Where the camera goes at the end of a load. It is set during mapping to the shop matching
     * currentShopId, or by preselectShop, and otherwise to the first loaded shop. Both loaders
     * share these fields, so whichever subscriber fills them first also decides the other's camera
     * target.
     */
    private double targetLatitude = 0;
    private double targetLongitude = 0;


    /**
     * 当前的门店ID
     */
    private int currentShopId;

    /**
     * Defaults to SUPPORT_TYPE_ALL. ARouter injection, or an explicit supportType extra read in
     * initData, can replace it.
     */
    @Autowired
    int supportType = 3;


    /**
     * Initialized from the application's city when the activity object is constructed, then
     * possibly overwritten by injection or by the cityId extra.
     */
    @Autowired
    int cityId = AppApplication.getInstance().getCityId();


    @Override
    protected void initData() {
        // This registration pairs with the unregister in onDestroy. While registered, any
        // ShopEntity posted on the bus is returned at once through onEvent.
        EventBus.getDefault().register(this);
        // The explicit extra reads below run after injection, so whenever an extra is present they
        // assign last and their value stands.
        ARouter.getInstance().inject(this);

        //此处获取更新所选地区
        Intent intent  = getIntent();
        if (intent.hasExtra("cityId")) {
            cityId = intent.getIntExtra("cityId", AppApplication.getInstance().getCityId());
        }
        if (intent.hasExtra("supportType")) {
            supportType = intent.getIntExtra("supportType", 3);
        }
        if (intent.hasExtra("shopId")) {
            // shopId is the shop that preselectShop highlights in view-only store mode. It is
            // separate from currentShopId, which comes from the serialized bean below and only
            // steers the camera.
            shopId = intent.getIntExtra("shopId", -1);
        }

        ShopInfoBean shopInfoBean = null;
        if(getIntent().getSerializableExtra("shop_info_bean") != null){
            shopInfoBean = (ShopInfoBean) intent.getSerializableExtra("shop_info_bean");
        }

        // A passed bean means a shop was already chosen. Its id later steers the camera in both
        // loaders, its name prefills the selected label and is handed to the list adapter, and its
        // select flag becomes model.loading. Without a bean, the selectStoreMode route parameter
        // sets the mode instead.
        if(shopInfoBean != null){
            currentShopId = shopInfoBean.getShopId();

            String nameStr = shopInfoBean.getShopName();
            model.selectedName.set(nameStr);
            model.initialType.set(shopInfoBean.getShopType());

            model.loading.set(shopInfoBean.isSelectStore());

            //如果门店名称不为空，则设置门店可显示
            if(!TextUtils.isEmpty(shopInfoBean.getShopName())){
                model.selectedVisibility.set(View.VISIBLE);
            }
        }else{
            model.loading.set(selectStoreMode);
        }

        // Views, adapters and the map must exist before loadShops runs, because its subscribers
        // write into all of them.
        initViews();
        loadShops(cityId);

    }



    @Override
    protected void onBindingReady(ViewDataBinding binding) {
        // The model created here is dereferenced throughout initData and initViews, so this
        // callback must run before initData.
        this.binding = (ActivitySelectstoreBinding) binding;
        model = new SelectStoreModel();
        this.binding.setSelectStoreModel(model);
    }

    /**
     * position indexes the pager adapter's region list, where 0 is the all-stores entry that
     * loadRegionShops prepends. Only the grid highlight and the list contents change; map markers
     * stay as loaded.
     */
    protected void onRegionTabSelected(int position) {
        selectedRegionId = regionPagerAdapter.getRegionShop(position).getRegionId();
        regionAdapter.selectedRegionId = selectedRegionId;
        regionAdapter.notifyDataSetChanged();
        shopAdapter.setNewData(regionPagerAdapter.getRegionShop(position).getShops());

        //上报区域切换：shoplist、地区
        Tracker myTracker = AppApplication.getTracker();
        if (myTracker != null) {
            TrackHelper.track().event("ShopList", regionPagerAdapter.getRegionShop(position).getRegionName()).with(myTracker);
        }
    }


    @Override
    public void onResume() {
        // The map view's lifecycle is forwarded in onResume, onPause and onDestroy. The
        // orientation listener registered here is removed in onStop, and it relies on
        // sensorManager having been set in initMap.
        binding.mapView.onResume();
        super.onResume();
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    protected void initViews() {
        // The cast assumes the bottom container's behavior is a ScaleDownShowBehavior. The peek
        // height is half the screen, minus the status bar, minus 45dp. For example, on a 2000 px
        // screen with a 60 px status bar at density 3: 1000 - 60 - 135 = 805 px.
        bottomSheetBehavior = (ScaleDownShowBehavior) BottomSheetBehavior.from(binding.bottomContainer);
        //设置peekheight,使得底部显示固定大小
        bottomSheetBehavior.setPeekHeight(CommonUtil.getScreenHeight(this) / 2 - CommonUtil.getStatusBarHeight(this)
                - Util.dip2px(this, 45));


        // The sheet takes the full screen width and almost the full height below the status bar.
        // It leaves 12dp at a density of exactly 2.75 and 60dp at any other density, so when
        // expanded it covers nearly all of the map.
        ViewGroup.LayoutParams mBottomLayoutParams = binding.bottomContainer.getLayoutParams();
        mBottomLayoutParams.width = CommonUtil.getScreenWidth(this);
        if (2.75 == getResources().getDisplayMetrics().density) {
            mBottomLayoutParams.height = CommonUtil.getScreenHeight(this) - CommonUtil.getStatusBarHeight(this) - Util.dip2px(this, 12);
        } else {
            mBottomLayoutParams.height = CommonUtil.getScreenHeight(this) - CommonUtil.getStatusBarHeight(this) - Util.dip2px(this, 60);
        }

        emptyView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.activity_order_empty_view, (ViewGroup) binding.shopRecyclerView.getParent(), false);

        // The arrow icon changes only at the two settled states; dragging and settling leave the
        // current icon in place.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.iconArrowImage.setBackgroundResource(R.mipmap.line_down_selectstore);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.iconArrowImage.setBackgroundResource(R.mipmap.line_selectstore);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The tab frame is shown once the sheet top, minus 20dp, is within twice the tab
                // frame's height. For example, with a tab height of 100 px, 20dp = 60 px and a
                // sheet top of 150 px: 90 < 200, so the frame shows with alpha equal to
                // slideOffset and translationY = 90 - 200 = -110. Above that threshold it is
                // hidden.
                if (bottomSheet.getTop() - Util.dip2px(SelectStoreActivity.this, 20) < binding.tabFrame.getHeight() * 2) {
                    binding.tabFrame.setVisibility(View.VISIBLE);
                    binding.tabFrame.setAlpha(slideOffset);
                    binding.tabFrame.setTranslationY(bottomSheet.getTop() - Util.dip2px(SelectStoreActivity.this, 20) - binding.tabFrame.getHeight() * 2);
                } else {
                    binding.tabFrame.setVisibility(View.INVISIBLE);
                }

                // The arrow fades out as the sheet opens, the opposite of the tab frame's fade-in.
                binding.arrowLayout.setAlpha(1 - slideOffset);
            }
        });

        // This ViewPager is created in code and is not attached to any layout here. It only feeds
        // the tab strip, whose tab clicks go to onRegionTabSelected.
        regionPagerAdapter = new RegionShopPagerAdapter();
        regionViewPager = new ViewPager(getApplicationContext());
        regionViewPager.setAdapter(regionPagerAdapter);
        binding.tabStrip.setViewPager(regionViewPager);
        binding.tabStrip.setOnTabClickListener(this::onRegionTabSelected);

        //全部区域列表View
        regionAdapter = new NewRegionRecyclerViewAdapter(new ArrayList<RegionShopEntity>());
        // A grid cell clicks the tab at the same position, so onRegionTabSelected handles both
        // controls, and then the overlay closes. This relies on the grid and the tabs being filled
        // from the same list in the same order, which the load subscriber ensures.
        regionAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            binding.tabStrip.getTabAt(position).performClick();
            toggleRegionList();
        });
        binding.regionRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        binding.regionRecyclerView.setAdapter(regionAdapter);


        //门店列表
        shopAdapter = new SelectStoreAdapter(new ArrayList<ShopEntity>());
        // Row navigation buttons appear only in view mode. model.loading is already settled at
        // this point because initData sets it before calling initViews.
        shopAdapter.setShowNavigation(!model.loading.get());
        binding.shopRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.shopRecyclerView.setAdapter(shopAdapter);

        DividerItemDecoration itemDecoration =  new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_storelist));
        binding.shopRecyclerView.addItemDecoration(itemDecoration);


        //获取子条目的ChildClick事件
        shopAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ShopEntity shop = shopAdapter.getItem(position);
            switch (view.getId()) {
                //导航按钮
                case R.id.iv_navigation_image:
                    showNaviDialog(shop);
                    break;
                case R.id.fl_look_map:
                    ShopMapNewActivity.start(this, shop, model.loading.get(), false);
                    break;
                default:
                    break;
            }
        });

        //条目点击事件
        shopAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // In selection mode a row tap returns that shop immediately; in view mode it opens the
            // shop map page.
            ShopEntity shopEntity = shopAdapter.getItem(position);
            if (model.loading.get()) {
                returnShopResult(shopEntity);
            } else {
                ShopMapNewActivity.start(this, shopEntity);
            }
        });


        // initMap also starts location, so the first fix may arrive before any shop data does.
        initMap();
    }

    /**
     * Builds the result bean from the shop entity, including its distance and nearest flag. With
     * useRnPage, the shop name and id go as a query string to the RN page named by rnPageName and
     * no activity result is set. Otherwise the bean is returned under the same shop_info_bean key
     * that initData reads. Either way, the activity finishes.
     */
    private void returnShopResult(ShopEntity shopEntity) {
        ShopInfoBean shopInfoBean = new ShopInfoBean(shopEntity.getName(),
                shopEntity.getStoreType(), true);
        shopInfoBean.setDistance(shopEntity.getDistanceStr());
        shopInfoBean.setShopId(shopEntity.getId());
        shopInfoBean.setNearest(shopEntity.isNearest());

        Intent data = new Intent();
        data.putExtra("shop_info_bean", shopInfoBean);

        if (useRnPage) {
            RNPreloadActivity.startWithPath(this, rnPageName, "shopName=" + shopEntity.getName() + "&shopId=" + shopEntity.getId());
        } else {
            setResult(RESULT_OK, data);
        }
        finish();
    }

    public void onSelectClick(View view) {
        // model.shop is set only through bindShop, from a marker click or a shown info window.
        // Until then the button does nothing.
        if (model.shop == null) {
            return;
        }
        if (model.storeType.get() == STORE_TYPE_MTA_POINT) {
            PiwikUtil.trackEvent("basicInfo", "chooseMTA", "android/quotePriceMapPage");
        }
        returnShopResult(model.shop);
    }

    /**
     * Delivered on the main thread while the activity is registered. The incoming entity is always
     * treated as a normal store, and its distance string is recomputed before it is returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopEntity shopEntity) {
        if(shopEntity == null){
            return;
        }
        shopEntity.setStoreType(STORE_TYPE_NORMAL);
        shopEntity.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(
                shopEntity.getLatitude().floatValue(),
                shopEntity.getLongitude().floatValue()));
        returnShopResult(shopEntity);
    }

    public void initMap() {
        // sensorManager is fetched here, so onResume's registerListener depends on initMap having
        // already run from initData.
        baiduMap = binding.mapView.getMap();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //地图部分代码开始
        baiduMap.setMyLocationEnabled(true);
        initLocation();
        baiduMap.setOnMapLoadedCallback(this);

        // The cluster manager receives both map status changes, so clusters regroup as the zoom
        // changes, and marker clicks, which it routes to the two listeners below.
        clusterManager = new ClusterManager<>(this, baiduMap);
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);

        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                //设置地图展示动画
                List<MyItem> markers = (List<MyItem>) cluster.getItems();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (MyItem marker : markers) {
                    builder = builder.include(marker.getPosition());
                }

                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build(),
                        binding.mapView.getWidth(), binding.mapView.getHeight());
                baiduMap.animateMapStatus(mapStatusUpdate);
                return true;
            }
        });

        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener() {
            @Override
            public boolean onClusterItemClick(ClusterItem item) {
                return showItemInfo((MyItem) item);
            }

            // Shows the same info window as showShopInfoWindow, anchored at the marker position,
            // and binds the shop so the select and navigation buttons act on it. Unlike
            // showShopInfoWindow, it leaves loadingVisibility unchanged, and it returns false
            // rather than true.
            public boolean showItemInfo(MyItem item) {
                //创建InfoWindow展示的view
                View ll_info = getLayoutInflater().inflate(R.layout.item_map_infowindow_layout, null);
                TextView store_name_tv = ll_info.findViewById(R.id.store_name_tv);
                TextView store_address_tv = ll_info.findViewById(R.id.store_address_tv);
                store_name_tv.setText(item.getShopEntity().getName());
                store_address_tv.setText(item.getShopEntity().getAddress());

                LatLng ll = item.getPosition();
                //创建InfoWindow, 传入 view， 地理坐标， y 轴偏移量
                infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(ll_info), ll,
                        -Util.dpToPx(SelectStoreActivity.this, 40), null);
                //显示InfoWindow
                baiduMap.showInfoWindow(infoWindow);

                model.bindShop(item.getShopEntity());
                return false;
            }
        });

    }

    /**
     * Shows one loading dialog, starts the loaders chosen by supportType, and sets the label
     * prefix according to the mode. A supportType other than 1, 2 or 3 starts no loader and keeps
     * the store-only type name.
     */
    public void loadShops(int cityId) {
        showLoadingDialog();
        String shopTypeName = "门店";

        if (this.supportType == SUPPORT_TYPE_ALL) {
            shopTypeName = "门店/自助回收机";
            loadRegionShops(cityId);
            loadMtaPoints(cityId);
        }else if(this.supportType == SUPPORT_TYPE_STORE){
            shopTypeName = "门店";
            loadRegionShops(cityId);
        }else if(this.supportType == SUPPORT_TYPE_MACHINE){
            shopTypeName = "自助回收机";
            loadMtaPoints(cityId);
        }

        // In selection mode the label takes one verb prefix; in view mode it takes the other. The
        // type name chosen above follows it.
        if (model.loading.get()) {
            model.storeLabel.set("选择" + shopTypeName);
        } else {
            model.storeLabel.set("查看" + shopTypeName);
        }
    }

    public void loadRegionShops(int cityId) {
        //根据区域展示门店列表
        model.fetchRegionShops(cityId).flatMap(regionShopEntities -> {
            List<ShopEntity> shopEntitiesAll = new ArrayList<>();

            // Each shop is stamped with its region id and name, the normal store type and a
            // formatted distance. A shop whose id equals currentShopId sets the camera target.
            // Coordinates pass through floatValue, so the target carries float precision.
            for (RegionShopEntity regionShopEntity : regionShopEntities) {
                for (ShopEntity shopEntity : regionShopEntity.getShops()) {
                    shopEntity.setRegionId(regionShopEntity.getRegionId());
                    shopEntity.setRegionName(regionShopEntity.getRegionName());
                    shopEntity.setStoreType(STORE_TYPE_NORMAL);
                    shopEntity.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(
                            shopEntity.getLatitude().floatValue(),
                            shopEntity.getLongitude().floatValue()));
                    if (currentShopId == shopEntity.getId()) {//设置当前选中的门店所在区域位置
                        targetLatitude = shopEntity.getLatitude().floatValue();
                        targetLongitude = shopEntity.getLongitude().floatValue();
                    }
                }
                shopEntitiesAll.addAll(regionShopEntity.getShops());
            }
            // A synthetic region with id 0, holding every shop, is inserted at index 0. Tab 0,
            // grid cell 0 and the initial list therefore show all stores. Its entries are the same
            // objects as those in the per-region lists.
            regionShopEntities.add(0, new RegionShopEntity(0, String.format(Locale.getDefault(), "全部"), shopEntitiesAll));

            // Only the flat list of all shops is saved, and it is saved before the sorting stage
            // below.
            UserUtils.saveShopList(shopEntitiesAll);
            return Observable.just(regionShopEntities);

        }).flatMap(regionShopEntities -> {
            // Sorting runs after the all-stores region has been inserted, so that region is sorted
            // along with the others.
            model.sortRegionShopsByDistance(regionShopEntities);
            return Observable.just(regionShopEntities);
        }).doAfterTerminate(() -> {
            // doAfterTerminate dismisses the dialog on both success and error, and the error
            // handler dismisses it again. In SUPPORT_TYPE_ALL mode, whichever loader finishes
            // first closes the shared dialog.
            dismissLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((List<RegionShopEntity> dataAll) -> {
            //设置区域列表bottomsheetview 数据
            if (dataAll.size() == 0) {
                // Only the list gets the empty view; tabs, grid and markers keep whatever they
                // held.
                shopAdapter.setEmptyView(emptyView);
            } else {
                // The grid receives a copy of the list while the pager adapter keeps dataAll
                // itself. Calling setViewPager again rebuilds the tabs from the new regions.
                regionAdapter.setNewData(new ArrayList<>(dataAll));
                regionPagerAdapter.setRegionShops(dataAll);

                binding.tabStrip.setViewPager(regionViewPager);

                shopAdapter.setSelectedStoreName(model.selectedName.get());
                // The list and the markers start from region 0, the all-stores region, so every
                // store becomes a cluster item before preselectShop may narrow the map to one.
                shopAdapter.setNewData(regionPagerAdapter.getRegionShop(0).getShops());
                addShopMarkers(regionPagerAdapter.getRegionShop(0).getShops());

                model.emptyViewVisibility.set(View.VISIBLE);
                model.loadingVisibility.set(View.VISIBLE);

                //自动选择门店
                preselectShop(dataAll);
            }

            // Zero means no preselected shop was matched while mapping the data, so the camera
            // falls back to the first shop of the first region. With no shops at all the camera
            // is left where it is.
            if (targetLongitude == 0) {
                // This check runs on the empty-list path too, so an empty result never reaches the
                // camera code below.
                if (dataAll.isEmpty() || dataAll.get(0).getShops().isEmpty()) {
                    return;
                }
                targetLongitude = dataAll.get(0).getShops().get(0).getLongitude().floatValue();
                targetLatitude = dataAll.get(0).getShops().get(0).getLatitude().floatValue();
            }

            // Every load that finds a target animates to it at zoom 14, which replaces the zoom-13
            // centering from onMapLoaded whenever the map finished loading first.
            LatLng ll = new LatLng(targetLatitude, targetLongitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(14.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        }, throwable -> {
            // On error the throwable's message is shown as a toast; the list, tabs, markers and
            // camera are left as they were.
            ToastUtils.showToast(this, throwable.getMessage());
            dismissLoadingDialog();
        });
    }


    /**
     * Machine points arrive as RegionMtaPointEntity and are converted into ShopEntity with
     * STORE_TYPE_MTA_POINT, so the markers, the info window and the result bean handle them like
     * stores. Empty strings fill two constructor fields that the points do not supply.
     */
    public void loadMtaPoints(int cityId) {
        //获取自助回收机点位信息，展示在地图中
        model.fetchRegionMtaPoints(cityId).flatMap((List<RegionMtaPointEntity> mtaPoints) -> {
            List<ShopEntity> shopEntities = new ArrayList<>();
            for (RegionMtaPointEntity point : mtaPoints) {
                ShopEntity shop = new ShopEntity(point.getId(), point.getName(),
                        point.getAddress(), point.getLatitude(), point.getLongitude(), "", "", STORE_TYPE_MTA_POINT.intValue());
                shop.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(
                        point.getLatitude().floatValue(),point.getLongitude().floatValue()));

                shopEntities.add(shop);
                // currentShopId is compared against point ids too, so a preselected machine point
                // also steers the camera. If a store and a point share an id, whichever loader's
                // mapping runs later sets the target.
                if (currentShopId == shop.getId()) {//设置当前选中的门店所在区域位置
                    targetLatitude = shop.getLatitude().floatValue();
                    targetLongitude = shop.getLongitude().floatValue();
                }
            }
            return Observable.just(shopEntities);

        }).flatMap(shopEntities -> {
            // Points are sorted nearest first, so the item at index 0 used for the camera fallback
            // and by autoSelectShop is the first one after sorting.
            model.sortShopsByNearest(shopEntities);
            return Observable.just(shopEntities);
        }).doAfterTerminate(() -> {
            dismissLoadingDialog();
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((List<ShopEntity> dataAll) -> {
            // An empty result does nothing: no camera move and no markers. Points only ever go
            // onto the map; the list and tabs are never touched here.
            if (dataAll.size() > 0) {
                //地图跳转到第一个门店
                if (targetLongitude == 0) {
                    // The fallback applies only while no target is set. A target already set by a
                    // matched id, or by the region loader's own fallback, is kept.
                    targetLongitude = dataAll.get(0).getLongitude().floatValue();
                    targetLatitude = dataAll.get(0).getLatitude().floatValue();
                }
                LatLng ll = new LatLng(targetLatitude, targetLongitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(14.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // Added alongside any store items already present, since addShopMarkers never
                // clears the cluster manager.
                addShopMarkers(dataAll);

                autoSelectShop(dataAll);

            }
        }, throwable -> {
            ToastUtils.showToast(this, throwable.getMessage());
            dismissLoadingDialog();
        });
    }

    /**
     * 查看模式下仅显示自助回收机时，自动选中列表中的第一个点位
     * @param storeEntities 门店列表数据源
     */
    private void autoSelectShop(List<ShopEntity> storeEntities) {
        // Runs only in view mode with machine-only support. storeEntities must be non-empty, which
        // the caller guarantees by checking the size first.
        if (!model.loading.get() && SUPPORT_TYPE_MACHINE == this.supportType) {
            showShopInfoWindow(storeEntities.get(0));
        }
    }

    /**
     * 根据传入的shopid进行地图选中
     */
    private void preselectShop(List<RegionShopEntity> shopEntities) {
        //只在查看模式下，单独显示门店时自动选择
        if (!model.loading.get() && SUPPORT_TYPE_STORE == this.supportType) {
            // Only the all-stores region at index 0 is searched, because it holds every shop. On a
            // match, the info window opens, all cluster items are removed and only that shop is
            // re-added, so the map shows a single marker. The target is set so the camera centers
            // on it. With no match, all markers stay.
            List<ShopEntity> shopList = shopEntities.get(0).getShops();
            for (ShopEntity shop : shopList) {
                if (shopId == shop.getId()) {
                    showShopInfoWindow(shop);
                    clusterManager.clearItems();

                    targetLongitude = shop.getLongitude().floatValue();
                    targetLatitude = shop.getLatitude().floatValue();

                    List<ShopEntity> list = new ArrayList<>();
                    list.add(shop);
                    addShopMarkers(list);
                    break;
                }
            }
        }
    }

    /**
     * Builds the same info window as a marker click, at the shop's own coordinates and offset 40dp
     * upward. It then binds the shop for the select and navigation buttons and hides whatever view
     * is bound to loadingVisibility.
     */
    public void showShopInfoWindow(ShopEntity shopEntity) {
        //创建InfoWindow展示的view
        View ll_info = getLayoutInflater().inflate(R.layout.item_map_infowindow_layout, null);
        TextView store_name_tv = ll_info.findViewById(R.id.store_name_tv);
        TextView store_address_tv = ll_info.findViewById(R.id.store_address_tv);
        store_name_tv.setText(shopEntity.getName());
        store_address_tv.setText(shopEntity.getAddress());

        LatLng ll = new LatLng(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());
        //创建InfoWindow, 传入 view， 地理坐标， y 轴偏移量
        infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(ll_info), ll,
                -Util.dpToPx(SelectStoreActivity.this, 40), null);
        //显示InfoWindow
        baiduMap.showInfoWindow(infoWindow);

        model.bindShop(shopEntity);
        model.loadingVisibility.set(View.GONE);
    }

    /**
     * 展开底部门店列表
     */
    public void onClickAllStoreList(View view) {
        // Swaps content for the empty view only while the empty view is hidden; the sheet is
        // expanded in every case.
        if (View.GONE == model.emptyViewVisibility.get()) {
            model.contentVisibility.set(View.GONE);
            model.emptyViewVisibility.set(View.VISIBLE);
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Wraps each shop in a MyItem at its coordinates and adds them all in one batch. Existing
     * items are kept, so calls accumulate until clearItems is called.
     */
    public void addShopMarkers(List<ShopEntity> shops) {
        List<MyItem> items = new ArrayList<>();
        for (ShopEntity shop : shops) {
            LatLng storeDot = new LatLng(shop.getLatitude().floatValue(), shop.getLongitude().floatValue());
            //MyItem是ClusterItem的实现类
            MyItem item = new MyItem(storeDot, shop);
            items.add(item);
        }
        clusterManager.addItems(items);
    }

    /**
     * Both are created in initLocation. The callback is kept so onLocationClick can request
     * another fix handled the same way.
     */
    LocationServiceManager locationManager = null;
    LocationCallback locationCallback = null;

    void initLocation(){
        locationManager = new LocationServiceManager(this);

        locationManager.locate(locationCallback = new LocationCallback() {
            @Override
            public void onLocationFailure()  {
            }

            @Override
            public void onLocationSuccess(LocationEntity event)  {
                // Failures are ignored silently, and a success with no event or no map view is
                // dropped.
                if(event == null || binding.mapView == null){
                    return;
                }

                // Stored so that onSensorChanged can rebuild the location data with a new
                // direction without waiting for another fix.
                currentLatitude = event.getLatitude();
                currentLongitude = event.getLongitude();
                locationRadius = event.getRadius();

                //构造一个定位数据以展示图层
                myLocationData = new MyLocationData.Builder()
                        .accuracy(event.getRadius())
                        //此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(deviceDirection)
                        .latitude(event.getLatitude())
                        .longitude(event.getLongitude())
                        .build();
                baiduMap.setMyLocationData(myLocationData);

                //点击定位按钮后，保存位置并将地图移动到当前位置
                if (locationRequested) {
                    // Cleared first, so only the fix that follows a button press saves the
                    // location and zooms in to level 16.
                    locationRequested = false;
                    LatLng ll = new LatLng(event.getLatitude(), event.getLongitude());
                    LocationUtil.saveLocationByKey("key_location_city", event);

                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(ll).zoom(16.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }

            }
        });
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectstore;
    }

    @Override
    public void onStop() {
        //取消注册传感器监听
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        if (locationManager != null) {
            locationManager.release();
        }
        // Turns off the location layer before the map view is destroyed; the location service was
        // already released above.
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        //调整地图缩放级别
        Point point = new Point();
        // For example, a 2000 px screen at density 3 with an 805 px peek height gives y = (2000 -
        // 135 - 805) / 2 = 530. This places the map center in the middle of the visible area above
        // the peeked sheet, with x at half the screen width.
        point.x = CommonUtil.getScreenWidth(this) / 2;
        //设置地图中心的bottom值
        point.y = (CommonUtil.getScreenHeight(this) - Util.dip2px(this, 45)
                - bottomSheetBehavior.getPeekHeight()) / 2;//调整中心点坐标

        // The initial zoom is 13; a load that completes later moves the camera to zoom 14.
        mapStatus = new MapStatus.Builder().zoom(13f).targetScreen(point).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 多区域显示，点击状态栏展开和收缩
     */
    public void onOpenGegionClick(View view) {
        toggleRegionList();
    }

    protected void toggleRegionList() {
        if (regionListExpanded) {
            regionListExpanded = false;
            // Collapsing turns the arrow back to 0 and shrinks the reveal from the arrow's center,
            // from the container's diagonal down to 0. For a 1080 x 600 container that radius is
            // about 1235.5 px. The mask fades out at the same time, and the views are hidden only
            // when the animations end, so the shrink stays visible.
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(binding.showMoreRegionImage, "rotation", 0f);
            xAnimator.setDuration(200);
            xAnimator.setInterpolator(new LinearInterpolator());

            int cx = (binding.showMoreRegionImage.getLeft() + binding.showMoreRegionImage.getRight()) / 2;
            int cy = (binding.showMoreRegionImage.getTop() + binding.showMoreRegionImage.getBottom()) / 2;
            int dx = binding.tabContainer.getWidth();
            int dy = binding.tabContainer.getHeight();
            float finalRadius = (float) Math.hypot(dx, dy);

            Animator anim = ViewAnimationUtils.createCircularReveal(binding.tabContainer, cx, cy, finalRadius, 0);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(200);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.maskFrame, View.ALPHA, 1f, 0);
            alphaAnimator.setDuration(200);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            AnimatorSet animSet = new AnimatorSet();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tabContainer.setVisibility(View.INVISIBLE);
                    binding.maskFrame.setVisibility(View.GONE);
                    binding.showMoreRegionImage.setVisibility(View.GONE);
                    binding.showMoreRegionImage.setBackgroundColor(Color.WHITE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animSet.playTogether(xAnimator, anim, alphaAnimator);
            animSet.start();
        } else {
            // Expanding turns the arrow to 180 and grows the reveal from 0 up to the diagonal. The
            // views are made visible in onAnimationStart so the reveal has something to draw.
            regionListExpanded = true;
            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(binding.showMoreRegionImage, "rotation", 180f);
            xAnimator.setDuration(200);
            xAnimator.setInterpolator(new LinearInterpolator());
            int cx = (binding.showMoreRegionImage.getLeft() + binding.showMoreRegionImage.getRight()) / 2;
            int cy = (binding.showMoreRegionImage.getTop() + binding.showMoreRegionImage.getBottom()) / 2;
            int dx = binding.tabContainer.getWidth();
            int dy = binding.tabContainer.getHeight();
            float finalRadius = (float) Math.hypot(dx, dy);

            Animator anim = ViewAnimationUtils.createCircularReveal(binding.tabContainer, cx, cy, 0, finalRadius);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.setDuration(200);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.maskFrame, View.ALPHA, 0f, 1f);
            alphaAnimator.setDuration(200);
            alphaAnimator.setInterpolator(new LinearInterpolator());
            AnimatorSet animSet = new AnimatorSet();
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.tabContainer.setVisibility(View.VISIBLE);
                    binding.maskFrame.setVisibility(View.VISIBLE);
                    binding.showMoreRegionImage.setBackgroundColor(Color.TRANSPARENT);
                    binding.showMoreRegionImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animSet.playTogether(xAnimator, anim, alphaAnimator);
            animSet.start();
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // DATA_X is index 0 of the values, the azimuth. For example, going from 90.4 to 91.6 is a
        // change of 1.2, so the direction becomes 91 and the layer is rebuilt with the last fix.
        // Going from 90.4 to 91.2 is a change of 0.8, which is skipped.
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastSensorValue) > 1.0) {
            deviceDirection = (int) x;
            myLocationData = new MyLocationData.Builder()
                    .accuracy(locationRadius)
                    .direction(deviceDirection)  //设置开发者获取到的方向信息，顺时针0-360
                    .latitude(currentLatitude)   //设置开发者获取到的纬度
                    .longitude(currentLongitude) //设置开发者获取到的经度
                    .build();
            baiduMap.setMyLocationData(myLocationData);
        }
        lastSensorValue = x;

    }


    /**
     * 底部导航按钮的对象
     */
    private ShopEntity selectedShop;
    private DialogPlus mapDialog;


    /**
     * 底部导航按钮的点击事件
     */
    public void clickNaviButton(View view) {
        if (model.shop == null) {
            return;
        }
        showNaviDialog(model.shop);
    }

    public void showNaviDialog(ShopEntity shop) {
        // The dialog listener is created only once, so it reads this field at click time to act on
        // the most recently requested shop.
        this.selectedShop = shop;
        // Created on the first call and reused after that, so the click listener below is attached
        // only once.
        if (mapDialog == null) {
            mapDialog = DialogUtils.createDialog(this, R.layout.dialog_map,
                    false, false, Gravity.BOTTOM,
                    new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.map_baidu:
                                    navigateBaidu(selectedShop);
                                    dialog.dismiss();
                                    break;
                                case R.id.map_gaode:
                                    navigateGaode(selectedShop);
                                    dialog.dismiss();
                                    break;
                                case R.id.map_tencent:
                                    navigateTencent(selectedShop);
                                    dialog.dismiss();
                                    break;
                                case R.id.cancel_tv:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }

        // The install checks run again on every show, so the options follow apps installed or
        // removed while the activity is open. The map_baidu option is never hidden here.
        View dialogView = mapDialog.getHolderView();
        if (NavigationUtils.isAppInstalled(this, "com.autonavi.minimap")) {
            dialogView.findViewById(R.id.map_gaode).setVisibility(View.VISIBLE);
        } else {
            dialogView.findViewById(R.id.map_gaode).setVisibility(View.GONE);
        }

        if (NavigationUtils.isAppInstalled(this, "com.tencent.map")) {
            dialogView.findViewById(R.id.map_tencent).setVisibility(View.VISIBLE);
        } else {
            dialogView.findViewById(R.id.map_tencent).setVisibility(View.GONE);
        }

        mapDialog.show();
    }

    public void navigateBaidu(ShopEntity shop) {
        // When that app is installed, an app URI for the shop's coordinates and address is opened;
        // otherwise a web URL is used.
        if (NavigationUtils.isAppInstalled(this, "com.baidu.BaiduMap")) {
            final Intent intent = new Intent();
            final String baiduNaviurl = NavigationUtils.getBaiduAppUri(shop.getLatitude() + "",
                    shop.getLongitude() + "",
                    shop.getAddress(), "andr.example.demoapp");
            intent.setData(Uri.parse(baiduNaviurl));

            startActivity(intent); //启动调用
        } else {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String baiduWebUrl;
            // A route URL is built only when both current coordinates are positive, meaning a fix
            // has arrived; otherwise a marker URL shows just the shop.
            if (currentLatitude > 0 && currentLongitude > 0) {
                baiduWebUrl = NavigationUtils.getBaiduWebRouteUrl(String.valueOf(currentLatitude),
                        String.valueOf(currentLongitude),
                        shop.getLatitude() + "",
                        shop.getLongitude() + "", shop.getAddress(), "andr.example.demoapp");
            } else {
                baiduWebUrl = NavigationUtils.getBaiduWebMarkerUrl(shop.getLatitude() + "",
                        shop.getLongitude() + "", shop.getAddress(), "andr.example.demoapp");
            }
            intent.setData(Uri.parse(baiduWebUrl));
            startActivity(intent); //启动调用
        }
    }

    public void navigateTencent(ShopEntity shop) {
        if (NavigationUtils.isAppInstalled(this, "com.tencent.map")) {
            final Intent intent = new Intent();

            // Shop coordinates are passed through toMarsCoord before the URI is built, whereas
            // navigateBaidu uses the raw values.
            LatLng latLng = NavigationUtils.toMarsCoord(new LatLng(shop.getLatitude().floatValue(),
                    shop.getLongitude().floatValue()));
            final String tencentWebUrl = NavigationUtils.getTencentUri(String.valueOf(latLng.latitude),
                    String.valueOf(latLng.longitude), shop.getAddress(), "YOUR_TENCENT_MAP_KEY");
            intent.setData(Uri.parse(tencentWebUrl));
            startActivity(intent);

        } else {
            ToastUtils.showToast(this, "您尚未安装腾讯地图");
        }
    }


    public void navigateGaode(ShopEntity shop) {
        if(NavigationUtils.isAppInstalled(this, "com.autonavi.minimap")){
            final Intent intent = new Intent();
            LatLng latLng = NavigationUtils.toMarsCoord(new LatLng(shop.getLatitude().floatValue(),
                    shop.getLongitude().floatValue()));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage restricts the intent to that single app, whose presence was checked just
            // above.
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse(NavigationUtils.getGaodeUri("示例应用", String.valueOf(latLng.latitude),
                    String.valueOf(latLng.longitude), shop.getAddress())));
            startActivity(intent);

        } else {
            ToastUtils.showToast(this, "您尚未安装高德地图");
        }

    }

    public void onLocationClick(View view) {
        // The flag is set before locate is called so that the callback sees it. If locationManager
        // is null, the flag stays set and the next fix acts on it.
        locationRequested = true;
        if(locationManager != null) {
            locationManager.locate(locationCallback);
        }
    }

    public void onBackClick(View view) {
        finish();
    }

}
