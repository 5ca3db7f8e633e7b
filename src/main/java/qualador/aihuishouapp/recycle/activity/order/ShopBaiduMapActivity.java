/*
 * Shows one shop on a Baidu map from Intent extras and lets the user dial it, view its picture or
 * pick it. initViews parses the coordinate and text extras into fields and fills the header, and
 * loadData then reads those fields to place a marker, a name bubble and the camera, so it depends
 * on initViews having run first. The phone dialog is built before the extras are read, which is
 * why its number is set a second time once the phone extra is known. When the activity is opened
 * in selection mode, the confirm button returns the shop name and id to the caller.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.dialog.ShopImgDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.daasuu.bl.BubbleLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Locale;
import org.apache.log4j.Logger;

public class ShopBaiduMapActivity extends AppBaseActivity {
    private Logger gLogger = Logger.getLogger(getClass());
    public static final String EXTRA_SHOP_PHONE_URL ="shop_phone";
    public static final String EXTRA_SHOP_NAME = "shop_name";
    public static final String EXTRA_SHOP_ID_URL="shop_id";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LOGITUDE = "logitude";
    public static final String EXTRA_SHOP_ADDRESS = "shop_address";
    public static final String EXTRA_IS_SELECT_SHOP_URL="is_select_shop";
    public static final String EXTRA_SHOP_IMG_URL="shop_imgUrl";
    private String shopAddress;
    boolean selectShop;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_btn_sure)
    TextView tvBtnTrue;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    private BaiduMap baiduMap;
    private Double latitude;
    private Double longitude;
    private String shopName;
    private String shopPhone;
    private DialogPlus phoneDialog;
    private String shopImgUrl;
    /**
     * Defaults to 0 when the caller passes no shop id extra.
     */
    private int shopId;
    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Initialises the Baidu map SDK before setContentView, since the layout inflates the
        // MapView bound below.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_baidumap_shop);
        ButterKnife.bind(this);
        // Built while shopPhone is still null, so the dialog's number is filled in again once the
        // phone extra is read.
        initDialog();
        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        Intent intent = getIntent();
        // Any exception here, such as a missing or non-numeric coordinate making parseDouble
        // throw, skips every later step in the block, so name, address, phone and selectShop keep
        // their defaults and the phone text never gets its click listener.
        try {
            latitude = Double.parseDouble(intent.getStringExtra(EXTRA_LATITUDE));
            longitude = Double.parseDouble(intent.getStringExtra(EXTRA_LOGITUDE));
            shopName = intent.getStringExtra(EXTRA_SHOP_NAME);
            shopId=intent.getIntExtra(EXTRA_SHOP_ID_URL,0);
            selectShop=intent.getBooleanExtra(EXTRA_IS_SELECT_SHOP_URL,false);
            if (shopName != null && shopName.contains("(离我最近)")) {
                // Cuts the name at the first occurrence of the marker text, e.g. "Shop A(离我最近)"
                // becomes "Shop A"; a name without the marker is kept whole.
                shopName = shopName.substring(0, shopName.indexOf("(离我最近)"));
            }
            shopAddress = intent.getStringExtra(EXTRA_SHOP_ADDRESS);
            shopPhone = intent.getStringExtra(EXTRA_SHOP_PHONE_URL);
            ((TextView) phoneDialog.findViewById(R.id.phone_tv)).setText(shopPhone);
            shopImgUrl=intent.getStringExtra(EXTRA_SHOP_IMG_URL);
            tvTitle.setText(shopName);
            tvPhone.setText(shopPhone);
            tvPhone.setOnClickListener(this::onPhoneClick);
            tvShopAddress.setText(shopAddress);
        } catch (Exception e) {
            gLogger.debug("获取门店坐标出错！");
        }
        // selectShop is still false here whenever parsing threw before the flag was read.
        if(selectShop){
            tvBtnTrue.setVisibility(View.VISIBLE);
        }
    }

    void onPhoneClick(View view) {
        phoneDialog.show();
    }

    /**
     * Unboxes latitude and longitude, so it returns first, drawing nothing, if the coordinate extras
     * failed to parse in initViews.
     */
    @Override
    protected void loadData() {
        if (latitude == null || longitude == null) {
            return;
        }
        //定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.activity_shop_map_loca_icon);
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        // Inflated without a parent, so it is measured by hand before its width is used.
        BubbleLayout bl = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.map_marker, null);
        TextView tvName = bl.findViewById(R.id.tv_time);
        tvName.setText(shopName);
        //measure BubbleLayout to get width and height of the layout
        bl.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //set the arrow position near the middle of the bubble
        bl.setArrowPosition(bl.getMeasuredWidth() / 2.0F - 10.0F);
        // The bubble, with its arrow at half its measured width minus 10 (a 200-pixel bubble puts
        // it at 90), is pinned to the marker point with a vertical offset of -87.
        InfoWindow mInfoWindow = new InfoWindow(bl, point, -87);
        baiduMap.showInfoWindow(mInfoWindow);
//在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        baiduMap.setMyLocationEnabled(true);
        LatLng cenpt = point;
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newLatLng(cenpt);
//改变地图状态
        baiduMap.animateMapStatus(mMapStatusUpdate);
        // Applies zoom level 16 at once, right after starting the animated move to the shop point.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Handles taps on back, the shop picture and confirm; only the confirm case sets a result.
     */
    @OnClick({R.id.iv_back_icon, R.id.tv_btn_sure,R.id.iv_shop_icon})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.iv_shop_icon:
                // shopImgUrl is null if the extra was absent or parsing threw before it was read.
                ShopImgDialog dialog =new ShopImgDialog(this,shopImgUrl);
                dialog.show();
                break;
            case R.id.tv_btn_sure:
                // Hands the trimmed name and the shop id back to the activity that started this
                // one for a result.
                setResult(RESULT_OK, new Intent()
                        .putExtra("shopName", shopName)
                        .putExtra("shopId", shopId)
                );
                finish();
                break;
        }
    }


    /**
     * Wraps the dial layout in a centred, cancelable DialogPlus whose clicks go to
     * onDialogItemClick; it is shown only later, from the phone text.
     */
    protected void initDialog() {
        View mDialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_dial, null);
        ((TextView) mDialogView.findViewById(R.id.phone_tv)).setText(shopPhone);

        phoneDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(mDialogView))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onDialogItemClick)
                .create();
    }

    /**
     * Cancel just closes; call opens the system dialer prefilled through a tel: URI, which places
     * no call by itself, then closes the dialog.
     */
    void onDialogItemClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dialog.dismiss();
                break;
            case R.id.call_tv:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse(String.format(Locale.getDefault(), "tel:%s", shopPhone));
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
