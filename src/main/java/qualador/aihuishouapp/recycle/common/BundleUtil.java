/*
 * Stores bundle configurations in the shared preferences as JSON, under "bundle_" plus an integer
 * key. Reading falls back to a generated default whenever nothing usable is stored.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.SharedPreferences;

import com.qualador.ahslib.entity.BundleConfig;
import com.qualador.commonlibrary.utils.GsonUtils;

public class BundleUtil {
    private static SharedPreferences getPreferences() {
        return UserUtils.getPreferences();
    }

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static void saveBundleConfig(int key, BundleConfig value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("bundle_" + key, GsonUtils.toJson(value));
        // Uses commit, which writes synchronously, unlike the apply calls in the sibling
        // utilities.
        editor.commit();
    }

    public static BundleConfig getBundleConfig(int key) {
        SharedPreferences sp = getPreferences();
        try {
            String value = sp.getString("bundle_" + key, "");
            BundleConfig config = GsonUtils.fromJson(value, BundleConfig.class);
            // A config with status 0 counts as unusable. For key 5 with nothing stored, the result
            // is type 5, bundle id 5, version 0.0.1 and status 1.
            if (config != null && config.getStatus() != 0) {
                return config;
            } else {
                return createDefaultBundleConfig(key);
            }
        } catch (Exception e) {
            // Parse errors also fall back to the default, so this method does not return null
            // unless the builder itself does.
            return createDefaultBundleConfig(key);
        }
    }

    public static BundleConfig createDefaultBundleConfig(int type) {
        BundleConfig.BundleConfigBuild build = new BundleConfig.BundleConfigBuild();
        // Type 0 gets a named default without a version; every other type is the id of its bundle
        // and gets version 0.0.1. Both have status 1.
        if (type == 0) {
            build.setType(0)
                    .setName("anole")
                    .setStatus(1);
        } else {
            build.setType(type)
                    .bundleId(type)
                    .setVersion("0.0.1")
                    .setStatus(1);
        }
        return build.build();
    }
}
