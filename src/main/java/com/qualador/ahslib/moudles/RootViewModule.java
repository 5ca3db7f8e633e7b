/*
 * Exposes to JavaScript the navigation operations of the current Activity when that Activity
 * implements RootViewOperate. Each method rejects with STATUS_UNKNOWN if there is no Activity or
 * it does not implement the interface. loadUrl and goBack run on the UI thread and resolve from
 * there. The other three methods resolve synchronously with the Activity's boolean result.
 */
package com.qualador.ahslib.moudles;

import com.qualador.ahslib.RNBridge;
import com.qualador.ahslib.entity.RnResponseStatus;
import com.qualador.ahslib.impl.RootViewOperate;
import com.qualador.ahslib.util.UrlUtil;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class RootViewModule extends BaseBridgeModule {
    public static final String STROAGE_MODULE_NAME = "RootViewModule";

    /**
     * Parameter that loadUrl appends, set to true, when RNBridge already holds a root view for the
     * url's bundle.
     */
    public static final String KEY_NEW_INTENT = "newIntent";

    public RootViewModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void loadUrl(final String url, final Promise promise) {
        if (hasActivity() && (getCurrentActivity() instanceof RootViewOperate)) {
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bundle id is parsed from the url. If RNBridge already has a root view
                    // for that id, the url gets a newIntent parameter set to true before loading.
                    // Otherwise the url is passed through unchanged.
                    int bundleId = UrlUtil.getBundleId(url);
                    String original = url;
                    if (RNBridge.getInstance().getRootView(bundleId) != null) {
                        original = UrlUtil.appendParam(url, KEY_NEW_INTENT, true);
                    }
                    ((RootViewOperate) getCurrentActivity()).loadUrl(original);
                    // Resolves with null only after the Activity's loadUrl has returned on the UI
                    // thread.
                    promise.resolve(null);
                }
            });
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }


    }

    @ReactMethod
    public void addVisitedHistory(String uri, final Promise promise) {
        if (hasActivity() && (getCurrentActivity() instanceof RootViewOperate)) {
            promise.resolve(((RootViewOperate) getCurrentActivity()).addVisitedHistory(uri));
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void canGoBack(Promise promise) {
        if (hasActivity() && (getCurrentActivity() instanceof RootViewOperate)) {
            promise.resolve(((RootViewOperate) getCurrentActivity()).canGoBack());
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void goBack(final Promise promise) {
        if (hasActivity() && (getCurrentActivity() instanceof RootViewOperate)) {
            getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promise.resolve(((RootViewOperate) getCurrentActivity()).goBack());
                }
            });
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void clearHistory(Promise promise) {
        if (hasActivity() && (getCurrentActivity() instanceof RootViewOperate)) {
            promise.resolve(((RootViewOperate) getCurrentActivity()).clearHistory());
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    /**
     * JavaScript looks the module up by this string.
     */
    @Override
    String getMoudleName() {
        return "RootViewModule";
    }
}
