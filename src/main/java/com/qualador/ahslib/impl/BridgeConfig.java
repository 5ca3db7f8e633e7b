/*
 * Supplies a route table keyed by string, a bundle name, a debug flag and the React packages to
 * register.
 */
package com.qualador.ahslib.impl;

import com.qualador.ahslib.entity.RouteConfig;
import com.facebook.react.ReactPackage;

import java.util.List;
import java.util.Map;

public interface BridgeConfig {
    Map<String, RouteConfig> getRoutes();

    String getBundleName();

    boolean isDebugMode();

    List<ReactPackage> getReactPackages();
}
