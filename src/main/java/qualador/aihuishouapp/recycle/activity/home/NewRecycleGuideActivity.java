/*
 * Hosts a WebView that shows a guide page and intercepts the links it follows. App-scheme links
 * and known wallet and account paths open native screens instead of loading in the page.
 * initViewsAndEvents runs ARouter injection before initWebView, so the url field is filled before
 * it is loaded; an empty url falls back to MLinkConfig.getGuideUrl(). A file upload from the page
 * is held in fileCallback while a system chooser runs, and onActivityResult answers and clears it.
 * Back presses walk the WebView history before leaving the activity.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.MLinkConfig;
import qualador.aihuishouapp.recycle.common.WebViewOverrideUrlUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterRNManage;
import qualador.aihuishouapp.recycle.rn.AmpActivity;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.userModule.activity.SettingActivity;
import qualador.aihuishouapp.recycle.utils.FileUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.LogUtil;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

@Route(path = "/home/NewRecycleGuideActivity")
public class NewRecycleGuideActivity extends BaseCompatActivity {

    /**
     * Ties the chooser started in onShowFileChooser to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_ASK_SELECT_PICTURE = 1001;

    @BindView(R.id.webview)
    WebView mWebView;

    @Autowired
    String url;

    /**
     * Holds the page's pending upload callback between onShowFileChooser and the result that
     * answers it. Every path that answers it also sets it back to null.
     */
    private ValueCallback<?> fileCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_recycle_guide;
    }

    @Override
    protected void initViewsAndEvents() {
        // Injection must come first, because initWebView reads url and url is only set from the
        // Intent extra here.
        ARouter.getInstance().inject(this);
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // Appends an app marker and the version name to the default user agent, so the page gets
        // the app version with every request. For example, a version name of 1.2.3 adds
        // ";demoapp_official_android/1.2.3".
        settings.setUserAgentString(settings.getUserAgentString() + ";demoapp_official_android/" + CommonUtil.getVersionName());
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // 5.0以上禁止混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In this mode an HTTPS page never loads HTTP subresources.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The token is read once per navigation. An empty token means no login, so the
                // wallet and account branches below open login first.
                String token = UserUtils.getToken();
                //统一的h5跳转处理
                if (WebViewOverrideUrlUtil.handleUrl(NewRecycleGuideActivity.this, url, true)) {
                    return true;
                }

                if (url.startsWith("demo://rn.recycle.example")) {
                    RNPreloadActivity.startWithUrl(NewRecycleGuideActivity.this, url);
                    return true;
                } else if (url.startsWith("demo://amp.recycle.example")) {
                    AmpActivity.open(NewRecycleGuideActivity.this, url);
                    return true;
                } else if (url.startsWith("demo://app.recycle.example")) {
                    navigateToUrl(url);
                    return true;
                } else if (url.contains("Wallet/PayRecord")) {//跳转交易记录
                    if (TextUtils.isEmpty(token))
                        openRoute("/trade/detail");
                    else
                        openActivity(TransactionDetailActivity.class);
                    return true;
                } else if (url.contains("Wallet/bankCardIndex")) {  //跳转银行卡管理
                    if (TextUtils.isEmpty(token))
                        openRoute("/account/bankcard");
                    else
                        openActivity(BankCardManagerActivity.class);
                    return true;
                } else if (url.contains("User/TradeCenter")) {  //跳转订单管理
                    // Unlike the other branches, this one takes its route from
                    // ARouterManage.getTradeCenterPath, and the logged-in case opens the order
                    // list through ARouterRNManage.
                    if (TextUtils.isEmpty(token))
                        openPath(ARouterManage.getTradeCenterPath(""));
                    else
                        ARouterRNManage.openOrderList(NewRecycleGuideActivity.this);
                    return true;
                } else if (url.contains("Wallet/IdentificationCheck")) {//跳转个人资料
                    if (TextUtils.isEmpty(token))
                        openRoute("/account/setting");
                    else
                        openActivity(SettingActivity.class);
                    return true;
                }

                // An unmatched URL falls through to the default client, so the WebView loads it
                // normally.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page with a certificate error instead of proceeding, so
                // such pages do not load.
                handler.cancel();
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            //5.0以上
            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // A new chooser request while one is still pending first answers the old callback
                // with null, so that callback is not left without a value.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                LogUtil.d("UPFILE" + "file chooser params：" + fileChooserParams.toString());
                // Stored as a wildcard type so onActivityResult can cast it back to the array or
                // single-Uri form.
                fileCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Only the first accepted MIME type is used. With no accept types, as for a plain
                // file input, the chooser allows any type.
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null &&
                        fileChooserParams.getAcceptTypes().length > 0) {
                    intent.setType(fileChooserParams.getAcceptTypes()[0]);
                } else {
                    intent.setType("*/*");
                }
                // Returning true tells the WebView the request is taken; the answer comes later
                // through onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_CODE_ASK_SELECT_PICTURE);
                return true;
            }
        });

        // An absent or empty url extra falls back to the default guide link.
        if (TextUtils.isEmpty(url))
            url = MLinkConfig.getGuideUrl();
        SensorsDataAutoTrackHelper.loadUrl(mWebView, url);

    }

    @OnClick({R.id.iv_back_icon, R.id.tv_feedback})
    void onClick(View view) {
        // Back takes the same history-aware path as the system back key, and feedback hands off to
        // ARouterManage.openBrowser.
        switch (view.getId()) {
            case R.id.iv_back_icon:
                onBackPressed();
                break;
            case R.id.tv_feedback:
                ARouterManage.openBrowser(mContext, "反馈问题");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView first, and leaves the activity only
        // when no history remains.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else super.onBackPressed();
    }


    private void navigateToUrl(String url) {
        // Resolves the app-scheme URL against ARouter's route table. onArrival needs no action.
        ARouter.getInstance().build(Uri.parse(url)).navigation(this, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                // When no route matches the URL, opens the top-level page at index 0 so the tap
                // still leads somewhere.
                ARouterManage.openLevelOnePage(NewRecycleGuideActivity.this, 0, true);
            }

            @Override
            public void onArrival(Postcard postcard) {

            }
        });
    }

    /**
     * 启动跳转
     */
    private void openRoute(String path) {
        // Hands the target path to ARouterManage.openOneKeyLogin together with a fixed 3. openPath
        // below makes the same call.
        ARouterManage.openOneKeyLogin(this, 3, path);

    }

    private void openPath(String path) {
        ARouterManage.openOneKeyLogin(this, 3, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the chooser's request code is handled here. A successful pick is turned into a
        // local file path and then a file Uri before the page is answered.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ASK_SELECT_PICTURE) {
            Uri uri = null;
            if (intent != null && resultCode == Activity.RESULT_OK)
                uri = intent.getData();

            // A success result with no data answers the page with null, which closes the pending
            // request.
            if (uri == null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }

            // FileUtils resolves the content Uri to a local path. An empty result again answers
            // the page with null and clears the callback.
            String path = FileUtils.getPath(this, uri);

            if (TextUtils.isEmpty(path)) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }
            uri = Uri.fromFile(new File(path));
            // From 5.0 on, the callback came from onShowFileChooser and expects an array; earlier
            // versions take a single Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((ValueCallback<Uri[]>) fileCallback).onReceiveValue(new Uri[]{uri});
            } else {
                ((ValueCallback<Uri>) fileCallback).onReceiveValue(uri);
            }
            fileCallback = null;
        } else if (requestCode == REQUEST_CODE_ASK_SELECT_PICTURE && fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }


}
