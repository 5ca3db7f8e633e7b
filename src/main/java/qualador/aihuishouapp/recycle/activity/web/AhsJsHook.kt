/*
 * Exposes native methods to script running in a WebView. Most methods post their work to the UI
 * thread with runOnUiThread. They then either pass the request to the host's JSCallBack or answer
 * the page by building a "javascript:" call string and handing it to callBack.executeJs. Values
 * requested by key come from the companion's resolveNativeValue and are quoted through jsString
 * before being embedded. Share data from one call is kept in shareScene so a later call can reuse
 * it. Until callBack is assigned, every callback-based method does nothing, because each call goes
 * through the safe-call operator.
 */
package qualador.aihuishouapp.recycle.activity.web

import qualador.aihuishouapp.basics.config.DominConfig
import qualador.aihuishouapp.basics.utils.LocalStorageUtil
import qualador.aihuishouapp.basics.utils.MetaDataUtil
import qualador.aihuishouapp.recycle.activity.common.MultiImageDetailActivity
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openWechatMiniWithDialog
import qualador.aihuishouapp.recycle.events.RefreshEvent
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.landavo.util.socialsdk.SocialUtils
import com.landavo.util.socialsdk.model.SocialShareScene
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.qualador.commonlibrary.utils.GsonUtils
import org.greenrobot.eventbus.EventBus

class AhsJsHook(mActivity: Activity) {
    val activity: Activity = mActivity
    /**
     * The last share scene received. It is kept across calls, so a payload that fails to parse
     * still re-sends the previous scene.
     */
    private var shareScene: SocialShareScene? = null
    /**
     * Set by the host after construction; while it is null, script calls that depend on it are
     * dropped.
     */
    var callBack: JSCallBack? = null

    /**
     * 获取cid信息
     */
    @JavascriptInterface
    fun getCidInfo() {
        // Bridge methods run on a WebView background thread, so anything touching the page or
        // views is posted to the main thread.
        activity.runOnUiThread {
            val methodName = "receiveCid"
            val cid = LocalStorageUtil.getPushClientId()
            val cidInfo = StringBuilder()
            // Produces slash-separated pairs such as cid/abc/brandId/Brand/model/Model, which are
            // passed to receiveCid as one single-quoted string.
            cidInfo.append("cid").append("/").append(cid)
                .append("/").append("brandId").append("/").append(Build.BRAND)
                .append("/").append("model").append("/").append(Build.MODEL)
            callBack?.executeJs("javascript:$methodName('$cidInfo')")
        }
    }

    @JavascriptInterface
    fun doAlipay(orderinfo: String) {
        callBack?.onAlipay(orderinfo)
    }

    @JavascriptInterface
    fun doWxpay(wxpayInfo: String) {
        activity.runOnUiThread {
            // The raw string is parsed into a fastjson JSONObject on the UI thread before the host
            // receives it.
            callBack?.onWxpay(JSONObject.parseObject(wxpayInfo))
        }
    }

    @JavascriptInterface
    fun resetTitle(title2: String) {
        activity.runOnUiThread { callBack?.onResetTitle(title2) }
    }

    @JavascriptInterface
    fun getAppCityId() {
        activity.runOnUiThread {
            val methodName = "receiveAppCityId"
            // The city id is inserted without quotes, so receiveAppCityId receives it as a literal
            // rather than a string.
            callBack?.executeJs("javascript:$methodName(${LocationUtil.getCityId()})")
        }
    }

    /**
     * 获取app中对应的信息
     * @param key 获取信息类型
     * @param reqCode 对应页面，方便页面处理
     */
//    envType ,项目环境
//    appversion,版本号
//    locationCity,城市name + 城市ID
//    cid,cid
//    brand ,手机厂商
//    model,手机型号
//    location：获取的gps信息
    @JavascriptInterface
    fun getNativeData(key: String, reqCode: String) {
        activity.runOnUiThread {
            val methodName = "receiveNativeData"
            // Both the looked-up value and reqCode pass through jsString, so each arrives as a
            // quoted script string, and the page can match the reply to its request by reqCode.
            callBack?.executeJs("javascript:$methodName(${jsString(resolveNativeValue(key))},${jsString(reqCode)})")
        }
    }

    private fun jsString(value: String?): String {
        return JsonPrimitive(value ?: "").toString().replace("%", "\\u0025")
    }

    /**
     * 分享
     * @param title 文章标题
     * @param desc 分享描述
     * @param url 分享链接
     * @param imgUrl 分享图片
     */
    @JavascriptInterface
    @Deprecated(
        message = "过期方法，请使用initShareData",
        replaceWith = ReplaceWith("initShareData()")
    )
    fun shareToWechat(
        title: String,
        desc: String,
        url: String,
        imgUrl: String,
        path: String
    ) {
        // imgUrl is used as both the share image and the thumbnail.
        shareScene = SocialShareScene.Builder()
            .setImageUrl(imgUrl)
            .setTitle(title)
            .setThumbUrl(imgUrl) //产品封面图
            .setDesc(desc) //产品描述
            .setTitle(title).setPath(path) //产品标题
            .setUrl(url).build()
        // This variant always passes true as isShare.
        activity.runOnUiThread { callBack?.onShare(shareScene, true) }
    }

    /**
     * 初始化分享数据
     * @param shareJson json 数据
     * @see SocialShareScene
     */
    @JavascriptInterface
    fun initShareData(shareJson: String) {
        // Passes false as isShare; the shareToWechat(String) overload passes true with the same
        // parsing.
        updateShareData(shareJson, false)
    }

    @JavascriptInterface
    fun shareToWechat(shareJson: String) {
        updateShareData(shareJson, true)
    }

    /**
     * An empty shareJson does nothing. If parsing yields null, the previously stored scene is sent
     * to onShare instead.
     */
    private fun updateShareData(shareJson: String, flag: Boolean) {
        if (!TextUtils.isEmpty(shareJson)) {
            val shareScene = GsonUtils.fromJson(shareJson, SocialShareScene::class.java)
            shareScene?.run {
                // The qualified this is needed because the local val shadows the field of the same
                // name.
                this@AhsJsHook.shareScene = shareScene
            }
            activity.runOnUiThread { callBack?.onShare(this@AhsJsHook.shareScene, flag) }
        }
    }

    /**
     * 跳转登陆
     */
    @JavascriptInterface
    fun doAndroidLogin() {
        // Lets script call doAndroidLogin() with no argument; the call is forwarded with an empty
        // parameter string.
        doAndroidLogin("")
    }

    /**
     * 跳转登陆
     * @param paramJson json 参数
     */
    @JavascriptInterface
    fun doAndroidLogin(paramJson: String) {
        activity.runOnUiThread {
            ARouterManage.openOneKeyLogin(
                activity,
                10001, 3, paramJson
            )
        }
    }

    /**
     * 跳转小程序
     * @param wechatAppletId 小程序id
     * @param path  小程序path
     */
    @JavascriptInterface
    fun toWechatApplet(wechatAppletId: String, path: String) {
        activity.runOnUiThread {
            openWechatMiniWithDialog(activity, wechatAppletId, path)
        }
    }

    /**
     * 大图查看
     */
    @JavascriptInterface
    fun viewImgDetail(imgUrls: Array<String>, position: Int) {
        // An empty array is ignored. Otherwise the array is copied into an ArrayList for
        // MultiImageDetailActivity.start, and position is passed as given.
        if (imgUrls.isNotEmpty()) {
            val imgurls = ArrayList<String>()
            imgurls.addAll(imgUrls.toList())
            MultiImageDetailActivity.start(activity, imgurls, position)
        }
    }

    /**
     * 注销账号成功通知
     */
    @JavascriptInterface
    fun cancelAccount() {
        activity.runOnUiThread { callBack?.onCancelAccount() }
    }

    @JavascriptInterface
    fun reload() {
        activity.runOnUiThread {
            callBack?.onReload()
        }
    }

    @JavascriptInterface
    fun switchCity(cityName: String, cityId: Int) {
        activity.runOnUiThread {
            // The city changes only for a non-empty name and a positive id, so ("", 5) and ("X",
            // 0) are both ignored.
            if (!TextUtils.isEmpty(cityName)) {
                if (cityId > 0) {
                    LocationUtil.changeCity(cityName, cityId)
                }
            }
        }
    }

    @JavascriptInterface
    fun isWXAppInstalled() {
        activity.runOnUiThread {
            val methodName = "onWXAppInstalledCallback"
            // Replies with a bare true or false literal.
            callBack?.executeJs("javascript:$methodName(${SocialUtils.isInstalledWeChat(activity)})")
        }
    }

    @JavascriptInterface
    fun refreshVipData() {
        // Posts to the default EventBus so that subscribers elsewhere refresh their VIP data.
        activity.runOnUiThread { EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_VIP_DATA)) }
    }

    @JavascriptInterface
    fun getUtmAhs(): String {
        // Unlike the other methods, this one returns its value directly to script, on the bridge
        // thread.
        return MetaDataUtil.getSensorsChannel()
    }

    /**
     * Implemented by the hosting screen. The bridge calls every method on the UI thread except
     * onAlipay, which runs on the bridge thread.
     */
    interface JSCallBack {
        fun onCancelAccount()
        fun onShare(sharedScene: SocialShareScene?, isShare: Boolean)
        fun onWxpay(wxpayInfo: JSONObject)

        /**
         * @param title h5传递的title 动态修改
         */
        fun onResetTitle(title: String?)

        /**
         * 刷新
         */
        fun onReload()

        /**
         * 回调js
         * @param method js 方法
         */
        fun executeJs(method: String?)

        /**
         * app调用支付宝支付
         * @param orderinfo 支付宝支付所需的orderinfo
         */
        fun onAlipay(orderinfo: String?)
    }

    companion object {
        @JvmStatic
        fun resolveNativeValue(key: String?): String {
            return when (key) {
                "envType" -> DominConfig.envIndex.toString()
                "appversion" -> MetaDataUtil.getVersionName()
                "locationCity" -> toJson(LocationUtil.getLocationByKey("key_location_city"))
                "cid" -> {
                    LocalStorageUtil.getPushClientId()
                }
                "brand" -> DeviceUtils.getBrand()
                "model" -> DeviceUtils.getModel()
                "location" -> getLocationJson()
                "chooseCity" -> toJson(LocationUtil.getLocationByKey("key_choose_city"))
                else -> ""
            }
        }

        /**
         * Writes only cityName and cityId; a null entity yields an empty JSON object.
         */
        fun toJson(entity: LocationEntity?): String {
            val jsonObject = JsonObject()
            if (null != entity) {
                jsonObject.addProperty("cityName", entity.cityName)
                jsonObject.addProperty("cityId", entity.cityId)
            }
            return GsonUtils.toJson(jsonObject)
        }

        private fun getLocationJson(): String {
            val locationObj = JsonObject()
            // Builds a {lat, lng} object from LocationUtil's cached coordinate values.
            locationObj.addProperty("lat", LocationUtil.getCachedLatitude())
            locationObj.addProperty("lng", LocationUtil.getCachedLongitude())
            return GsonUtils.toJson(locationObj)
        }
    }

}
