/*
 * Gives static read and write access to app-wide flags and small values kept in the
 * SharedPreferences that UserUtils provides. Each setter opens its own editor and applies it, so
 * writes are asynchronous and never batched. Getters differ in their defaults: some flags read
 * true until cleared, others false until set, and string getters return either null or "". Several
 * keys are built from a fixed prefix plus a caller key. Many public methods only forward to others
 * under a second name. One flag is written to a file through FileUtils instead of preferences.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.ProductSelfEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.utils.FileUtils;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.GsonUtils;

public class AppConfigUtil {
    /**
     * BundleUtil and LocationUtil read the same preferences, so key names share one namespace
     * across all three classes.
     */
    private static SharedPreferences getPreferences() {
        return UserUtils.getPreferences();
    }

    /**
     * Returns a new editor on each call, so a value is only stored if apply or commit is called on
     * that same editor.
     */
    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static void setFileFlag(Boolean data) {
        // Stores the flag as text in a file. A null argument is written as "null" and false as
        // "false", so after any call isCacheEmpty returns false.
        FileUtils.saveContent(data + "");
    }

    public static boolean isCacheEmpty() {
        // True only while the file holds no text, for example before setFileFlag has ever run.
        return TextUtils.isEmpty(FileUtils.readContent());
    }

    //首次打开欢迎页
    public static void setFirstOpenWelcome(Boolean flag) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("first_open_welcome", flag);
        editor.apply();
    }

    public static boolean isFirstOpenWelcome() {
        // Defaults to true, so the very first launch reads true before anything has been written.
        return getPreferences().getBoolean("first_open_welcome", true);
    }

    //存取时间类字段
    public static void setLongValue(String key, Long flag) {
        SharedPreferences.Editor editor = getEditor();
        // Unboxing a null Long throws here, so callers must pass a value.
        editor.putLong(key, flag);
        editor.apply();
    }

    public static Long getLongValue(String key) {
        // Returns 0 for a key that was never written.
        return getPreferences().getLong(key, 0l);
    }

    private static void setBooleanValue(String key, Boolean flag) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, flag);
        editor.apply();
    }

    private static boolean getBooleanOrTrue(String key) {
        // The default is true, so flags read through this method mean "show or act until
        // explicitly cleared".
        return getPreferences().getBoolean(key, true);
    }

    /** The home tab's one-time hint; set again on each start of the home tab. */
    public static void setShowGuide(boolean show) {
        setBooleanValue("show_home_guide", show);
    }

    public static boolean isShowGuide() {
        return getBooleanOrTrue("show_home_guide");
    }

    /** The home tab's opening animation plays until it has been shown once. */
    public static void setShowOpenScreen(boolean show) {
        setBooleanValue("show_open_screen", show);
    }

    public static boolean isShowOpenScreen() {
        return getBooleanOrTrue("show_open_screen");
    }

    /** Home config popups are on unless the "config_dialog_disabled" flag is set. */
    public static boolean isConfigDialogDisabled() {
        return isFlagSet("config_dialog_disabled");
    }

    public static void setNewDeviceInstallApp(Boolean flag) {
        setBooleanValue("new_device_install_app", flag);
    }

    public static boolean isNewDeviceInstallApp() {
        // Reads true until setNewDeviceInstallApp(false) has been written.
        return getBooleanOrTrue("new_device_install_app");
    }

    /** True until the home screen clears it on its first start after install. */
    public static void setFirstInstallApp(Boolean flag) {
        setBooleanValue("first_install_app", flag);
    }

    public static boolean isFirstInstallApp() {
        return getBooleanOrTrue("first_install_app");
    }

    /** Server time of the last activity banner shown; 0 until one has been shown. */
    public static void setOpenAppTime(long time) {
        setLongValue("open_app_time", time);
    }

    public static long getOpenAppTime() {
        return getLongValue("open_app_time");
    }

    /** A WeChat mini program's app id, kept under its name (read back with getStringValueByKey). */
    public static void setMiniProgramId(String name, String appId) {
        setStringValue(name, appId);
    }

    /**
     * 搜索框默认值
     */
    public static String getSearchPlaceholder(){
        // A null or empty stored value falls back to the built-in hint text.
        String searchPlaceholder = getStringValue("search_place_holder");
        if (TextUtils.isEmpty(searchPlaceholder)) {
            searchPlaceholder = "搜索品牌/型号";
        }
        return searchPlaceholder;
    }

    /**
     * 存储搜索框默认值
     */
    public static void setSearchPlaceholder(String value) {
        setStringValue("search_place_holder", value);
    }

    /**
     * Android treats putString with a null value as removing the key, so getStringValue then
     * returns null.
     */
    private static void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.apply();
    }

    private static String getStringValue(String key) {
        // Returns null for an absent key; getABTestItem turns that into "".
        return getPreferences().getString(key, null);
    }

    /**
     * Cookies to hand the web pages, or null when none are kept.
     */
    public static String getCookieString() {
        return getStringValue("key_cookie_string");
    }

    /**
     * The host those cookies belong to, or null when none is kept.
     */
    public static String getCookieHost() {
        return getStringValue("key_cookie_host");
    }

    /**
     * 设置标记为true
     */
    public static void setFlagTrue(String key) {
        // Null or empty keys are ignored and nothing is written.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, true);
        editor.apply();
    }

    /**
     * 读取当前是否已经设置了传入的flag
     */
    public static boolean isFlagSet(String key) {
        // An unset key reads false, the opposite of getBooleanOrTrue.
        return getPreferences().getBoolean(key, false);
    }

    /**
     * 存储手机sku值
     */
    public static void savePhoneRecord(int[] value) {
        // A null or empty array leaves any earlier stored value as it is.
        if (value == null || value.length == 0) {
            return;
        }
        // Stored as one string with the elements joined by "-" through StringUtils.join.
        String newValue = StringUtils.join(value, "-");
        setStringValue("new_phone_sku_value", newValue);
    }


    /**
     * 标记已经显示客服弹窗
     */
    public static void markServiceDialogShown() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("first_open_service_dialog", true);
        editor.apply();
    }

    public static boolean isServiceDialogShown() {
        return getPreferences().getBoolean("first_open_service_dialog", false);
    }

    public static void putString(String key, String value) {
        // Writes any key, so a caller can overwrite a value that another accessor in this class
        // uses.
        setStringValue(key, value);
    }


    /**
     * 是否展示过位置获取授权
     */
    public static boolean isLocationPermissionDialogShown() {
        return getPreferences().getBoolean("key_open_location_permission_dialog", false);
    }

    public static void markLocationPermissionDialogShown() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("key_open_location_permission_dialog", true);
        editor.apply();
    }

    /**
     * 是否展示位置获取系统授权
     */
    public static boolean isSystemLocationPermissionShown() {
        return getPreferences().getBoolean("key_show_system_location_permission", false);
    }

    public static void markSystemLocationPermissionShown() {
        // Chained on the editor it creates; the same pattern is used by the other
        // system-permission markers.
        getEditor().putBoolean("key_show_system_location_permission", true).apply();
    }


    /**
     * 是否开启了位置获取
     */
    public static boolean isLocationPermissionGranted() {
        // With location permission held this returns true regardless of the stored flag; the stored
        // value is read only when permission is missing.
        if (!LocationServiceManager.lacksLocationPermission(AppApplication.getInstance())) {
            return true;
        }
        return getPreferences().getBoolean("key_open_location_permission", false);
    }

    /**
     * 设置是否开启了位置获取
     */
    public static void setLocationPermissionGranted(boolean isOpen) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("key_open_location_permission", isOpen);
        editor.apply();
    }

    /**
     * 是否展示相机调用系统授权
     */
    public static boolean isSystemCameraPermissionShown() {
        return getPreferences().getBoolean("key_show_system_camera_permission", false);
    }

    public static void markSystemCameraPermissionShown() {
        getEditor().putBoolean("key_show_system_camera_permission", true).apply();
    }

    /**
     * 是否展示读取外部存储系统授权
     */
    public static boolean isSystemReadStoragePermissionShown() {
        return getPreferences().getBoolean("key_show_system_read_external_storage_permission", false);
    }

    public static void markSystemReadStoragePermissionShown() {
        getEditor().putBoolean("key_show_system_read_external_storage_permission", true).apply();
    }

    /**
     * 是否展示读写存储系统授权
     */
    public static boolean isSystemReadWriteStoragePermissionShown() {
        return getPreferences().getBoolean("key_show_system_read_and_write_storage_permission", false);
    }

    public static void markSystemReadWriteStoragePermissionShown() {
        getEditor().putBoolean("key_show_system_read_and_write_storage_permission", true).apply();
    }

    public static String getStringValueByKey(String key) {
      // Reads keys written by setMiniProgramId, putString or any other string setter, returning
      // null when the key is absent.
      return  getStringValue(key);
    }

    public static String getToken() {
        // Null when no token is stored or after clearToken.
        return getPreferences().getString("token", null);
    }

    /**
     * 清除token
     */
    public static void clearToken() {
        SharedPreferences.Editor editor = getPreferences().edit();
        // Removing the key instead of writing an empty string makes getToken return null
        // afterwards.
        editor.remove("token");
        editor.apply();
    }


    /**
     * 企业回收用户tip提示是否显示过
     */
    public static void setFirstShowCompanyTip(Boolean flag) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("first_show_company_tip", flag);
        editor.apply();
    }


    public static boolean isFirstShowCompanyTip() {
        // Defaults to true until setFirstShowCompanyTip(false) is written.
        return getPreferences().getBoolean("first_show_company_tip",true);
    }

    public static void setUpdateShowVersion(String version) {
        setStringValue("update_show_version",version);
    }


    public static String getUpdateShowVersion() {
        // Defaults to "" rather than the null that getStringValue returns.
        return getPreferences().getString("update_show_version","");
    }

    public static void setProductSelfEntity(ProductSelfEntity entity){
        SharedPreferences.Editor editor = getEditor();
        // Stored as JSON through GsonUtils and read back by getProductSelfEntity.
        editor.putString("product_self_entity", GsonUtils.toJson(entity));
        editor.apply();

    }

    public static ProductSelfEntity getProductSelfEntity(){
        SharedPreferences shp = getPreferences();
        try {
            // Any exception while parsing is turned into null, so callers such as
            // isCategoryOneProduct must check for null.
            return GsonUtils.fromJson(shp.getString("product_self_entity", ""),ProductSelfEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    /****
     * 设置推广中心飘层是否展示
     */
    public static void setPromotionCenterShow(boolean show) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean("key_promotion_center_show", show);
        editor.apply();
    }

    public static boolean isPromotionCenterShow() {
        // Off by default.
        return getPreferences().getBoolean("key_promotion_center_show",false);
    }


    public static void setMachineQueryPrice(boolean isQuery) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("machine_query_price", isQuery);
        editor.apply();
    }

    public static boolean isMachineQueryPrice() {
        // Defaults to true.
        return getPreferences().getBoolean("machine_query_price", true);
    }

    public static boolean isCategoryOneProduct() {
        ProductSelfEntity productSelfEntity = getProductSelfEntity();
        // The null checks come before the comparison because getCategoryId is compared against
        // null, so comparing a null value with 1 would throw on unboxing. A stored category of 1
        // gives true; no entity, or no id, gives false.
        return productSelfEntity != null &&
                productSelfEntity.getCategoryId() != null &&
                productSelfEntity.getCategoryId() == 1;
    }

    public static void setHomeFloatPromptTime(String promptTime) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString("key_home_float_prompt_time", promptTime);
        editor.apply();
    }

    public static String getHomeFloatPromptTime(){
        // Defaults to "" when nothing is stored.
        return getPreferences().getString("key_home_float_prompt_time", "");
    }

    public static void setHuaweiTrackId(String trackId){
        setStringValue("key_huawei_trackId", trackId);
    }

    /**
     * 获取华为trackid
     */
    public static String getHuaweiTrackId(){
        return getStringValue("key_huawei_trackId");
    }

    //------------------------------- 首页用到的配置

    /**
     * 下发的App配置（存于通用配置里）
     */
    public static AppConfigBean getAppConfig() {
        // Forwards to the CommonConfigUtil singleton; nothing is read from this class's
        // preferences.
        return CommonConfigUtil.INSTANCE.getAppConfig();
    }

    public static String getSearchHint() {
        return getSearchPlaceholder();
    }

    public static void setSearchHint(String value) {
        setSearchPlaceholder(value);
    }

    public static void saveProductSelf(ProductSelfEntity entity) {
        setProductSelfEntity(entity);
    }

    /**
     * 首页入口的提示是否已被确认（按入口标题或链接记）
     */
    public static boolean isPromptConfirmed(String key) {
        // The key gets a prefix, so key "abc" is stored as "prompt_confirmed_abc"; it reads false
        // until savePromptConfirmed is called with the same key.
        return isFlagSet("prompt_confirmed_" + key);
    }

    public static void savePromptConfirmed(String key) {
        setFlagTrue("prompt_confirmed_" + key);
    }

    /**
     * 首页弹窗上次显示的时间，按弹窗标识记；没显示过为0
     */
    public static long getDialogShowTime(String trackKey) {
        // For trackKey "x" the value lives under "dialog_show_time_x" and reads 0 until
        // saveDialogShowTime writes it.
        return getLongValue("dialog_show_time_" + trackKey);
    }

    public static void saveDialogShowTime(String trackKey, long time) {
        setLongValue("dialog_show_time_" + trackKey, time);
    }

    /**
     * 本机首次启动（本机第一次装这个App）
     */
    public static boolean isFirstLaunch() {
        // Reads the same "new_device_install_app" flag, so it is true until
        // setNewDeviceInstallApp(false).
        return isNewDeviceInstallApp();
    }

    /**
     * The A/B group ("A" or "B") this user drew for a function; empty until one is drawn.
     */
    public static String getABTestItem(String functionName) {
        String item = getStringValue("ab_test_item_" + functionName);
        // An absent value becomes "", so the string comparison in isShowLogicB never sees null.
        return item == null ? "" : item;
    }

    public static void setABTestItem(String functionName, String item) {
        setStringValue("ab_test_item_" + functionName, item);
    }

    /**
     * Whether this user drew group B of the function's A/B test.
     */
    public static boolean isShowLogicB(String functionName) {
        // Only the exact value "B" counts; "", "A" or "b" all give false.
        return "B".equals(getABTestItem(functionName));
    }

    //------------------------------- 网页要带的 Cookie

    public static String getCookie() {
        // Same as getCookieString: null when no cookie string is stored.
        return getCookieString();
    }

    public static String getCookieDomain() {
        return getCookieHost();
    }
}
