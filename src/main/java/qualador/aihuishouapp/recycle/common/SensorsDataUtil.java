package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataUtil {
    private static final String TAG_SDK_NORMAL = "normal";
    private static final String KEY_TITLE = "sensors_title";
    private static final String KEY_EVENT_NAME = "sensors_event_name";
    private static final String KEY_CLICK_NAME = "sensors_click_name";
    private static final String KEY_EVENT_TYPE = "event_type";
    private static final String TAG_SDK_PAGE = "Page";
    private static final String SCREEN_NAME = "sensors_screen_name";
    private static final String PAGE_NAME = "示例应用";

    /**
     * 注册 utm_ahs 公共属性
     */
    public static void registerUtmProperty() {
        // Built fresh on each call, so only utm_ahs is sent to the SDK; other registered super
        // properties are left as they were. A JSONException here is swallowed, and an empty object
        // is then registered.
        JSONObject properties = new JSONObject();
        try {
            properties.put("utm_ahs", CommonUtil.getChannelId());
        } catch (JSONException e) {
        }
        registerSuperProperties(properties);
    }

    /**
     * Registers every shared property at once. Calling it again overwrites these keys with current
     * values, such as the user key after login.
     */
    public static void registerCommonProperties() {
        JSONObject properties = new JSONObject();
        String userKey;
        try {
            properties.put("platform", "android");
            // Channel and version are joined with a slash, e.g. channel "store" and version
            // "5.2.0" give "store/5.2.0".
            properties.put("app_channel", CommonUtil.getChannel(AppApplication.getInstance()) + "/" + CommonUtil.getVersionName());
            properties.put("app_name", CommonUtil.getAppName());
            userKey = UserUtils.getUserId();
            // An empty or null user key is sent as the string "0", so the property is always
            // present.
            properties.put("user_key", TextUtils.isEmpty(userKey) ? "0" : userKey);
            properties.put("utm_ahs", CommonUtil.getChannelId());
            // Coordinates are fixed at 0 here; this method never reads a real location.
            properties.put("latitude_ahs", 0d);
            properties.put("longitude_ahs", 0d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * 注册 user_key 公共属性
     */
    public static void registerUserKey(String userKey) {
        JSONObject properties = new JSONObject();
        try {
            // Uses the same "0" fallback as registerCommonProperties, so a logout can be recorded
            // by passing an empty key.
            properties.put("user_key", TextUtils.isEmpty(userKey) ? "0" : userKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    // 添加 sensors 参数
    public static HashMap<String, Object> addSensorsParam(HashMap<String, Object> baseParam){
        // Mutates and returns the caller's map; any existing "sensors" entry is replaced.
        baseParam.put("sensors", getBaseSensorsParam());
        return  baseParam;
    }

    // 添加 sensors 参数，附带额外参数
    public static HashMap<String, Object> addSensorsParam(HashMap<String, Object> baseParam, String ext){
        baseParam.put("sensors", buildSensorsParam(ext));
        return  baseParam;
    }

    // 添加 sensors 参数后作为 JSON 请求体
    public static RequestBody buildRequestBody(Map<String, Object> baseParam){
        HashMap<String, Object> param = addSensorsParam(new HashMap<>(baseParam));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(param));
    }

    //在原始基础上添加明细参数
    public static HashMap<String, Object> buildSensorsParam(String ext){
        HashMap<String, Object> sensorsParam = null;
        // Starts from the base set, so a key in ext that matches a base key, such as cityId,
        // overwrites the base value.
        sensorsParam = getBaseSensorsParam();
        try{
            // An empty or null ext returns just the base parameters.
            if(!TextUtils.isEmpty(ext)){
                Map extMap = JSON.parseObject(ext);
                if(extMap != null ){
                    Set<String> keys = extMap.keySet();
                    if(keys != null && keys.size() > 0){
                        Iterator<String> iterator = keys.iterator();
                        String key;
                        while (iterator.hasNext()){
                            key = iterator.next();
                            // The empty-string concatenation turns a null key into the text "null"
                            // and does not throw.
                            sensorsParam.put("" + key, extMap.get(key));
                        }
                    }
                }
            }
        }catch (Exception e){
            SentryUtil.INSTANCE.reportMessage("传的神策额外参数格式出错:" + ext);
        }
        return  sensorsParam;
    }

    //基础的sensors参数，默认的基础数据
    public static HashMap<String, Object> getBaseSensorsParam(){
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("utmAhs", CommonUtil.getChannelId());
        properties.put("sourcePlatform", "android"); //来源平台
        properties.put("sourceAppName", CommonUtil.getAppName()); //来源应用名字
        properties.put("cityId", LocationUtil.getCityId()); // 当前选择的城市
        properties.put("distinctId", getDistinctId());
        // localProductId is added only when a product id is stored; a null id leaves the key out.
        Integer lastProductId = UserUtils.getLocalProductId();
        if(null != lastProductId){
            properties.put("localProductId", lastProductId);
        }
        return properties;
    }

    //页面浏览埋点，附带自定义属性
    public static void trackScreen(String screenName, String ext) {
        try {
            JSONObject properties = new JSONObject();
            // ext is sent as a raw string under properties_ext, not as nested JSON.
            properties.put("$title", PAGE_NAME).put("$screen_name", screenName).put("properties_ext", ext);
            // Null is passed as the screen URL, so only the properties describe the page.
            SensorsDataAPI.sharedInstance().trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * JSONObject.put removes the key when the value is null, so a null title, tag or screen name
     * leaves that key out.
     */
    private static JSONObject buildProperties(String screenName, String title, String tag) {
        JSONObject peroperties = new JSONObject();
        try {
            peroperties.put(KEY_TITLE, title);
            peroperties.put(KEY_EVENT_TYPE, tag);
            peroperties.put(SCREEN_NAME, screenName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return peroperties;
    }

    /**
     * 页面埋点 Page
     *
     * @param title 页面标识
     */
    public static void trackPage(String title) {
        // The page title is used as the screen name, and the title property is empty.
        JSONObject properties = buildProperties(title, "", TAG_SDK_PAGE);
        try {
            properties.put(KEY_EVENT_NAME, title);
            trackCustom("", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通用事件埋点
     *
     * @param screenName 页面标识
     * @param tag        事件名
     * @param title      标题
     */
    public static void trackEvent(String screenName, String tag, String title, Pair<String, Object>... peroperty) {
        JSONObject properties = buildProperties(screenName, title, TAG_SDK_NORMAL);
        try {
            properties.put(KEY_EVENT_NAME, tag);
            // A null varargs array, from an explicit null argument, is skipped here.
            if (peroperty != null) {
                for (Pair<String, Object> property : peroperty) {
                    // Caller pairs are written after the base keys, so they can overwrite
                    // sensors_title, event_type or sensors_screen_name.
                    properties.put(property.first, property.second);
                }
            }
            trackCustom(screenName, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void trackClick(String title, String name, String tab) {
        // The tab is stored in the title slot, and the event type is fixed to "click".
        JSONObject properties = buildProperties(title, tab, "click");
        try {
            properties.put(KEY_CLICK_NAME, name);
            trackCustom(title, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户点击事件
     *
     * @param screenName 页面标识
     * @param tag        点击名
     * @param title      标题
     * @param peroperty  属性
     */
    public static void trackClickWithProperties(String screenName, String tag, String title, Pair<String, Object>... peroperty) {
        JSONObject properties = buildProperties(screenName, title, "click");
        try {
            // No null check, so a null varargs array throws. The catch below then drops the whole
            // event.
            for (Pair<String, Object> property : peroperty) {
                properties.put(property.first, property.second);
            }
            // The click name is written last, so a pair using the same key cannot replace it.
            properties.put(KEY_CLICK_NAME, tag);
            trackCustom(screenName, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackCustom(String screenName, JSONObject properties) {
        try {
            JSONObject prop = new JSONObject();
            // All custom data is sent as one JSON string under properties_ext in a single
            // "CustomDefined" event. $title is always PAGE_NAME.
            prop.put("$title", PAGE_NAME).put("$screen_name", screenName).put("properties_ext", properties.toString());
            SensorsDataAPI.sharedInstance().track("CustomDefined",prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void registerSuperProperties(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * 给控件绑定埋点标识：它的点击事件带上 track_key 属性；空标识不绑定
     */
    public static void setTrackKey(View view, String trackKey) {
        if (view == null || TextUtils.isEmpty(trackKey)) {
            return;
        }
        try {
            SensorsDataAPI.sharedInstance().setViewProperties(view, new JSONObject().put("track_key", trackKey));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** {@link #addSensorsParam(HashMap)} and {@link #setTrackKey} under the names other screens call them by. */
    public static HashMap<String, Object> addSensorParamForService(HashMap<String, Object> baseParam) {
        return addSensorsParam(baseParam);
    }

    public static HashMap<String, Object> addCommonPropertiesForService(HashMap<String, Object> baseParam) {
        return addSensorsParam(baseParam);
    }

    public static void bindTrackKey(View view, String trackKey) {
        setTrackKey(view, trackKey);
    }

    public static String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

}
