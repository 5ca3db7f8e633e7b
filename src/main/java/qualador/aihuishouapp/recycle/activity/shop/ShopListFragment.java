/*
 * Shows a city's shops grouped by region in tabs above a single list. Tapping a shop either opens
 * its map page or, when the host activity is in select mode, returns the chosen shop as the
 * activity result. onAttach keeps the host ShopCheckActivity, whose isSelectShop and
 * selectedShopName drive the adapter's mode and the selected-shop banner. onCreate builds both
 * adapters before any view exists, and onViewCreated wires them to the bound views and loads shops
 * for the city_id argument. A successful load then requests a location fix, and if the device is
 * in the app's current city every region is sorted by distance and the nearest shop is flagged.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.RegionShopPagerAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.entity.RegionShopEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ShopListFragment extends RxFragment {
    @Inject
    CommonService commonService;
    @BindView(R.id.tab)
    SmartTabLayout mTabLayout;
    @BindView(R.id.shop_rv)
    RecyclerView mShopRv;
    @BindView(R.id.ll_select_shop)
    LinearLayout mSelectShopLl;
    @BindView(R.id.tv_select_shop_name)
    TextView mSelectShopTv;

    /**
     * Created in code and not placed in the inflated layout here. It exists so the tab layout has
     * a pager whose adapter supplies the regions. Tab clicks only swap the RecyclerView's data
     * through onRegionTabClick.
     */
    private ViewPager viewPager = null;
    private RegionShopPagerAdapter regionPagerAdapter = null;// 门店分类接口数据
    private ShopRecyclerViewAdapter shopAdapter = null; // RecyclerView的Adapter
    private View emptyView; // 无门店View

    /**
     * A new manager is created by each startLocation call and released in onDestroy.
     */
    private LocationServiceManager locationManager = null;
    /**
     * Host activity, set in onAttach and cleared in onDetach. initPager and initShopAdapter read
     * it in onCreate, so attach must come first.
     */
    private ShopCheckActivity shopCheckActivity;

    /**
     * Stores the city under city_id in the arguments, and loadShopsFromArguments reads it back
     * once the view exists. Arguments are kept by the framework across fragment recreation.
     */
    public static ShopListFragment newInstance(int cityId) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", cityId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host is a ShopCheckActivity, so this fragment can
        // only live in that activity.
        shopCheckActivity = (ShopCheckActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any load, because loadShopsByCity calls commonService.
        AppApplication.getInstance().getAppComponent().inject(this);
        EventBus.getDefault().register(this);
        // Both adapters are built before onCreateView; onViewCreated later attaches them to the
        // tab layout and list.
        initPager();
        initShopAdapter();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 初始化viewPager适配器
     */
    private void initPager() {
        regionPagerAdapter = new RegionShopPagerAdapter();
        viewPager = new ViewPager(shopCheckActivity.getApplicationContext());
        viewPager.setAdapter(regionPagerAdapter);
    }

    /**
     * 初始化RecycleView适配器
     */
    private void initShopAdapter() {
        // Starts empty; data arrives through setNewData after a load or a tab click.
        shopAdapter = new ShopRecyclerViewAdapter(new ArrayList<>());
        // The host's mode and its current choice are passed in before any data is shown.
        shopAdapter.setCheckMode(shopCheckActivity.isSelectShop);
        shopAdapter.setSelectedName(shopCheckActivity.selectedShopName);

        // Handles clicks on views inside a row: the call button, map with the extra true flag, or
        // map without it. The item is looked up by adapter position before the switch.
        shopAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ShopEntity item = shopAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.fl_call_phone:
                    callShop(position);
                    break;
                case R.id.fl_look_map:
                    Tracker tracker = AppApplication.getTracker();
                    if (tracker != null) {
                        (TrackHelper.track().event("ShopList", "lookMap")).with(tracker);
                    }
                    ShopMapNewActivity.start(shopCheckActivity, item, shopCheckActivity.isSelectShop, true);
                    break;

                case R.id.call_fl:
                    ShopMapNewActivity.start(shopCheckActivity, item, shopCheckActivity.isSelectShop);
                    break;
                default:
                    break;
            }
        });
        shopAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            // Ignores positions at or past the item count, so getItem is never asked for a row
            // that has no data.
            if (position >= shopAdapter.getItemCount()) {
                return;
            }

            ShopEntity item = shopAdapter.getItem(position);

            //选择门店
            if (shopCheckActivity.isSelectShop) {
                selectShop(item);
                Tracker tracker = AppApplication.getTracker();
                if (tracker != null) {
                    (TrackHelper.track().event("ShopList", "chooseStore").name("shop_before/" + shopCheckActivity.selectedShopName + ";shop_current/" + item.getName())).with(tracker);
                }
            } else {
                ShopMapNewActivity.start(shopCheckActivity, item, shopCheckActivity.isSelectShop);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tab layout and list must be attached before loadShopsFromArguments, because its
        // success callback pushes data into them.
        initTabLayout();
        initShopRecyclerView();
        initEmptyView();
        loadShopsFromArguments();
        showSelectedShop();
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        // Tab clicks are routed to onRegionTabClick, which swaps the list's data.
        mTabLayout.setViewPager(viewPager);
        mTabLayout.setOnTabClickListener(this::onRegionTabClick);
    }

    /**
     * 初始化RecyclerView
     */
    private void initShopRecyclerView() {
        mShopRv.setLayoutManager(new LinearLayoutManager(shopCheckActivity.getApplicationContext()));
        mShopRv.setAdapter(shopAdapter);
        // Lets an enclosing scrolling parent handle the scroll instead of the list.
        mShopRv.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化空布局
     */
    private void initEmptyView() {
        // Inflated against the list's parent only for layout params (attach false). It is shown
        // through shopAdapter.setEmptyView when a load yields no shops or fails.
        emptyView = LayoutInflater.from(getContext().getApplicationContext()).inflate(R.layout.activity_order_empty_view, (ViewGroup) mShopRv.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("你的城市暂无门店哦～");
    }

    /**
     * 根据参数中的城市ID加载门店
     */
    private void loadShopsFromArguments() {
        // Without arguments nothing is loaded and no loading dialog appears.
        if (getArguments() != null) {
            loadShopsByCity(getArguments().getInt("city_id"));
        }
    }

    /**
     * 根据需求，显示已选择门店
     */
    private void showSelectedShop() {
        // The banner appears only in select mode with a non-empty name. The prompt text the host
        // may hold in selectedShopName is excluded.
        if (shopCheckActivity.isSelectShop && !TextUtils.isEmpty(shopCheckActivity.selectedShopName) && !"选择离你最近的门店".equals(shopCheckActivity.selectedShopName)) {
            mSelectShopLl.setVisibility(View.VISIBLE);
            mSelectShopTv.setText("已选择-" + shopCheckActivity.selectedShopName);
        }
    }

    /**
     * 获取门店数据
     */
    public void loadShopsByCity(int cityId) {
        // Both doAfterTerminate and the error handler dismiss this dialog.
        shopCheckActivity.showLoadingDialog();
        // The request runs on an IO thread and is retried through RetryWithDelay(3, 2000). The
        // subscription is dropped at DESTROY. Any response whose code is not the string 200
        // becomes an error carrying its message, and the region list is delivered on the main
        // thread.
        commonService.getRegionShops(cityId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .doAfterTerminate(() -> shopCheckActivity.dismissLoadingDialog())
                .flatMap(regionShopEntity -> {
                    if ("200".equals(regionShopEntity.getCode())) {
                        return Observable.just(regionShopEntity.getData());
                    } else
                        return Observable.error(new Throwable(regionShopEntity.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regionShops -> {
                    // Flattens every region's shops into one list in region order; for example,
                    // regions with 2 and 3 shops give 5 entries holding the same entity objects.
                    List<ShopEntity> mShops = new ArrayList<>();
                    for (RegionShopEntity regionEntity : regionShops) {
                        List<ShopEntity> regionEntityShops = regionEntity.getShops();
                        mShops.addAll(regionEntityShops);
                    }
                    // Prepends a region with id 0 that holds the combined list. Tab 0 therefore
                    // always means every shop, and sortShopsByDistance treats index 0 as the full
                    // set.
                    regionShops.add(0, new RegionShopEntity(0, String.format(Locale.getDefault(), "全部"), mShops));

                    // With no shops at all the tabs are hidden and the empty view is shown.
                    // Otherwise the combined list is saved through UserUtils, and
                    // ShopListMapActivity reads a list back with getShopList for its markers.
                    if (mShops == null || mShops.size() == 0) {
                        mTabLayout.setVisibility(View.GONE);
                        shopAdapter.setEmptyView(emptyView);
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        UserUtils.saveShopList(mShops);
                    }

                    // Setting the pager again rebuilds the tabs from the new regions. Clicking tab
                    // 0 then runs onRegionTabClick(0), which shows the combined list and sends its
                    // tracking event.
                    regionPagerAdapter.setRegionShops(regionShops);
                    mTabLayout.setViewPager(viewPager);
                    shopAdapter.setNewData(regionPagerAdapter.getRegionShop(0).getShops());
                    mTabLayout.getTabAt(0).performClick();
                    // Location is requested only after the regions are in the pager adapter,
                    // because the sort reads them.
                    startLocation();
                }, throwable -> {
                    // On failure, including after the retries are spent, the list is cleared and
                    // the empty view is shown with the tabs hidden.
                    shopCheckActivity.dismissLoadingDialog();
                    mTabLayout.setVisibility(View.GONE);
                    shopAdapter.setNewData(new ArrayList<>());
                    shopAdapter.setEmptyView(emptyView);
                });
    }

    /**
     * 切换区域门店
     */
    protected void onRegionTabClick(int position) {
        // Position maps directly to the pager adapter's regions, with 0 being the combined region
        // added in loadShopsByCity.
        shopAdapter.setNewData(regionPagerAdapter.getRegionShop(position).getShops());

        Tracker tracker = AppApplication.getTracker();
        if (tracker != null) {
            (TrackHelper.track().event("ShopList", regionPagerAdapter.getRegionShop(position).getRegionName())).with(tracker);
        }
    }

    /**
     * 拨打电话,并进行权限判断
     */
    private void callShop(int position) {
        // Requests CALL_PHONE at runtime. When granted, a dialog with the shop's mobile number is
        // shown; otherwise a toast points the user to the permission settings. Errors from the
        // request are ignored.
        RxPermissionUtil.createRxPermissions(getActivity())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        new ContactServiceDialog(getContext(), R.style.Dialog, shopAdapter.getItem(position).getMobile()).show();
                    } else {
                        ToastUtil.show("缺少必要权限,请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT);
                    }
                }, throwable -> {
                });
    }

    /**
     * 选择事件传来的门店
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopEntity entity) {
        // Runs on the main thread for any ShopEntity posted to the default EventBus while this
        // fragment is registered. It returns that shop as the result whatever the select mode.
        selectShop(entity);
    }

    /**
     * 通过intent把选择的门店带回去
     */
    private void selectShop(ShopEntity item) {
        // A null shop is ignored and the screen stays open.
        if (item == null)
            return;

        // Fills a missing distance text from the shop's coordinates before the entity goes into
        // the result, so the caller gets a display string even when no location sort ran.
        if (TextUtils.isEmpty(item.getDistanceStr())) {
            item.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(item.getLatitude().floatValue(), item.getLongitude().floatValue()));
        }

        Intent data = new Intent();
        // The result carries distanceKm, computed from the shop's coordinates, and shop_info, the
        // entity itself. RESULT_OK is set, then the host finishes.
        data.putExtra("distanceKm", ShopRecyclerViewAdapter.formatDistanceKm(item.getLatitude().floatValue(), item.getLongitude().floatValue()));
        data.putExtra("shop_info", item);
        shopCheckActivity.setResult(Activity.RESULT_OK, data);
        shopCheckActivity.finish();
    }

    /**
     * 开始定位，获取当前位置后根据当前位置对门店排序
     */
    private void startLocation() {
        locationManager = new LocationServiceManager(getActivity());
        locationManager.locate(new LocationCallback() {
            @Override
            public void onLocationFailure() {
            }

            @Override
            public void onLocationSuccess(LocationEntity locationEntity) {
                // A fix without a city name is dropped. A usable one is saved under
                // key_location_city before sorting.
                if (locationEntity == null || TextUtils.isEmpty(locationEntity.getCityName())) {
                    return;
                }
                LocationUtil.saveLocationByKey("key_location_city", locationEntity);
                sortShopsByDistance(locationEntity);
            }
        });
    }

    /**
     * 根据距离进行门店排序
     */
    private void sortShopsByDistance(LocationEntity locationEntity) {
        // Sorting is skipped unless the located city name contains the app's current city name.
        // For example, a fix in another city leaves the server order.
        if (locationEntity.getCityName() == null || !locationEntity.getCityName().contains(AppApplication.getInstance().getCityName())) {
            return;
        }

        // Only fixes that carry an address are used. locationA is the device position, and
        // locationB is reused for each shop.
        if (locationEntity.isHasAddr()) {
            Location locationA = new Location("");
            locationA.setLatitude(locationEntity.getLatitude());
            locationA.setLongitude(locationEntity.getLongitude());
            try {
                Location locationB = new Location("");
                RegionShopEntity regionShopEntity = regionPagerAdapter.getRegionShop(0);
                // Distances are computed for the combined region at index 0 only. The region tabs
                // hold the same entity objects, so their shops get the same values.
                for (int i = 0; i < regionShopEntity.getShops().size(); i++) {
                    ShopEntity entity = regionShopEntity.getShops().get(i);
                    locationB.setLatitude(entity.getLatitude().floatValue());
                    locationB.setLongitude(entity.getLongitude().floatValue());
                    float distance = locationA.distanceTo(locationB);
                    // distanceTo gives metres as a float, which is truncated to a long for
                    // sorting; for example, 1234.9 m becomes 1234.
                    entity.setDistance((long) distance);
                    entity.setDistanceStr(LocationUtil.formatDistance(distance));
                    // Every nearest flag is cleared before exactly one is set below.
                    entity.setNearest(false);
                }


                // Every region, including 0, is sorted in ascending order by the truncated
                // distance.
                for (int i = 0; i < regionPagerAdapter.getCount(); i++) {
                    Collections.sort(regionPagerAdapter.getRegionShop(i).getShops(), (item1, item2) ->
                            Long.valueOf(item1.getDistance()).compareTo(item2.getDistance()));
                }

                // After sorting, the first shop of the combined list is the closest and gets the
                // flag. An empty list gets no flag.
                if (!Util.isEmpty(regionShopEntity.getShops()))
                    regionShopEntity.getShops().get(0).setNearest(true);
                // The list switches to the combined region even if another tab was selected.
                shopAdapter.setNewData(regionPagerAdapter.getRegionShop(0).getShops());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

        if (locationManager != null) {
            locationManager.release();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the activity after detach.
        shopCheckActivity = null;
    }
}
