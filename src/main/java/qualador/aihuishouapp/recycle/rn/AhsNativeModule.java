/*
 * Exposes native services to React Native JavaScript under the module name "AhsNativeModule":
 * device and location data, key-value storage, Alipay and WeChat payment, image viewing, map
 * geometry checks, address lookups and routed navigation. Results go back through React callbacks,
 * mostly via sendCallBackMsg, which drops null callbacks and swallows any Throwable from invoke.
 * startActivityForResult and onActivityResult share state through the successResult, errorResult
 * and targetPath fields. Each call overwrites them, so only the latest request's callbacks can
 * receive a result. WeChat payment hands its callback to RNPreloadActivity, which invokes it once
 * when it receives an Event over EventBus.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.activity.common.MultiImageDetailActivity;
import qualador.aihuishouapp.recycle.common.BDMapUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.request.AppUrlConstant;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.XPayUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.qualador.ahslib.util.RNMapUtil;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.xpay.XPay;
import com.qualador.xpay.alipay.AliPayReq;
import com.qualador.xpay.alipay.util.PayResult;
import com.qualador.xpay.listen.OnXPayListener;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AhsNativeModule extends ReactContextBaseJavaModule implements ActivityEventListener {

    public static final String TAG = "TAG";
    public static final String REACT_NATIVE_CLASSNAME = "AhsNativeModule";
    /**
     * Request code passed to ARouter navigation by jumpToTargetPath; onActivityResult does not
     * compare against it, so any activity result reaching this module is examined.
     */
    private static final int KEY_REQCODE_DEFAULT = 0X2710;
    public static final String KEY_LOCATION_CITY = "locationCity";
    public static final String KEY_CHOOSE_CITY = "chooseCity";
    /**
     * Set by startActivityForResult and read by sendSuccess/sendError; a later call replaces the
     * callbacks of an earlier one still waiting.
     */
    private Callback successResult;
    private Callback errorResult;
    /**
     * Route of the last startActivityForResult call; onActivityResult uses its URI path to decide
     * how to read the returned Intent.
     */
    private String targetPath;
    private ReactApplicationContext mContext;

    public AhsNativeModule(ReactApplicationContext context) {
        super(context);
        mContext = context;
        // Registering here is what makes onActivityResult below receive results from activities
        // started through jumpToTargetPath.
        mContext.addActivityEventListener(this);
    }

    @ReactMethod
    public void rnGetNativeData(String key, Callback successCallback) {
        // The value comes from the static getNativeData and may be null, for example when the
        // default branch finds no stored value.
        successCallback.invoke(getNativeData(key));
    }


    @ReactMethod
    public void setRNValue(String key, String value) {
        UserUtils.saveRNValue(key, value);
    }

    @ReactMethod
    public void getRNValue(String key, Callback successCallback) {
        String result = UserUtils.loadRNValue(key);
        successCallback.invoke(result);
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put("SERVICE_TYPE", AppUrlConstant.CURRENT_SERVICE_POS);
        constants.put("Constant", "我是常量，传递给RN");
        return constants;
    }

    /**
     * Well-known keys map to device, version, location and environment values; any other key falls
     * through to UserUtils.getStringValue. key must be non-null, because switching on a null
     * String throws NullPointerException.
     */
    public static String getNativeData(String key) {
        String result;
        switch (key) {
            case "appversion":
                result = CommonUtil.getVersionName();
                break;
            case "brand":
                result = DeviceUtils.getBrand();
                break;
            case "model":
                result = DeviceUtils.getModel();
                break;
            case "location": {
                result = getLocationLatLng();
                break;
            }
            case KEY_LOCATION_CITY: {
                // Both city keys return the same JSON shape and differ only in which stored
                // LocationEntity they read.
                result = getCityInfo(LocationUtil.getLocationByKey("key_location_city"));
                break;
            }
            case KEY_CHOOSE_CITY: {
                result = getCityInfo(LocationUtil.getLocationByKey("key_choose_city"));
                break;
            }
            case "envType": {
                result = String.valueOf(AppUrlConstant.CURRENT_SERVICE_POS);
                break;
            }
            case "cid": {
                result = UserUtils.getCid();
                break;
            }
            default:
                result = UserUtils.getStringValue(key);
                break;
        }
        return result;
    }

    /**
     * Produces a JSON string of the form {"lat":...,"lng":...} from the cached coordinates.
     */
    private static String getLocationLatLng() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lat", LocationUtil.getCachedLatitude());
        jsonObject.addProperty("lng", LocationUtil.getCachedLongitude());
        return GsonUtils.toJson(jsonObject);
    }

    private static String getCityInfo(LocationEntity locationEntity) {
        JsonObject jsonObject = new JsonObject();
        // A missing LocationEntity yields the empty object "{}" rather than null, so JavaScript
        // can always parse the result.
        if (locationEntity != null) {
            jsonObject.addProperty("cityName", locationEntity.getCityName());
            jsonObject.addProperty("cityId", locationEntity.getCityId());
        }
        return GsonUtils.toJson(jsonObject);
    }


    @ReactMethod
    public void doAlipay(String payinfo, final Callback successCallback) {
        AliPayReq.Builder builder = new AliPayReq.Builder(getCurrentActivity());
        builder.setPayInfo(payinfo);
        // Success, failure and still-confirming outcomes all go to the same callback, so
        // JavaScript must tell them apart by the PayResult fields in the map.
        AliPayReq req = builder.create().setOnAliPayListener(new OnXPayListener() {
            @Override
            public void onPaySuccess(PayResult payResult) {
                sendCallBackMsg(successCallback, RNMapUtil.toWritableMap(payResult));
            }

            @Override
            public void onPayFailure(PayResult payResult) {
                sendCallBackMsg(successCallback, RNMapUtil.toWritableMap(payResult));
            }

            @Override
            public void onPayConfirming(PayResult payResult) {
                sendCallBackMsg(successCallback, RNMapUtil.toWritableMap(payResult));
            }
        });

        // 发送支付请求
        XPay.getInstance().sendPayRequest(req);
    }

    @ReactMethod
    public void doWxpay(ReadableMap readableMap, final Callback successCallback) {
        JSONObject jsonObject = RNMapUtil.toJSONObject(readableMap);
        // The callback is stored only when the current activity is an RNPreloadActivity; that
        // activity invokes it once when an Event arrives and then clears it.
        if (getCurrentActivity() != null && getCurrentActivity() instanceof RNPreloadActivity) {
            ((RNPreloadActivity) getCurrentActivity()).setReactCallback(successCallback);
        }
        XPayUtil.startWechatPay(getCurrentActivity(), jsonObject);
    }

    @ReactMethod
    public void isWXAppInstalled(Callback callback) {
        callback.invoke(SocialShareHelper.isWeChatInstalled(mContext));
    }

    @ReactMethod
    public void logE(String msg) {
        LogUtil.e(msg);
    }

    @ReactMethod
    public void finishThisPage() {
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }

    @ReactMethod
    public void doPiwikEvent(String category, String action, String name) {

    }

    @ReactMethod
    public void doLoginEvent(String path) {
        ARouterManage.navigate(mContext, path, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @ReactMethod
    public void viewImgDetail(ReadableArray batchlist, int selectPage, Callback successCallback, Callback errorCallback) {
        // Rejects an empty list or a selectPage past the end, e.g. 3 pictures with selectPage 3.
        // This early return happens only when errorCallback is non-null.
        if ((batchlist == null || batchlist.size() <= 0 || batchlist.size() <= selectPage) && errorCallback != null) {
            errorCallback.invoke("参数有误");
            return;
        }

        // With a null errorCallback, invalid input reaches this check instead. The image screen
        // opens only when a current activity exists.
        if (batchlist != null && batchlist.size() > 0 && getCurrentActivity() != null) {
            ArrayList<String> bathPics = new ArrayList<>();
            for (int i = 0; i < batchlist.size(); i++) {
                bathPics.add(batchlist.getString(i));
            }
            MultiImageDetailActivity.Companion.start(getCurrentActivity(), bathPics, selectPage);
            if (successCallback != null) {
                successCallback.invoke("查看成功");
            }
        } else {
            if (errorCallback != null) {
                errorCallback.invoke("参数有误");
            }
        }
    }

    @ReactMethod
    public void refreshShopAppoint() {
        doRefreshAction("shop_appoint");
    }


    /**
     * 刷新某种单子
     */
    @ReactMethod
    public void doRefreshAction(String type) {
        // Only "shop_appoint" is recognised; any other type is ignored without reply.
        if ("shop_appoint".equals(type)) {
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
    }

    @ReactMethod
    public void switchCity(String portalCityName, int portalCityId, Callback callback) {
        // The callback receives a message only when the arguments are rejected; a successful
        // change invokes nothing.
        if (TextUtils.isEmpty(portalCityName) || portalCityId <= 0) {
            callback.invoke("参数非法");
            return;
        }
        LocationUtil.changeCity(portalCityName, portalCityId);
    }

    @ReactMethod
    public void isPolygonContainsPoint(ReadableArray aSet, ReadableMap point, final Callback successCallback) {
        // Without a callback there is nobody to answer, so no work is done.
        if (successCallback != null) {
            List<LatLng> aSetLatLng = new ArrayList<>();
            if (aSet != null && aSet.size() > 0) {
                for (int i = 0; i < aSet.size(); i++) {
                    ReadableMap readableMap = aSet.getMap(i);
                    // Each vertex map goes to a string through convertMapToJsonStr, and GsonUtils
                    // parses that string into a LatLng.
                    LatLng pt = GsonUtils.fromJson(convertMapToJsonStr(readableMap), LatLng.class);
                    aSetLatLng.add(pt);
                }
            }

            // A missing point falls back to (0, 0) instead of failing.
            LatLng latLngPoint = new LatLng(0, 0);
            if (point != null) {
                latLngPoint = GsonUtils.fromJson(convertMapToJsonStr(point), LatLng.class);
            }

            // With no vertices the answer is false without consulting BDMapUtil.
            if (aSetLatLng != null && aSetLatLng.size() > 0) {
                boolean result = BDMapUtil.isPolygonContainsPoint(aSetLatLng, latLngPoint);
                sendCallBackMsg(successCallback, result);
            } else {
                sendCallBackMsg(successCallback, false);
            }

        }
    }

    /**
     * Relies on the HashMap's toString form, e.g. {lat=1.0, lng=2.0}, which callers pass to
     * GsonUtils.fromJson; null input yields null.
     */
    private String convertMapToJsonStr(ReadableMap readableMap) {
        if (readableMap != null && readableMap.toHashMap() != null) {
            return readableMap.toHashMap().toString();
        }
        return null;
    }


    @ReactMethod
    public void isCircleContainsPoint(ReadableMap centerPoint, int radius, ReadableMap point, Callback callback) {
        if (callback != null) {
            LatLng centerLatLng = new LatLng(0, 0);
            if (centerPoint != null) {
                centerLatLng = GsonUtils.fromJson(convertMapToJsonStr(centerPoint), LatLng.class);
            }

            LatLng latLngPoint = new LatLng(0, 0);
            if (point != null) {
                latLngPoint = GsonUtils.fromJson(convertMapToJsonStr(point), LatLng.class);
            }
            boolean result = BDMapUtil.isCircleContainsPoint(centerLatLng, radius, latLngPoint);
            callback.invoke(result);
        }

    }

    @ReactMethod
    public void getSuggestionAddress(String cityName, String keyword, int radius, final Callback successCallback, final Callback errorCallback) {
        // RetryWithDelay resubscribes after errors, so errorCallback sees only the error left
        // after retrying. Both callbacks run on the Android main thread.
        HttpMethods.getInstance().getApiService().getSuggestionAddress(HttpMethods.getInstance().buildSuggestionParams(cityName, keyword, radius))
                .retryWhen(new RetryWithDelay()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    sendCallBackMsg(successCallback, GsonUtils.toJson(jsonObject));
                }, throwable -> sendCallBackMsg(errorCallback, throwable.getLocalizedMessage()));
    }


    /**
     * 根据经纬度获取地理位置信息
     */
    @ReactMethod
    public void doGeocoderWithLocation(double longitude, double latitude, final Callback successCallback, final Callback errorCallback) {
        HttpMethods.getInstance().getApiService().reverseGeocode(HttpMethods.getInstance().buildGeocoderParams("" + longitude, "" + latitude))
                .retryWhen(new RetryWithDelay()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    sendCallBackMsg(successCallback, GsonUtils.toJson(jsonObject));
                }, throwable -> sendCallBackMsg(errorCallback, throwable.getLocalizedMessage()));
    }


    @ReactMethod
    public void startActivityForResult(String path, Callback successCallback, Callback errorCallback) {
        // Callbacks and path are stored before validation so sendError can report the failures
        // below through errorResult.
        successResult = successCallback;
        errorResult = errorCallback;
        targetPath = path;
        Activity activity = getCurrentActivity();
        if (activity == null) {
            sendError("获取不到上下文");
            return;
        }
        if (TextUtils.isEmpty(path)) {
            sendError("跳转路径不能为空");
            return;
        }
        jumpToTargetPath(activity, path);
    }


    private void jumpToTargetPath(Activity activity, String path) {
        // onLost fires when ARouter finds no route for the URI, which reports an error. A
        // successful result arrives later in onActivityResult.
        ARouter.getInstance().build(Uri.parse(path)).navigation(activity, KEY_REQCODE_DEFAULT, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                sendError("跳转路径有误");
            }

            @Override
            public void onArrival(Postcard postcard) {

            }
        });
    }


    /**
     * A Throwable from invoke, such as calling a single-use React callback twice, is discarded so
     * it cannot propagate into the caller.
     */
    private void sendCallBackMsg(Callback callback, Object obj) {
        if (callback != null) {
            try {
                callback.invoke(obj);
            } catch (Throwable e) {
            }
        }
    }

    private void sendError(String msg) {
        if (errorResult != null) {
            try {
                errorResult.invoke(msg);
            } catch (Throwable e) {
            }
        }
    }

    private void sendSuccess(String msg) {
        if (successResult != null) {
            try {
                successResult.invoke(msg);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only results carrying an Intent, after a startActivityForResult call, are considered.
        if (data == null || targetPath == null) {
            return;
        }
        if (TextUtils.isEmpty(Uri.parse(targetPath).getPath())) {
            return;
        }
        String path = Uri.parse(targetPath).getPath();
        switch (path) {
            case "/app/qrcode":
                sendSuccess(data.getStringExtra("express_no"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public String getName() {
        return REACT_NATIVE_CLASSNAME;
    }
}
