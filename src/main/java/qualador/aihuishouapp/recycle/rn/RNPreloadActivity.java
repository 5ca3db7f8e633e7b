package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.common.BundleUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.events.MsgEvent;
import qualador.aihuishouapp.recycle.utils.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.qualador.ahslib.base.ReactBridgeActivity;
import com.qualador.ahslib.entity.BundleConfig;
import com.qualador.ahslib.entity.Event;
import com.qualador.ahslib.util.RNMapUtil;
import com.qualador.ahslib.util.UrlUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RNPreloadActivity extends ReactBridgeActivity {

    private Dialog dialog;
    private BundleConfig bundleConfig;
    /**
     * Set by AhsNativeModule.doWxpay and consumed at most once by onEvent(Event).
     */
    private com.facebook.react.bridge.Callback reactCallback = null;

    public static void startWithPath(Context context, String rnPath, String query) {
        StringBuffer route = new StringBuffer();
        route.append("ahs://rn.app.example");
        if (!TextUtils.isEmpty(rnPath)) {
            route.append(rnPath);
        }
        if (!TextUtils.isEmpty(query)) {
            if (!TextUtils.isEmpty(route.toString()) && route.toString().contains("?")) {
                route.append("&");
            } else {
                route.append("?");
            }
            route.append(query);
        }
        startWithUrl(context, route.toString());
    }

    public static void startWithUrl(Context context, String ahsUri) {
        if (TextUtils.isEmpty(ahsUri)) {
            return;
        }
        if (!ahsUri.startsWith("ahs://rn.app.example")) {
            ahsUri = "ahs://rn.app.example" + ahsUri;
        }
        // 未带bundleId时默认补上bundleId=0
        if (!TextUtils.isEmpty(ahsUri) && !ahsUri.contains("bundleId")) {
            ahsUri = CommonUtil.appendParam(ahsUri, "bundleId", 0);
        }
        AmpActivity.open(context, ahsUri);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundleConfig = getCurrentBundleConfig();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The flag is added to the data URI before the base class processes the Intent, so every
        // reload in this activity carries it.
        intent.setData(Uri.parse(CommonUtil.putParam(intent.getDataString(), "newIntent", true, true)));

        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void reloadWithUrl(String url, final boolean isActionSend) {
        // Reloading reuses the current Intent and goes through onNewIntent, rather than starting a
        // new activity.
        getIntent().setData(Uri.parse(url));
        onNewIntent(getIntent());
    }

    @Override
    protected BundleConfig createBundleConfig(int bundleId) {
        // Negative ids are clamped to 0, the same default startWithUrl appends.
        if (bundleId <= 0) {
            bundleId = 0;
        }
        BundleConfig bundleConfig = BundleUtil.getBundleConfig(bundleId);
        // The module name comes from the route in the current Intent data, so the Intent must be
        // set before this runs.
        bundleConfig.setModuleName(UrlUtil.parseRoute(getIntent().getDataString(), null).moduleName);
        return bundleConfig;
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and reused; showing it only when hidden avoids
        // stacking show calls.
        if (dialog == null) {
            dialog = DialogUtils.createLoadingDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public boolean isDevMode() {
        return false;
    }

    @Override
    public void onMessage(String msg, boolean isActionSend) {

    }

    @Override
    public void onBridgeReady() {

    }

    @Override
    public void onActionSend(boolean isActionSend) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so a destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        // Any other String event is ignored; "updateOrderList" reloads the page with refresh=true
        // in its URI.
        if ("updateOrderList".equals(event)) {
            getIntent().setData(Uri.parse(CommonUtil.putParam(getIntent().getDataString(), "refresh", true, true)));
            onNewIntent(getIntent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent msgEvent) {
        if (null != msgEvent && "onNewIntent".equals(msgEvent.getType())) {
            BundleConfig bundleConfig = getCurrentBundleConfig();

            String url = msgEvent.getContent();
            // The current bundle id and module name are carried into the new URL, so the reload
            // stays in the same bundle. An id of 0 is not added.
            if (bundleConfig != null) {
                if (bundleConfig.getBundleId() > 0) {
                    url = CommonUtil.putParam(url, "bundleId", bundleConfig.getBundleId(), true);
                }
                if (!TextUtils.isEmpty(bundleConfig.getModuleName())) {
                    url = CommonUtil.putParam(url, "moudleName", bundleConfig.getModuleName(), true);
                }
            }
            getIntent().setData(Uri.parse(url));
            onNewIntent(getIntent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (reactCallback != null) {
            // Clearing after the call means only the first Event reaches the payment callback;
            // later events are dropped until setReactCallback is called again.
            reactCallback.invoke(RNMapUtil.toWritableMap(event));
            reactCallback = null;
        }
    }

    public void setReactCallback(com.facebook.react.bridge.Callback reactCallback) {
        this.reactCallback = reactCallback;
    }
}
