/*
 * Bridges a WebView page's JavaScript to native app features: each @JavascriptInterface method is
 * called from script, and most post their work to the held activity's UI thread before acting.
 * Answers reach the page in two ways: getUtmAhs returns its value directly, while the query
 * methods build a "javascript:" string and hand it to the JSCallBack's evaluateJs. Payment, title,
 * share, reload and account actions are also forwarded to that callback, so callBack must be set
 * before the page calls in, or those calls do nothing. The share methods share one cached scene,
 * and getNativeValue in the companion maps string keys to device, user, location and config
 * values.
 */
package qualador.aihuishouapp.recycle.common.webview

import qualador.aihuishouapp.recycle.activity.common.MultiImageDetailActivity
import qualador.aihuishouapp.recycle.common.AppConfigUtil
import qualador.aihuishouapp.recycle.common.CommonUtil
import qualador.aihuishouapp.recycle.common.DevEnvironmentUtil
import qualador.aihuishouapp.recycle.common.LocationUtil
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManageKt.openWechatMiniWithDialog
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper
import qualador.aihuishouapp.recycle.events.RefreshEvent
import qualador.aihuishouapp.recycle.map.LocationEntity
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.landavo.util.socialsdk.model.SocialShareScene
import com.qualador.commonlibrary.utils.GsonUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import org.greenrobot.eventbus.EventBus

/**
 * js接口
 */
@Deprecated(message = "")
class AhsJsHook(mActivity: Activity) {
    /**
     * Last share scene, set by the five-argument shareToWechat or by JSON that parses; it is kept
     * when later JSON fails to parse, so a dispatch may resend an older scene.
     */
    private var shareScene: SocialShareScene? = null
    /**
     * Assigned only here; every use goes through ?., so a null activity turns a bridge call into a
     * no-op.
     */
    private var activity: Activity? = mActivity
    /**
     * While null, the callback-based methods send nothing back to the page.
     */
    var callBack: JSCallBack? = null

    @JavascriptInterface
    fun getCidInfo() {
        // Bridge methods run on a background thread, so the work is posted to the UI thread.
        activity?.runOnUiThread(Runnable {
            val cid = UserUtils.getCid()
            val model = Build.MODEL
            val brand = Build.BRAND
            // e.g. cid 42, brand acme, model x1 gives "cid/42/brandId/acme/model/x1", which the
            // page receives as one single-quoted string argument.
            val result = "cid/" + cid + "/brandId/" + brand + "/model/" + model

            callBack?.evaluateJs("javascript:receiveCid('$result')")
        })
    }

    @JavascriptInterface
    fun doAlipay(orderinfo: String) {
        callBack?.onAlipay(orderinfo)
    }

    @JavascriptInterface
    fun doWxpay(wxpayInfo: String) {
        activity?.runOnUiThread(Runnable {
            callBack?.onWxPay(JSONObject.parseObject(wxpayInfo))
        })
    }

    @JavascriptInterface
    fun resetTitle(title2: String) {
        activity?.runOnUiThread(Runnable {
            callBack?.onResetTitle(title2)
        })
    }

    @JavascriptInterface
    fun getAppCityId() {
        activity?.runOnUiThread(Runnable {
            // The city id is concatenated without quotes, so the page receives it as a bare
            // literal.
            callBack?.evaluateJs("javascript:receiveAppCityId(" + LocationUtil.getCityId() + ")")
        })
    }

    @JavascriptInterface
    fun getNativeData(key: String, reqCode: String) {
        activity?.runOnUiThread(Runnable {
            // Both arguments are JSON-encoded strings, so quotes in the values stay inside the
            // string literal; reqCode comes back unchanged as the second argument.
            callBack?.evaluateJs("javascript:receiveNativeData(" + toJsString(getNativeValue(key)) + "," + toJsString(reqCode) + ")")
        })
    }

    private fun toJsString(value: String?): String {
        // A null value becomes the text null before quoting, e.g. null gives "null" in double
        // quotes, and a'b gives "a'b".
        return JsonPrimitive(value.toString()).toString()
    }

    @Deprecated(message = "")
    @JavascriptInterface
    fun shareToWechat(title: String, desc: String, url: String, imgUrl: String, path: String) {
        // The image URL also serves as the thumbnail; the scene is cached before posting, so a
        // later dispatch whose JSON fails to parse falls back to it.
        shareScene = SocialShareScene.Builder()
                .setImageUrl(imgUrl)
                .setTitle(title)
                .setThumbUrl(imgUrl)
                .setDesc(desc)
                .setTitle(title)
                .setPath(path)
                .setUrl(url)
                .build()

        activity?.runOnUiThread(Runnable {
            callBack?.onShare(shareScene, true)
        })
    }

    /**
     * webview页面传入ahsapp标准的分享数据，不触发分享
     * @param shareJson SocialShareScene
     */
    @JavascriptInterface
    fun initShareData(shareJson: String) {
        dispatchShare(shareJson, false);
    }

    /**
     * webview页面传入ahsapp标准的分享数据，触发分享
     * @param shareJson SocialShareScene
     */
    @JavascriptInterface
    fun shareToWechat(shareJson: String) {
        dispatchShare(shareJson, true);
    }

    private fun dispatchShare(shareJson: String, isShare:Boolean) {
        // Empty input is ignored entirely, and no callback fires.
        if (!TextUtils.isEmpty(shareJson)) {
            val scene: SocialShareScene? = GsonUtils.fromJson(shareJson, SocialShareScene::class.java)
            // A null parse result leaves the earlier scene in place, and that scene is still
            // dispatched, possibly null.
            if (scene != null) {
                shareScene = scene
            }
            activity?.runOnUiThread(Runnable {
                callBack?.onShare(shareScene, isShare)
            })
        }
    }

    @JavascriptInterface
    fun doAndroidLogin() {
        // Passes empty param JSON so both overloads reach the same login route.
        doAndroidLogin("")
    }

    @JavascriptInterface
    fun doAndroidLogin(paramJson: String) {
        activity?.runOnUiThread(Runnable {
            ARouterManage.openOneKeyLogin(activity!!, 10001 //登录跳转请求码
                    , 3 //登录跳转类型
                    , paramJson)
        })
    }

    @JavascriptInterface
    fun toWechatApplet(wechatAppletId: String, path: String) {
        activity?.runOnUiThread(Runnable {
            openWechatMiniWithDialog(
                activity, wechatAppletId, path
            )
        })
    }

    /**
     * webview暴露给h5页面的方法，用于保存手机报告结果
     *
     * @param record 报告结果数组
     */
    @JavascriptInterface
    fun savePhoneRecord(record: IntArray) {
        AppConfigUtil.savePhoneRecord(record)
    }

    /**
     * h5页面中，点击后看大图（android调用），数据数组形式，放大图的同时，可实现图片滑动查看
     * @param imgUrls 图片链接地址数组集合
     * @param position 第一次显示的图片所在index
     */
    @JavascriptInterface
    fun viewImgDetail(imgUrls: Array<String>, position: Int) {
        // An empty array opens nothing; otherwise the array is copied into an ArrayList for the
        // launcher, and position is passed through unchanged.
        if (imgUrls.isNotEmpty()) {
            val list = ArrayList<String>()
            list.addAll(imgUrls.asList())
            MultiImageDetailActivity.start(activity, list, position)
        }
    }

    /**
     * 注销账号处理
     */
    @JavascriptInterface
    fun cancelAccount() {
        activity?.runOnUiThread(Runnable {
            callBack?.onCancelAccount()
        })
    }

    /**
     * 触发webview页面reload操作
     */
    @JavascriptInterface
    fun reload() {
        activity?.runOnUiThread(Runnable {
            callBack?.onReload()
        })
    }

    /**
     * 切换城市
     * @param cityName
     * @param cityId
     */
    @JavascriptInterface
    fun switchCity(cityName: String, cityId:Int) {
        activity?.runOnUiThread {
            // e.g. ("", 5) or ("x", 0) are ignored; only a non-empty name with a positive id
            // changes the city.
            if (!TextUtils.isEmpty(cityName)  && cityId > 0) {
                LocationUtil.changeCity(cityName,cityId);
            }
        }
    }

    /**
     * 检测是否安装微信
     */
    @JavascriptInterface
    fun isWXAppInstalled() {
        activity?.runOnUiThread {
            // The boolean is interpolated as true or false, which the page receives as a boolean
            // literal.
            callBack?.evaluateJs("javascript:onWXAppInstalledCallback(${SocialShareHelper.isWeChatInstalled(activity)})")
        }
    }

    /**
     * 发送刷新会员数据的事件
     */
    @JavascriptInterface
    fun refreshVipData() {
        activity?.runOnUiThread(Runnable {
            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_VIP_DATA))
        })
    }

    @JavascriptInterface
    fun getUtmAhs(): String{
        // Unlike the other queries, this returns its value to the calling script directly instead
        // of through evaluateJs.
        return CommonUtil.getChannelId()
    }

    /**
     * Implemented by the WebView host; every method is invoked on the UI thread except onAlipay,
     * which doAlipay calls on the bridge thread.
     */
    interface JSCallBack {

        fun evaluateJs(script: String?)
        fun onWxPay(jsonObject: JSONObject)
        fun onResetTitle(title: String?)
        fun onAlipay(orderinfo: String?)
        abstract fun onShare(scene: SocialShareScene?, isShare: Boolean)
        abstract fun onReload()
        abstract fun onCancelAccount()
    }

    companion object {
        @JvmStatic
        fun getNativeValue(key: String?): String {
            var value = "";
            // A null key matches no branch and falls through to the else lookup.
            when (key) {
                "cid" -> {
                    value = UserUtils.getCid()
                }
                "brand" -> {
                    value = DeviceUtils.getBrand()
                }
                "model" -> {
                    value = DeviceUtils.getModel()
                }
                "locationCity" ->{
                    // Both city keys yield {"cityName":…,"cityId":…}, or an object with no
                    // properties when no entity is stored.
                    value = entityToJson(LocationUtil.getLocationByKey("key_location_city"))
                }
                "chooseCity" ->{
                    value = entityToJson(LocationUtil.getLocationByKey("key_choose_city"))
                }
                "location" -> {
                    value = getLocationJson()
                }
                "envType" -> {
                    value = DevEnvironmentUtil.environment.toString()
                }
                "appversion" -> {
                    value = CommonUtil.getVersionName()
                }
                else -> {
                    // Any other key is read as a stored user string, so a new key needs no branch
                    // here.
                    value = UserUtils.getStringValue(key)
                }
            }

            return value;
        }

        private fun getLocationJson(): String {
            val jsonObject = JsonObject()
            // Uses cached coordinates, e.g. {"lat":31.2,"lng":121.4}; no new location is
            // requested.
            jsonObject.addProperty("lat", LocationUtil.getCachedLatitude())
            jsonObject.addProperty("lng", LocationUtil.getCachedLongitude())
            return GsonUtils.toJson(jsonObject)
        }

        fun entityToJson(entity: LocationEntity?): String {
            val jsonObject = JsonObject()
            entity?.apply {
                jsonObject.addProperty("cityName", entity.cityName)
                jsonObject.addProperty("cityId", entity.cityId)
            }
            return GsonUtils.toJson(jsonObject)
        }
    }
}
