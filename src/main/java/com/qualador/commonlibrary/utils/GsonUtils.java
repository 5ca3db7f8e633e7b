/*
 * Wraps one Gson, built when the class loads and shared by every caller.
 */
package com.qualador.commonlibrary.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for turning objects into JSON text and back.
 */
public class GsonUtils {
    /**
     * Gson keeps no state between calls, so this one instance serves every thread.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getInstance() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Empty text gives null. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // TextUtils.isEmpty is true for null and for a zero-length string; text made only of
        // spaces still goes to Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    /** Empty text gives null. */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, type);
    }
}
