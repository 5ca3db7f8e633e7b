/*
 * Hosts a full-screen WebView page used as a fallback browsing mode, with one button that
 * relaunches the app from its launcher entry. initData makes the status bar transparent and
 * records its height in density-independent units. initView wires the button, configures the
 * WebView and loads the page from MLinkConfig. Whenever a page reports full progress, that height
 * is pushed into the page as a CSS variable so web content can pad below the status bar. Back
 * walks WebView history first and only then uses a press-twice-to-exit guard.
 */
package qualador.aihuishouapp.recycle.activity.intro

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsBaseActivity
import qualador.aihuishouapp.basics.utils.StatusBarUtil
import qualador.aihuishouapp.recycle.common.MLinkConfig
import qualador.aihuishouapp.recycle.utils.ToastKt

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import com.qualador.commonlibrary.utils.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BrowserModeActivity : AhsBaseActivity() {

    private lateinit var mWebView: WebView
    /**
     * Set by the first back press that finds no WebView history, and cleared 2000 ms later by a
     * posted runnable; while it is true, the next back press exits.
     */
    private var exitPending = false // 再按一次退出的等待标记

    /**
     * Status bar height in pixels divided by density and truncated, e.g. 73 px at density 2.75
     * gives 26.5, stored as 26.
     */
    private var safeAreaTop = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_browser_mode
    }

    override fun initData() {
        StatusBarUtil.applyTransparentStatusBar(this, true)
        safeAreaTop = (StatusBarUtil.getStatusBarHeight(this)/DensityUtil.getDensity(this)).toInt()
    }

    override fun initView() {
        // 找到 WebView 控件
        mWebView = findViewById(R.id.webView)
        // 找到 Button 控件
        val applyStartBtn: Button = findViewById(R.id.tv_btn_start)
        applyStartBtn.setOnClickListener {
            restartApplication()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 配置 WebView 的基本设置
        initWebSetting()
        // The base runs initData before initView, so the page loads here, once mWebView is set.
        val url = MLinkConfig.getBrowserModeUrl()
        mWebView.loadUrl(url)
        // 神策
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url)
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    fun hasTitleBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack() // 如果有上一页，返回上一页
        } else {
            // 如果没有上一页，连续两次按返回退出
            if (!exitPending) {
                ToastKt.showShort("再按一次退出程序")
                exitPending = true
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // reset runs on the same thread that reads the flag.
                Handler().postDelayed({ exitPending = false }, 2000) // 2秒内没按下再次重置
            } else {
                super.onBackPressed() // 真正退出
            }
        }
    }

    /**
     * 重启应用
     */
    private fun restartApplication() {
        try {
            val packageManager = packageManager
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, this one
            // included, before the launch activity starts, so the app starts over from its entry
            // screen; any exception is only printed.
            intent?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 配置 WebView 的基本设置
     */
    private fun initWebSetting() {
        val webSettings: WebSettings = mWebView.settings
        // 启用 JavaScript（根据需求开启或关闭）
        webSettings.javaScriptEnabled = true
        // 自动调整页面大小
        webSettings.useWideViewPort = true
        // 禁止 HTTPS 页面加载 HTTP 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        // 启用本地存储
        webSettings.domStorageEnabled = true
        // 启用 JavaScript 自动打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // geolocation权限
        webSettings.setGeolocationEnabled(true)
        // 数据库存储
        webSettings.setDatabaseEnabled(true)

        // 设置 WebViewClient 来处理页面加载事件
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false keeps link navigation inside this WebView instead of handing it
                // to another app.
                return false // false:表示允许 WebView 加载该页面
            }
        }
        
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress can reach 100 again on later navigations, and each time the variable is
                // set again, which just overwrites the value.
                if (newProgress == 100) {
                    // 页面加载完成时注入 CSS 变量
                    injectSafeAreaInset()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }
    
    private fun injectSafeAreaInset() {
        // A javascript: URL runs the script in the loaded document instead of navigating; with
        // safeAreaTop 26 it sets --safe-area-inset-top to 26px on the html element, where page CSS
        // can read it through var().
        val url = "javascript:document.getElementsByTagName('html')[0].style.setProperty('--safe-area-inset-top', '${safeAreaTop}px')"
        mWebView.loadUrl(url) // 将 safe-area-inset-top 注入到页面
        // 神策
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url)
    }
    
}
