/*
 * Shows one web page inside the home screen and lets the page work with the app through a
 * JavaScript bridge, payment hooks, custom routing and file and share dialogs. The URL is set with
 * withUrl() and read in onLazyLoad(), but the page only loads when refresh() or a pull-to-refresh
 * reaches refreshContent(). That method fetches the login user and then either reloads the page,
 * if it has finished before, or does the full setup through loadWebPage(). The pageFinished flag,
 * the host activity taken from homeFragment and the pending file callback are state shared across
 * these callbacks.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.WebViewOverrideUrlUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.OfficialLoadingView;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.FileUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.XPayUtil;
import qualador.aihuishouapp.recycle.utils.http.SSLSocketCert;
import qualador.aihuishouapp.recycle.widget.baseWebview.AhsJsHook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.landavo.util.socialsdk.model.SocialShareScene;
import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.xpay.alipay.util.PayResult;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WebFragment extends BaseLazyFragment {

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPullToRefreshScrollView;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Set in onPageFinished and never cleared in this class, so after the first complete load
     * every later refresh reloads instead of setting up the WebView again.
     */
    private boolean pageFinished = false;

    private SocialShareScene shareScene;
    private DialogPlus shareDialog;

    /**
     * Taken from homeFragment in onLazyLoad; nearly every navigation, payment and dialog call uses
     * it, so setHomeFragment must come before the lazy load.
     */
    private Activity activity;
    /**
     * Wildcard type because the callback takes Uri[] on Lollipop and later but a single Uri before
     * it; onActivityResult casts it by API level.
     */
    private ValueCallback<?> filePathCallback;

    HomeFragment homeFragment;

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * sslAllowed and sslAllowedHost cache the user's last SSL decision for a single host; a
     * decision about another host overwrites it.
     */
    private boolean sslAllowed;
    private String sslAllowedHost;

    String webUrl;
    private AhsJsHook jsHook;
    UserService userService;


    /**
     * Stores the encoded URL under "key_web_url", which initViews reads back, so this must be
     * called before the fragment loads lazily.
     */
    public WebFragment withUrl(String rawUrl) {
        String encodedUrl = CommonUtil.encodeUrl(rawUrl);
        Bundle args = new Bundle();
        args.putString("key_web_url", encodedUrl);
        setArguments(args);
        return this;
    }

    /**
     * Passes payment results back to the page by calling a JavaScript function: what 1 carries the
     * Alipay result that payWithAlipay posts, and what 2 carries a WeChat Pay result; the string
     * in obj is placed inside single quotes in the script.
     */
    private Handler payCallbackHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    SensorsDataAutoTrackHelper.loadUrl(mWebView, "javascript:onAlipayCallback('" + msg.obj + "')");

                    break;
                case 2:
                    SensorsDataAutoTrackHelper.loadUrl(mWebView, "javascript:onWxpayCallback('" + msg.obj + "')");

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    /**
     * Only prepares views and pull-to-refresh here; no page is requested until refresh() or a
     * pull.
     */
    @Override
    protected void onLazyLoad() {
        if (homeFragment != null) {
            this.activity = homeFragment.getHostActivity();
        }
        initViews();
        initPtrFrame();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onBindingReady(ViewDataBinding binding) {

    }

    private void initPtrFrame() {
        if (mPullToRefreshScrollView != null) {
            // A resistance of 3 makes the pull move slower than the finger, and the header stays
            // for at least 1000 ms even if loading finishes sooner.
            mPullToRefreshScrollView.setResistance(3f);
            mPullToRefreshScrollView.setLoadingMinTime(1000);
            // The same loading view is both the header and a UI handler, so it receives pull and
            // refresh state changes to animate.
            OfficialLoadingView officialLoadingView = new OfficialLoadingView(getContext());
            mPullToRefreshScrollView.setHeaderView(officialLoadingView);
            mPullToRefreshScrollView.addPtrUIHandler(officialLoadingView);
            mPullToRefreshScrollView.setPtrHandler(new PtrHandler() {

                @Override
                public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                    refreshContent();
                }


                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Pulling is allowed only when the WebView itself is scrolled to the top, so a
                    // normal scroll up inside the page is not taken as a refresh.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mWebView, header);
                }
            });
        }

    }


    /**
     * Before the first finished load it schedules a full load 100 ms later; after that it only
     * pushes the current cookies again.
     */
    public void refresh() {
        if (mPullToRefreshScrollView != null && !pageFinished) {
            mPullToRefreshScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setLoaded(false);
                    refreshContent();
                }
            }, 100);
        }
        if (pageFinished) {
            syncCookies();
        }
    }

    /**
     * Chooses a reload when a page has already finished, or a full load otherwise, then reports
     * the page state to the home fragment only while this tab is visible.
     */
    private void refreshContent() {
        if (mWebView != null) {
            if (pageFinished) {
                fetchAndLoad(true);
            } else {
                fetchAndLoad(false);
            }
        }
        if (homeFragment != null && isVisibleToUser()) {
            homeFragment.updatePageState(getPageState());
        }
        setLoaded(true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void initViews() {
        // getArguments() is null if withUrl was never called, so that call is required.
        webUrl = getArguments().getString("key_web_url");
        // Falls back to plain lookups when the bound fields are still null.
        if (mWebView == null && getView() != null) {
            mWebView = getView().findViewById(R.id.webView);
        }
        if (mPullToRefreshScrollView == null && getView() != null) {
            mPullToRefreshScrollView = getView().findViewById(R.id.store_house_ptr_frame);
        }
    }

    /**
     * Requests the logged-in user on the IO thread and retries with delay before it touches the
     * WebView on the main thread; an error still leads to a full load, so the page shows even
     * without user data.
     */
    private void fetchAndLoad(boolean isRefresh) {
        userService = CommonUtil.getUserService();
        userService.getLoginUserInfo().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
            if (isRefresh && mWebView != null) {
                configureWebSettings();
                mWebView.reload();
            } else {
                loadWebPage();
            }
        }, throwable -> {
            loadWebPage();
        });
    }

    private void loadWebPage() {
        configureWebSettings();
        setupJsHook();
        // The page reaches jsHook's callbacks through the JavaScript object named "aihuishouapp".
        mWebView.addJavascriptInterface(jsHook, "aihuishouapp");
        SensorsDataAPI.sharedInstance().showUpWebView(mWebView, false, true);
        setupWebClients();
        // Skipped when no URL was supplied, which leaves the WebView configured but blank.
        if (!TextUtils.isEmpty(webUrl)) {
            SensorsDataAutoTrackHelper.loadUrl(mWebView, webUrl);
        }
    }

    /**
     * Marks requests as coming from the app by appending its version, device model and brand to
     * the user agent, turns on JavaScript, DOM storage, databases and geolocation, and disables
     * caching so every load comes from the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";shop_official_android/" + CommonUtil.getVersionName() + ";model/" + DeviceUtils.getModel() + ";brand/" + DeviceUtils.getBrand());
        // Geolocation data is kept in the app's private "database" directory, and only once
        // activity is known.
        if (activity != null && activity.getApplicationContext().getDir("database", Context.MODE_PRIVATE) != null) {
            webSettings.setGeolocationDatabasePath(activity.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        }
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(false);
        // Mixed content mode exists only from Lollipop on, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Called last so that cookies are set before the caller loads or reloads the page.
        syncCookies();
    }


    /**
     * Builds one cookie string from the stored app cookie followed by an appDeviceInfo entry with
     * cid, brand and model, and sets it on the configured cookie domain, or else on the host of
     * webUrl.
     */
    public void syncCookies() {
        StringBuffer cookieBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(AppConfigUtil.getCookie())) {
            cookieBuffer.append(AppConfigUtil.getCookie());
        }
        String infoString = "appDeviceInfo={\"cid\":" + UserUtils.getCid() + ",\"brandId\":" + Build.BRAND + ",\"model\":" + Build.MODEL + "}";
        cookieBuffer.append(infoString);
        if (!TextUtils.isEmpty(AppConfigUtil.getCookieDomain())) {
            CommonUtil.setCookie(AppConfigUtil.getCookieDomain(), cookieBuffer.toString(), activity);
        } else if (!TextUtils.isEmpty(webUrl) && Uri.parse(webUrl) != null && !TextUtils.isEmpty(Uri.parse(webUrl).getHost())) {
            CommonUtil.setCookie(Uri.parse(webUrl).getHost(), cookieBuffer.toString(), activity);
        }
    }

    @SuppressLint("NewApi")
    private void setupWebClients() {
        // Every branch of shouldOverrideUrlLoading returns true, so the WebView never follows a
        // link on its own; each URL is sent to a dialer, a router, a payment, a browser or
        // dropped.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the system dialer through ACTION_VIEW.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // The shared URL handler gets the first chance at any non-phone URL; if it takes
                // the URL, the checks below are skipped.
                if (WebViewOverrideUrlUtil.handleUrl(activity, url, true)) {
                    return true;
                }
                if (url.startsWith("http://m.shop.example/product/") || url.startsWith("https://m.shop.example/product/")) {
                    // Takes the product id between the last slash and ".html": for
                    // ".../product/12345.html" htmlIndex points at ".html" and the id is "12345";
                    // if ".html" does not come after the last slash the id is null.
                    int htmlIndex = url.lastIndexOf(".html");
                    String id = htmlIndex > url.lastIndexOf("/") ? url.substring(url.lastIndexOf("/") + 1, htmlIndex) : null;
                    // Only an all-digit id opens the native product page; any other product URL is
                    // still consumed without loading.
                    if (id != null && id.matches("^[0-9]*$")) {
                        ARouterManage.openProductDetail(activity, id);
                    }
                    return true;
                } else if (url.startsWith("ahs://app.shop.example")) {
                    openAhsRoute(url);
                    return true;
                } else if (url.startsWith("ahs://rn.shop.example")) {
                    /** 处理rn schema */
                    RNPreloadActivity.startWithUrl(activity, url);
                    return true;
                } else {
                    // Alipay's PayTask tells whether the URL is an H5 payment page; a non-empty
                    // order info means it is paid natively instead of being loaded.
                    PayTask payTask = new PayTask(activity);
                    String orderInfo = payTask.fetchOrderInfoFromH5PayUrl(url);
                    if (!TextUtils.isEmpty(orderInfo)) {
                        payH5Url(payTask, url);
                        return true;
                    } else {
                        // Other web URLs open in a separate BrowserActivity rather than in this
                        // tab.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            BrowserActivity.start(activity, url);
                            return true;
                        } else {
                            // Any other scheme is consumed and ignored.
                            return true;
                        }

                    }
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This lets later refreshes take the reload path.
                pageFinished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Proceeds at once only when the user already allowed this very host; otherwise
            // SSLSocketCert handles the error and reports the decision, which is stored for the
            // next error.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The host is read before the callback so the stored decision is tied to the URL
                // that failed.
                final String host = Uri.parse(error.getUrl()).getHost();
                if (sslAllowed && TextUtils.equals(host, sslAllowedHost)) {
                    handler.proceed();
                } else {
                    SSLSocketCert.handleSslError(activity, handler, error, new SSLSocketCert.SSLCallBack() {
                        @Override
                        public void onResult(boolean allowed) {
                            sslAllowed = allowed;
                            sslAllowedHost = host;
                        }
                    });
                }
            }
        });

        // The chrome client handles progress, file choosing and geolocation prompts.
        mWebView.setWebChromeClient(new MyWebChromeClient());

        //webview下载监听
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are handed to another app through ACTION_VIEW instead of being saved by
            // the WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1001 is the file chooser started by onShowFileChooser.
        if (requestCode == 1001) {
            Uri fileUri;
            // A cancelled pick or missing data gives the page null, which closes its chooser with
            // no file.
            if (data != null && resultCode == Activity.RESULT_OK) {
                fileUri = data.getData();
            } else {
                fileUri = null;
            }
            if (fileUri == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            // The content Uri is turned into a file path and then a file Uri; if no path can be
            // found the page also gets null.
            String filePath = FileUtils.getPath(activity, fileUri);
            if (TextUtils.isEmpty(filePath)) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }

            // The result is given to filePathCallback in the shape its API level expects, and the
            // field is cleared so that the next chooser starts clean.
            Uri targetFileUri = Uri.fromFile(new File(filePath));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((ValueCallback<Uri[]>) filePathCallback).onReceiveValue(new Uri[]{targetFileUri});
            } else {
                ((ValueCallback<Uri>) filePathCallback).onReceiveValue(targetFileUri);
            }
            filePathCallback = null;
        } else if (requestCode == 10001 && mWebView != null) {
            // Request code 10001 triggers the reload path, user fetch included.
            fetchAndLoad(true);
        }
    }

    private void openAhsRoute(String routeUrl) {
        // Navigates by the full Uri; when ARouter finds no matching route, onLost opens the first
        // top-level page instead.
        ARouter.getInstance().build(Uri.parse(routeUrl)).navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                ARouterManage.openLevelOnePage(activity, 0, true);
            }
        });
    }

    /**
     * Lets Alipay run the H5 payment natively; its callback switches to the UI thread before it
     * touches views or starts activities.
     */
    public void payH5Url(final PayTask payTask, final String h5PayUrl) {
        payTask.payInterceptorWithUrl(h5PayUrl, true, result -> {
            String resultStr = result.getReturnUrl();

            // A non-empty return URL is routed like links: RN scheme to RNPreloadActivity, AMP
            // scheme to AmpActivity, anything else loaded in this WebView; an empty one steps the
            // WebView back off the payment page.
            if (!TextUtils.isEmpty(resultStr)) {
                activity.runOnUiThread(() -> {
                    if (resultStr.startsWith("ahs://rn.shop.example")) {
                        RNPreloadActivity.startWithUrl(activity, resultStr);
                    } else if (resultStr.contains("ahs://amp.shop.example")) {
                        AmpActivity.open(activity, resultStr);
                    } else {
                        SensorsDataAutoTrackHelper.loadUrl(mWebView, resultStr);
                    }
                });
            } else {
                activity.runOnUiThread(() -> mWebView.goBack());
            }

        });
    }

    /**
     * Connects the page's bridge calls to native actions: payments, reload, account cancellation,
     * sharing and running script in the WebView.
     */
    private void setupJsHook() {
        jsHook = new AhsJsHook(activity);
        jsHook.setJsCallBack(new AhsJsHook.JSCallBack() {
            @Override
            public void onWxPayData(@NotNull JSONObject result) {
                XPayUtil.pay(activity, result);
            }

            // Uses the same path as a pull refresh, so the user info is fetched again before the
            // reload.
            @Override
            public void onReload() {
                if (mWebView != null) {
                    fetchAndLoad(true);
                }
            }

            // Clears the stored user and posts "login_out" on the default EventBus for other parts
            // of the app to handle.
            @Override
            public void onCancelAccount() {
                UserUtils.clearUserInfo();
                EventBus.getDefault().post("login_out");
            }

            @Override
            public void onShareData(@Nullable SocialShareScene shareScene, boolean shouldShowWindow) {
                // A null scene keeps the last one, so a call that only opens the window reuses
                // earlier share data.
                if (null != shareScene) {
                    WebFragment.this.shareScene = shareScene;
                }
                if (shouldShowWindow) {
                    showShareDialog();
                }
            }

            @Override
            public void setTitle(@NotNull String title) {

            }

            // The string is loaded as a URL, so a route given as "javascript:..." runs in the
            // page.
            @Override
            public void evaluateJavascript(@NotNull String route) {
                SensorsDataAutoTrackHelper.loadUrl(mWebView, route);
            }

            @Override
            public void onAlipayData(@NotNull String payUrl) {
                payWithAlipay(payUrl);
            }
        });
    }


    /**
     * PayTask.pay blocks until the payment ends, so it runs on its own thread and hands the result
     * to payCallbackHandler as message 1 with the PayResult as JSON.
     */
    private void payWithAlipay(final String aliPayUrl) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(aliPayUrl, true);
                PayResult payResult = new PayResult(result);
                Message message = new Message();
                message.what = 1;
                message.obj = JSONObject.toJSONString(payResult);
                payCallbackHandler.sendMessage(message);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds a new dialog when none exists or the old one is hidden, so a hidden dialog is
     * replaced with the current shareScene; a dialog that is already showing is left as it is.
     */
    public void showShareDialog() {
        if (shareDialog == null || !shareDialog.isShowing()) {
            shareDialog = SocialShareHelper.showShareDialog(activity, shareScene);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier chooser still waiting gets null first, since the WebView allows only one
            // pending callback.
            if (WebFragment.this.filePathCallback != null) {
                WebFragment.this.filePathCallback.onReceiveValue(null);
            }
            WebFragment.this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only the first accepted MIME type is used; with none given, any type may be picked.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1001);

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden and a running pull-to-refresh ends; below 100 the bar is
            // shown again if needed and updated.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
                if (mPullToRefreshScrollView.isRefreshing()) {
                    mPullToRefreshScrollView.refreshComplete();
                }
            } else {
                if (mProgressBar.getVisibility() == View.GONE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Every origin that asks gets location access, and the final false means the grant is
            // not remembered, so the next request asks again.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }
}
