/*
 * Base for React Native bridge modules: getName delegates to the subclass's getMoudleName, and
 * helpers check for a current Activity and reject a Promise.
 */
package com.qualador.ahslib.moudles;

import com.qualador.ahslib.entity.RnResponseStatus;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import javax.annotation.Nonnull;

public abstract class BaseBridgeModule extends ReactContextBaseJavaModule {
    public BaseBridgeModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return getMoudleName();
    }

    abstract String getMoudleName();

    protected boolean hasActivity() {
        return getCurrentActivity() != null;
    }

    /**
     * The numeric status code becomes the string error code, and the status description becomes
     * the message.
     */
    protected void sendErroMsg(Promise promise, RnResponseStatus status) {
        promise.reject(String.valueOf(status.getCode()),status.getDesc());
    }

}
