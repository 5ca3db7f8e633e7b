/*
 * Shows a single web page in a bare WebView screen. launch puts the url and title into the Intent,
 * and onCreate binds the views. initData then reads those extras, sets the title and starts
 * loading, after which initWebSettings configures the view and installs its clients. No script
 * bridge is attached; the only native hooks are the title, the progress bar and back navigation. A
 * title passed in the Intent takes priority over the page's own title.
 */
package qualador.aihuishouapp.recycle.activity.web

import qualador.aihuishouapp.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * 仅加载 url 的 webview 页面
 */
class CleanWebActivity : RxAppCompatActivity() {
    lateinit var mWebView: WebView
    lateinit var ivBackIcon: ImageView
    lateinit var mProgressBar: ProgressBar
    lateinit var mTitleTv: TextView
    /**
     * Stays empty unless an extra supplies it; while it is empty, the page's own title is shown
     * instead.
     */
    private var title: String = ""
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean_webview)
        mTitleTv = findViewById(com.qualador.commonlibrary.R.id.tv_title)
        mWebView = findViewById(R.id.webView)
        ivBackIcon = findViewById(R.id.iv_back_icon)
        mProgressBar = findViewById(R.id.progressbar)

        // Besides navigating back, the click is reported to the Sensors auto-track helper.
        ivBackIcon.setOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        initData()
        initWebSettings()
    }

    private fun initData() {
        // A missing or empty extra leaves the default, so with no url nothing is loaded.
        if (!TextUtils.isEmpty(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url") ?: ""
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            title = intent.getStringExtra("title") ?: ""
        }
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.text = title
        }
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url)
            // Reports this load to the Sensors analytics helper alongside the actual load.
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, url)
        }
    }

    private fun initWebSettings() {
        mWebView.settings.run {
            //1.数据库存储API         2. 启用地理定位  3.DOM存储
            //4.支持通过JS打开新窗口 5.不使用缓存 6.开启javascript功能
            databaseEnabled = true
            setGeolocationEnabled(true)
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // LOAD_NO_CACHE fetches from the network every time instead of using cached responses.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            useWideViewPort = true
            //禁止混合内容加载
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // mixedContentMode exists only from API 21. NEVER_ALLOW blocks http resources on
                // https pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false makes the WebView load every link itself instead of handing it
                // to another app.
                return false
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The qualified title refers to the activity field, which the parameter shadows.
                // The page title is shown only when no title was passed in.
                if (TextUtils.isEmpty(this@CleanWebActivity.title) && !TextUtils.isEmpty(title)) {
                    mTitleTv.text = title
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value shows it again, so a later navigation
                // reporting 30 makes the bar reappear at 30.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                } else {
                    if (mProgressBar.visibility == View.GONE) {
                        mProgressBar.visibility = View.VISIBLE
                    }
                    mProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onBackPressed() {
        // Back moves through the page history while any remains, and the activity closes only from
        // the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * 打开落地页
         * @param mContext mContext
         * @param url url地址
         * @param title 标题
         */
        @JvmStatic
        fun launch(mContext: Context, url: String, title: String) {
            // Both extras are always set, even when empty, and initData treats empty ones as
            // absent.
            val intent = Intent(mContext, CleanWebActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            mContext.startActivity(intent)
        }
    }
}
