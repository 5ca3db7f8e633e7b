/*
 * Builds the native modules a React Native host registers. It first stores the React context in
 * RNEventEmitter, then builds the bridge module from the subclass's BaseNativeMethod and bridge
 * name. Next it adds the storage and root-view modules and appends any extras from the subclass.
 * View managers come entirely from the subclass.
 */
package com.qualador.ahslib.moudles;

import com.qualador.ahslib.impl.BaseNativeMethod;
import com.qualador.ahslib.util.RNEventEmitter;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * rn层的package基类，包含BridgeNativeModule(桥接module)，StorageModule(Web本地存储module)，RootViewModule,用于业务子类提供自定义桥接方法
 */
public abstract class BaseReactPackage implements ReactPackage {


    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // Runs on every createNativeModules call, before any module is constructed.
        RNEventEmitter.setContext(reactContext);
        List<NativeModule> nativeModules = new ArrayList<>();
        nativeModules.add(new BridgeNativeModule(reactContext, getNativeMethod(), getBridgeName()));
        nativeModules.add(new StorageModule(reactContext));
        nativeModules.add(new RootViewModule(reactContext));

        List<NativeModule> extraModules = getExtraNativeModules(reactContext);
        // A null or empty extras list is skipped, and the three built-in modules always come first
        // in the list.
        if (extraModules != null && extraModules.size() > 0) {
            nativeModules.addAll(extraModules);
        }
        return nativeModules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        // When getViewManagers is non-null it is called twice. A null result becomes an empty
        // list, so the @Nonnull return is kept.
        return getViewManagers() != null ? getViewManagers() : Arrays.<ViewManager>asList();
    }

    protected abstract List<ViewManager> getViewManagers();

    /**
     * 获得业务子类自定义的桥接方法
     *
     * @return 自定义的桥接方法集合
     */
    protected abstract List<NativeModule> getExtraNativeModules(ReactApplicationContext reactContext);

    /**
     * 获取业务子类自定义桥接方法的实体
     *
     * @return 自定义桥接方法实体
     */
    protected abstract BaseNativeMethod getNativeMethod();

    /**
     * 获得业务子类自定义桥接方法的调用框架的名字
     *
     * @return bridge名字
     */
    protected abstract String getBridgeName();
}
