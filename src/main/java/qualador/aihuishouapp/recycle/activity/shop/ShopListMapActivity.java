/*
 * Puts a marker on a Baidu map for each shop in the list read from UserUtils, centres on the shop
 * whose id came in the start intent, and shows its info window and title. Tapping a marker moves
 * the window and title to that shop. onClick, for any view that has this activity as its listener,
 * navigates to the current shop in one of two map apps, depending on which ones checkNavApps found
 * installed. When both are installed, a bottom dialog lets the user pick. shopId must be set in
 * initVars before initMap runs, because addShopMarkers parses it.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URISyntaxException;
import java.util.List;

public class ShopListMapActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.bmapView)
    MapView mMapView;
    BaiduMap baiduMap;
    /* 门店详情弹窗*/
    private TextView nameTv;// 门店名字
    private TextView addressTv;// 门店地址
    private View infoWindowView;
    private String shopId;// 门店 id
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Each slot holds 1 when that app's package is found and -1 when it is not; 0 means not yet
     * checked.
     */
    int[] navAppInstalled = {0, 0}; // 应用安装状态检测，0为百度地图安装状态，1为高德地图安装状态
    /**
     * The shop currently shown. addShopMarkers sets it from shopId, marker taps replace it, and
     * both navigation paths read it.
     */
    private ShopEntity shop;
    /**
     * Built and shown only when both apps are installed.
     */
    private DialogPlus navDialog;

    /**
     * shopId is parsed as an int later in addShopMarkers, so it must be a decimal number string.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopListMapActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initVars() {
        shopId = getIntent().getStringExtra("shopId");
        // The map SDK is initialised here, before initViews inflates the layout that holds the
        // MapView.
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_list_map);
        ButterKnife.bind(this);

        initMap();
        checkNavApps();

    }

    /**
     * 地图初始化
     */
    private void initMap() {
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        // The location layer is enabled with a null mode and marker and with direction shown.
        MyLocationConfiguration locationConfiguration = new MyLocationConfiguration(null, true, null);
        baiduMap.setMyLocationConfigeration(locationConfiguration);

        // A tap on the marker of the shop already shown is consumed and does nothing. Any other
        // tap closes the old window, refills the shared info view and reopens it over the tapped
        // shop with a y offset of -127.
        baiduMap.setOnMarkerClickListener((marker) -> {
            ShopEntity shopEntity = (ShopEntity) marker.getExtraInfo().getSerializable("entity");
            if (shop == shopEntity) {
                return true;
            }

            baiduMap.hideInfoWindow();
            shop = shopEntity;
            nameTv.setText(shop.getName());
            addressTv.setText(shop.getAddress());

            LatLng latLng = new LatLng(shop.getLatitude().floatValue(), shop.getLongitude().floatValue());
            InfoWindow mInfoWindow = new InfoWindow(infoWindowView, latLng, -127);
            baiduMap.showInfoWindow(mInfoWindow);
            tvTitle.setText(shop.getName());

            return true;
        });

        // The info view is inflated before the initial window or any tap can use it.
        infoWindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_leader_loca, null);
        nameTv = infoWindowView.findViewById(R.id.tv_shop_name);
        addressTv = infoWindowView.findViewById(R.id.tv_shop_address);

        //地图定位点移动到当前所选门店
        try {
            addShopMarkers();
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(new LatLng(shop.getLatitude().floatValue(), shop.getLongitude().floatValue()));
            baiduMap.animateMapStatus(status);
            // zoomTo(16) is applied at once while the pan animates.
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

            nameTv.setText(shop.getName());
            addressTv.setText(shop.getAddress());

            LatLng latLng = new LatLng(shop.getLatitude().floatValue(), shop.getLongitude().floatValue());
            InfoWindow mInfoWindow = new InfoWindow(infoWindowView, latLng, -127);
            baiduMap.showInfoWindow(mInfoWindow);
            tvTitle.setText(shop.getName());
        } catch (Exception e) {

        }
    }

    /**
     * 添加门店标记
     */
    private void addShopMarkers() {
        // Each shop gets a marker whose extras hold the entity under "entity", which the marker
        // listener reads back.
        List<ShopEntity> shops = UserUtils.getShopList();
        for (int i = 0; i < shops.size(); i++) {
            ShopEntity shopEntity = shops.get(i);
            // shopId is parsed on every pass. A non-numeric id throws NumberFormatException, which
            // initMap's catch absorbs.
            if (Integer.parseInt(shopId) == shopEntity.getId()) {
                shop = shopEntity;
            }

            LatLng point = new LatLng(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());
            BitmapDescriptor markerLoc = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_mendianditu);
            MarkerOptions markerOptions = new MarkerOptions().position(point).icon(markerLoc);
            Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", shopEntity);
            marker.setExtraInfo(bundle);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickFinish(View view) {
        finish();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Disables the location layer and destroys the MapView before the base class teardown.
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both analytics helpers record the click before navigation starts.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        navigateToShop();
    }


    /**
     * 启动导航
     */
    private void navigateToShop() {
        Intent intent = null;
        // With both apps installed, the picker dialog opens. With only app 0, a transit direction
        // intent from the saved user location to the shop is launched. With only app 1, a map-view
        // intent at the shop is launched. With neither, a toast is shown.
        if (navAppInstalled[0] == 1 && navAppInstalled[1] == 1) {
            navDialog.show();
        } else if (navAppInstalled[0] == 1) {
            try {
                // Intent.getIntent parses the URI string. A parse failure or an activity that
                // cannot be started falls to the toast in the catch.
                intent = Intent.getIntent("intent://map/direction?origin=latlng:"
                        + UserUtils.getLatitude() + "," + UserUtils.getLongitude()
                        + "|name:起点&destination=latlng:"
                        + shop.getLatitude() + "," + shop.getLongitude() + "|name:"
                        + shop.getName() + "&mode=transit&region=上海&src=observerapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(this, "请安装百度地图或高德地图");
            }
        } else if (navAppInstalled[1] == 1) {
            try {
                intent = Intent.getIntent("androidamap://viewMap?sourceApplication=示例应用&poiname="
                        + shop.getName()
                        + "&lat=" + shop.getLatitude()
                        + "&lon=" + shop.getLongitude()
                        + "&dev=0");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(this, "请安装百度地图或高德地图");
            }
        } else {
            ToastUtils.show(this, "请安装百度地图或高德地图");
        }
    }


    /**
     * 判断应用是否安装
     */
    public boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names count as not installed. Otherwise getApplicationInfo throws
        // NameNotFoundException when the package is absent, and the flag also matches packages
        // uninstalled with their data kept.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 检测地图应用安装情况
     */
    private void checkNavApps() {
        // Runs once during initViews, so the navigation choice reflects the apps installed when
        // the screen opened.
        if (isAppInstalled(this, "com.baidu.BaiduMap")) {
            navAppInstalled[0] = 1;
        } else {
            navAppInstalled[0] = -1;
        }

        if (isAppInstalled(this, "com.autonavi.minimap")) {
            navAppInstalled[1] = 1;
        } else {
            navAppInstalled[1] = -1;
        }

        // The picker exists only in the both-installed case, which is the only case where
        // navigateToShop shows it.
        if (navAppInstalled[0] == 1 && navAppInstalled[1] == 1) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_map_navigation, null);
            navDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOnClickListener((dialog, v) -> {
                        Intent intent = null;
                        // Each map option builds the same URI as the matching single-app branch of
                        // navigateToShop, apart from the origin name text, then dismisses the
                        // dialog. Cancel only dismisses.
                        switch (v.getId()) {
                            case R.id.tv_baidu_map:
                                try {
                                    intent = Intent.getIntent("intent://map/direction?origin=latlng:"
                                            + UserUtils.getLatitude() + "," + UserUtils.getLongitude()
                                            + "|name:我的位置&destination=latlng:"
                                            + shop.getLatitude() + "," + shop.getLongitude() + "|name:"
                                            + shop.getName() + "&mode=transit&region=上海&src=observerapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                                dialog.dismiss();
                                break;
                            case R.id.tv_gaode_map:
                                try {
                                    intent = Intent.getIntent("androidamap://viewMap?sourceApplication=示例应用&poiname="
                                            + shop.getName()
                                            + "&lat=" + shop.getLatitude()
                                            + "&lon=" + shop.getLongitude()
                                            + "&dev=0");
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                        }
                    })
                    .create();
        }
    }

}
