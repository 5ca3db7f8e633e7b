/*
 * Static helpers that read and write boolean flags in the default shared preferences and build the
 * app's external storage folder, named after the last segment of the package name. The single
 * shared instance exists only to serve getAppDir.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.File;

public class Config {
    private static final Config sInstance = new Config();

    public static Config getInstance() {
        return sInstance;
    }

    public static boolean getBooleanPref(String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext()).getBoolean(key, def);
    }

    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppApplication.getAppContext()).edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the flag is on disk before the call returns. This
        // matters when the caller ends the process soon after, as the crash handler does.
        editor.commit();
    }

    public String getAppDir() {
        AppApplication.getAppContext();
        String ppName = getPackageLastSegment();
        // Example: for the package "a.b.c" the path is <external storage>/qualador_app/c.
        return Environment.getExternalStorageDirectory() + File.separator + "qualador_app/" + ppName;
    }

    public static String getAppRootDir() {
        String ppName = getPackageLastSegment();
        // When storage is not mounted the root is empty, so a package "a.b.c" yields
        // "/qualador_app/c".
        return getExternalStorageRoot() + File.separator + "qualador_app/" + ppName;
    }

    public static String getExternalStorageRoot() {
        String state = Environment.getExternalStorageState();
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if (state.equals("mounted")) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return "";
    }

    public static String getPackageLastSegment() {
        String packageName = AppApplication.getAppContext().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            // Splits on literal dots: "a.b.c" gives [a, b, c] and returns "c". A name with no dots
            // is returned whole.
            String[] seg = packageName.split("\\.");
            if (seg != null && seg.length > 0) {
                return seg[seg.length - 1];
            }
        }
        return "";
    }
}
