/*
 * Keeps a static map from component name to a root view already started on the app's shared React
 * instance manager. preLoad fills the map, getReactRootView lets a page take the view, and
 * deleteReactRootView drops the entry so that the next preLoad starts a fresh view.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import qualador.aihuishouapp.AppApplication;

import android.app.Activity;

import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

/**
 * Root views started ahead of their page, one per component name, which PreLoadReactDelegate takes
 * instead of building its own.
 */
public class ReactNativePreLoader {
    /**
     * A plain HashMap with no synchronization, reached only through these static methods.
     */
    private static final Map<String, ReactRootView> CACHE = new HashMap<>();

    /**
     * Starts the component in a root view of its own, unless one is already kept for it.
     */
    public static void preLoad(Activity activity, String componentName) {
        // A second preLoad for the same name keeps the first view and ignores the new activity.
        if (CACHE.get(componentName) != null) {
            return;
        }
        ReactRootView rootView = new ReactRootView(activity);
        rootView.startReactApplication(
                AppApplication.getApplicationInstance().getReactNativeHost().getReactInstanceManager(),
                componentName,
                null);
        CACHE.put(componentName, rootView);
    }

    public static ReactRootView getReactRootView(String componentName) {
        return CACHE.get(componentName);
    }

    public static void deleteReactRootView(String componentName) {
        CACHE.remove(componentName);
    }
}
