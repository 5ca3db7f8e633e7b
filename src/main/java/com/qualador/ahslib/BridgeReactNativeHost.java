/*
 * Adapts ReactNativeHost so developer-support mode and the package list come from the assigned
 * RNBridge; set the bridge field before either override runs.
 */
package com.qualador.ahslib;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

class BridgeReactNativeHost extends ReactNativeHost {
    RNBridge bridge;

    @Override
    public boolean getUseDeveloperSupport() {
        return bridge.isDevMode();
    }

    @Override
    protected List<ReactPackage> getPackages() {
        return bridge.getPackages();
    }

    protected BridgeReactNativeHost() {
        super(null);
    }
}
