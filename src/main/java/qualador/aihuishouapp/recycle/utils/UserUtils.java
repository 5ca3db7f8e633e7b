/*
 * Reads and writes the user's session and small cached values as keys in one SharedPreferences
 * file, reached through getPreferences. Simple values are stored directly, while objects and lists
 * go through putJson as Gson text and are parsed back by the getters. Most of those getters
 * replace a null parse result with an empty object, list or string. Location values are handed to
 * LocationUtil instead. Every write uses apply, so the in-memory values change at once and the
 * file is written in the background.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qualador.commonlibrary.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import com.qualador.commonlibrary.BaseApplication;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.ShopEntity;
import qualador.aihuishouapp.recycle.map.LocationEntity;

/**
 * The signed-in user, the token and the small things the screens keep between launches, all in the app's
 * shared preferences ("com.qualador.official", the file AppConfigUtil, LocationUtil and the bank card screen use).
 */
public class UserUtils {
    private static final String PREFERENCES_NAME = "com.qualador.official";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN_USER = "login_user";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_CID = "client_id";
    private static final String KEY_INQUIRY_KEY = "inquiry_key";
    private static final String KEY_CART_NUM = "cart_num";
    private static final String KEY_TYPE_COUNT = "pickup_type_count";
    private static final String KEY_PRODUCT_ID = "own_product_id";
    private static final String KEY_PRODUCT_ENTITY = "native_product";
    private static final String KEY_BRAND_CATEGORY = "brand_category";
    private static final String KEY_WALLET_INFO = "wallet_info";
    private static final String KEY_SUPPORT_PRICE_SUBSCRIBE = "support_price_subscribe";
    private static final String KEY_SUPPORT_CREDIT_RECYCLE = "support_credit_recycle";
    private static final String KEY_FIRST_OPEN_QUOTEPRICE = "first_open_quoteprice";
    private static final String KEY_TEMP_NAME = "temp_name";
    private static final String KEY_TEMP_PHONE = "temp_phone";
    private static final String KEY_SHOP_LIST = "shop_list";
    private static final String KEY_BANNER = "banner";
    private static final String KEY_ADVERTISEMENT = "advertisement";
    private static final String KEY_CANCEL_REASONS = "cancel_reasons";
    private static final String KEY_CHECKED_REPORTS = "checked_reports";
    private static final String KEY_USER_COUNT = "guarantee_user_count";
    private static final String KEY_USER_RANK = "guarantee_user_rank";
    private static final String KEY_ORDER_COUNT = "guarantee_order_count";
    private static final String KEY_PRODUCT_RECYCLE_FLAG = "product_recycle_flag";
    private static final String KEY_ORDER_CACHE = "order_cache";
    /**
     * None of the keys above begins with this prefix, so a React Native key never overwrites one
     * of them.
     */
    private static final String KEY_RN_PREFIX = "rn_";
    private static final String KEY_LOCATION = "key_location_city";

    private UserUtils() {
    }

    public static SharedPreferences getPreferences() {
        // Public so other helpers can read this same file directly. Each call fetches it again
        // from the application context.
        return BaseApplication.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        // Each call opens a new editor, so values meant to land together must be chained on one
        // editor, as clearUserInfo and saveTempNameAndPhone do.
        return getPreferences().edit();
    }

    private static void putJson(String key, Object value) {
        // A null value removes the key, so the getters later find nothing stored rather than JSON
        // text for null.
        if (value == null) {
            getEditor().remove(key).apply();
        } else {
            getEditor().putString(key, GsonUtils.toJson(value)).apply();
        }
    }

    // ---- session ----

    public static void saveToken(String token) {
        // putString with null is the same as removing the key, so getToken then returns the empty
        // default.
        getEditor().putString(KEY_TOKEN, token).apply();
    }

    /** The token the server gave at sign-in; empty when nobody is signed in. */
    public static String getToken() {
        return getPreferences().getString(KEY_TOKEN, "");
    }

    public static boolean isLogin() {
        // Sign-in is decided by the token alone, not by the stored user.
        return !TextUtils.isEmpty(getToken());
    }

    public static void saveUserInfo(LoginUserEntity user) {
        putJson(KEY_LOGIN_USER, user);
    }

    /** The signed-in user; an empty one when nobody is signed in. */
    public static LoginUserEntity getUserInfo() {
        LoginUserEntity user = GsonUtils.fromJson(getPreferences().getString(KEY_LOGIN_USER, ""), LoginUserEntity.class);
        // Never null, so callers may chain getters on it. Changes to the returned object stay in
        // memory until they are passed to saveUserInfo, as saveUserMobile does.
        return user == null ? new LoginUserEntity() : user;
    }

    /** Signs out: the token, the user and the wallet go. */
    public static void clearUserInfo() {
        // One editor removes the three keys together. The client id, cached product, contact and
        // all other keys stay.
        getEditor().remove(KEY_TOKEN).remove(KEY_LOGIN_USER).remove(KEY_WALLET_INFO).apply();
    }

    public static String getUserId() {
        // Reads the raw JSON rather than LoginUserEntity and takes only "userId". A missing key or
        // JSON null gives "", and a number gives its text, so 123 gives "123".
        JsonObject user = GsonUtils.fromJson(getPreferences().getString(KEY_LOGIN_USER, ""), JsonObject.class);
        JsonElement userId = user == null ? null : user.get("userId");
        return userId == null || userId.isJsonNull() ? "" : userId.getAsString();
    }

    public static String getUserMobile() {
        return getUserInfo().getMobile();
    }

    public static void saveUserMobile(String mobile) {
        LoginUserEntity user = getUserInfo();
        // Rewrites the whole stored user with only the mobile changed.
        user.setMobile(mobile);
        saveUserInfo(user);
    }

    /** The real name: the one certification saved encrypted, else the server's. */
    public static String getUserName() {
        LoginUserEntity user = getUserInfo();
        return TextUtils.isEmpty(user.getEncryptedUserName()) ? user.getName() : AESUtil.decrypt(user.getEncryptedUserName());
    }

    /** The given name: the name without its first character, the family name. */
    public static String getUserFirstName() {
        String name = getUserName();
        // Splits after the first character: "张三" gives "三" here and "张" from getUserLastName, and
        // StringUtils.formatName joins them back.
        return TextUtils.isEmpty(name) ? "" : name.substring(1);
    }

    /** The family name: the first character of the name. */
    public static String getUserLastName() {
        String name = getUserName();
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
    }

    /** The identity number, decrypted where certification saved it encrypted. */
    public static String getIdCard() {
        return AESUtil.decrypt(getUserInfo().getIdentityNo());
    }

    /** Whether the user has a wallet (payment) password. */
    public static boolean isWalletSet() {
        return getUserInfo().isPayPasswordSet();
    }

    public static boolean hasLoginPassword() {
        return getUserInfo().isLoginPwdSet();
    }

    public static void setHasLoginPassword(boolean hasLoginPassword) {
        LoginUserEntity user = getUserInfo();
        // Both flags are set together so hasLoginPassword and any reader of the other flag agree.
        user.setLoginPwdSet(hasLoginPassword);
        user.setPasswordSet(hasLoginPassword);
        saveUserInfo(user);
    }

    public static void saveWalletInfo(Object walletInfo) {
        // clearUserInfo removes this again at sign-out, and there is no getter for it here.
        putJson(KEY_WALLET_INFO, walletInfo);
    }

    /** The push client id. */
    public static String getCid() {
        return getPreferences().getString(KEY_CID, "");
    }

    public static void saveClientId(String clientId) {
        getEditor().putString(KEY_CID, clientId).apply();
    }

    // ---- app settings from the server ----

    public static void saveConfig(ConfigEntity config) {
        putJson(KEY_CONFIG, config);
    }

    public static ConfigEntity getConfig() {
        // There is no fallback here: whatever the parse gives, null included, reaches the caller,
        // as with getBanner.
        return GsonUtils.fromJson(getPreferences().getString(KEY_CONFIG, ""), ConfigEntity.class);
    }

    public static void setSupportPriceSubscribe(Boolean support) {
        // Boolean.TRUE.equals stores null as false instead of failing on unboxing, and the same
        // holds in setSupportCreditRecycle.
        getEditor().putBoolean(KEY_SUPPORT_PRICE_SUBSCRIBE, Boolean.TRUE.equals(support)).apply();
    }

    public static boolean isSupportPriceSubscribe() {
        return getPreferences().getBoolean(KEY_SUPPORT_PRICE_SUBSCRIBE, false);
    }

    public static void setSupportCreditRecycle(Boolean support) {
        getEditor().putBoolean(KEY_SUPPORT_CREDIT_RECYCLE, Boolean.TRUE.equals(support)).apply();
    }

    public static boolean isSupportCreditRecycle() {
        return getPreferences().getBoolean(KEY_SUPPORT_CREDIT_RECYCLE, false);
    }

    /** The app opens on the tab home (RecycleIndexActivity), not on the legacy one. */
    public static boolean isNewHome() {
        return true;
    }

    /** Events go to the application's tracker; the Piwik helper path is not used. */
    public static boolean usePiwikUtil() {
        return false;
    }

    /** Contact numbers and names shown on the courier screens are masked. */
    public static boolean isPrivacyMaskEnabled() {
        return true;
    }

    // ---- inquiry, product and cart ----

    public static void setInquiryKey(String inquiryKey) {
        getEditor().putString(KEY_INQUIRY_KEY, inquiryKey).apply();
    }

    public static String getInquiryKey() {
        return getPreferences().getString(KEY_INQUIRY_KEY, "");
    }

    public static void setFirstOpenQuoteprice(boolean first) {
        getEditor().putBoolean(KEY_FIRST_OPEN_QUOTEPRICE, first).apply();
    }

    public static boolean isFirstOpenQuoteprice() {
        // Defaults to true until setFirstOpenQuoteprice(false) has been called.
        return getPreferences().getBoolean(KEY_FIRST_OPEN_QUOTEPRICE, true);
    }

    public static void saveProductId(Integer productId) {
        // Null removes the key, which is how getLocalProductId tells "not known" apart from a
        // stored 0.
        if (productId == null) {
            getEditor().remove(KEY_PRODUCT_ID).apply();
        } else {
            getEditor().putInt(KEY_PRODUCT_ID, productId).apply();
        }
    }

    /** The id of the user's own phone model, or null when not known. */
    public static Integer getLocalProductId() {
        SharedPreferences preferences = getPreferences();
        // contains is checked first because getInt can only return a default int, never null.
        return preferences.contains(KEY_PRODUCT_ID) ? preferences.getInt(KEY_PRODUCT_ID, 0) : null;
    }

    public static void saveProductEntity(Object product) {
        putJson(KEY_PRODUCT_ENTITY, product);
    }

    public static void saveBrandCatagory(Object categories) {
        putJson(KEY_BRAND_CATEGORY, categories);
    }

    public static void setCartNum(int cartNum) {
        getEditor().putInt(KEY_CART_NUM, cartNum).apply();
    }

    public static int getCartNum() {
        // The count is returned as stored, and 0 until one is saved.
        return getPreferences().getInt(KEY_CART_NUM, 0);
    }

    /** How many ways of handing a phone over (shop, door, courier) the city offers. */
    public static void saveTypeCount(int typeCount) {
        getEditor().putInt(KEY_TYPE_COUNT, typeCount).apply();
    }

    public static int getTypeCount() {
        // Defaults to 1 when the city's count was never saved.
        return getPreferences().getInt(KEY_TYPE_COUNT, 1);
    }

    /** Set when a product may be put into the recycle cart on the next product screen. */
    public static void setProductRecycleFlag(boolean flag) {
        getEditor().putBoolean(KEY_PRODUCT_RECYCLE_FLAG, flag).apply();
    }

    public static boolean getProductRecycleFlag() {
        return getPreferences().getBoolean(KEY_PRODUCT_RECYCLE_FLAG, false);
    }

    public static void setOrderCache(String orderCache) {
        // There is no matching getter here, but the value can be read back with
        // getStringValue("order_cache").
        getEditor().putString(KEY_ORDER_CACHE, orderCache).apply();
    }

    // ---- contact typed into the order forms ----

    public static void saveTempNameAndPhone(String name, String phone) {
        // Both values go in one editor, so name and phone are applied together, and a null value
        // removes its key.
        getEditor().putString(KEY_TEMP_NAME, name).putString(KEY_TEMP_PHONE, phone).apply();
    }

    public static String getTempName() {
        return getPreferences().getString(KEY_TEMP_NAME, "");
    }

    public static String getTempPhone() {
        return getPreferences().getString(KEY_TEMP_PHONE, "");
    }

    // ---- bank card kept by the bank card screen ----

    public static Integer getLocalBankId() {
        SharedPreferences preferences = getPreferences();
        // These keys are literals written outside this class. As with getLocalProductId, the id is
        // null when it was never stored.
        return preferences.contains("local_bank_id") ? preferences.getInt("local_bank_id", 0) : null;
    }

    public static String getLocalBankName() {
        return getPreferences().getString("local_bank_name", "");
    }

    public static String getLocalBankAcountNumber() {
        return getPreferences().getString("local_bank_account_number", "");
    }

    public static String getLocalBankAccountName() {
        return getPreferences().getString("local_bank_account_name", "");
    }

    // ---- shops, location ----

    public static void saveShopList(List<ShopEntity> shops) {
        putJson(KEY_SHOP_LIST, shops);
    }

    public static List<ShopEntity> getShopList() {
        List<ShopEntity> shops = GsonUtils.fromJson(getPreferences().getString(KEY_SHOP_LIST, ""),
                new TypeToken<List<ShopEntity>>() { }.getType());
        return shops == null ? new ArrayList<>() : shops;
    }

    public static String getCityName() {
        // City and coordinates are not kept under this class's keys. They are read and written
        // through LocationUtil.
        return LocationUtil.getCityName();
    }

    public static void saveLocationCityName(String cityName) {
        LocationUtil.setLocationCityName(cityName);
    }

    /** Keeps the coordinates in the cached location that LocationUtil reads. */
    public static void saveLocation(double latitude, double longitude) {
        // Starts from the cached location so its other fields are kept. Only latitude and
        // longitude are replaced before it is saved under KEY_LOCATION.
        LocationEntity location = LocationUtil.getCachedLocation();
        if (location == null) {
            location = new LocationEntity();
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationUtil.saveLocationByKey(KEY_LOCATION, location);
    }

    public static double getLatitude() {
        return LocationUtil.getCachedLatitude();
    }

    public static double getLongitude() {
        return LocationUtil.getCachedLongitude();
    }

    // ---- splash advert and home figures ----

    /** The splash advert to show on the next launch; null removes it. */
    public static void saveBanner(BannerEntity banner) {
        putJson(KEY_BANNER, banner);
    }

    public static BannerEntity getBanner() {
        return GsonUtils.fromJson(getPreferences().getString(KEY_BANNER, ""), BannerEntity.class);
    }

    public static void saveAdvertisement(String imageUrl) {
        // The image address is kept as plain text, apart from the banner JSON.
        getEditor().putString(KEY_ADVERTISEMENT, imageUrl).apply();
    }

    public static String getAdvertisement() {
        return getPreferences().getString(KEY_ADVERTISEMENT, "");
    }

    public static void saveUserCount(String userCount) {
        // The home figures are stored as the text the caller passes and read back as "" when
        // absent.
        getEditor().putString(KEY_USER_COUNT, userCount).apply();
    }

    public static void saveUserRank(String userRank) {
        getEditor().putString(KEY_USER_RANK, userRank).apply();
    }

    public static void saveOrderCount(String orderCount) {
        getEditor().putString(KEY_ORDER_COUNT, orderCount).apply();
    }

    public static String getUserCount() {
        return getPreferences().getString(KEY_USER_COUNT, "");
    }

    public static String getUserRank() {
        return getPreferences().getString(KEY_USER_RANK, "");
    }

    public static String getOrderCount() {
        return getPreferences().getString(KEY_ORDER_COUNT, "");
    }

    // ---- orders ----

    public static void saveCancelReasons(List<CancelReasonEntity> reasons) {
        putJson(KEY_CANCEL_REASONS, reasons);
    }

    public static List<CancelReasonEntity> getCancelList() {
        // As in getShopList, the TypeToken keeps CancelReasonEntity as the element type, and null
        // becomes an empty list.
        List<CancelReasonEntity> reasons = GsonUtils.fromJson(getPreferences().getString(KEY_CANCEL_REASONS, ""),
                new TypeToken<List<CancelReasonEntity>>() { }.getType());
        return reasons == null ? new ArrayList<>() : reasons;
    }

    /** Remembers that the inspection report of the order was opened. */
    public static void saveCheckedReport(String orderNo) {
        // A read-modify-write of the whole list: an order number already present is not saved
        // again, and nothing here ever removes one.
        List<String> orderNos = getCheckReportList();
        if (!orderNos.contains(orderNo)) {
            orderNos.add(orderNo);
            putJson(KEY_CHECKED_REPORTS, orderNos);
        }
    }

    public static List<String> getCheckReportList() {
        List<String> orderNos = GsonUtils.fromJson(getPreferences().getString(KEY_CHECKED_REPORTS, ""),
                new TypeToken<List<String>>() { }.getType());
        return orderNos == null ? new ArrayList<>() : orderNos;
    }

    // ---- values asked for by key (web and React Native pages) ----

    public static String getStringValue(String key) {
        // Reads any key of this file by its raw name and gives "" when it is absent. A key holding
        // a non-string value, such as cart_num, makes getString throw ClassCastException.
        return getPreferences().getString(key, "");
    }

    public static void saveRNValue(String key, String value) {
        // Key "a" is stored as "rn_a", and a null value removes it.
        getEditor().putString(KEY_RN_PREFIX + key, value).apply();
    }

    /** A value a React Native page saved, or null. */
    public static String loadRNValue(String key) {
        // Unlike the other getters the default is null, so a page can tell a missing value from an
        // empty one.
        return getPreferences().getString(KEY_RN_PREFIX + key, null);
    }
}
