/*
 * Hosts React Native bundles in an activity and decides, for each incoming URL, whether to run a
 * local test module, reuse a cached bundle or ask the server about updates before loading.
 * `open()` builds the launching intent, `loadUrl` calls `handleIntent`, and that method picks
 * `loadTestBundle`, `loadBundle` or `fetchAmpInfo` (which may call `downloadBundle`). Every
 * instance shares one view-id stack and root-view cache owned by the `RNBridge` singleton. Pushes
 * and pops on that stack must stay paired across `handleIntent`, `updateUrl` and `handleReload`.
 * EventBus messages drive back navigation, refreshes and replies to a single pending JS `Promise`.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.basics.dialog.LoadingDialog;
import qualador.aihuishouapp.basics.utils.ActivityUtils;
import qualador.aihuishouapp.recycle.common.BundleUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.DevEnvironmentUtil;
import qualador.aihuishouapp.recycle.common.DubaiConfig;
import qualador.aihuishouapp.recycle.common.helper.NetHelper;
import qualador.aihuishouapp.recycle.events.MsgEvent;
import qualador.aihuishouapp.recycle.events.PhotoSelectEvent;
import qualador.aihuishouapp.recycle.rn.entity.ImageInfoEntity;
import qualador.aihuishouapp.recycle.service.JkxService;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualador.ahslib.RNBridge;
import com.qualador.ahslib.base.ReactBridgeActivity;
import com.qualador.ahslib.entity.BundleConfig;
import com.qualador.ahslib.entity.Event;
import com.qualador.ahslib.util.RNBundleUtil;
import com.qualador.ahslib.util.RNMapUtil;
import com.qualador.ahslib.util.UrlUtil;
import com.qualador.ahslib.util.download.FileDownloadManagerListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ReactNative页面
 */

public class AmpActivity extends ReactBridgeActivity {
    /**
     * Copied from `isResume` in `handleIntent`; decides whether `loadBundle` and `loadTestBundle`
     * restart an already mounted React app or start a new one.
     */
    private Boolean isGoingBack = false;

    private LoadingDialog loadingDialog;

    public static void open(Context context, String url) {
        open(context, url, null);
    }

    /**
     * If a root view is already cached for the URL's bundle id, `newIntent=true` is added so the
     * running view is reused. URL params and `extraBundle` are merged by `UrlUtil.parse`, and the
     * merged bundle is written back into the URL. The `appProperties` extra is attached only when
     * `extraBundle` was given.
     */
    public static void open(Context context, String url, Bundle extraBundle) {
        int bundleId = UrlUtil.getBundleId(url);

        if (RNBridge.getInstance().getRootView(bundleId) != null) {
            url = UrlUtil.appendParam(url, "newIntent", true);
        }

        UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url, extraBundle);
        url = urlEntity.url;
        Bundle bundle = urlEntity.bundle;
        url = UrlUtil.appendParams(url, bundle);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extraBundle != null) {
            intent.putExtra("appProperties", bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Latest server answer from `fetchAmpInfo`; `downloadBundle` reads it later to stamp the new
     * id, name and version onto `bundleConfig`.
     */
    private AmpBundleInfo ampBundleInfo;
    /**
     * ReactNative JS包id
     */
    private int bundleId;
    /**
     * Data URL of the current intent, always given a `bundleId` param; `createBundleConfig` parses
     * its query into the app properties.
     */
    private String bundleUrl;
    private BundleConfig bundleConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in `ActivityUtils` lets `onDestroy` tell when the last `AmpActivity` is
        // gone.
        ActivityUtils.getInstance().pushActivity(this);
        AppApplication.getInstance().getApiComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadUrl(String url, boolean isResume) {
        handleIntent(getIntent(), isResume);
    }

    @Override
    protected void updateUrl(String url, boolean goback) {
        // Going back pops the current bundle id. Its root view is dropped only when no deeper
        // stack entry still uses the same id.
        if (goback) {
            getBundleStack().pop();
            url = CommonUtil.appendParam(url, "goback", true);
            if (!getBundleStack().contains(bundleId)) {
                RNBridge.getInstance().removeRootView(bundleId);
            }
        }

        // The URL is tagged with the bundle now on top, so the target page loads that bundle.
        if (getBundleStack().size() > 0 && getBundleStack().peek() != null) {
            url = CommonUtil.appendParam(url, "bundleId", getBundleStack().peek());
        }

        Intent stackIntent = getIntent();
        stackIntent.setData(Uri.parse(url));
        if (goback) {
            navigateBack(stackIntent, goback);
        } else {
            navigateTo(stackIntent, goback);
        }
    }

    /**
     * The stack lives in `RNBridge`, so it is shared by every `AmpActivity` instance rather than
     * owned by this one.
     */
    public Stack<Integer> getBundleStack() {
        return RNBridge.getInstance().getViewIdStack();
    }

    @Override
    public void onNewIntent(Intent intent) {
        int bundleId = UrlUtil.getBundleId(intent.getDataString());
        if (RNBridge.getInstance().getRootView(bundleId) != null) {
            intent.setData(Uri.parse(CommonUtil.putParam(intent.getDataString(), "newIntent", true, true)));
        }
        super.onNewIntent(intent);
    }

    private boolean firstResume = true;

    /**
     * Every resume after the first posts a `goBack` event, and `onEvent` turns that into
     * `navigateBack` with `goback=true`. `handleIntent` resets `firstResume` whenever it pushes a
     * new bundle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume) {
            EventBus.getDefault().post(new MsgEvent("goBack", "返回RN"));
        }
        firstResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().removeActivity(this);
        // Shared bridge state is wiped only when no other `AmpActivity` remains, because the other
        // instances still use the stack and root views.
        if (!ActivityUtils.getInstance().containsActivity(AmpActivity.class)) {
            RNBridge.getInstance().getViewIdStack().clear();
            RNBridge.getInstance().clearRootViews();
        }

        hideLoading();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgEvent msgEvent) {
        if (msgEvent != null) {
            if ("onNewIntent".equals(msgEvent.getType())) {
                // A zero `bundleId` means no bundle id was known. The URL is therefore tagged with
                // the current config's id (when positive) and its module name, using the
                // `moudleName` param spelling that `loadTestBundle` also reads.
                if (bundleId == 0) {
                    BundleConfig bundleConfig = getCurrentBundleConfig();
                    String url = msgEvent.getMsg();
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
                } else {
                    getIntent().setData(Uri.parse(msgEvent.getMsg()));
                    onNewIntent(getIntent());
                }
            } else if ("goBack".equals(msgEvent.getType())) {
                String url = getIntent().getDataString();
                url = CommonUtil.appendParam(url, "goback", true);
                getIntent().setData(Uri.parse(url));
                navigateBack(getIntent(), true);
            } else if ("updateOrderList".equals(msgEvent.getType())) {
                getIntent().setData(Uri.parse(CommonUtil.putParam(getIntent().getDataString(), "refresh", true, true)));
                onNewIntent(getIntent());
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called with `false` to leave: pop this page's entry, free its root view if no other entry
     * uses the id, and close.
     */
    @Override
    public void handleReload(boolean reLode) {
        if (!reLode) {
            if (getBundleStack() != null && getBundleStack().size() > 0) {
                getBundleStack().pop();
            }
            if (!getBundleStack().contains(bundleId)) {
                RNBridge.getInstance().removeRootView(bundleId);
            }
            closeActivity();
        }
    }

    /**
     * Precondition: the intent's data carries `bundleId`. If the param is missing, the field keeps
     * its previous value, which starts at 0. Only a fresh load (`isResume` false) pushes the id
     * and counts as a new visit.
     */
    private void handleIntent(Intent intent, boolean isResume) {
        if (intent == null) {
            closeActivity();
            return;
        }

        isGoingBack = isResume;
        String bundleIdStr = null;
        Uri data = intent.getData();

        if (data != null) {
            bundleUrl = data.toString();
            if (!TextUtils.isEmpty(bundleUrl) && !bundleUrl.contains("bundleId")) {
                bundleUrl = CommonUtil.appendParam(bundleUrl, "bundleId", 0);
            }
            bundleIdStr = data.getQueryParameter("bundleId");
        }

        if (!TextUtils.isEmpty(bundleIdStr)) {
            bundleId = Integer.valueOf(bundleIdStr);
        }

        if (!isGoingBack) {
            getBundleStack().push(bundleId);
            firstResume = true;
        }

        // A test module overrides the normal lookup, and the saved config is skipped entirely.
        if (loadTestBundle(intent, bundleId)) return;

        bundleConfig = getBundleConfig(bundleId);

        if (bundleConfig != null) {
            if (intent.getBundleExtra("appProperties") != null) {
                bundleConfig.setAppProperties(intent.getBundleExtra("appProperties"));
            }

            // A fresh load refreshes when the stored load time is missing, non-positive or older
            // than 90 seconds (90 * 1000 ms). For example, 100000 ms since the last load is more
            // than 90000, so it refreshes. Bundle 0 skips the server check; all other bundles call
            // `checkAmpUpdate`. Resumes and recent loads reuse the cached path without restamping
            // the time.
            if (isResume == false && (bundleConfig.getLoadTime() == null || bundleConfig.getLoadTime() <= 0 || System.currentTimeMillis() - bundleConfig.getLoadTime() > 90 * 1000)) {
                if (bundleId == 0) {
                    loadBundle("", true);
                } else {
                    checkAmpUpdate();
                }
            } else {
                loadBundle(getBundlePath(), false);
            }
        } else {
            closeActivity();
        }
    }

    /**
     * Returns `true` when it has started the app itself, so `handleIntent` stops. The module name
     * comes from `AhsTest`; when `bundleId` is -1, it falls back to `moudleName`. The config is
     * built with id -1 and version 1, and the URL params are merged into its app properties.
     */
    private boolean loadTestBundle(Intent intent, int bundleId) {
        Uri data = intent.getData();
        if (data == null) return false;

        String url = data.toString();

        String test = data.getQueryParameter("AhsTest");

        if (bundleId == -1 && TextUtils.isEmpty(test)) {
            test = data.getQueryParameter("moudleName");
        }

        if (!TextUtils.isEmpty(test)) {
            bundleConfig = new BundleConfig.BundleConfigBuild().bundleId(-1).moduleName(test).versionId(1).build();
            this.bundleId = -1;
            url = CommonUtil.putParam(url, "bundleId", -1, true);
            if (bundleConfig != null) {

                if (intent.getBundleExtra("appProperties") != null) {
                    bundleConfig.setAppProperties(intent.getBundleExtra("appProperties"));
                }

                UrlUtil.UrlEntity entity = UrlUtil.parse(url, bundleConfig.getAppProperties());
                Bundle testBundle = entity.bundle;
                bundleConfig.setAppProperties(testBundle);
            }

            if (isGoingBack) {
                restartReactApp(bundleConfig, url);
            } else {
                startReactApp(bundleConfig);
            }
            return true;
        }
        return false;
    }


    public BundleConfig getBundleConfig(int bundleId) {
        return BundleUtil.getBundleConfig(bundleId);
    }

    /**
     * 检测Amp最新版本情况信息
     */
    private void checkAmpUpdate() {
        fetchAmpInfo();
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread. Unsuccessful
     * responses and errors show a toast and close. An unavailable bundle shows `tips` and closes.
     * An available bundle that needs an update is downloaded as `<ampId>.zip`; otherwise the
     * cached path is loaded and the load time is restamped.
     */
    private void fetchAmpInfo(){
        showLoading();
        NetHelper.createService(DubaiConfig.getProdBaseUrl(), JkxService.class)
                .fetchAmpBundle(
                        bundleConfig.getBundleId(),
                        RNBridge.getInstance().getVersion(),
                        CommonUtil.getDeviceId(),
                        "0.6.0",
                        getVersionId(bundleConfig),
                        DevEnvironmentUtil.INSTANCE.isOfflineMode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseEntity -> {
                    if (responseEntity.isSuccessful() && responseEntity.getData() != null) {
                        ampBundleInfo = responseEntity.getData();
                        if (ampBundleInfo.isNeedUpdate()) {// 需要更新
                            if (ampBundleInfo.isAvailable()) {
                                downloadBundle(ampBundleInfo.getAmpId() + ".zip", ampBundleInfo.getAmpUrl());
                            } else {
                                showToast(ampBundleInfo.getTips());
                                closeActivity();
                            }
                        } else {// 不需要更新
                            if (ampBundleInfo.isAvailable()) {
                                loadBundle(getBundlePath(), true);
                            } else {
                                showToast(ampBundleInfo.getTips());
                                closeActivity();
                            }
                        }
                    } else {
                        showToast(responseEntity.getMessage());
                        closeActivity();
                    }
                },throwable -> {
                    showToast(throwable.getLocalizedMessage());
                    closeActivity();
                });
    }

    private void showToast(String tip) {
        if (TextUtils.isEmpty(tip)) return;

        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefers the stored path. Otherwise it builds `<external
     * Downloads>/finalbundle/<bundleId>/<bundleFileName>`.
     */
    private String getBundlePath() {
        return !TextUtils.isEmpty(bundleConfig.getBundlePath()) ? bundleConfig.getBundlePath() :
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) +
                        "/finalbundle/" + bundleConfig.getBundleId() + "/" + bundleConfig.getBundleFileName();
    }

    /**
     * 下载AMP包资源
     */
    private void downloadBundle(String bundleFileName, String bundleDownloadUrl) {
        RNBundleUtil.getInstance().download(bundleDownloadUrl, bundleFileName, new FileDownloadManagerListener() {
            @Override
            public void onSuccess(String path) {
                // The server's id, name and version are copied into the config and saved under the
                // server's id before loading `<download dir>/<bundleFileName>`.
                if (ampBundleInfo != null) {
                    bundleConfig.setBundleId(ampBundleInfo.getAmpId());
                    bundleConfig.setModuleName(ampBundleInfo.getAmpName());
                    bundleConfig.setVersionId(ampBundleInfo.getAmpVersionId());
                    BundleUtil.saveBundleConfig(bundleConfig.getBundleId(), bundleConfig);
                }
                loadBundle(path + "/" + bundleConfig.getBundleFileName(), true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                showToast("下载失败" + throwable.getLocalizedMessage());
                closeActivity();
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * 加载AMP包
     */
    private void loadBundle(String bundlePath, boolean isNeedUpdateLoadTime) {
        // Only an existing file updates the config and starts or restarts React. The loading
        // dialog is dismissed in every case.
        File bundleFile = new File(bundlePath);
        if (bundleFile.exists()) {
            bundleConfig.setBundlePath(bundleFile.getAbsolutePath());
            if (isNeedUpdateLoadTime) {
                bundleConfig.setLoadTime(System.currentTimeMillis());
            }
            // Saved under the `bundleId` field, so the next `handleIntent` sees the new path and
            // load time.
            BundleUtil.saveBundleConfig(bundleId, bundleConfig);
            if (isGoingBack) {
                restartReactApp(bundleConfig, getIntent().getDataString());
            } else {
                startReactApp(bundleConfig);
            }

        }
        hideLoading();
    }

    private Integer getVersionId(BundleConfig bundleConfig) {
        return bundleConfig.getBundlePath() == null ? null : bundleConfig.getVersionId();
    }

    @Override
    protected Boolean isLocalBundle() {
        // Ids 0 and -1 (test modules) count as local bundles; only positive ids are remote.
        return bundleId > 0 ? false : true;
    }

    @Override
    public void onReactReady() {

    }

    private void closeActivity() {
        hideLoading();
        finish();
    }

    /**
     * Loads the saved config for the id and replaces its app properties with the query params
     * parsed from `bundleUrl`.
     */
    @Override
    protected BundleConfig createBundleConfig(int bundleId) {
        int index = bundleId == 0 ? 0 : bundleId;
        BundleConfig porductConfig = getBundleConfig(index);
        UrlUtil.UrlEntity entity = UrlUtil.parse(bundleUrl, null);

        Bundle create = entity.bundle;
        porductConfig.setAppProperties(create);
        return porductConfig;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // A pending JS promise is resolved at most once; clearing it makes later events no-ops
        // until `setPromise` is called again.
        if (promise != null) {
            promise.resolve(RNMapUtil.toWritableMap(event));
            promise = null;
        }
    }

    /**
     * Holds only one pending promise; `setPromise` overwrites any earlier one without resolving
     * it.
     */
    private Promise promise = null;

    public void setPromise(Promise promise) {
        this.promise = promise;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelectEvent(PhotoSelectEvent event) {
        // Resolves with an array holding one image map when a photo path exists, or an empty array
        // otherwise.
        if (promise != null) {
            WritableArray writableArray = Arguments.createArray();
            if (!TextUtils.isEmpty(event.getPhoto())) {
                ImageInfoEntity imageInfoEntity = new ImageInfoEntity(event.getPhoto(), null, null);
                imageInfoEntity.transformNameByPath();
                writableArray.pushMap(RNMapUtil.toWritableMap(imageInfoEntity));
            }
            promise.resolve(writableArray);
            promise = null;
        }
    }
}
