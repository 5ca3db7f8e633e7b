/*
 * Each getter works out its answer on every request rather than keeping a value. The routes come
 * from AppRouteConfig, the bundle name from a default bundle config built for id 0, and debug mode
 * is fixed off.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.common.AppRouteConfig;
import qualador.aihuishouapp.recycle.common.BundleUtil;

import com.qualador.ahslib.entity.RouteConfig;
import com.qualador.ahslib.impl.BridgeConfig;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the app gives RNBridge: the routes of AppRouteConfig, the name of the bundle shipped with
 * the app (bundle id 0) and the app's React package. The pages run built bundles, never a
 * development server, as RNPreloadActivity says too.
 */
public class AhsBridgeConfig implements BridgeConfig {
    @Override
    public Map<String, RouteConfig> getRoutes() {
        return AppRouteConfig.getRouteConfigs();
    }

    @Override
    public String getBundleName() {
        return BundleUtil.createDefaultBundleConfig(0).getName();
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public List<ReactPackage> getReactPackages() {
        // singletonList is unmodifiable, so callers can't add packages to it, and every call makes
        // a new AhsReactPackage.
        return Collections.<ReactPackage>singletonList(new AhsReactPackage());
    }
}
