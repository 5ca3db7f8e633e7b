/*
 * Exposes native functions to React Native JavaScript under the module name "Ahs": reading app
 * data by key, login routing, request signing, place suggestions, image picking and sharing. Each
 * @ReactMethod returns its result by resolving or rejecting the Promise it receives. The static
 * getNativeData lets native code read the same data without a promise. imagePicker and share keep
 * the current activity, the pending picker promise and the share dialog in instance fields, so a
 * later call replaces what an earlier one stored.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.dialog.PhotoSelectActivity;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.utils.AliSignUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landavo.util.socialsdk.model.SocialShareScene;
import com.qualador.ahslib.util.RNMapUtil;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.orhanobut.dialogplus.DialogPlus;

import java.net.URLDecoder;
import java.util.HashMap;

public class AhsRNModule extends ReactContextBaseJavaModule {
    /**
     * Maps a key to a value in two steps: the first switch turns the string into an index, and the
     * second builds the result. City keys give a map with cityName and cityId, which is empty when
     * no location is stored, and config gives the app config map. "token" and any unknown key fall
     * through to UserUtils.getStringValue(key). For example, "token" gets index 4 and "foo" stays
     * at 0, and both reach the default branch. A null key throws NullPointerException from the
     * string switch.
     */
    public static Object getNativeData(String key) {

        // The branch selector; 0 means no known key.
        char keyIndex = 0;
        switch (key) {
            case KEY_CHOOSE_CITY:
                keyIndex = 1;
                break;
            case KEY_LOCATION_CITY:
                keyIndex = 2;
                break;
            case "config":
                keyIndex = 3;
                break;
            case "token":
                keyIndex = 4;
                break;
            case "sensorsDistinctId":
                keyIndex = 5;
                break;
            case "appVersion":
                keyIndex = 6;
                break;
            default:
                break;
        }
        switch (keyIndex) {

            case 1:
                // The exposed key "chooseCity" reads the location stored under "key_choose_city".
                // The two strings differ and are not interchangeable.
                return RNMapUtil.toNativeMap(getCityInfo(LocationUtil.getLocationByKey("key_choose_city")));
            case 2:
                return RNMapUtil.toNativeMap(getCityInfo(LocationUtil.getLocationByKey("key_location_city")));
            case 3:
                return RNMapUtil.toNativeMap(getAppConfig());
            case 5:
                return SensorsDataUtil.getDistinctId();
            case 6:
                // appVersion returns a fixed literal, not a value read at runtime.
                return "5.9.4";
            case 4:
            default:
                return UserUtils.getStringValue(key);

        }
    }
    public static final String KEY_AHS_VERSION = "0.6.0";

    public static final String KEY_CHOOSE_CITY = "chooseCity";
    public static final String KEY_LOCATION_CITY = "locationCity";

    public static final String REACT_NATIVE_AHS = "Ahs";
    public static final String TAG = AhsRNModule.class.getSimpleName();

    private DialogPlus mShareDialog;
    private Promise mSelectFilePromise;
    private Activity mCurrentActivity;
    private ReactApplicationContext mContext;


    public AhsRNModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
        mContext.addActivityEventListener(new BaseActivityEventListener());
    }

    @ReactMethod
    public void getNativeData(String key, Promise promise) {
        // Resolves with whatever the static lookup returns, which may be a map, a string or null;
        // this method never rejects.
        promise.resolve(getNativeData(key));
    }

    private static HashMap getAppConfig() {
        // A raw HashMap, converted by RNMapUtil.toNativeMap in the caller; allowLongPressSave is
        // always true.
        HashMap map = new HashMap();
        map.put("utmAhs", CommonUtil.getChannelId());
        map.put("channel", CommonUtil.getChannel(AppApplication.getInstance()));
        map.put("allowLongPressSave", true);
        return map;
    }

    private static HashMap getCityInfo(LocationEntity location) {
        HashMap map = new HashMap();
        if (location != null) {
            map.put("cityName", location.getCityName());
            map.put("cityId", location.getCityId());
        }
        return map;
    }

    @ReactMethod
    public void login(String loginUrl) {
        // The URL arrives encoded and is decoded once. The decoded string is what gets routed,
        // with trackString taken from its query or left null.
        String decodeLoginUrl = URLDecoder.decode(loginUrl);
        Uri uri = Uri.parse(decodeLoginUrl);
        String trackString = null;
        if (uri != null) {
            trackString = uri.getQueryParameter("trackString") != null ? uri.getQueryParameter("trackString") : null;
        }
        // mContext is the React application context, not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        ARouterManage.navigate(mContext, decodeLoginUrl, trackString, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @ReactMethod
    public void getAvmpSign(String params, Promise promise){
        // Signs the raw params string with AliSignUtils' shared instance and resolves with the
        // signature.
        String sign = AliSignUtils.getInstance().sign(params);
        promise.resolve(sign);
    }


    @ReactMethod
    public void getSuggestionSearch(String city, String query, Promise promise) {
        // Each search gets its own client, so its results settle only this call's promise, even
        // when searches overlap.
        SuggestionSearch suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(res -> {
            // The client is destroyed on its first result, before the promise resolves, so each
            // instance serves exactly one request.
            suggestionSearch.destroy();
            promise.resolve(RNMapUtil.toWritableMap(res));
        });
        // citylimit(true) restricts the suggestions to the given city.
        suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(city)
                .citylimit(true)
                .keyword(query));

    }

    @ReactMethod
    public void imagePicker(ReadableMap option, Promise promise) {
        // The promise and activity are kept in fields for showSelectDialog. A second call before
        // the first finishes overwrites both.
        mSelectFilePromise = promise;
        mCurrentActivity = getCurrentActivity();
        showSelectDialog();
    }

    private void showSelectDialog() {
        // With no current activity, or one that is finishing, nothing is launched and the stored
        // promise is left unsettled.
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            // Only an AmpActivity is handed the promise to settle. Other activities still open the
            // picker.
            if (mCurrentActivity instanceof AmpActivity) {
                ((AmpActivity) mCurrentActivity).setPromise(mSelectFilePromise);
            }
           PhotoSelectActivity.launch(mCurrentActivity,"image/*");
        }
    }

    @Override
    public String getName() {
        // JavaScript reaches this module by this name.
        return REACT_NATIVE_AHS;
    }

    /**
     * 分享
     */
    @ReactMethod
    public void share(ReadableMap shareParam, Promise promise) {
        Activity activity = getCurrentActivity();
        // The promise is rejected on the early returns and resolved once the dialog is shown.
        if (shareParam == null || activity == null || activity.isFinishing()) {
            promise.reject("E_SHARE_UNAVAILABLE", "No share parameters or no active activity");
            return;
        }
        final String url = shareParam.getString("url");
        if (TextUtils.isEmpty(url)) {
            promise.reject("E_SHARE_NO_URL", "Share url is empty");
            return;
        }

        // The dialog is built here on the calling thread and only shown on the UI thread below.
        // The optional fields are passed as read from the map and may be null.
        mShareDialog = SocialShareHelper.showShareDialog(activity, new SocialShareScene.Builder()
                .setWechatAppletThumbnail(shareParam.getString("wechatAppletThumbnail"))
                .setThumbUrl(shareParam.getString("thumbnail"))
                .setWechatAppletTitle(shareParam.getString("wechatAppletTitle"))
                .setDesc(shareParam.getString("desc"))
                .setTitle(shareParam.getString("title"))
                .setPath(shareParam.getString("path"))
                .setUrl(url)
                .build());

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog must be shown on the UI thread, while @ReactMethod calls run on React
                // Native's native modules thread.
                mShareDialog.show();
                promise.resolve(null);
            }
        });
    }
}
