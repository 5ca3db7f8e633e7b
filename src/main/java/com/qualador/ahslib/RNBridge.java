/*
 * Keeps one process-wide RNBridge that stores the settings passed to init and builds a React
 * instance manager for each bundle it renders. The render method requires init first, because it
 * asserts that an application is set. It then builds a ReactInstanceManager from the given
 * BundleConfig and records it in a static table keyed by bundle id. Finally it starts the module
 * on the supplied root view, but only if that view has no manager yet. Root views are kept in a
 * second static table under the same bundle ids, and a stack of view ids is exposed for callers to
 * share.
 */
package com.qualador.ahslib;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.qualador.ahslib.entity.BundleConfig;
import com.qualador.ahslib.entity.RouteConfig;
import com.qualador.ahslib.impl.BridgeConfig;
import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class RNBridge {
    private static final SparseArray<ReactNativeHost> hosts = new SparseArray<>();
    /**
     * A later render with the same bundle id replaces the earlier manager stored under that id.
     */
    private static final SparseArray<ReactInstanceManager> instanceManagers = new SparseArray<>();
    private static final SparseArray<ReactRootView> rootViews = new SparseArray<>();

    private List<ReactPackage> packages = new ArrayList<>();
    private Map<String, RouteConfig> routes = new HashMap<>();
    private Application application;
    private boolean devMode;
    /**
     * Holds the most recently built manager, and attachView always starts the root view against
     * this one.
     */
    private ReactInstanceManager instanceManager;
    private String bundleName;
    /**
     * Replaced on each render, and its bundle id is the key attachView uses when it records the
     * root view.
     */
    private BundleConfig bundleConfig = new BundleConfig.BundleConfigBuild().build();
    //ViewId 管理表
    private Stack<Integer> viewIdStack = new Stack<>();

    /**
     * get instance
     */
    public static RNBridge getInstance() {
        // Double-checked locking means the unlocked check skips synchronization once the instance
        // exists. The second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (RNBridge.class) {
                if (instance == null) {
                    instance = new RNBridge();
                }
            }
        }
        return instance;
    }

    /**
     * Marked volatile so that threads reading it outside the lock see a fully constructed
     * instance.
     */
    private static volatile RNBridge instance;

    private RNBridge() {

    }

    /**
     * 初始化配置
     */
    public RNBridge init(Application application, BridgeConfig config) {
        // Each call overwrites every setting, and the config's list and map references are stored
        // as they are, so packages may end up null.
        this.application = application;
        this.devMode = config.isDebugMode();
        this.packages = config.getReactPackages();
        this.routes = config.getRoutes();
        this.bundleName = config.getBundleName();
        return this;
    }

    public String getBundleName() {
        return bundleName;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isDevMode() {
        return devMode;
    }


    public Map<String, RouteConfig> getRoutes() {
        return routes;
    }

    public List<ReactPackage> getPackages() {
        // A null package list is swapped for an empty fixed-size list, so callers never receive
        // null.
        if (packages == null) {
            packages = Arrays.asList();
        }
        return packages;

    }


    /**
     * 开启 RN 环境
     */
    public void render(ReactRootView rootView, BundleConfig config) {
        // Fails when init has not run, since building the manager needs the application.
        Assertions.assertNotNull(getApplication(), "还没有初始化RNBridge");
        // Stored before the build so that attachView records the root view under this config's
        // bundle id.
        this.bundleConfig = config;
        createInstanceManager(getApplication(),
                rootView,
                config.getBundleId(),
                config.getModuleName(),
                config.getBundleAssetName(),
                config.getBundlePath(),
                config.getMainModulePath(),
                config.getProps(),
                isDevMode(),
                getPackages());
    }


    private void createInstanceManager(
            Application application,
            ReactRootView rootView,
            int bundleId,
            String moduleName,
            String bundleAssetName,
            String bundlePath,
            String mainModulePath,
            Bundle props,
            boolean useDeveloperSupport,
            List<ReactPackage> packages) {

        // A null or empty module name only shows a toast and returns, so no manager is built and
        // the view is left untouched.
        if (TextUtils.isEmpty(moduleName)) {
            Toast.makeText(application, "ModuleName不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {

            ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                    .setApplication(application)
                    .setUseDeveloperSupport(useDeveloperSupport)
                    .setJSMainModulePath(mainModulePath)
                    .setInitialLifecycleState(LifecycleState.BEFORE_CREATE);
            // The asset name wins whenever it is non-null; only otherwise is the bundle read from
            // the file path.
            if (bundleAssetName != null) {
                builder.setBundleAssetName(bundleAssetName);
            } else {
                builder.setJSBundleFile(bundlePath);
            }

            // Packages are added only when the list is non-null and non-empty.
            if (packages != null && packages.size() > 0) {
                builder.addPackages(packages);
            }

            instanceManager = builder.build();
            instanceManagers.put(bundleId, instanceManager);

            attachView(rootView, moduleName, props);

        }
    }

    private void attachView(
            ReactRootView rootView,
            String moduleName,
            Bundle props) {
        // A view that already has a manager is skipped entirely and is also not recorded in
        // rootViews.
        if (rootView != null && rootView.getReactInstanceManager() == null) {
            rootView.removeAllViews();
            rootView.setId(-1);
            Bundle _props = new Bundle();
            // The caller's props reach the module nested under the appProperties key rather than
            // as top-level initial properties.
            _props.putBundle("appProperties", props);
            rootView.startReactApplication(instanceManager, moduleName, _props);
            rootViews.put(bundleConfig.getBundleId(), rootView);
        }
    }

    /**
     * @return view id stack
     */
    public Stack<Integer> getViewIdStack() {
        // Returns the live stack rather than a copy, so pushes and pops by callers change the
        // shared state.
        return viewIdStack;
    }

    /**
     * @return root view registered under the given bundle id
     */
    public ReactRootView getRootView(int idx) {
        // Returns null when no view is registered under the id.
        return rootViews.get(idx);
    }


    /**
     * clear all rootViews
     */
    public void clearRootViews() {
        rootViews.clear();
    }

    public void removeRootView(int idx) {
        // Deleting an id that has no entry changes nothing.
        rootViews.delete(idx);
    }

    /**
     * @param instanceId  bundleId
     * @return instance manager created for the given bundle id
     */
    public ReactInstanceManager getInstanceManager(int instanceId) {
        // Returns null when no render has stored a manager under this id.
        return instanceManagers.get(instanceId);
    }

    /**
     * @return bridge version
     */
    public String getVersion() {
        return "0.4.0";
    }
}
