/*
 * Exposes one React Native module under a name chosen at construction and forwards each JS call to
 * the BaseNativeMethod given with it. The calls that only read device or environment values are
 * answered at once through the promise. The calls that need a screen first check for a current
 * activity and pass that activity along, so the business layer can start intents or payment SDKs.
 * With no activity, such a call goes to sendErroMsg with STATUS_UNKNOWN instead. RNMapUtil
 * converts between the JS maps and Android Bundles or JSON.
 */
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
    /**
     * All behaviour lives in this object; the module itself holds no state beyond it and the name.
     */
    private final BaseNativeMethod nativeMethod;
    private final String bridgeName;

    public BridgeNativeModule(@Nonnull ReactApplicationContext reactContext, BaseNativeMethod nativeMethod, String bridgeName) {
        super(reactContext);
        this.nativeMethod = nativeMethod;
        this.bridgeName = bridgeName;
    }

    @Override
    String getMoudleName() {
        // Returning the injected name lets one class be registered under whatever name the JS side
        // imports.
        return bridgeName;
    }

    @ReactMethod
    public void getEnvironment(Promise promise) {
        // Resolved synchronously with whatever value the business layer returns; no activity is
        // needed.
        promise.resolve(nativeMethod.getEnvironment());
    }

    @ReactMethod
    public void getBrand(Promise promise) {
        promise.resolve(nativeMethod.getBrand());
    }

    @ReactMethod
    public void getModel(Promise promise) {
        promise.resolve(nativeMethod.getModel());
    }

    @ReactMethod
    public void getLocation(Promise promise) {
        // The location comes back as a Java map and is converted to a WritableMap, because the
        // promise can only carry bridge-compatible types.
        promise.resolve(RNMapUtil.toWritableMap(nativeMethod.getLocation()));
    }

    @ReactMethod
    public void getShareState(Promise promise) {
        if (hasActivity()) {
            // The promise is handed over, so settling it is up to nativeMethod, which may do so
            // later after async work.
            nativeMethod.getShareState(getCurrentActivity(), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void aliPay(String payInfo, Promise promise) {
        if (hasActivity()) {
            nativeMethod.aliPay(getCurrentActivity(), payInfo, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void wechatPay(ReadableMap params, Promise promise) {
        if (hasActivity()) {
            nativeMethod.wechatPay(getCurrentActivity(), params, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void openRoute(String path, ReadableMap params, Promise promise) {
        if (hasActivity()) {
            // A JS map cannot reach an Android intent directly, so params are converted to a
            // Bundle before routing.
            nativeMethod.openRoute(getCurrentActivity(), path, RNMapUtil.toBundle(params), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    @ReactMethod
    public void openWebPage(String url, ReadableMap params, Promise promise) {
        if (hasActivity()) {
            nativeMethod.openWebPage(getCurrentActivity(), url, RNMapUtil.toBundle(params), promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    /**
     * The event comes as a map with its code and data.
     */
    @ReactMethod
    public void sendEvent(ReadableMap event, Promise promise) {
        if (hasActivity()) {
            // The map is turned into a JSON string and parsed back by fastjson, so code and data
            // are filled by field name. A map shaped like {"code": 3, "data": {...}} gives code 3,
            // with data parsed as a generic JSON value because Event is raw here.
            Event data = JSON.parseObject(RNMapUtil.toJSONObject(event).toJSONString(), Event.class);
            nativeMethod.sendEvent(getCurrentActivity(), data, promise);
        } else {
            sendErroMsg(promise, RnResponseStatus.STATUS_UNKNOWN);
        }
    }

    /**
     * Takes no promise, so the JS side gets no result, and with no current activity the call does
     * nothing.
     */
    @ReactMethod
    public void openWechatMini(String miniId, String payload) {
        if (hasActivity()) {
            nativeMethod.openWechatMini(getCurrentActivity(), miniId, payload);
        }
    }
}
