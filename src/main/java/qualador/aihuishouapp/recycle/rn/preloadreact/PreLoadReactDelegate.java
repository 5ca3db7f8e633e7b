/*
 * Shows a React Native component as an activity's content and forwards the activity's lifecycle,
 * intent, result, back, key and permission callbacks to the app-wide ReactInstanceManager, mostly
 * only when the host already has an instance. start() must run first: it picks a root view,
 * reusing one held by ReactNativePreLoader for the component name or creating one, and it creates
 * the double-tap recognizer that onKeyUp needs. Under developer support on Android M and later
 * without overlay permission, attaching waits until onActivityResult sees the permission granted.
 * Permission results are held in a callback that the next onResume runs once.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import qualador.aihuishouapp.AppApplication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

import javax.annotation.Nullable;

public class PreLoadReactDelegate {

    /**
     * Tags the overlay-permission request made in start() so onActivityResult can recognise its
     * answer.
     */
    private final int OVERLAY_REQUEST_CODE = 1111;
    private final Activity activity;
    private final @Nullable
    String mainComponentName;

    /**
     * Either a view taken from the preloader cache or one built here; onDestroy unmounts it and
     * drops it from that cache.
     */
    private ReactRootView rootView = null;
    private @Nullable
    DoubleTapReloadRecognizer doubleTapRecognizer;
    private @Nullable PermissionListener permissionListener;
    /**
     * Set by deferPermissionResult, then run and cleared by the next onResume.
     */
    private @Nullable Callback callback;


    public PreLoadReactDelegate(Activity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }


    public void start() {
        boolean needPermission = false;
        if (getReactNativeHost().getUseDeveloperSupport()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(activity)) {
            needPermission = true;
            Intent serviceIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(serviceIntent, OVERLAY_REQUEST_CODE);
        }
        // With needPermission true, attachRootView does nothing, so the activity has no content
        // view until the overlay permission result arrives.
        attachRootView(needPermission);
        doubleTapRecognizer = new DoubleTapReloadRecognizer();
    }

    private void attachRootView(boolean needPermission) {
        if (mainComponentName != null) {
            if (!needPermission) {
                rootView = ReactNativePreLoader.getReactRootView(mainComponentName);
                if (rootView == null) {
                    rootView = new ReactRootView(activity);
                    rootView.startReactApplication(getReactInstanceManager(), mainComponentName, null);
                }

                // A cached view may still sit in an earlier parent, and Android refuses to add a
                // view that already has one, so it is detached before setContentView.
                if (rootView != null && rootView.getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) rootView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(rootView);
                    }
                }

                activity.setContentView(rootView);
            }
        }
    }

    public void onResume() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
        }

        // Deferred permission results are delivered only once the activity has resumed, and
        // clearing the field makes them fire a single time.
        if (callback != null) {
            callback.invoke();
            callback = null;
        }
    }

    public void onPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostPause(activity);
        }
    }

    public void onDestroy() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onHostDestroy(activity);
        }

        if (rootView != null) {
            rootView.unmountReactApplication();
            rootView = null;
        }

        ReactNativePreLoader.deleteReactRootView(mainComponentName);
    }

    /**
     * Returns whether React handled the intent, so the caller can fall back to its own handling on
     * false.
     */
    public boolean onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        } else if (requestCode == OVERLAY_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity)) {
                    attachRootView(false);
                }
            }

        }
    }

    public boolean onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * 开发模式下开始跟踪快进键，以便抬起时打开开发菜单
     *
     * @param keyCode keyCode
     * @param event   KeyEvent
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getReactNativeHost().hasInstance()
                && getReactNativeHost().getUseDeveloperSupport()
                && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            event.startTracking();
            return true;
        }
        return false;
    }

    /**
     * Opens the developer menu on fast-forward key-up, the counterpart of the tracking started in
     * onKeyDown.
     */
    public boolean onDevMenuKeyUp(int keyCode, KeyEvent event) {
        if (getReactNativeHost().hasInstance()
                && getReactNativeHost().getUseDeveloperSupport()
                && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        return false;
    }

    public boolean onKeyUp(int keyCode) {
        if (getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport()) {
            // Under developer support the menu key opens the dev options; otherwise a
            // double-tapped R reloads the JS bundle.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactInstanceManager().showDevOptionsDialog();
                return true;
            }
            // Assertions.assertNotNull fails on a null recognizer, so this needs start() to have run first.
            if (Assertions.assertNotNull(doubleTapRecognizer).didDoubleTapR(keyCode, activity.getCurrentFocus())) {
                getReactInstanceManager().getDevSupportManager().handleReloadJS();
                return true;
            }
        }
        return false;
    }


    public void requestPermissions(
            String[] permissions,
            int requestCode,
            PermissionListener listener) {
        // The listener is kept so the result, routed through deferPermissionResult and the next
        // onResume, can reach it.
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    public void deferPermissionResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults) {

        this.callback = new Callback() {
            @Override
            public void invoke(Object... args) {
                // The listener is cleared only when it reports the result handled; a false return
                // keeps it for a later request.
                if (permissionListener != null &&
                        permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                    permissionListener = null;
                }
            }
        };
    }


    /**
     * Read from the application singleton on each call, so every delegate shares one
     * ReactNativeHost and one instance manager.
     */
    private ReactNativeHost getReactNativeHost() {
        return AppApplication.getApplicationInstance().getReactNativeHost();
    }

    private ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }
}
