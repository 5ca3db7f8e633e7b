/*
 * Lets the user choose an on-site pickup address on a Baidu map and a pickup date, then stores
 * both in the shared transaction and opens FaceRecycleActivity. loadData starts two independent
 * flows: a location fix, only if permission is granted, and a pickup-date request whose success
 * starts the service-area request. The fix and the areas can arrive in either order, so both the
 * location listener and the overlay response test currentLocation against serviceAreas. A point
 * inside a polygon fills the address directly. Outside every polygon, in the configured city the
 * nearest door point is fetched and reverse-geocoded; in another city the map moves to the
 * configured city instead. Map taps, POI taps and the address-picker result each replace the
 * single door marker.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.entity.ChangeAddressToLocation;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.request.GetOndoorOverlayRequest;
import qualador.aihuishouapp.recycle.request.GetPickUpdatesRequest;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.request.BaseRequest;
import com.qualador.commonlibrary.utils.BaseUtil;
import qualador.aihuishouapp.basics.utils.RxPermissionUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as IRequestListener for both request objects below; OnRequestResponse tells them apart by
 * reference, not by type.
 */
public class FaceRecycleOndoorActivity extends TransactionBaseActivity implements IRequestListener {

    /**
     * Compared by identity in OnRequestResponse, so each request must stay the same instance for
     * the activity's life.
     */
    GetPickUpdatesRequest pickUpdatesRequest = new GetPickUpdatesRequest(this);
    GetOndoorOverlayRequest ondoorOverlayRequest = new GetOndoorOverlayRequest(this);
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_address1)
    TextView tvAddress1;
    @BindView(R.id.et_address2)
    EditText etAddress2;
    @BindView(R.id.tv_face_time)
    TextView tvFaceTime;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_today_tag)
    TextView tvTodayTag;
    private BaiduMap baiduMap;
    /**
     * Server timestamp string of the chosen date, set to the first date on load or from the
     * picker, and parsed with Long.parseLong when next is pressed.
     */
    private String pickUpTimestamp;
    OptionsPickerView<PickUpdateData> timePicker = null;
    /**
     * Replaced wholesale by buildPickUpTimes; the picker's first-column index maps straight into
     * this list.
     */
    ArrayList<PickUpdateData> pickUpDates = new ArrayList<>();
    SearchAddressService addressService = HttpMethods.getInstance().getAddressService();
    /**
     * One inner list of vertices per service area, as returned by the overlay request.
     */
    List<List<SupportAddressEntity.DataBean>> supportAddresses = new ArrayList<>();
    /**
     * The same areas as LatLng lists, rebuilt by drawServiceAreas, used by checkInServiceArea and
     * handed to the address picker screen.
     */
    List<List<LatLng>> serviceAreas = new ArrayList<>();
    /**
     * Result of the last checkInServiceArea call that got past its early return; an early return
     * leaves the old value, initially false.
     */
    private boolean inServiceArea;
    private LocationClient locationClient;
    private MyLocationListener locationListener;
    /**
     * The single door marker; map taps and the picker result remove it before adding a new one.
     */
    private Marker doorMarker;
    /**
     * Set only by the location listener when a fix has a city, so a non-null value also means
     * locationClient was created.
     */
    private BDLocation currentLocation;
    /**
     * Drops map and POI taps while a reverse-geocode is in flight; cleared on success, error,
     * completion and on the out-of-area branch.
     */
    private boolean addressLookupBusy;
    @Inject
    CommonService commonService;

    @Override
    protected void initInject() {
        // commonService is injected here; searchAddressNearWithPoint depends on it being present.
        AppApplication.get().getTransactionComponent().inject(this);
    }

    @Override
    protected void initVars() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The Baidu map SDK has to be initialized with the application context before a MapView is
        // used.
        SDKInitializer.initialize(AppApplication.getAppContext());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_face_ondoor_layout);
        ButterKnife.bind(this);

        baiduMap = mMapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);

        // Selections go through selectPickUpTime, which uses only the first column index.
        timePicker = new OptionsPickerView<PickUpdateData>(this);
        timePicker.setOnoptionsSelectListener((options1, option2, options3) -> selectPickUpTime(options1, option2, options3));

        // Each text stream maps to whether its field is non-empty, and combineLatest ANDs the
        // latest three, so nothing is emitted until all three have emitted. Example: address and
        // time filled but detail empty gives true, false, true, so the result is false and next
        // stays disabled.
        Observable.combineLatest(RxTextView.textChanges(tvAddress1).map(charSequence -> charSequence.length() > 0),
                RxTextView.textChanges(etAddress2).map(charSequence -> charSequence.length() > 0),
                RxTextView.textChanges(tvFaceTime).map(charSequence -> !TextUtils.isEmpty(charSequence)),
                (aBoolean, aBoolean2, aBoolean3) -> aBoolean && aBoolean2 && aBoolean3
        )
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // distinctUntilChanged upstream means setEnabled runs only when the combined
                    // state flips.
                    setNextButtonEnabled(aBoolean);
                });


        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A second tap while a lookup runs is ignored, not queued.
                if (addressLookupBusy) {
                    return;
                }
                addressLookupBusy = true;
                // Refreshes inServiceArea for the tapped point; with no areas loaded yet it
                // returns early and the previous value decides the branch below.
                checkInServiceArea(new SearchAddressEntity.ResultBean.LocationBean(latLng.latitude, latLng.longitude));
                if (inServiceArea) {
                    //清除上一次的标记
                    if (doorMarker != null) {
                        doorMarker.remove();
                    }
                    // Reverse-geocodes the tapped point with RetryWithDelay(3, 2000), bound to the
                    // lifecycle so results are dropped once the activity ends, and observed on the
                    // main thread because the handlers touch views.
                    addressService.changeAddress(HttpMethods.getInstance().getChangeAddressparams(latLng.latitude + "", latLng.longitude + ""))
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2000))
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                addressLookupBusy = false;
                                changeAddressEntity entity = o;
                                // Only status 0 places the marker and address; any other status
                                // just clears the busy flag, with the old marker already removed
                                // and the address unchanged.
                                if (entity.getStatus() == 0) {
                                    //聚合图标路径
                                    BitmapDescriptor icon = BitmapDescriptorFactory
                                            .fromResource(R.mipmap.door_icon_location);
                                    //标记
                                    OverlayOptions option = new MarkerOptions()
                                            .position(latLng)
                                            .icon(icon);
                                    // Kept so the next tap or picker result can remove it.
                                    doorMarker = (Marker) baiduMap.addOverlay(option);
                                    tvAddress1.setText(entity.getResult().getFormatted_address());
                                    //气泡：区域
                                    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.location_my_loca_ondoor_address, null);
                                    //得到经纬度
                                    LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
                                    // Bubble offset for tap results; applyNearestAddress and
                                    // onActivityResult use -127 instead.
                                    int yOff = -107;
                                    //创建InfoWindow
                                    final InfoWindow mInfoWindow = new InfoWindow(view, ll, yOff);
                                    baiduMap.showInfoWindow(mInfoWindow);
                                }
                            }, throwable -> {
                                addressLookupBusy = false;
                                // On failure the bubble is hidden; the previous marker was already
                                // removed before the request started.
                                baiduMap.hideInfoWindow();
                                ToastUtils.showToast(FaceRecycleOndoorActivity.this, throwable);
                            }, () -> addressLookupBusy = false);
                } else {
                    addressLookupBusy = false;
                    // No request starts on this branch, so the busy flag is cleared at once.
                    ToastUtils.showToast(FaceRecycleOndoorActivity.this, "当前地址不支持上门");
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                if (addressLookupBusy) {
                    return false;
                }
                LatLng latLng = mapPoi.getPosition();
                addressLookupBusy = true;
                checkInServiceArea(new SearchAddressEntity.ResultBean.LocationBean(latLng.latitude, latLng.longitude));
                if (inServiceArea) {
                    //清除上一次的标记
                    if (doorMarker != null) {
                        doorMarker.remove();
                    }
                    addressService.changeAddress(HttpMethods.getInstance().getChangeAddressparams(latLng.latitude + "", latLng.longitude + ""))
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(3, 2000))
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                addressLookupBusy = false;
                                changeAddressEntity entity = o;
                                if (entity.getStatus() == 0) {
                                    //聚合图标路径
                                    BitmapDescriptor icon = BitmapDescriptorFactory
                                            .fromResource(R.mipmap.door_icon_location);
                                    //标记
                                    OverlayOptions option = new MarkerOptions()
                                            .position(latLng)
                                            .icon(icon);
                                    doorMarker = (Marker) baiduMap.addOverlay(option);
                                    tvAddress1.setText(entity.getResult().getFormatted_address());
                                    //气泡：区域
                                    View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.location_my_loca_ondoor_address, null);
                                    //得到经纬度
                                    LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
                                    int yOff = -107;
                                    //创建InfoWindow
                                    final InfoWindow mInfoWindow = new InfoWindow(view, ll, yOff);
                                    baiduMap.showInfoWindow(mInfoWindow);
                                }

                            }, throwable -> {
                                addressLookupBusy = false;
                                baiduMap.hideInfoWindow();
                                ToastUtils.showToast(FaceRecycleOndoorActivity.this, throwable);
                            }, () -> addressLookupBusy = false);
                } else {
                    addressLookupBusy = false;
                    ToastUtils.showToast(FaceRecycleOndoorActivity.this, "当前地址不支持上门");
                }

                return false;
            }
        });
    }

    /**
     * Only the first picker column is used; any exception from setPickUpTime is swallowed, so the
     * previously shown time stays.
     */
    void selectPickUpTime(int options1, int option2, int options3) {
        try {
            setPickUpTime(options1);
        } catch (Exception e) {

        }
    }

    void setNextButtonEnabled(Boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    /**
     * Label and timestamp come from the same pickUpDates entry, keeping the shown time and the
     * stored value in step.
     */
    private void setPickUpTime(int options1) {
        tvFaceTime.setText("预约上门：" + pickUpDates.get(options1).getPickerViewText());
        pickUpTimestamp = pickUpDates.get(options1).getTimestamp();
    }

    @Override
    protected void loadData() {
        // Location work starts only if fine location is granted; on denial no client is created
        // and currentLocation stays null.
        RxPermissionUtil.createRxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(locGranted -> {
                    if (locGranted) {
                        locationClient = new LocationClient(FaceRecycleOndoorActivity.this);
                        locationListener = new MyLocationListener();
                        locationClient.registerLocationListener(locationListener);
                        configureLocationOptions();
                        locationClient.start();
                        // This placeholder text is also what the next button checks to refuse
                        // continuing while locating.
                        tvAddress1.setText("正在定位上门地址...");
                    }
                });
        // Dates are requested whether or not permission is granted; their success chains the
        // service-area request.
        pickUpdatesRequest.executeAsync();
    }

    @OnClick({R.id.iv_back_icon, R.id.tv_address1, R.id.rl_face_time, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.tv_address1:
                // Opens the address picker with the current service areas; its result returns
                // through onActivityResult under request code 1001.
                FaceAddressLocaActivity.intentForResult(this, serviceAreas, 1001);
                break;
            case R.id.rl_face_time:
                timePicker.show();
                break;
            case R.id.btn_next:
                // Continues only when the address text differs from the locating placeholder; the
                // address line plus the typed detail form the full address, and pickup type is
                // fixed to 1 here.
                if (!"正在定位上门地址...".equals(tvAddress1.getText().toString())) {
                    Intent intent = new Intent();
                    transaction.setPickUpType(1);
                    // pickUpTimestamp must already hold a value from the default date or the
                    // picker for this parse to succeed.
                    transaction.setPickUpDate(Long.parseLong(pickUpTimestamp));
                    transaction.setAddress(tvAddress1.getText().toString() + etAddress2.getText().toString());
                    intent.setClass(this, FaceRecycleActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void OnRequestResponse(BaseRequest baseRequest) {
        // The overlay request starts only after the pickup dates succeed, so service areas are
        // never drawn without a date list. pickUpDates.get(0) is read only when the server returns
        // at least one date.
        if (baseRequest == pickUpdatesRequest) {
            // Error code 0 counts as success; any other code leaves the picker without options and
            // no areas are requested.
            if (pickUpdatesRequest.getErrorCode() == 0) {
                ondoorOverlayRequest.executeAsync();
                // The raw list is cast to ArrayList<String>; buildPickUpTimes may also reveal the
                // today tag.
                pickUpDates = buildPickUpTimes((ArrayList<String>) pickUpdatesRequest.getList());
                timePicker.setPicker(pickUpDates);
                timePicker.setCyclic(false);
                timePicker.setCancelable(true);
                if (!pickUpDates.isEmpty()) {
                    tvFaceTime.setText("预约上门：" + pickUpDates.get(0).getPickerViewText());
                    pickUpTimestamp = pickUpDates.get(0).getTimestamp();
                }
            }
        } else if (baseRequest == ondoorOverlayRequest) {
            // The isFinishing check stops drawing onto a map that is being torn down.
            if (ondoorOverlayRequest.isSuccess() && !isFinishing()) {
                try {
                    supportAddresses = ondoorOverlayRequest.getSupportAddressEntity().getData();
                    drawServiceAreas((ArrayList<List<SupportAddressEntity.DataBean>>) supportAddresses);
                    // Covers a location fix that arrived before the areas: the listener could not
                    // decide then, so the containment check repeats here.
                    if (currentLocation != null) {
                        checkInServiceArea(new SearchAddressEntity.ResultBean.LocationBean(currentLocation.getLatitude(), currentLocation.getLongitude()));
                        if (inServiceArea) {
                            tvAddress1.setText(currentLocation.getAddrStr());
                        } else {
                            //当前城市和服务城市一致，查询附近上门点；否则引导至服务城市选择收货地址
                            if (!currentLocation.getCity().contains(AppApplication.get().getCityName())) {
                                tvAddress1.setText("");
                                tvAddress1.setHint("请选择市/区/县");
                                loadCityAddress();
                                // locationClient is non-null here because currentLocation is only
                                // ever set by its listener.
                                locationClient.stop();
                                locationClient.unRegisterLocationListener(locationListener);
                            } else {
                                // Same city but outside every polygon, so the nearest door point
                                // is fetched.
                                searchAddressNearWithPoint();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions in this block are printed and otherwise ignored.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds serviceAreas in server order, one LatLng list per area, then draws a translucent
     * polygon for each; an empty area still adds an empty list, so indexes match supportAddresses.
     */
    private void drawServiceAreas(ArrayList<List<SupportAddressEntity.DataBean>> supportAddresses) {
        serviceAreas.clear();
        for (int j = 0; j < supportAddresses.size(); j++) {

            List<LatLng> pts = new ArrayList<>();
            if (!Util.isListEmpty(supportAddresses.get(j))) {
                for (int i = 0; i < supportAddresses.get(j).size(); i++) {
                    pts.add(new LatLng(supportAddresses.get(j).get(i).getLat(), supportAddresses.get(j).get(i).getLng()));
                }
            }
            serviceAreas.add(pts);
        }

        for (List<LatLng> pts : serviceAreas) {
            // Only areas with more than three vertices are drawn; a triangle of exactly three
            // points is skipped on the map but stays in serviceAreas for the containment test.
            if (pts.size() > 3) {
                OverlayOptions mPolygon = new PolygonOptions()
                        .points(pts)
                        .stroke(new Stroke(1, 0x333782FF))
                        .fillColor(0x333782FF);

                baiduMap.addOverlay(mPolygon);
            }
        }

    }

    /**
     * Wraps each timestamp string with its formatted date-and-week label. Now is formatted by the
     * same helper from currentTimeMillis / 1000, so the list is treated as second-based, and the
     * today tag shows when any label contains today's label.
     */
    private ArrayList<PickUpdateData> buildPickUpTimes(ArrayList<String> list) {
        ArrayList<PickUpdateData> options1Items = new ArrayList<>();
        for (String timeStamp : list) {
            options1Items.add(new PickUpdateData(TimeUtils.timestampTodateAndWeek_(timeStamp), timeStamp));
            if (TimeUtils.timestampTodateAndWeek_(timeStamp).contains(TimeUtils.timestampTodateAndWeek_(System.currentTimeMillis() / 1000 + ""))) {
                // The tag is only ever made visible, here; nothing hides it again.
                tvTodayTag.setVisibility(View.VISIBLE);
            }
        }
        return options1Items;
    }

    @Override
    public void onRequestTimeBeyondAppoint() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open time picker; only otherwise is the transaction's step-one exit
        // recorded before leaving.
        if (timePicker.isShowing()) {
            timePicker.dismiss();
        } else {
            transaction.onRecoverStepOneExit();
            super.onBackPressed();
        }
    }

    /**
     * Receives location fixes; the text built below is only logged, and the client is stopped and
     * unregistered at the end of the callback.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());// 单位：公里每小时
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // Logged with tag locdebug; nothing else reads the buffer.
            Log.e("locdebug", "PersonCenterNewFragment BaiduLocationApi : " + location.getCity() + sb.toString());
            // A fix without a city is skipped, apart from stopping the client at the end.
            if (location.getCity() == null || location.getCity().equals("")) {
                //Nothing
            } else {
                //聚合当前地点的图标上门位置
                currentLocation = location;
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.location_my_loca_me, null);
                // The inflated layout is rendered to a bitmap because the marker icon takes a
                // BitmapDescriptor rather than a view.
                BitmapDescriptor icon2 = BitmapDescriptorFactory.fromBitmap(captureViewBitmap(view));
                OverlayOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(icon2);
                //标记
                baiduMap.addOverlay(option);

                // If areas have not loaded, inServiceArea keeps its old value and
                // OnRequestResponse repeats the check after drawing.
                checkInServiceArea(new SearchAddressEntity.ResultBean.LocationBean(location.getLatitude(), location.getLongitude()));
                if (inServiceArea) {
                    // Strips a leading two-character 中国 prefix from the address, so 中国 followed by
                    // the rest becomes just the rest.
                    tvAddress1.setText(location.getAddrStr().startsWith("中国") ? location.getAddrStr().substring(2) : location.getAddrStr());
                }
                //当前城市和服务城市一致，查询附近上门点；否则引导至服务城市选择收货地址
                if (!location.getCity().contains(AppApplication.get().getCityName())) {
                    tvAddress1.setText("");
                    tvAddress1.setHint("请选择市/区/县");
                    // Geocodes the configured city to recenter the map there; the early return
                    // below skips the second stop and unregister.
                    loadCityAddress();
                    locationClient.stop();
                    locationClient.unRegisterLocationListener(locationListener);
                    return;
                } else {
                    // Centering and zoom failures are swallowed so the area handling below still
                    // runs.
                    try {
                        // 告诉地图，我要去哪
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                        // 用动画将地图移动过去
                        baiduMap.animateMapStatus(mapStatusUpdate);
                        // 设置当前地图的缩放大小
                        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
                    } catch (Exception e) {
                    }
                    // The nearest-point search starts here only when areas are known; otherwise
                    // OnRequestResponse starts it after drawing them.
                    if (!inServiceArea && !Util.isListEmpty(serviceAreas)) {
                        searchAddressNearWithPoint();
                    }
                }
            }
            // Reached after a fix with or without a city, so the client stops after the first
            // callback that gets here.
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
    }

    /**
     * Geocodes the configured city name and, on status 0, centers the map there at zoom 16; errors
     * are shown as a toast.
     */
    private void loadCityAddress() {
        addressService.geocode(HttpMethods.getInstance().getGeocodeParams(AppApplication.get().getCityName()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe(me -> {
                    ChangeAddressToLocation addressToLocation = me;

                    if (addressToLocation.getStatus() == 0) {
                        //移动地图到市区
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(addressToLocation.getResult().getLocation().getLat(), addressToLocation.getResult().getLocation().getLng()));
                        // 用动画将地图移动过去
                        baiduMap.animateMapStatus(mapStatusUpdate);
                        // 设置当前地图的缩放大小
                        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
                    }
                }, (me) -> ToastUtils.showToast(FaceRecycleOndoorActivity.this, me));
    }

    /**
     * Needs currentLocation to be set. Asks the server for the nearest on-site point in the
     * current city, passing longitude before latitude, reverse-geocodes it through
     * toAddressObservable and shows it with applyNearestAddress.
     */
    public void searchAddressNearWithPoint() {
        commonService.getNearestOndoorPoint(AppApplication.get().getCityId(), currentLocation.getLongitude(), currentLocation.getLatitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(this.bindToLifecycle())
                .flatMap(entity -> toAddressObservable(entity))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe((Object realResponse) -> applyNearestAddress(realResponse)
                        , (me) -> showPickUpError(me));
    }

    /**
     * Chooses the next stream: code "200" reverse-geocodes the point's lat and lng with retries,
     * and any other code becomes an ApiException that ends in showPickUpError.
     */
    Observable toAddressObservable(SingletonResponseEntity pointEntity) {
        return "200".equals(pointEntity.getCode()) ?
                addressService.changeAddress(HttpMethods.getInstance().getChangeAddressparams(((PointEntity) pointEntity.getData()).getLat() + "", ((PointEntity) pointEntity.getData()).getLng() + ""))
                        .retryWhen(new RetryWithDelay(3, 2000)) :
                Observable.error(new ApiException(pointEntity.getCode(), pointEntity.getMessage()));
    }

    /**
     * On status 0 shows the recommended address, door marker and bubble, centers and zooms the
     * map, and tells the user the own location is not served; any other status does nothing.
     */
    void applyNearestAddress(Object realResponse) {
        changeAddressEntity nearestAddress = (changeAddressEntity) realResponse;
        if (nearestAddress.getStatus() == 0) {
            tvAddress1.setText(nearestAddress.getResult().getFormatted_address());
            //聚合当前地点的图标上门位置
            LatLng latLng = new LatLng(nearestAddress.getResult().getLocation().getLat(), nearestAddress.getResult().getLocation().getLng());

            //聚合图标路径
            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.door_icon_location);
            //标记
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(icon);
            doorMarker = (Marker) baiduMap.addOverlay(option);

            //气泡：位置
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.location_my_loca_ondoor_address, null);
            //得到经纬度
            LatLng ll = new LatLng(latLng.latitude, latLng.longitude);
            int yOff = -127;
            //创建InfoWindow
            final InfoWindow mInfoWindow = new InfoWindow(view, ll, yOff);
            baiduMap.showInfoWindow(mInfoWindow);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
            // 用动画将地图移动过去
            baiduMap.animateMapStatus(mapStatusUpdate);

            // 设置当前地图的缩放大小
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
            ToastUtils.showToast(FaceRecycleOndoorActivity.this, "当前位置不支持上门，已为你推荐附近上门地址");
        }
    }

    /**
     * Reached from the error path of searchAddressNearWithPoint, where the value is a Throwable.
     */
    void showPickUpError(Object me) {
        ToastUtils.showToast(FaceRecycleOndoorActivity.this, (Throwable) me);
    }

    /**
     * Sets inServiceArea by testing the point against each polygon and stopping at the first hit.
     * It returns without touching the flag when no areas exist, the bean is null or either
     * coordinate is exactly 0, so such a point keeps the previous answer.
     */
    private void checkInServiceArea(SearchAddressEntity.ResultBean.LocationBean locationBean) {
        if (BaseUtil.isListEmpty(serviceAreas) || locationBean == null || locationBean.getLat() == 0 || locationBean.getLng() == 0) {
            return;
        }
        inServiceArea = false;
        for (int i = 0; i < serviceAreas.size(); i++) {
            if (SpatialRelationUtil.isPolygonContainsPoint(serviceAreas.get(i), new LatLng(locationBean.getLat(), locationBean.getLng()))) {
                inServiceArea = true;
                break;
            }
        }
    }

    private void configureLocationOptions() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系

        // 1000 * 60 * 30 = 1,800,000 ms, a thirty-minute interval.
        int span = 1000 * 60 * 30;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        // The listener relies on this, since it reads getCity and getAddrStr.
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps

        locationClient.setLocOption(option);
    }

    /**
     * Renders a view that is not on screen to a bitmap at its natural size: UNSPECIFIED specs let
     * it measure itself, layout places it at the origin, and the drawing cache is then copied.
     */
    private Bitmap captureViewBitmap(View view) {
        //打开图像缓存
        view.setDrawingCacheEnabled(true);
        //必须调用measure和layout方法才能成功保存可视组件的截图
        // 测量View大小
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 发送位置和尺寸到View及其所有的子View
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 得到bitmap图像
        view.buildDrawingCache();

        //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must follow the activity's resume and pause.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient exists only if location permission was granted.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        // Releases the map view after the activity's own teardown.
        mMapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result from the picker opened with 1001 is used; its data carries
        // address, lat and lon extras.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String matchedAddress = data.getStringExtra("address");
            tvAddress1.setText(matchedAddress);
            // The picked address is treated as served without a polygon test.
            inServiceArea = true;
            //清除上一次的标记
            if (doorMarker != null) {
                doorMarker.remove();
            }
            // A missing lat or lon extra becomes 0.
            LatLng doorAddressPoint = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lon", 0));
            //聚合图标路径
            BitmapDescriptor icon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.door_icon_location);
            //标记
            OverlayOptions option = new MarkerOptions()
                    .position(doorAddressPoint)
                    .icon(icon);
            doorMarker = (Marker) baiduMap.addOverlay(option);
            //气泡：区域
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.location_my_loca_ondoor_address, null);
            //得到经纬度
            LatLng ll = new LatLng(doorAddressPoint.latitude, doorAddressPoint.longitude);
            int yOff = -127;
            //创建InfoWindow
            final InfoWindow mInfoWindow = new InfoWindow(view, ll, yOff);
            baiduMap.showInfoWindow(mInfoWindow);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
            // 用动画将地图移动过去
            baiduMap.animateMapStatus(mapStatusUpdate);

            // 设置当前地图的缩放大小
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
            // After a 198 ms delay the detail field gets focus and the soft keyboard; the Timer
            // runs on its own thread, so the view work is posted to the UI thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    FaceRecycleOndoorActivity.this.runOnUiThread(() -> {
                        etAddress2.setFocusable(true);
                        etAddress2.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(etAddress2, InputMethodManager.SHOW_IMPLICIT);
                    });
                }
            }, 198);

        }
    }

}
