/*
 * Gives JavaScript key-value storage through SpUtil, partitioned by a SpUtil.md5 digest of the
 * current bundle id so that each bundle keeps its own store. Every call recomputes the partition
 * from the current Activity. If the Activity is absent or not a ReactBridgeActivity, it falls back
 * to id 0. Every method except putItemAsync resolves its Promise with SpUtil's return value.
 */
package com.qualador.ahslib.moudles;

import com.qualador.ahslib.base.ReactBridgeActivity;
import com.qualador.ahslib.util.SpUtil;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

/**
 * RN储存相关桥接module,用于web本地存储。web中通过调用RN提供的桥接方法，在RN层执行具体操作
 */
public class StorageModule extends ReactContextBaseJavaModule {
    public static final String STROAGE_MODULE_NAME = "StorageModule";


    public StorageModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }


    @ReactMethod
    public void putItem(String key, String value, Promise promise) {
        promise.resolve(SpUtil.put(getCurrentBundleId(), key, value));
    }

    /**
     * Has no Promise, so the caller receives neither a result nor an error.
     */
    @ReactMethod
    public void putItemAsync(String key, String value) {
        SpUtil.putAsync(getCurrentBundleId(), key, value);
    }

    @ReactMethod
    public void getItem(String key, Promise promise) {
        // A missing key resolves with an empty string, which looks the same as a stored empty
        // value. containsItem tells them apart.
        promise.resolve(SpUtil.get(getCurrentBundleId(), key, ""));
    }

    @ReactMethod
    public void removeItem(String key, Promise promise) {
        promise.resolve(SpUtil.remove(getCurrentBundleId(), key));
    }

    @ReactMethod
    public void clear(Promise promise) {
        promise.resolve(SpUtil.clear(getCurrentBundleId()));
    }

    @ReactMethod
    public void containsItem(String key, Promise promise) {
        promise.resolve(SpUtil.contains(getCurrentBundleId(), key));
    }

    /**
     * Example: a ReactBridgeActivity with bundle id 5 yields SpUtil.md5("5"). With no such
     * Activity, all calls share the partition SpUtil.md5("0").
     */
    private String getCurrentBundleId() {
        if (getCurrentActivity() != null && getCurrentActivity() instanceof ReactBridgeActivity) {
            return SpUtil.md5(String.valueOf(((ReactBridgeActivity) getCurrentActivity()).getBundleId()));
        } else {
            return SpUtil.md5(String.valueOf(0));
        }
    }

    @Nonnull
    @Override
    public String getName() {
        return STROAGE_MODULE_NAME;
    }
}
