/*
 * Reads the phone's model, brand and Android id from the platform and gives a fixed device type,
 * all as plain strings.
 */
package qualador.aihuishouapp.recycle.utils;

import android.os.Build;
import android.provider.Settings;

import com.qualador.commonlibrary.BaseApplication;

/**
 * The phone the app runs on, as the server is told about it.
 */
public class DeviceUtils {
    /** The kind of device sent with requests: this app only runs on Android phones. */
    private static final String DEVICE_TYPE_ANDROID = "android";

    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The phone's Android id. */
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, and that becomes an empty string so callers never get null.
        return id == null ? "" : id;
    }

    public static String getDeviceType() {
        return DEVICE_TYPE_ANDROID;
    }
}
