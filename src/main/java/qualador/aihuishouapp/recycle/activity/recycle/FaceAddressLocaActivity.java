/*
 * Lets the user choose a pickup address from their current location, from points of interest near
 * it, or from keyword suggestions, and sends the choice back to the caller through setResult.
 * Callers launch it with start or intentForResult, which pack pickup types, service-area polygons
 * and an express flag into the intent. initData reads those extras, binds the views and starts
 * locating. A successful fix triggers a Baidu reverse geocode that fills the nearby list.
 * Debounced typing triggers suggestion searches that feed showSearchResult. Unless the express
 * flag is set, every picked point is tested against the polygons, and the id of the polygon that
 * contains it is returned.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.basics.utils.ArrayUtil;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.NearAddressAdapter;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ChangeAddressEntity;
import qualador.aihuishouapp.recycle.entity.OverlayLatLng;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.utils.ToastKt;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.widget.ClearableEditText;
import qualador.aihuishouapp.recycle.service.CommonService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.opensource.thirdparty.baidu.BaiduSDKManager;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * 修改地址
 */
public class FaceAddressLocaActivity extends BaseCompatActivity {
    @BindView(R.id.tv_search)
    ClearableEditText editTextWithDel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.rv_near_list)
    RecyclerView rvNearList;
    @BindView(R.id.ll_loca_address)
    LinearLayout llLocaAddress;
    @BindView(R.id.tv_loca_address1)
    TextView tvLocaAddress1;
    @BindView(R.id.tv_loca_address2)
    TextView tvLocaAddress2;
    @BindView(R.id.tv_shop_recycle)
    TextView mShopRecycleTv;
    @BindView(R.id.tv_express_recycle)
    TextView mExpressRecycleTv;
    @BindView(R.id.btn_use_address)
    TextView btnUseAddress;
    @BindView(R.id.tv_error_content)
    TextView tvErrorContent;
    @BindView(R.id.tv_over_content)
    TextView tvOverContent;
    @BindView(R.id.ll_address_error)
    LinearLayout llAddressError;
    @BindView(R.id.ll_address_overlay)
    LinearLayout llAddressOverlay;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @Inject
    CommonService commonService;
    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter showing stale data.
     */
    private List<ChangeAddressEntity.ResultBean.PoisBean> nearPois = new ArrayList<>();
    private NearAddressAdapter nearAdapter;
    /**
     * Shared with searchAdapter in the same way as nearPois, and refilled only in
     * showSearchResult.
     */
    private List<SearchAddressEntity.ResultBean> searchResults = new ArrayList<>();
    private SearchAddressRecycleViewAdapter searchAdapter;
    private LocationServiceManager locationManager = null;
    /**
     * The last usable fix, still null until the first successful callback. The current-location
     * row does nothing while it is null.
     */
    private LocationEntity location;
    /**
     * Both search objects are created with the activity, get their listeners in initView and are
     * released in onDestroy.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();
    private SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
    /**
     * Stays null when the caller passed no polygons. In that case isInOverlay rejects every point
     * and no nearby POI survives the filter.
     */
    private List<OverlayLatLng> overlays;
    //上门回收类型
    private List<Integer> pickUpTypes;
    /**
     * When true, picks skip the area check, no reverse geocode runs, and results carry no
     * overlayId.
     */
    private boolean fromExpress = false;

    /**
     * 跳转去修改地址
     */
    public static void start(Fragment fragment, ArrayList<OverlayLatLng> supportParams, List<Integer> pickUpTypes, int requestCode) {
        // Delegates with fromExpress set to false, so every pick is checked against the supplied
        // polygons.
        start(fragment, supportParams, pickUpTypes, false, requestCode);
    }

    /**
     * 跳转去修改地址，不传覆盖区域和上门回收类型
     */
    public static void start(Fragment fragment, boolean fromExpress, int requestCode) {
        // Passing nulls means neither list extra is written, so the opened screen keeps overlays
        // and pickUpTypes null.
        start(fragment, null, null, fromExpress, requestCode);
    }

    /**
     * 跳转去修改地址
     *
     * @param fromExpress   是否是从“快递回收”进来的，true：是
     */
    public static void start(Fragment fragment, ArrayList<OverlayLatLng> supportParams, List<Integer> pickUpTypes, boolean fromExpress, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), FaceAddressLocaActivity.class);
        // The cast needs the caller's list to actually be an ArrayList. Empty lists are not
        // written at all, so the screen behaves as if none were given.
        if (!Util.isEmpty(pickUpTypes)) {
            intent.putIntegerArrayListExtra("pickUpType", (ArrayList<Integer>) pickUpTypes);
        }
        if (!Util.isEmpty(supportParams)) {
            intent.putParcelableArrayListExtra("supportBaiduParams", supportParams);
        }
        // Always written here, unlike the two list extras.
        intent.putExtra("is_from_express", fromExpress);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 从选择回收方式页去选上门地址：服务区域以多边形顶点传入，结果回到 activity
     */
    public static void intentForResult(Activity activity, List<List<LatLng>> serviceAreas, int requestCode) {
        // This path never writes is_from_express, so the opened screen runs with fromExpress false
        // and checks every pick against these areas.
        Intent intent = new Intent(activity, FaceAddressLocaActivity.class);
        ArrayList<OverlayLatLng> supportParams = new ArrayList<>();
        for (List<LatLng> area : serviceAreas) {
            // The id is the list size before the add, so three areas get ids 0, 1 and 2 in order.
            // Each vertex list is copied into a new ArrayList.
            supportParams.add(new OverlayLatLng(supportParams.size(), new ArrayList<>(area)));
        }
        // With no areas the extra is omitted, leaving overlays null on the other side.
        if (!supportParams.isEmpty()) {
            intent.putParcelableArrayListExtra("supportBaiduParams", supportParams);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        // Injection runs first, then the extras are read, because initView depends on pickUpTypes
        // and fromExpress. Locating starts last, since its callback writes to views and to the
        // adapter that initView sets up.
        initAppComponent();
        initIntentData();
        initView();
        initLocation();
    }

    private void initIntentData() {
        //百度Sdk初始化
        BaiduSDKManager.init(AppApplication.getInstance());
        Intent intent = getIntent();
        // Without an intent every field keeps its default: no types, no polygons, fromExpress
        // false.
        if (null == intent)
            return;
        if (intent.hasExtra("pickUpType"))
            pickUpTypes = intent.getIntegerArrayListExtra("pickUpType");

        if (intent.hasExtra("supportBaiduParams"))
            overlays = intent.getParcelableArrayListExtra("supportBaiduParams");

        if (intent.hasExtra("is_from_express"))
            fromExpress = intent.getBooleanExtra("is_from_express", false);
    }

    protected void initAppComponent() {
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    protected void initView() {
        //根据上门回收方式进行展示
        if (!Util.isEmpty(pickUpTypes)) {
            // The two checks are independent, so both buttons show when both types are present.
            // Other values show neither.
            if (pickUpTypes.contains(5)) {
                //门店回收
                mShopRecycleTv.setVisibility(View.VISIBLE);
            }
            if (pickUpTypes.contains(4)) {
                //快递上门
                mExpressRecycleTv.setVisibility(View.VISIBLE);
            }
        } else {
            // The out-of-area message is replaced only when no pickup types were passed.
            tvOverContent.setText("\u62b1\u6b49\uff0c\u60a8\u9009\u62e9\u7684\u5730\u5740\u6682\u4e0d\u652f\u6301\u4e0a\u95e8\u56de\u6536~");
        }

        // Hidden until a reverse geocode produces at least one POI inside a service area.
        llNear.setVisibility(View.GONE);
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        searchAdapter = new SearchAddressRecycleViewAdapter(searchResults);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchAdapter);
        // The city check is a substring test against the app's location city, so a result whose
        // city contains that string passes.
        searchAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (!searchResults.get(position).getCity().contains(AppApplication.getInstance().getLocationCity())) {
                ToastUtils.showToast(this, "\u5f53\u524d\u57ce\u5e02\u4e0d\u652f\u6301\u641c\u7d22\u5176\u5b83\u57ce\u5e02\uff0c\u8bf7\u8fd4\u56de\u4fee\u6539\u57ce\u5e02");
                return;
            }
            SearchAddressEntity.ResultBean bean = searchResults.get(position);
            // District and name are joined with no separator.
            String address = bean.getDistrict() + bean.getName();
            SearchAddressEntity.ResultBean.LocationBean location = bean.getLocation();
            //如果是从“快递回收”进来。则不判断是否在上门回收的范围
            if (fromExpress) {
                finishWithResult(address,location.getLat(),location.getLng());
                return;
            }
            //判断是否在配置的区域内
            if (isInOverlay(location)) {
                hideKeyboard();
                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("lat", location.getLat());
                intent.putExtra("lon", location.getLng());
                intent.putExtra("overlayId", getOverlayId(location));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // An out-of-area pick keeps the screen open and swaps every other panel out for
                // the overlay panel.
                rvSearch.setVisibility(View.GONE);
                llLocaAddress.setVisibility(View.GONE);
                llAddressError.setVisibility(View.GONE);
                llAddressOverlay.setVisibility(View.VISIBLE);
            }
        });

        //附近地址列表
        nearAdapter = new NearAddressAdapter(nearPois);
        rvNearList.setLayoutManager(new LinearLayoutManager(this));
        rvNearList.setAdapter(nearAdapter);
        // There is no city or area check here, because the reverse-geocode listener only adds POIs
        // that already passed isInOverlay.
        nearAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("address", nearPois.get(position).getAddr());
            intent.putExtra("lat", nearPois.get(position).getPoint().getLatitude());
            intent.putExtra("lon", nearPois.get(position).getPoint().getLongitude());

            intent.putExtra("overlayId", getOverlayId(new SearchAddressEntity.ResultBean.LocationBean(nearPois.get(position).getPoint().getLatitude(),
                    nearPois.get(position).getPoint().getLongitude())));

            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        editTextWithDel.setClearEnabled(true);
        // Enter only hides the keyboard. Returning false lets the key event continue to its
        // default handling.
        editTextWithDel.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard();
            }
            return false;
        });

        // textChanges also emits the current text when it subscribes, so the empty-text branch
        // below sets up the initial panels. The 500 ms debounce sends only the last value of a
        // quick burst, so typing "ab" quickly yields one request for "ab". The subscription is
        // disposed on DESTROY.
        RxTextView.textChanges(editTextWithDel)
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(v -> TextUtils.isEmpty(v) ? "" : v.toString())
                .switchMap(query -> Observable.just(query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (!TextUtils.isEmpty(s)) {
                        // Results arrive asynchronously in suggestionListener, not here.
                        requestSuggestion(s);
                    } else {
                        llLocaAddress.setVisibility(View.VISIBLE);
                        // The nearby section returns only when not in express mode and the adapter
                        // already holds POIs from a reverse geocode.
                        if (fromExpress || nearAdapter.getData().size() == 0) {// 从快递上门进来 隐藏附近地址
                            llNear.setVisibility(View.GONE);
                        } else {
                            llNear.setVisibility(View.VISIBLE);
                        }
                        rvSearch.setVisibility(View.GONE);
                        llAddressError.setVisibility(View.GONE);
                        llAddressOverlay.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    ToastKt.showLongIfPresent("\u7f51\u7edc\u5f02\u5e38,\u8bf7\u68c0\u67e5\u7f51\u7edc");
                });
    }

    protected void initLocation() {
        requestLocation();
    }

    private void requestLocation() {
        // When permission is held, the manager is never created and no location request is made.
        // The reload button comes back here and hits the same check.
        if (!LocationServiceManager.lacksLocationPermission(this)) {
            tvLocaAddress1.setText("\u5b9a\u4f4d\u5931\u8d25");
            tvLocaAddress2.setText("\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6253\u5f00\u5b9a\u4f4d\u6743\u9650");
            ToastKt.showShort("\u83b7\u53d6\u5b9a\u4f4d\u5931\u8d25,\u8bf7\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u5f00\u542f\u5b9a\u4f4d\u6743\u9650");
            return;
        }
        // Created lazily once and reused by later reload clicks.
        if (locationManager == null) {
            locationManager = new LocationServiceManager(this);
        }
        locationManager.locateSilently(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity mLocation) {
                // A missing or empty city name counts as a failure, and the location field keeps
                // any earlier fix.
                if (mLocation == null || mLocation.getCityName() == null || mLocation.getCityName().equals("")) {
                    tvLocaAddress1.setText("\u5b9a\u4f4d\u5931\u8d25");
                    tvLocaAddress2.setText("\u8bf7\u91cd\u65b0\u83b7\u53d6\u5b9a\u4f4d");
                    return;
                }
                location = mLocation;
                String address = mLocation.getAddrStr();
                // Strips a fixed two-character prefix when present.
                if (address.startsWith("\u4e2d\u56fd")) {
                    address = address.substring(2);
                }
                tvLocaAddress1.setText(address);
                tvLocaAddress2.setText(mLocation.getDistrict());
                // In the normal mode this fills the nearby list around the fix that was just
                // obtained.
                reverseGeoCodeIfNeeded(mLocation.getLatitude(), mLocation.getLongitude());
            }

            @Override
            public void onLocationFailure() {
                tvLocaAddress1.setText("\u5b9a\u4f4d\u5931\u8d25");
                tvLocaAddress2.setText("\u8bf7\u91cd\u65b0\u83b7\u53d6\u5b9a\u4f4d");
            }
        });
    }

    public void showSearchResult(SearchAddressEntity entity) {
        // The list is made visible before refilling so it shows whenever results exist. The empty
        // branch below hides it again.
        rvSearch.setVisibility(View.VISIBLE);
        searchAdapter.setSearchKeyword(editTextWithDel.getText().toString());
        // An entity that is null, or has a null result, leaves the list empty and leads to the
        // error panel.
        searchResults.clear();
        if (entity != null && entity.getResult() != null) {
            searchResults.addAll(entity.getResult());
        }
        searchAdapter.notifyDataSetChanged();
        if (Util.isEmpty(searchResults)) {
            rvSearch.setVisibility(View.GONE);
            llNear.setVisibility(View.GONE);
            llAddressError.setVisibility(View.VISIBLE);
            llAddressOverlay.setVisibility(View.GONE);
            llLocaAddress.setVisibility(View.GONE);
            //设置内容
            tvErrorContent.setText(Html.fromHtml("<span>\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u5730\u5740<br />\u5efa\u8bae<font color=\"#F04134\">\u8f93\u5165\u5c0f\u533a/\u5927\u53a6/\u8857\u9053\u5168\u79f0</font>\n</span>"));
            // INVISIBLE rather than GONE keeps the button's space in the layout when the config
            // flag is off.
            if (CommonConfigUtil.isBaiduApiEnabled()) {
                btnUseAddress.setVisibility(View.VISIBLE);
            } else {
                btnUseAddress.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                CommonUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.re_loca:
                // These placeholder texts are replaced either by the location callback or by the
                // permission branch in requestLocation.
                tvLocaAddress1.setText("\u5b9a\u4f4d\u4e2d...");
                tvLocaAddress2.setText("\u6b63\u5728\u5b9a\u4f4d\u5730\u5740...");
                requestLocation();
                break;
            case R.id.ll_loca_address_click:
                //判断定位城市是否和用户填写的城市相同
                try {
                    if (null == location) {
                        break;
                    }
                    // This is the same substring city check used for search results.
                    if (!location.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
                        ToastUtils.showToast(this, "\u5f53\u524d\u57ce\u5e02\u4e0d\u652f\u6301\u641c\u7d22\u5176\u5b83\u57ce\u5e02\uff0c\u8bf7\u8fd4\u56de\u4fee\u6539\u57ce\u5e02");
                        break;
                    }
                    SearchAddressEntity.ResultBean.LocationBean locationBean = new SearchAddressEntity.ResultBean.LocationBean(location.getLatitude(), location.getLongitude());
                    String address = location.getAddrStr();
                    if (address != null && address.startsWith("\u4e2d\u56fd")) {
                        address = location.getAddrStr().substring(2);
                    }
                    //如果是从“快递回收”进来，则无需判断是否属于上门回收范围
                    if(fromExpress){
                        finishWithResult(address, location.getLatitude(), location.getLongitude());
                        break;
                    }
                    //判断用户选择的地址是否在配置的区域内
                    if (isInOverlay(locationBean)) {
                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        intent.putExtra("lat", location.getLatitude());
                        intent.putExtra("lon", location.getLongitude());
                        intent.putExtra("overlayId", getOverlayId(locationBean));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // An out-of-area current location only shows a toast, unlike a search
                        // pick, which switches to the overlay panel.
                        ToastUtils.showWarningToast(this, "\u8be5\u5730\u5740\u8d85\u51fa\u4e0a\u95e8\u8303\u56f4");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.tv_shop_recycle: {//门店回收
                hideKeyboard();
                Intent intent = new Intent();
                // changeType asks the caller to switch its recycling method to the given type
                // code, and no address is returned.
                intent.putExtra("changeType", true);
                intent.putExtra("type", 5);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            case R.id.tv_express_recycle: {//快递上门
                hideKeyboard();
                Intent intent = new Intent();
                intent.putExtra("changeType", true);
                intent.putExtra("type", 4);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            case R.id.btn_use_address:
                // Returns the raw typed text with both coordinates set to 0 and no overlayId.
                finishWithResult(editTextWithDel.getText().toString(), 0, 0);
                break;
        }
        // Runs after every case, including those that have already called finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Used by express picks and by the typed-text button. No overlayId extra is written, so the
     * caller reads its own default.
     */
    private void finishWithResult(String address, double lat, double lng) {
        hideKeyboard();
        Intent intent = new Intent();
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lng);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //逆地理编码
    private void reverseGeoCodeIfNeeded(double latitude, double longitude) {
        //如果是从“快递上门”界面过来，则无需逆地址编码
        if(fromExpress){
            return;
        }
        reverseGeoCode(latitude, longitude);
    }

    public void reverseGeoCode(double latitude, double longitude) {
        // The radius is 1000 (metres in the Baidu API). The POI list this returns is what the
        // listener below turns into nearby entries.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)).newVersion(1).radius(1000));
    }

    //逆地理编码回调
    OnGetGeoCoderResultListener geoCodeListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null result or any error code leaves the current nearby list and its visibility
            // unchanged.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                FaceAddressLocaActivity.this.nearPois.clear();
                // With no POI list the old entries are still cleared, but llNear keeps whatever
                // visibility it had.
                if(result.getPoiList() == null){//如果找不到地址，直接返回
                    FaceAddressLocaActivity.this.nearAdapter.notifyDataSetChanged();
                    return;
                }
                for (PoiInfo poiInfo : result.getPoiList()) {
                    // Only POIs inside a service polygon are kept. With no polygons none pass, so
                    // the nearby section never appears.
                    if (!isInOverlay(new SearchAddressEntity.ResultBean.LocationBean(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude))) {
                        continue;
                    }
                    ChangeAddressEntity.ResultBean.PoisBean bean = new ChangeAddressEntity.ResultBean.PoisBean();
                    bean.setAddr(poiInfo.address);
                    bean.setName(poiInfo.name);
                    ChangeAddressEntity.ResultBean.PoisBean.PointBean point = new ChangeAddressEntity.ResultBean.PoisBean.PointBean();
                    point.setLongitude(poiInfo.getLocation().longitude);
                    point.setLatitude(poiInfo.getLocation().latitude);
                    bean.setPoint(point);
                    bean.setDirection(poiInfo.getDirection());
                    // Distance is stored as a string by concatenating it with an empty string.
                    bean.setDistance(poiInfo.getDistance() + "");
                    FaceAddressLocaActivity.this.nearPois.add(bean);
                }
                FaceAddressLocaActivity.this.nearAdapter.notifyDataSetChanged();
                // This only ever shows the section. Hiding happens in initView, in the search
                // panels and in the empty-text branch.
                if (FaceAddressLocaActivity.this.nearPois.size() > 0) {
                    FaceAddressLocaActivity.this.llNear.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Returns false for missing polygons, a null point, or a latitude or longitude exactly equal
     * to 0. Otherwise it returns true at the first polygon that contains the point. Example: with
     * polygons A and B and a point only in B, A tests false, B tests true, and the result is true.
     */
    private boolean isInOverlay(SearchAddressEntity.ResultBean.LocationBean location) {
        if (ArrayUtil.isNullOrEmpty(this.overlays)) {
            return false;
        } else {
            if (location == null || location.getLat() == 0 || location.getLng() == 0) {
                return false;
            }
            for (int i = 0; i < overlays.size(); i++) {
                boolean isNear = SpatialRelationUtil.isPolygonContainsPoint(overlays.get(i).getLatLng(), new LatLng(location.getLat(), location.getLng()));
                if (isNear)
                    return true;
            }
        }
        return false;
    }

    /**
     * Runs the same scan as isInOverlay but returns the id of the matching polygon, and 0 when
     * nothing matches or the input is rejected. With the ids from intentForResult, a point only in
     * the second area yields 1.
     */
    private int getOverlayId(SearchAddressEntity.ResultBean.LocationBean location) {
        if (ArrayUtil.isNullOrEmpty(this.overlays)) {
            return 0;
        } else {
            if (location == null || location.getLat() == 0 || location.getLng() == 0) {
                return 0;
            }
            for (int i = 0; i < overlays.size(); i++) {
                boolean isNear = SpatialRelationUtil.isPolygonContainsPoint(overlays.get(i).getLatLng(), new LatLng(location.getLat(), location.getLng()));
                if (isNear)
                    return overlays.get(i).getId();
            }
        }
        return 0;
    }

    public void hideKeyboard() {
        try {
            // peekDecorView does not create the decor view, so nothing happens if the window has
            // none yet. Any exception is printed rather than thrown.
            View view = this.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestSuggestion(String keyword) {
        // Suggestions are limited to the app's location city, and citylimit(true) keeps results
        // from other cities out.
        suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(AppApplication.getInstance().getLocationCity())
                .citylimit(true)
                .keyword(keyword));
    }

    OnGetSuggestionResultListener suggestionListener = res -> {
        // Any non-zero status is ignored, so the previous results and panels stay on screen.
        if (res.status == 0) {
            SearchAddressEntity entity = new SearchAddressEntity();
            entity.setStatus(0);
            List<SearchAddressEntity.ResultBean> resultBeans = new ArrayList<>();
            if (res.getAllSuggestions() != null) {
                for (SuggestionResult.SuggestionInfo suggestionInfo : res.getAllSuggestions()) {
                    SearchAddressEntity.ResultBean bean = new SearchAddressEntity.ResultBean();
                    bean.setCity(suggestionInfo.city);
                    bean.setName(suggestionInfo.key);
                    bean.setDistrict(suggestionInfo.district);
                    // Suggestions with no point are skipped after the bean has been filled, so
                    // they never reach the list and click handling always has a location.
                    if (suggestionInfo.pt == null) {
                        continue;
                    }
                    bean.setLocation(new SearchAddressEntity.ResultBean.LocationBean(suggestionInfo.pt.latitude, suggestionInfo.pt.longitude));
                    resultBeans.add(bean);
                }
            }
            entity.setResult(resultBeans);
            // An empty list still goes through here, which is what shows the error panel.
            showSearchResult(entity);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.search_ondoor_address_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The search objects are released after super.onDestroy, so their listeners get no more
        // callbacks afterwards.
        geoCoder.destroy();
        suggestionSearch.destroy();
    }
}
