/*
 * Declares the device-info getters and the Activity-bound actions (share state, payments, routing,
 * events, mini-program launch, web pages) that BaseReactPackage hands to BridgeNativeModule. Six
 * of the seven actions report back through a React Native Promise, while openWechatMini and the
 * getters give no Promise.
 */
package com.qualador.ahslib.impl;

import android.app.Activity;
import android.os.Bundle;

import com.qualador.ahslib.entity.Event;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

/**
 * Contract a business layer implements so the bridge module can forward calls from the RN side.
 */
public interface BaseNativeMethod {
    String getEnvironment();

    String getBrand();

    String getModel();

    void getShareState(Activity activity, Promise promise);

    void aliPay(Activity activity, String payInfo, Promise promise);

    void openRoute(Activity activity, String path, Bundle bundle, Promise promise);

    void wechatPay(Activity activity, ReadableMap wxPayReadableMap, Promise promise);

    void sendEvent(Activity activity, Event event, Promise promise);

    void openWechatMini(Activity activity, String miniId, String payload);

    Object getLocation();

    void openWebPage(Activity activity, String url, Bundle bundle, Promise promise);
}
