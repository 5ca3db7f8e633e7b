/*
 * Fills the hooks of BaseReactPackage with three view managers, two extra native modules, the
 * native-method handler AhsReactMethod and the bridge name. Every hook creates new objects each
 * time it is called, so nothing is shared between calls through this package.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.rn.widget.RNMapView;
import qualador.aihuishouapp.recycle.rn.widget.RNPointsMapView;
import qualador.aihuishouapp.recycle.rn.widget.ReactOverflowManager;

import com.qualador.ahslib.impl.BaseNativeMethod;
import com.qualador.ahslib.moudles.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/**
 * The app's React Native package: besides the bridge, storage and root-view modules of
 * BaseReactPackage, the "AhsNativeModule" and "Ahs" modules and the app's view managers.
 */
public class AhsReactPackage extends BaseReactPackage {
    /**
     * The name the pages call the bridge module's methods under.
     */
    public static final String BRIDGE_NAME = "AhsBridge";

    @Override
    protected List<ViewManager> getViewManagers() {
        // Arrays.asList gives a fixed-size list, so adding or removing a manager on it throws
        // UnsupportedOperationException.
        return Arrays.<ViewManager>asList(new ReactOverflowManager(), new RNMapView(), new RNPointsMapView());
    }

    @Override
    protected List<NativeModule> getExtraNativeModules(ReactApplicationContext reactContext) {
        // Both modules are bound to the React context passed in for this call.
        return Arrays.<NativeModule>asList(new AhsNativeModule(reactContext), new AhsRNModule(reactContext));
    }

    @Override
    protected BaseNativeMethod getNativeMethod() {
        return new AhsReactMethod();
    }

    @Override
    protected String getBridgeName() {
        return BRIDGE_NAME;
    }
}
