/*
 * Both overloads lead into one method that makes the toast and shows it.
 */
package com.qualador.commonlibrary.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.qualador.commonlibrary.BaseApplication;

/**
 * Toasts on the application context; empty text shows nothing.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        // Uses the short duration.
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        if (!TextUtils.isEmpty(text)) {
            // The application context lets code that holds no activity show a toast.
            Toast.makeText(BaseApplication.getAppContext(), text, duration).show();
        }
    }
}
