// Stand-in for the old Weibo SDK's LogUtil: a switch for the SDK's logging.
package com.sina.weibo.sdk.utils;

public class LogUtil {
    private static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    public static void disableLog() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
