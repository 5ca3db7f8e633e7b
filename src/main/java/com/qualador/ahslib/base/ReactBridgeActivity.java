package com.qualador.ahslib.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.ahslib.RNBridge;
import com.qualador.ahslib.entity.BundleConfig;
import com.qualador.ahslib.impl.RootViewOperate;
import com.qualador.ahslib.moudles.RootViewModule;
import com.qualador.ahslib.util.UrlUtil;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.Stack;

/**
 * Page that shows a React Native bundle. The bundle id and the app properties come from the page's
 * data URI; RNBridge keeps one root view and one instance manager per bundle id, so a page that
 * comes back to a bundle reuses its root view with new properties. It answers RootViewModule's
 * navigation calls and tells the bundle's instance manager about the page's life cycle.
 */
public abstract class ReactBridgeActivity extends AppCompatActivity
        implements DefaultHardwareBackBtnHandler, RootViewOperate {

    private BundleConfig currentBundleConfig;
    private final Stack<String> visitedHistory = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(getIntent().getDataString(), false);
    }

    /**
     * Loads the bundle the url names; isResume tells a page that comes back to a bundle from its
     * first start.
     */
    public void loadUrl(String url, boolean isResume) {
        BundleConfig config = createBundleConfig(UrlUtil.getBundleId(url));
        if (config == null) {
            return;
        }
        config.setAppProperties(UrlUtil.parse(url, config.getAppProperties()).bundle);
        if (isResume) {
            restartReactApp(config, url);
        } else {
            startReactApp(config);
        }
    }

    /**
     * The configuration of the bundle with the given id, with the page's properties.
     */
    protected abstract BundleConfig createBundleConfig(int bundleId);

    public abstract void showLoading();

    public abstract void hideLoading();

    public BundleConfig getCurrentBundleConfig() {
        if (currentBundleConfig == null) {
            currentBundleConfig = createBundleConfig(UrlUtil.getBundleId(getIntent().getDataString()));
        }
        return currentBundleConfig;
    }

    public int getBundleId() {
        BundleConfig config = getCurrentBundleConfig();
        return config != null ? config.getBundleId() : 0;
    }

    public boolean isDevMode() {
        return RNBridge.getInstance().isDevMode();
    }

    /**
     * Whether the bundle ships in the app's assets rather than as a downloaded file.
     */
    protected Boolean isLocalBundle() {
        return getBundleId() <= 0;
    }

    /**
     * Starts the bundle in its own root view, or in the one RNBridge keeps for its id.
     */
    protected void startReactApp(BundleConfig config) {
        currentBundleConfig = config;
        ReactRootView rootView = RNBridge.getInstance().getRootView(config.getBundleId());
        if (rootView != null) {
            restartReactApp(config, getIntent().getDataString());
            return;
        }
        if (isLocalBundle() && TextUtils.isEmpty(config.getBundlePath()) && config.getBundleAssetName() == null) {
            config.setBundleAssetName(config.getBundleFileName());
        }
        config.setProps(config.getAppProperties());
        rootView = new ReactRootView(this);
        RNBridge.getInstance().render(rootView, config);
        showRootView(rootView);
        ReactInstanceManager instanceManager = RNBridge.getInstance().getInstanceManager(config.getBundleId());
        if (instanceManager != null) {
            instanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {
                    onBridgeReady();
                    onReactReady();
                }
            });
            instanceManager.onHostResume(this, this);
        }
    }

    /**
     * Shows the root view RNBridge keeps for the bundle again with the url's properties; a bundle
     * without one is started anew.
     */
    protected void restartReactApp(BundleConfig config, String url) {
        currentBundleConfig = config;
        ReactRootView rootView = RNBridge.getInstance().getRootView(config.getBundleId());
        if (rootView == null) {
            startReactApp(config);
            return;
        }
        Bundle properties = new Bundle();
        properties.putBundle("appProperties", UrlUtil.parse(url, config.getAppProperties()).bundle);
        rootView.setAppProperties(properties);
        showRootView(rootView);
    }

    private void showRootView(ReactRootView rootView) {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        setContentView(rootView);
    }

    private ReactInstanceManager getInstanceManager() {
        return RNBridge.getInstance().getInstanceManager(getBundleId());
    }

    /**
     * The bundle's context is ready.
     */
    public void onReactReady() {
    }

    public void onBridgeReady() {
    }

    /**
     * A message the bundle sends to its page.
     */
    public void onMessage(String msg, boolean isActionSend) {
    }

    public void onActionSend(boolean isActionSend) {
    }

    /**
     * Shows the url in this page; a new bundle's url is started, a known one's root view reused.
     */
    protected void updateUrl(String url, boolean goback) {
        reloadWithUrl(url, false);
    }

    protected void reloadWithUrl(String url, boolean isActionSend) {
        getIntent().setData(Uri.parse(url));
        navigateTo(getIntent(), false);
    }

    protected void navigateTo(Intent intent, boolean goback) {
        onNewIntent(intent);
    }

    protected void navigateBack(Intent intent, boolean goback) {
        setIntent(intent);
        loadUrl(intent.getDataString(), goback);
    }

    /**
     * Called with reLode false when the bundle leaves the back key to the page: the page closes.
     */
    public void handleReload(boolean reLode) {
        if (!reLode) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String url = intent.getDataString();
        loadUrl(url, "true".equals(UrlUtil.getQueryParameter(url, RootViewModule.KEY_NEW_INTENT)));
    }

    @Override
    public void loadUrl(String url) {
        updateUrl(url, false);
    }

    @Override
    public boolean addVisitedHistory(String uri) {
        return visitedHistory.add(uri);
    }

    @Override
    public boolean canGoBack() {
        return visitedHistory.size() > 1;
    }

    @Override
    public boolean goBack() {
        if (!canGoBack()) {
            return false;
        }
        visitedHistory.pop();
        updateUrl(visitedHistory.peek(), true);
        return true;
    }

    @Override
    public boolean clearHistory() {
        visitedHistory.clear();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReactInstanceManager instanceManager = getInstanceManager();
        if (instanceManager != null) {
            instanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ReactInstanceManager instanceManager = getInstanceManager();
        if (instanceManager != null) {
            instanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReactInstanceManager instanceManager = getInstanceManager();
        if (instanceManager != null) {
            instanceManager.onHostDestroy(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ReactInstanceManager instanceManager = getInstanceManager();
        if (instanceManager != null) {
            instanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        ReactInstanceManager instanceManager = getInstanceManager();
        if (instanceManager != null) {
            instanceManager.onBackPressed();
        } else {
            invokeDefaultOnBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        handleReload(false);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        ReactInstanceManager instanceManager = getInstanceManager();
        if (keyCode == KeyEvent.KEYCODE_MENU && isDevMode() && instanceManager != null) {
            instanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
