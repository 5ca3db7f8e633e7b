/*
 * Shows the inspection report of an order as a web page and links that page to native return
 * screens, an order-service call and event-bus refreshes. Setup first injects the routing and
 * Dagger dependencies and reads the order number and router path from the intent. It then fetches
 * the login info and builds the WebView whether that fetch succeeds or fails. The page calls back
 * through the JSHook object; string events on the EventBus can force a reload. Leaving through
 * close or back may first open order detail, when router_path asked for it.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.ChatHelper;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.request.AppUrlConstant;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/InspectionReportNewActivity")
public class InspectionReportNewActivity extends BaseCompatActivity {
    private Logger logger = Logger.getLogger(getClass());
    /**
     * Set first by ARouter from "ordernum", then overwritten by parseIntent when an "orderNo"
     * extra exists; the order number is appended to reportUrl.
     */
    @Autowired
    String orderNo;
    UserService userService;
    @Inject
    OrderService orderService;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * Base report address; setupWebView may switch it to the "uat" path before the order number is
     * appended.
     */
    private String reportUrl = qualador.aihuishouapp.BuildConfig.BACKEND_URL + "m/n/#/report/";

    /**
     * Set only from the "router_path" extra; it decides whether closing the page opens order
     * detail.
     */
    private String routerPath;

    /**
     * Opens the report of the order; the web report names the product itself, so productName is
     * not passed on.
     */
    public static void IntentTo(Activity activity, String orderNo, String productName) {
        Intent intent = new Intent(activity, InspectionReportNewActivity.class);
        // This key is the one parseIntent reads, not the "ordernum" key used by the ARouter
        // injector.
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // ARouter injection has to run before parseIntent, so that an "orderNo" extra read later
        // takes priority over "ordernum".
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so string events reach onEventRefresh
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // Dagger fills orderService, which confirmReturnGoods in JSHook relies on.
        AppApplication.getInstance().getAppComponent().inject(this);
        parseIntent();
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (intent.hasExtra("router_path")) {
            routerPath = intent.getStringExtra("router_path");
        }
    }

    private void loadUserInfo() {
        userService = CommonUtil.getUserService();
        // Both the success and the error callback call setupWebView, so the report loads even if
        // fetching the user info fails; the fetched entity itself is ignored.
        userService.getLoginUserInfo().compose(RxUtil.applySchedulers(this)).subscribe(entity -> setupWebView(), e -> setupWebView());
    }

    private void setupWebView() {
        // When the official API base is the "uat" portal under BACKEND_URL, the report path moves
        // under "uat/" as well, which gives BACKEND_URL + "uat/m/n/#/report/".
        if (AppUrlConstant.OFFICIAL_API_BASE_URL.equals(qualador.aihuishouapp.BuildConfig.BACKEND_URL + "uat/app-portal/")) {
            reportUrl = qualador.aihuishouapp.BuildConfig.BACKEND_URL + "uat/m/n/#/report/";
        }
        WebSettings webSettings = mWebView.getSettings();

        String ua = webSettings.getUserAgentString();
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String versioncode = pi.versionName;
        // Appends an app marker and the versionName to the WebView's default user agent, so the
        // page can tell it runs inside the app.
        webSettings.setUserAgentString(ua + ";qualador_official_android/" + versioncode);
        logger.debug("user agent" + ua + ";qualador_official_android/" + versioncode);

        // The cookie value is the stored cookie string, if there is one, followed by an
        // appDeviceInfo entry built from the cid, brand and model.
        StringBuffer sbf = new StringBuffer();
        if (!TextUtils.isEmpty(AppConfigUtil.getCookieString())) {
            sbf.append(AppConfigUtil.getCookieString());
        }

        sbf.append("appDeviceInfo={\"cid\":" + UserUtils.getCid() + ",\"brandId\":"
                + Build.BRAND + ",\"model\":" + Build.MODEL + "}");
        // A configured cookie host wins; otherwise the cookie goes to the host of reportUrl.
        if (!TextUtils.isEmpty(AppConfigUtil.getCookieHost())) {
            CommonUtil.setCookie(AppConfigUtil.getCookieHost(), sbf.toString(), this);
        } else {
            CommonUtil.setCookie(Uri.parse(reportUrl).getHost(), sbf.toString(), this);
        }

        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the page may not load http resources while it is served over
            // https.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Exposes the JSHook methods to page scripts as a global object named "aihuishouapp".
        mWebView.addJavascriptInterface(new JSHook(), "aihuishouapp");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Return-related links on the site open native screens instead of loading; links
                // to another host open outside the app, and other URLs load in the WebView.
                if (url.contains("m.tradein.example")) {
                    // Returning true stops the WebView from loading the URL, because the native
                    // return screen replaces it.
                    if (url.contains("order/salesreturn")) {//申请退货
                        ReturnOrderActivity.start(InspectionReportNewActivity.this,true,orderNo);
                        return true;
                    } else if (url.contains("order/returndetail")) {//退货详情
                        ReturnOrderActivity.start(InspectionReportNewActivity.this,false,orderNo);
                        return true;
                    }
                }
                // URLs with no host fall through to return false and load inside the WebView.
                String host = Uri.parse(url).getHost();
                if (host != null && !host.equals(Uri.parse(reportUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        logger.debug("no activity for url = " + url);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                logger.debug(" onPageStarted url = " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                logger.debug("errorCode = " + errorCode + " description = " + description + " failingUrl = " + failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request, so the resource is not loaded.
                handler.cancel();
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // At 100 the bar is hidden; any other value shows it again if hidden and sets it,
                // so 35 shows the bar at 35.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient(mWebView, webChromeClient);
        // The order number and tracking parameters follow the "#/report/" segment, so they are
        // part of the URL fragment the web page routes on.
        String pageUrl = reportUrl + orderNo + "?utm_source=app_content&utm_medium=app&utm_campaign=Inspectionreport";
        mWebView.loadUrl(pageUrl);
        // analytics hook for the page load, for either WebView implementation
        boolean loadTracked = false;
        // The load is reported to the analytics agent at most once: first it checks for the
        // platform WebView class, then for the alternative WebView class; loadTracked skips the
        // second check.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) mWebView, pageUrl);
            loadTracked = true;
        }
        if (!loadTracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) mWebView, pageUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_inspection_new;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(String refreshEvent) {
        // Only this exact string triggers a reload; other string events, such as the
        // "updateOrderList" this class posts itself, are ignored.
        if ("refreshInspectionreport".equals(refreshEvent)) {
            // The view may already be gone when a late event arrives, so the reload is skipped
            // then.
            if (mWebView != null) {
                mWebView.reload();
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_contact_us})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_close:
                // Order detail, if requested, is opened before this screen finishes.
                backToOrderDetail();
                finish();
                break;
            case R.id.iv_contact_us:
                ChatHelper.openCustomerChat(this);
                PiwikUtil.trackEvent("abtest", "help", "android/paper");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same path as the close button before the default back handling runs.
        backToOrderDetail();
        super.onBackPressed();
    }

    public void backToOrderDetail() {
        if (!TextUtils.isEmpty(routerPath)) {
            // Only the exact path "/order/orderdetail" opens order detail; any other path does
            // nothing.
            if ("/order/orderdetail".equals(routerPath)) {
                ARouterManage.toOrderDetail(this, orderNo);
            }
        }
    }

    private class JSHook {
        @JavascriptInterface
        public void refreshReport() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Tells order lists to refresh and announces the refreshed report for this
                    // order before reloading the page.
                    EventBus.getDefault().post("updateOrderList");
                    EventBus.getDefault().post(new ReportRefreshEvent(orderNo));
                    mWebView.reload();
                }
            });
        }

        @JavascriptInterface
        public void applyToReturnGoods() {//申请退货
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // true opens the apply-for-return screen; jumpToReturnGoodsDetail passes false
                    // for the return detail screen.
                    ReturnOrderActivity.start(InspectionReportNewActivity.this,true,orderNo);
                }
            });
        }

        @JavascriptInterface
        public void jumpToReturnGoodsDetail() {//退货详情
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ReturnOrderActivity.start(InspectionReportNewActivity.this,false,orderNo);
                }
            });
        }

        @JavascriptInterface
        public void confirmReturnGoods() {//确认退货
            // On success it refreshes the order lists, reloads the page and posts
            // ReportRefreshEvent; on failure it shows the error's message, or a fixed fallback
            // text when there is none.
            orderService.confirmReturnGoods(orderNo).compose(RxUtil.applySchedulers(InspectionReportNewActivity.this)).subscribe(entity -> {
                EventBus.getDefault().post("updateOrderList");
                mWebView.reload();
                EventBus.getDefault().post(new ReportRefreshEvent(orderNo));
            }, e -> {
                ToastUtils.showErrorToast(InspectionReportNewActivity.this, e.getLocalizedMessage() == null ? "服务器异常" : e.getLocalizedMessage());
            });
        }
    }
}
