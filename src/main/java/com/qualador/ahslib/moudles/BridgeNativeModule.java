package com.qualador.ahslib.moudles;

import com.qualador.ahslib.entity.Event;
import com.qualador.ahslib.entity.RnResponseStatus;
import com.qualador.ahslib.impl.BaseNativeMethod;
import com.qualador.ahslib.util.RNMapUtil;
import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import javax.annotation.Nonnull;

/**
 * The bridge module: hands the calls of the RN side, with the current activity, to the business
 * layer's BaseNativeMethod; its RN name is the bridge name the package gives.
 */
public class BridgeNativeModule extends BaseBridgeModule {
    private final BaseNativeMethod nativeMethod;
    private final String bridgeName;

    public BridgeNativeModule(@Nonnull ReactApplicationContext reactContext, BaseNativeMethod nativeMethod, String bridgeName) {
        super(reactContext);
        this.nativeMethod = nativeMethod;
        this.bridgeName = bridgeName;
    }

    @Override
    String getMoudleName() {
        return bridgeName;
    }

    @ReactMethod
    public void execute(Promise promise) {
        if (hasActivity()) {
            nativeMethod.execute(getCurrentActivity(), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void executeWithName(String name, Promise promise) {
        if (hasActivity()) {
            nativeMethod.executeWithName(getCurrentActivity(), name, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void executeWithBundle(String name, ReadableMap config, Promise promise) {
        if (hasActivity()) {
            nativeMethod.executeWithBundle(getCurrentActivity(), name, RNMapUtil.toBundle(config), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void executeWithParams(ReadableMap params, Promise promise) {
        if (hasActivity()) {
            nativeMethod.executeWithParams(getCurrentActivity(), params, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void executeAsync(String name, ReadableMap config, Promise promise) {
        if (hasActivity()) {
            nativeMethod.executeAsync(getCurrentActivity(), name, RNMapUtil.toBundle(config), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    /**
     * The event comes as a map with its code and data.
     */
    @ReactMethod
    public void dispatchEvent(ReadableMap event, Promise promise) {
        if (hasActivity()) {
            Event data = JSON.parseObject(RNMapUtil.toJSONObject(event).toJSONString(), Event.class);
            nativeMethod.dispatchEvent(getCurrentActivity(), data, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void handleMessage(String msgType, String body) {
        if (hasActivity()) {
            nativeMethod.handleMessage(getCurrentActivity(), msgType, body);
        }
    }

    @ReactMethod
    public void getData(Promise promise) {
        promise.resolve(RNMapUtil.toWritableMap(nativeMethod.getData()));
    }
}
