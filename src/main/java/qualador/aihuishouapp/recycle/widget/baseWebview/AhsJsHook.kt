/*
 * Exposes native app functions to web pages in a WebView. Each @JavascriptInterface method is
 * called from page script and usually moves to the UI thread with activity.runOnUiThread. It then
 * either acts directly or hands the request to the host through jsCallBack. Replies reach the page
 * asynchronously, as a javascript:fn(...) string that JSCallBack.evaluateJavascript runs;
 * getUtmAhs is the exception and returns its value directly. The host must assign jsCallBack
 * before the page calls in, and shareScene carries the last share data between calls.
 */
package qualador.aihuishouapp.recycle.widget.baseWebview

import qualador.aihuishouapp.recycle.activity.common.MultiImageDetailActivity
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.events.RefreshEvent
import qualador.aihuishouapp.recycle.rn.AhsNativeModule
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.landavo.util.socialsdk.model.SocialShareScene
import com.qualador.commonlibrary.utils.GsonUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import org.greenrobot.eventbus.EventBus

/**
 * Description: 供h5调用的js方法
 *
 * @param mActivity webviewActivity
 */
class AhsJsHook(mActivity: Activity) {
    /**
     * Set only in init; every safe call on it skips its work when it is null.
     */
    private var activity: Activity? = null
    /**
     * Last share data built or parsed; kept so a later share call whose JSON yields no scene still
     * passes the earlier scene on.
     */
    private var shareScene: SocialShareScene? = null

    init {
        this.activity = mActivity
    }

    /**
     * Implemented by the host screen, which carries out payment, sharing, title, account and
     * reload requests and runs the reply scripts built here.
     */
    interface JSCallBack {
        /**
         * 在webview中执行js脚本
         *
         * @param script js脚本
         */
        fun evaluateJavascript(script: String)

        /**
         * js调用微信支付时 app 调起微信支付的方法
         *
         * @param json 支付相关参数
         */
        fun onWxPayData(json: JSONObject)

        /**
         * js调用支付宝支付时 app调起支付宝支付的方法
         *
         * @param orderInfo orderInfo
         */
        fun onAlipayData(orderInfo: String)

        /**
         * js给app 传递分享参数时 app 记录分享参数的方法
         *
         * @param scene shareScene
         */
        fun onShareData(scene: SocialShareScene?, isShare: Boolean)

        /**
         * js动态设置标题时的回调方法
         *
         * @param title title
         */
        fun setTitle(title: String)

        /**
         * 注销账号
         */
        fun onCancelAccount()

        /**
         * h5调用app reload方法时，app 刷新当前页面
         */
        fun onReload()
    }

    /**
     * Every callback goes through a safe call, so calls from the page do nothing until the host
     * assigns this.
     */
    var jsCallBack: JSCallBack? = null

    @JavascriptInterface
    fun getCidInfo() {
        activity?.runOnUiThread {
            // Builds one slash-separated string, e.g. cid/123/brandId/B/model/M, from the stored
            // cid and the device brand and model.
            val cid = "cid/" + UserUtils.getCid() + "/brandId/" + Build.BRAND + "/model/" + Build.MODEL
            jsCallBack?.evaluateJavascript("javascript:receiveCid(" + jsString(cid) + ")")
        }

    }

    @JavascriptInterface
    fun doAlipay(orderinfo: String) {
        // Hands the order string to the host on the calling thread, with no UI-thread hop.
        jsCallBack?.onAlipayData(orderinfo)
    }

    /**
     * 微信支付
     *
     * @param wxpayInfo 微信支付参数
     */
    @JavascriptInterface
    fun doWxpay(wxpayInfo: String) {
        activity?.runOnUiThread {
            jsCallBack?.onWxPayData(JSONObject.parseObject(wxpayInfo))
        }
    }

    /** 修改webview标题  */
    @JavascriptInterface
    fun resetTitle(title: String) {
        activity?.runOnUiThread {
            jsCallBack?.setTitle(title)
        }
    }

    /**
     * h5获取城市的ID
     */
    @JavascriptInterface
    fun getAppCityId() {
        activity?.runOnUiThread {
            // The city id is concatenated unquoted, so the page receives it as a raw script token,
            // e.g. receiveAppCityId(310).
            jsCallBack?.evaluateJavascript("javascript:receiveAppCityId(" + LocationUtil.getCityId() + ")")
        }
    }

    /**
     * @param key     原生数据字段key
     * @param reqCode 请求码
     */
    @JavascriptInterface
    fun getNativeData(key: String, reqCode: String) {
        activity?.runOnUiThread {
            // Both values pass through jsString, so the page's own reqCode comes back as a string
            // beside the data and lets it match replies to requests.
            jsCallBack?.evaluateJavascript("javascript:receiveNativeData(" + jsString(AhsNativeModule.getNativeData(key)) + "," + jsString(reqCode) + ")")
        }
    }

    /**
     * 分享到微信
     */
    @Deprecated("")
    @JavascriptInterface
    fun shareToWechat(title: String, desc: String, url: String, imgUrl: String, path: String) {
        // Shares its name with the one-argument shareToWechat and is told apart from it by
        // argument count; the scene is built field by field and always reported with isShare true.
        shareScene = SocialShareScene.Builder().setAppName("示例应用").setImageUrl(imgUrl).setTitle(title).setThumbUrl(imgUrl).setDesc(desc).setTitle(title).setPath(path).setUrl(url).build()
        activity?.runOnUiThread {
            jsCallBack?.onShareData(shareScene, true)
        }
    }

    /**
     * Records share data without sharing; shareToWechat(String) runs the same path with isShare
     * true.
     */
    @JavascriptInterface
    fun initShareData(shareJson: String) {
        handleShareData(shareJson, false)
    }

    @JavascriptInterface
    fun shareToWechat(shareJson: String) {
        handleShareData(shareJson, true)
    }

    private fun handleShareData(shareJson: String, isShare: Boolean) {
        // An empty string is ignored entirely. Otherwise, when parsing yields null, shareScene
        // keeps its old value, and the host receives the previous scene, or null if none was ever
        // set.
        if (!TextUtils.isEmpty(shareJson)) {
            val scene = GsonUtils.fromJson(shareJson, SocialShareScene::class.java)
            if (scene != null) {
                scene.setAppName("示例应用")
                this.shareScene = scene
            }
            activity?.runOnUiThread {
                jsCallBack?.onShareData(shareScene, isShare)
            }
        }
    }

    /**
     * js 唤起原生登录界面
     */
    @JavascriptInterface
    fun doAndroidLogin() {
        // Delegates to the overload with an empty parameter string.
        doAndroidLogin("")
    }

    @JavascriptInterface
    fun doAndroidLogin(paramJson: String) {
        activity?.runOnUiThread {
            // The page's JSON is passed to the login route unchanged, together with fixed numeric
            // arguments.
            ARouterManage.openOneKeyLogin(activity!!, 10001, 3, paramJson)
        }

    }

    /** 打开微信小程序  */
    @JavascriptInterface
    fun toWXMiniProgram(name: String, path: String) {
        activity?.runOnUiThread {
            CommonUtil.openMiniProgram(activity, name, path)
        }
    }

    /** 打开微信小应用跳转至指定路径  */
    @JavascriptInterface
    fun toWechatApplet(wechatAppletId: String, path: String) {
        activity?.runOnUiThread {
            CommonUtil.openMiniProgram(activity, wechatAppletId, path)
        }
    }

    /**
     * js请求native端，保存通话记录
     */
    @JavascriptInterface
    fun savePhoneRecord(record: IntArray) {
        // Runs on the calling thread; the array goes straight to AppConfigUtil.
        AppConfigUtil.savePhoneRecord(record)
    }

    @JavascriptInterface
    fun viewImgDetail(imgUrls: Array<String>, position: Int = 0) {
        // An empty array opens nothing; otherwise the URLs are copied into an ArrayList and the
        // viewer opens at position.
        if (imgUrls.isEmpty()) {
            return
        }
        val images = arrayListOf<String>().apply {
            addAll(imgUrls.toList())
        }

        MultiImageDetailActivity.start(activity, images, position)
    }

    @JavascriptInterface
    fun cancelAccount() {
        activity?.runOnUiThread {
            jsCallBack?.onCancelAccount()
        }
    }

    @JavascriptInterface
    fun reload() {
        activity?.runOnUiThread {
            jsCallBack?.onReload()
        }
    }

    @JavascriptInterface
    fun switchCity(cityName: String, cityId: Int) {
        activity?.runOnUiThread {
            // Only a non-empty name with a positive id changes the city; ("", 5) and ("X", 0) are
            // both ignored.
            if (!TextUtils.isEmpty(cityName) && cityId > 0) {
                LocationUtil.changeCity(cityName, cityId)
            }
        }
    }

    @JavascriptInterface
    fun isWXAppInstalled() {
        activity?.runOnUiThread {
            // The Boolean is concatenated unquoted, so the page receives true or false.
            jsCallBack?.evaluateJavascript("javascript:onWXAppInstalledCallback(" + SocialShareHelper.isWeChatInstalled(activity) + ")")
        }
    }

    /**
     * 刷新我的会员卡数据
     */
    @JavascriptInterface
    fun refreshVipData() {
        activity?.runOnUiThread {
            // Broadcasts REFRESH_VIP_DATA on the default EventBus for subscribed screens; the page
            // gets no reply.
            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_VIP_DATA))
        }
    }

    /**
     * 返回UtmAhs
     */
    @JavascriptInterface
    fun getUtmAhs(): String {
        // Returned synchronously to the calling script instead of through evaluateJavascript.
        return CommonUtil.getChannelId()
    }

    /** 将值转为js字符串字面量 */
    private fun jsString(value: Any?): String {
        // Encodes the text as a JSON string literal, so abc becomes a double-quoted abc with inner
        // quotes and backslashes escaped, and the value stays one argument in the generated call;
        // null becomes the quoted text null.
        return JSON.toJSONString(value.toString())
    }

    companion object

}
