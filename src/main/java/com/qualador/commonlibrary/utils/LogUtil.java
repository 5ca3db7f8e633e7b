/*
 * Forwards to android.util.Log, with a fixed tag or with the caller's tag.
 */
package com.qualador.commonlibrary.utils;

import android.util.Log;

/**
 * Debug and error lines in the device log.
 */
public class LogUtil {
    private static final String TAG = "app";

    private LogUtil() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text null, so Log always receives a
        // message.
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
