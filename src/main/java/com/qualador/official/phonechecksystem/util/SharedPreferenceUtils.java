/*
 * Keeps all of the self-check's saved values in one private preferences file named by
 * PREFERENCES_NAME, apart from the app's other preferences.
 */
package com.qualador.official.phonechecksystem.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualador.commonlibrary.BaseApplication;

/**
 * The self-check's own preferences file, where AppConfig keeps the check items and the product.
 */
public class SharedPreferenceUtils {

    private static final String PREFERENCES_NAME = "phone_check";

    private SharedPreferenceUtils() {
    }

    /**
     * Each call fetches the same named private file; nothing is held in a field here.
     */
    public static SharedPreferences getPreferences() {
        return BaseApplication.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply changes memory at once and writes to disk later, so a read right after already
        // sees the new value, but a crash before the write can lose it.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
