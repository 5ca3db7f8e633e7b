/*
 * Keeps app settings and check data in the app's shared preferences through static getters and
 * setters, each pair agreeing on one hard-coded key string. Integer reads go through
 * getIntPreference, which turns a missing key into the caller's default. Lists and product objects
 * are stored as JSON text through GsonUtils and parsed back on read. The getters keep no copy of
 * what they read, so each call goes back to the preference store.
 */
package com.qualador.official.phonechecksystem.config;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import android.text.TextUtils;

import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppConfig {
    public static String getCachedValue() {
        return cachedValue;
    }

    private static String cachedValue;

    /**
     * Reads with Integer.MIN_VALUE as the fallback so that a missing key can be told apart from a
     * real value, then swaps in def. For example, an absent key with def 5 gives 5, a stored 3
     * gives 3, and a stored Integer.MIN_VALUE also gives 5. The boxed result is null whenever def
     * is null and the key is missing.
     */
    private static Integer getIntPreference(String key, Integer def) {
        Integer iDef = Integer.MIN_VALUE;
        Integer val = SharedPreferenceUtils.getPreferences().getInt(key, iDef);

        if (Integer.MIN_VALUE == val) {
            val = def;
        }
        return val;
    }

    public static List<AppProperty> getAppProperties() {
        String key_rom_summary = "app_property";
        String romSummaries = SharedPreferenceUtils.getPreferences().getString(key_rom_summary, null);
        List<AppProperty> appPropertyEntities = new ArrayList<>();
        // A missing key comes back as null, and TextUtils.isEmpty treats null and an empty string
        // alike, so both leave the empty list in place.
        if (!TextUtils.isEmpty(romSummaries)) {
            // The anonymous TypeToken subclass hands Gson the full ArrayList<AppProperty> type,
            // which a plain class literal cannot carry because of generic erasure.
            Type type = new TypeToken<ArrayList<AppProperty>>() {
            }.getType();
            appPropertyEntities = GsonUtils.fromJson(romSummaries, type);
        }
        return appPropertyEntities;

    }

    public static void saveAppProperties(List<AppProperty> appPropertyEntities) {
        String key_rom_summary = "app_property";
        // Serializes the whole list and overwrites whatever was stored before under the key that
        // getAppProperties reads.
        SharedPreferenceUtils.putString(key_rom_summary, GsonUtils.toJson(appPropertyEntities));

    }

    /**
     * Returns null, not an empty object, when no product text was saved or the saved text is
     * empty.
     */
    public static ProductEntity getProduct() {
        String key_rom_summary = "product";
        String product = SharedPreferenceUtils.getPreferences().getString(key_rom_summary, null);
        if (!TextUtils.isEmpty(product)) {
            return GsonUtils.fromJson(product, ProductEntity.class);
        }
        return null;
    }

    public static void saveProduct(ProductEntity productEntity) {
        String key_rom_summary = "product";
        SharedPreferenceUtils.putString(key_rom_summary, GsonUtils.toJson(productEntity));
    }

    /**
     * Same missing-key rule as getIntPreference, for any key the caller names.
     */
    public static Integer getInteger(String key, Integer def) {
        return getIntPreference(key, def);
    }

    /**
     * Stores a primitive int. Saving Integer.MIN_VALUE here makes later integer reads of this key
     * report their default instead.
     */
    public static void saveInt(String key, int value) {
        SharedPreferenceUtils.putInt(key, value);
    }


    public static Integer getProductId(Integer def) {
        String productId = "product_id";
        return getIntPreference(productId, def);
    }


    public static void setProductId(int productId) {
        String product_id = "product_id";
        SharedPreferenceUtils.putInt(product_id, productId);
    }

    public static String getProductName(String def) {
        String productName = "product_name";
        return SharedPreferenceUtils.getPreferences().getString(productName, def);
    }

    public static void setProductName(String productName) {
        String product_name = "product_name";
        SharedPreferenceUtils.putString(product_name, productName);
    }

    public static void setBrandName(String brandName) {
        String brand_name = "brand_name";
        SharedPreferenceUtils.putString(brand_name, brandName);
    }

    public static void saveInfoType(int infoType) {
        String info_type = "info_type";
        SharedPreferenceUtils.putInt(info_type, infoType);
    }

    /**
     * Reads the position that setCurrentTestItemPos writes under the same key; an unsaved position
     * gives def.
     */
    public static Integer getCurrentTestItemPos(Integer def) {
        String current_test_item_pos = "current_test_item_pos";
        return getIntPreference(current_test_item_pos, def);
    }


    public static void setCurrentTestItemPos(int pos) {
        String current_test_item_pos = "current_test_item_pos";
        SharedPreferenceUtils.putInt(current_test_item_pos, pos);
    }

    public static void saveLastCheckTime() {
        String last_check_time = "last_check_time";
        // Formats the current time with the default time zone and locale into this pattern, and
        // stores it as text rather than as a number.
        String temp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        SharedPreferenceUtils.putString(last_check_time, temp);
    }

    public static Integer getKeyResult(Integer def) {
        String key_result = "key_result";
        return getIntPreference(key_result, def);
    }

    public static String getTesterName(String def) {
        String key_tester_name = "tester_name";
        return SharedPreferenceUtils.getPreferences().getString(key_tester_name, def);
    }

    public static Integer getTradeId(Integer def) {
        String key_trade_id = "trade_id";
        return getIntPreference(key_trade_id, def);
    }

    public static String getTradeNo(String def) {
        String key_trade_no = "trade_no";
        return SharedPreferenceUtils.getPreferences().getString(key_trade_no, def);
    }

    /**
     * Each boolean getter in this group returns def when its key has never been written.
     */
    public static boolean getTelephonySim1Status(boolean def) {
        String key_telephony_sim1_status = "telephony_sim1_status";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_sim1_status, def);
    }

    public static boolean getTelephonySim2Status(boolean def) {
        String key_telephony_sim2_status = "telephony_sim2_status";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_sim2_status, def);
    }

    public static boolean getTelephonyNetwork1Status(boolean def) {
        String key_telephony_network1_status = "telephony_network1_status";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_network1_status, def);
    }

    public static boolean getTelephonySupportCmcc(boolean def) {
        String key_telephony_support_cmcc = "telephony_support_cmcc";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_support_cmcc, def);
    }

    public static boolean getTelephonySupportCucc(boolean def) {
        String key_telephony_support_cucc = "telephony_support_cucc";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_support_cucc, def);
    }

    public static boolean getTelephonySupportCtcc(boolean def) {
        String key_telephony_support_ctcc = "telephony_support_ctcc";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_telephony_support_ctcc, def);
    }

    /**
     * Whether the home screen's phone check prompt is still due; an absent key yields def.
     */
    public static boolean isFirstCheck(boolean def) {
        String key_first_check = "first_check";
        return SharedPreferenceUtils.getPreferences().getBoolean(key_first_check, def);
    }

    /**
     * Writes the same first_check key that isFirstCheck reads.
     */
    public static void saveFirstCheck(boolean firstCheck) {
        String key_first_check = "first_check";
        SharedPreferenceUtils.putBoolean(key_first_check, firstCheck);
    }

    /**
     * These three use the same missing-key rule as getIntPreference, with one key per suffix.
     */
    public static Integer getTelephonyNetworkClassMaxCmcc(Integer def) {
        String key_telephony_network_class_max_cmcc = "telephony_network_class_max_cmcc";
        return getIntPreference(key_telephony_network_class_max_cmcc, def);
    }

    public static Integer getTelephonyNetworkClassMaxCucc(Integer def) {
        String key_telephony_network_class_max_cucc = "telephony_network_class_max_cucc";
        return getIntPreference(key_telephony_network_class_max_cucc, def);
    }

    public static Integer getTelephonyNetworkClassMaxCtcc(Integer def) {
        String key_telephony_network_class_max_ctcc = "telephony_network_class_max_ctcc";
        return getIntPreference(key_telephony_network_class_max_ctcc, def);
    }

    /**
     * Decodes a three-state flag stored as an int. A stored 0, which is also the fallback for a
     * missing key, means unknown and gives null. A stored 1 gives true, and any other value, such
     * as the 2 written for false, gives false.
     */
    public static Boolean getXiaoMiAccountStatus() {
        String KEY_I_XIAO_MI_ACCOUNT_STATUS = "KEY_I_XIAO_MI_ACCOUNT_STATUS";
        int status = SharedPreferenceUtils.getPreferences().getInt(KEY_I_XIAO_MI_ACCOUNT_STATUS, 0);
        if (status == 0) {
            return null;
        }

        return (status == 1);
    }

    public static void setXiaoMiAccountStatus(Boolean status) {
        String KEY_I_XIAO_MI_ACCOUNT_STATUS = "KEY_I_XIAO_MI_ACCOUNT_STATUS";
        // Encodes null as 0, true as 1 and false as 2, so the pair round-trips all three states.
        // Saving null makes the key read the same as one that was never written.
        int val = status == null ?
                0 : (status ?
                1 : 2);
        SharedPreferenceUtils.putInt(KEY_I_XIAO_MI_ACCOUNT_STATUS, val);
    }
}
