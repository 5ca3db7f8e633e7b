package com.qualador.ahslib.impl;

import android.app.Activity;
import android.os.Bundle;

import com.qualador.ahslib.entity.Event;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

/**
 * Contract a business layer implements so the bridge module can forward calls from the RN side;
 * each execute variant settles the given promise.
 */
public interface BaseNativeMethod {
    String getMethodName();

    String getModuleName();

    String getName();

    void execute(Activity activity, Promise promise);

    void executeWithName(Activity activity, String name, Promise promise);

    void executeWithBundle(Activity activity, String name, Bundle config, Promise promise);

    void executeWithParams(Activity activity, ReadableMap obj, Promise promise);

    void dispatchEvent(Activity activity, Event event, Promise promise);

    void handleMessage(Activity activity, String msgType, String body);

    Object getData();

    void executeAsync(Activity activity, String name, Bundle bundle, Promise promise);
}
