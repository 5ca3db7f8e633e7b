/*
 * Hosts a web page inside a WebView and connects it to native login tickets, payment, sharing,
 * photo picking and image saving. Launch helpers build the intent. initView then reads it, sets up
 * views and WebView settings, and calls loadPage. For URLs that H5Util accepts, loadPage first
 * fetches a user ticket through the view model, and the ticket observer either builds and loads
 * the WebView or replaces the current page's location. The page's JS bridge callbacks and EventBus
 * events flow back into shared fields and the payHandler, which reports payment results to the
 * page by running JavaScript.
 */
package qualador.aihuishouapp.recycle.activity.order

import qualador.aihuishouapp.R
import qualador.aihuishouapp.basics.base.AhsMvvmBaseActivity
import qualador.aihuishouapp.basics.utils.UriUtil
import qualador.aihuishouapp.databinding.ActivityBrowserBinding
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity
import qualador.aihuishouapp.recycle.activity.web.AhsJsHook
import qualador.aihuishouapp.recycle.activity.web.WebViewOverrideUrlUtil
import qualador.aihuishouapp.recycle.activity.web.intercept.AmpUrlIntercept
import qualador.aihuishouapp.recycle.activity.web.intercept.TelUrlIntercept
import qualador.aihuishouapp.recycle.activity.web.intercept.UrlInterceptHandler
import qualador.aihuishouapp.recycle.activity.web.intercept.WexinPayUrlIntercept
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.H5Util
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.dialog.PhotoSelectActivity
import qualador.aihuishouapp.recycle.events.PhotoSelectEvent
import qualador.aihuishouapp.recycle.rn.AmpActivity
import qualador.aihuishouapp.recycle.service.RetryWithDelay
import qualador.aihuishouapp.recycle.utils.BitmapUtils
import qualador.aihuishouapp.recycle.utils.DialogUtils
import qualador.aihuishouapp.recycle.utils.PermissionManagerUtil
import qualador.aihuishouapp.recycle.utils.ToastKt
import qualador.aihuishouapp.recycle.utils.UserUtils
import qualador.aihuishouapp.recycle.utils.XPayUtil

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.landavo.util.socialsdk.model.SocialShareScene
import com.qualador.ahslib.entity.Event
import com.qualador.xpay.alipay.util.PayResult
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.bumptech.glide.Glide
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.listener.OnClickListener
import com.welsafen.aihuishouapp.basics.log.ALogManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrowserActivity : AhsMvvmBaseActivity<ActivityBrowserBinding, BrowserViewModel>() {

    /**
     * Starting page URL, already passed through CommonUtil.formatUrl by the launch helpers; the
     * ticket observer rewrites it with a ticket parameter before the page loads.
     */
    @JvmField
    @Autowired
    var url: String? = null

    /**
     * The unformatted URL that the launcher passed in, without a ticket; prepareShare uses it as
     * the default share link.
     */
    @JvmField
    @Autowired(name = "original_url")
    var originalUrl: String? = null

    @JvmField
    @Autowired
    var title: String? = null

    /**
     * Only the values 5 (hides the back icon) and 3 (shows the share icon) change anything in
     * bindViews.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * Also forced to true when the page cancels the account, so closing then opens the index
     * screen.
     */
    @JvmField
    @Autowired
    var isReturnHome = false//网页关闭的时候 是否需要回首页的

    /**
     * Written only by loadPage: false on the first load from initView, true for reloads from
     * onReload or onActivityResult.
     */
    private var ticketPending = false // 拿到ticket后是否在当前页面重新加载
    /**
     * Only ever set, to true, in onCancelAccount; after that, back no longer walks the WebView
     * history.
     */
    private var loggedOut = false // 是否退出过账号

    /**
     * Share content the page supplied through onShare, or the default built by prepareShare; null
     * until one of them runs.
     */
    private var shareScene: SocialShareScene? = null
    private var shareDialog: DialogPlus? = null
    /**
     * Pending WebView file-chooser callback; it must get exactly one onReceiveValue, after which
     * sendFileResult clears it.
     */
    private var fileCallback: ValueCallback<*>? = null
    private var fileChooserParams: WebChromeClient.FileChooserParams? = null

    private var jsHook: AhsJsHook? = null
    /**
     * Last http(s) URL the WebView was allowed to navigate to; a reload replaces the location with
     * this URL plus the new ticket.
     */
    private var pendingUrl: String? = null

    override fun getViewModelClass(): Class<BrowserViewModel> {
        return BrowserViewModel::class.java
    }

    override fun observeViewModel() {
        // Runs on each ticket emission. An empty ticket leaves url unchanged, but the load or
        // replace below still happens.
        mViewModel.ticketLiveData.observe(this, Observer<String?> { ticket ->
            if (!TextUtils.isEmpty(ticket)) {
                url = UriUtil.appendParam(url ?:"", "ticket", ticket ?:"")
            }

            if (ticketPending) {
                var replaceUrl: String? = url
                if (!TextUtils.isEmpty(pendingUrl)) {
                    replaceUrl = UriUtil.appendParam(pendingUrl ?:"", "ticket", ticket ?:"")
                }
                evaluateJs("javascript:window.location.replace(" + JSON.toJSONString(replaceUrl ?: "") + ")")
            } else {
                setupWebView()
            }
        })
    }

    override fun initView() {
        super.initView()
        // Injection must come before readIntentExtras, which then overwrites the injected fields
        // from the same intent keys.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        readIntentExtras()
        bindViews()
        // Settings and cookies must be in place before loadPage, because a URL that H5Util does
        // not accept is loaded immediately.
        configureWebSettings()
        loadPage(false)
    }

    private fun readIntentExtras() {
        val intent = intent
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        type = intent.getIntExtra("type", 0)
        isReturnHome = intent.getBooleanExtra("isReturnHome", false)
        // Falls back to url when original_url is missing or empty. For example, extras with url
        // "u" and no original_url give originalUrl "u".
        originalUrl = if (!TextUtils.isEmpty(intent.getStringExtra("original_url")))
            getIntent().getStringExtra("original_url")
        else
            url
    }

    private fun bindViews() {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.text = title
        }

        if (type == 5) {
            mBinding.ivBackIcon.visibility = View.GONE
        }

        if (type == 3) {
            mBinding.ivShare.visibility = View.VISIBLE
        }

        mBinding.ivBackIcon.setOnClickListener { view ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding.ivClose.setOnClickListener { view ->
            closePage()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding.ivShare.setOnClickListener { view ->
            prepareShare()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun setupWebView() {
        // The bridge object must exist before updateJsBridge registers it, and the interface must
        // be added before loadUrl, because WebView only exposes a newly added interface after the
        // next page load.
        addJsBridge()
        updateJsBridge(url)
        SensorsDataAPI.sharedInstance().showUpWebView(mBinding.webView, false, true)
        setupWebClients()

        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(mBinding.webView, url)
        }
    }

    /**
     * Exposes the bridge only while the target URL passes H5Util.isQualadorUrl. It is called
     * before the first load and before every navigation the client lets through.
     */
    private fun updateJsBridge(pageUrl: String?) {
        if (H5Util.isQualadorUrl(pageUrl)) {
            mBinding.webView.addJavascriptInterface(jsHook, "aihuishouapp")
        } else {
            mBinding.webView.removeJavascriptInterface("aihuishouapp")
        }
    }

    private fun loadPage(reload: Boolean) {
        ticketPending = reload
        // Pages that H5Util does not accept skip the ticket request and load at once; otherwise
        // the ticket observer decides between setupWebView and a location replace.
        if (!H5Util.isQualadorUrl(url)) {
            setupWebView()
            return
        }
        mViewModel.loadUserTicket()
    }

    private fun requestTicket() {
        mViewModel.loadUserTicket()
    }

    private fun setupWebClients() {
        // The interceptors get the first chance at each navigation, in the order passed to
        // UrlInterceptHandler.
        val interceptHandler = UrlInterceptHandler(
                TelUrlIntercept(this),
                AmpUrlIntercept(this),
                WexinPayUrlIntercept(this))
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Checks run in this order: URL interceptors, WebViewOverrideUrlUtil, the non-http
                // guard, then the Alipay H5 interceptor. Returning true at any step stops the
                // WebView from loading the URL itself.
                val requestUrl = request?.url?.toString() ?: ""

                if (interceptHandler.intercept(requestUrl)) {
                    return true
                }

                if (WebViewOverrideUrlUtil.handleUrl(this@BrowserActivity, requestUrl, true)) {
                    return true
                }

                // 浏览器处理scheme协议跳转
                if (!requestUrl.startsWith("http") && !requestUrl.startsWith("https")) {
                    return true
                }

                val payUrl = requestUrl
                // If the Alipay SDK recognizes the URL as an H5 payment, it takes over and reports
                // later through onPayResult.
                if (PayTask(this@BrowserActivity).payInterceptorWithUrl(requestUrl, true, object : H5PayCallback {
                            override fun onPayResult(model: H5PayResultModel?) {
                                val returnUrl = model?.returnUrl ?: ""
                                // The result is posted to the UI thread because it touches the
                                // WebView and starts activities.
                                runOnUiThread {
                                    if (!TextUtils.isEmpty(returnUrl)) {
                                        // A return URL containing the app marker opens in
                                        // AmpActivity; any other non-empty return URL loads in the
                                        // WebView, and an empty one just steps back in history.
                                        if (returnUrl.contains("app://amp.example")) {
                                            AmpActivity.open(this@BrowserActivity, returnUrl)
                                        } else {
                                            if (view != null) {
                                                view.loadUrl(returnUrl)
                                                SensorsDataAutoTrackHelper.loadUrl2(view, returnUrl)
                                            }
                                        }
                                    } else {
                                        mBinding.webView.goBack()
                                    }
                                }
                            }
                        })) {
                    return true
                }

                // Recorded before the WebView loads it, so a later reload can return to this page
                // with a fresh ticket.
                pendingUrl = requestUrl
                updateJsBridge(requestUrl)
                // The bridge is updated for the new URL first, so the page that loads next sees or
                // loses the interface.
                return false
            }
        }
        mBinding.webView.webChromeClient = MyWebChromeClient()

        mBinding.webView.setOnLongClickListener { view ->
            val result = if (view != null) (view as WebView).hitTestResult else null
            if (result == null) {
                return@setOnLongClickListener false
            }

            // Returning false for unknown targets leaves the long press to default handling; every
            // other target type is consumed, and only images get a dialog.
            when (result.type) {
                WebView.HitTestResult.UNKNOWN_TYPE -> false

                WebView.HitTestResult.IMAGE_TYPE -> {
                    //长按拿到图片地址
                    val imageUrl = result.extra ?: ""
                    ALogManager.logDebug("长按拿到图片地址：$imageUrl")
                    showImageDialog(imageUrl)
                    true
                }

                else -> true
            }
        }
    }

    private fun configureWebSettings() {
        val settings = mBinding.webView.settings

        // Appends H5Util's agent suffix to the WebView default user agent rather than replacing
        // it.
        settings.userAgentString = settings.userAgentString + H5Util.getUserAgent()
        if (applicationContext.getDir("database", Context.MODE_PRIVATE) != null) {
            val dir = applicationContext.getDir("database", Context.MODE_PRIVATE)
            val path = dir.path
            settings.setGeolocationDatabasePath(path)
        }
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Pages are always fetched from the network, never from the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only API 21 and above have mixed-content modes, so older devices keep their default.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Cookies are synced here, before loadPage can issue the first request.
        H5Util.syncCookies()
    }

    private fun addJsBridge() {
        // A new hook is created each time setupWebView runs, and its callbacks work on this
        // activity's fields and views.
        jsHook = AhsJsHook(this)
        jsHook?.callBack = object : AhsJsHook.JSCallBack {
            override fun onCancelAccount() {
                // Account cancellation also sends the user home on close, blocks history back,
                // clears the stored user, broadcasts "login_out" and hides the back icon. The
                // ticket is requested again with ticketPending unchanged.
                isReturnHome = true
                loggedOut = true
                requestTicket()
                UserUtils.clearUserInfo()
                EventBus.getDefault().post("login_out")
                mBinding.ivBackIcon.visibility = View.GONE
            }

            override fun onResetTitle(newTitle: String?) {
                if (!TextUtils.isEmpty(newTitle)) {
                    title = newTitle
                    mBinding.tvTitle.text = newTitle
                }
            }

            override fun onShare(scene: SocialShareScene?, showDialog: Boolean) {
                // A null scene keeps the previous one, so a later share still has content.
                if (scene != null) {
                    shareScene = scene
                }
                // With showDialog false, the page only reveals the toolbar share icon, and the
                // user opens the dialog from it.
                if (showDialog) {
                    showShareDialog()
                } else {
                    mBinding.ivShare.visibility = View.VISIBLE
                }
            }

            // The given string goes straight to loadUrl, so both javascript: URLs and page URLs
            // work.
            override fun executeJs(url: String?) {
                mBinding.webView.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(mBinding.webView, url)
            }

            override fun onAlipay(orderinfo: String?) {
                payWithAlipay(orderinfo)
            }

            override fun onWxpay(jsonObject: JSONObject) {
                XPayUtil.startWechatPay(this@BrowserActivity, jsonObject)
            }

            override fun onReload() {
                // A reload fetches a new ticket and replaces the location instead of rebuilding
                // the WebView.
                loadPage(true)
            }
        }
    }

    private fun prepareShare() {
        // A default scene is built only when the page never supplied one. It uses the toolbar
        // title, replaced by the fixed text while the title still shows the loading text, and
        // originalUrl as the link.
        if (shareScene == null) {
            var shareTitle = mBinding.tvTitle.text.toString()
            if (shareTitle.contains("加载中")) {
                shareTitle = "手机回收，就找示例平台"
            }
            shareScene = SocialShareScene.Builder()
                    .setThumbUrl("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                    .setImageUrl("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                    .setTitle(shareTitle).setDesc("手机回收，就找示例平台")
                    .setTitle(shareTitle)
                    .setUrl(originalUrl)
                    .build()
        }
        showShareDialog()
    }

    private fun showShareDialog() {
        // The dialog is rebuilt whenever none is showing, so it always reflects the current
        // shareScene.
        if (shareDialog == null || !shareDialog!!.isShowing) {
            shareDialog = SocialShareHelper.showShareDialog(this, shareScene)
        }
        if (shareDialog != null && !shareDialog!!.isShowing) {
            shareDialog?.show()
        }
    }

    private fun evaluateJs(script: String) {
        mBinding.webView.evaluateJavascript(script, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun payWithAlipay(orderInfo: String?) {
        val runnable = Runnable {
            // PayTask.pay blocks, so it runs on its own thread; the result comes back through
            // payHandler with what = 1.
            val payResult = PayTask(this@BrowserActivity).pay(orderInfo, true)
            val result = PayResult(payResult)
            val message = Message()
            message.what = 1
            message.obj = JSONObject.toJSONString(result)
            payHandler.sendMessage(message)
        }
        Thread(runnable).start()
    }

    override fun onBackPressed() {
        // Walks the page history until there is none, or always closes once the account was
        // cancelled.
        if (mBinding.webView.canGoBack() && !loggedOut) {
            mBinding.webView.goBack()
            return
        }
        closePage()
    }

    private fun closePage() {
        // When the page should return home, the index screen is started before this activity
        // finishes.
        if (isReturnHome) {
            val intent = Intent(this, RecycleIndexActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This request code triggers a ticket reload, with the same path as onReload.
        if (requestCode == 10001) {
            loadPage(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<*>) {
        val message = Message()
        message.what = 2
        message.obj = JSON.toJSONString(event)
        payHandler.sendMessage(message)
    }

    /**
     * Created during construction, so it handles messages on the main thread. what 1 carries an
     * Alipay result and what 2 carries a serialized Event; each JSON string is wrapped in a
     * single-quoted JS call.
     */
    private val payHandler = object : Handler() {
        public override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                mBinding.webView.loadUrl("javascript:onAlipayCallback('" + msg.obj.toString() + "')")
                SensorsDataAutoTrackHelper.loadUrl2(mBinding.webView, "javascript:onAlipayCallback('" + msg.obj.toString() + "')")
            } else if (msg.what == 2) {
                mBinding.webView.loadUrl("javascript:onWxpayCallback('" + msg.obj.toString() + "')")
                SensorsDataAutoTrackHelper.loadUrl2(mBinding.webView, "javascript:onWxpayCallback('" + msg.obj.toString() + "')")
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Stores the callback and the accept types, then opens the photo picker. Returning true
         * promises a later onReceiveValue, which onPhotoSelectEvent delivers through
         * sendFileResult.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            if (fileCallback != null) {
                fileCallback = null
            }

            fileCallback = filePathCallback
            this@BrowserActivity.fileChooserParams = fileChooserParams

            openPhotoSelect()

            return true
        }

        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            // At 100 the bar hides. Any lower value, for example 40, shows the bar again if it was
            // hidden and sets it to 40.
            if (newProgress == 100) {
                mBinding.progressbar.visibility = View.GONE
            } else {
                if (mBinding.progressbar.visibility == View.GONE) {
                    mBinding.progressbar.visibility = View.VISIBLE
                }
                mBinding.progressbar.progress = newProgress
            }
            super.onProgressChanged(webView, newProgress)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            // Grants location to every origin for this request only; retain false means the grant
            // is not remembered.
            callback?.invoke(origin, true, false)
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onReceivedTitle(view: WebView?, newTitle: String?) {
            super.onReceivedTitle(view, newTitle)
            // Page titles fill the toolbar only when no title was supplied by the launch intent or
            // set by onResetTitle.
            if (TextUtils.isEmpty(this@BrowserActivity.title)) {
                if (!TextUtils.isEmpty(newTitle)) {
                    mBinding.tvTitle.text = newTitle
                }
            }
        }
    }

    private fun openPhotoSelect() {
        // Only the first accept type is passed to the picker, or null when the page gives none.
        var acceptType: String? = null
        if (fileChooserParams != null) {
            val acceptTypes = fileChooserParams!!.acceptTypes
            if (acceptTypes != null && acceptTypes.isNotEmpty()) {
                acceptType = acceptTypes[0]
            }
        }

        PhotoSelectActivity.launch(this, acceptType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoSelectEvent(event: PhotoSelectEvent) {
        val path = event.photo
        val cameraFilePath: String?
        cameraFilePath = path
        if (TextUtils.isEmpty(path)) {
            sendFileResult(null)
            return
        }

        val file = File(cameraFilePath!!)
        if (!file.exists()) {
            sendFileResult(null)
            return
        }

        val uri = Uri.fromFile(file)
        sendFileResult(uri)
    }

    private fun sendFileResult(uri: Uri?) {
        // Without a pending chooser, the result is dropped.
        if (fileCallback == null) {
            return
        }

        if (uri == null) {
            fileCallback!!.onReceiveValue(null)
            fileCallback = null
            return
        }

        // API 21 and later expect an array of URIs; older versions expect a single URI. The
        // callback is cleared afterwards so it fires only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (fileCallback as ValueCallback<Array<Uri>>).onReceiveValue(arrayOf(uri))
        } else {
            (fileCallback as ValueCallback<Uri>).onReceiveValue(uri)
        }
        fileCallback = null
        return
    }

    private fun showImageDialog(imageUrl: String) {
        // Confirming asks for storage permission and then saves the image; cancelling only
        // dismisses the dialog.
        var dialog = DialogUtils.createSaveImageDialog(this@BrowserActivity, object : OnClickListener {
            override fun onClick(plus: DialogPlus, view: View) {

                when (view.id) {

                    R.id.tv_cancel -> {
                        plus.dismiss()
                    }

                    R.id.tv_sure -> {
                        requestSaveImage(imageUrl)
                        plus.dismiss()
                    }

                }
            }
        });

        dialog.show();
    }

    private fun requestSaveImage(imageUrl: String) {
        // Saving runs only after storage read and write permission is granted; a denial shows the
        // permission toast.
        PermissionManagerUtil.getInstance().requestReadAndWriteStoragePermission(this, {
            downloadImage(imageUrl)
        }, {
            PermissionManagerUtil.showStoragePermissionToast()
        })
    }

    private fun downloadImage(imageUrl: String) {

        if (TextUtils.isEmpty(imageUrl)) {
            return
        }

        // subscribeOn(io) runs the blocking Glide get and the file writes off the main thread. The
        // loading dialog brackets the whole stream.
        Observable.just(1).subscribeOn(Schedulers.io()).retryWhen(RetryWithDelay(3, 2000))
                .doOnSubscribe { showLoadingDialog() }.doAfterTerminate { dismissLoadingDialog() }
                .flatMap<Int> { integer: Int ->
                    if (imageUrl.startsWith("http")) {
                        val bitmap = Glide.with(this@BrowserActivity).load(imageUrl).asBitmap().into(1000, 1000).get()
                        BitmapUtils.saveBitmap(this@BrowserActivity, bitmap, "png")
                    } else {
                        val bitmap = BitmapUtils.base64ToBitmap(imageUrl)
                        if (bitmap != null) {
                            BitmapUtils.saveBitmap(this@BrowserActivity, bitmap, "")
                        } else {
                            return@flatMap Observable.error<Int>(Throwable())
                        }
                    }
                    Observable.just(2)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    ToastKt.showShort("图片保存成功")
                }, { e ->
                    dismissLoadingDialog()
                    ToastKt.showShort("图片保存失败")
                })
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_browser;
    }


    companion object {

        @JvmStatic
        fun startWithBundle(context: Context, url: String?, bundle: Bundle?) {
            val intent = Intent(context, BrowserActivity::class.java)
            if (bundle != null && bundle.size() > 0) {
                intent.putExtras(bundle)
            }
            intent.putExtra("original_url", url)
            // The url extra gets the CommonUtil.formatUrl form, while original_url keeps the raw
            // value.
            intent.putExtra("url", CommonUtil.formatUrl(url))
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, url: String?) {
            // Equivalent to title "", type 0 and isReturnHome false.
            startWithTitle(context, url, "")
        }

        @JvmStatic
        fun startWithTitle(context: Context, url: String?, title: String) {
            startWithTitleAndType(context, url, title, 0)
        }

        @JvmStatic
        fun startWithReturnHome(context: Context, url: String?, title: String?, isReturnHome: Boolean) {
            startWithType(context, url, title, 0, isReturnHome)
        }

        @JvmStatic
        fun startWithTitleAndType(context: Context, url: String?, title: String?, type: Int) {
            startWithType(context, url, title, type, false)
        }


        /**
         * Every title-based launcher ends here. Each call passes all five extras, so
         * readIntentExtras never falls back to its defaults for them.
         */
        fun startWithType(context: Context, url: String?, title: String?, type: Int, isReturnHome: Boolean) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("original_url", url)
            intent.putExtra("url", CommonUtil.formatUrl(url))
            intent.putExtra("type", type)
            intent.putExtra("isReturnHome", isReturnHome)
            context.startActivity(intent)
        }

        /*
         * The names other screens open the browser by; each is one of the starts above.
         */

        @JvmStatic
        fun intentTo(context: Context, url: String?, title: String?) {
            // Same as launch with a title: type 0 and no return home.
            startWithTitleAndType(context, url, title, 0)
        }

        @JvmStatic
        fun intentTo(context: Context, url: String?, title: String?, type: Int) {
            startWithTitleAndType(context, url, title, type)
        }

        @JvmStatic
        fun launch(context: Context, url: String?, bundle: Bundle?) {
            startWithBundle(context, url, bundle)
        }

        @JvmStatic
        fun launch(context: Context, url: String?, title: String?) {
            startWithTitleAndType(context, url, title, 0)
        }
    }
}
