/*
 * Prepares WebView state for the site's pages. syncCookies writes device info, a token and two
 * city values into the shared CookieManager under the site's cookie domain. getUserAgent builds a
 * suffix from the app version, model and brand. isQualadorUrl checks whether a URL's host lies
 * under that domain.
 */
package qualador.aihuishouapp.recycle.common

import qualador.aihuishouapp.recycle.activity.web.AhsJsHook
import qualador.aihuishouapp.recycle.utils.DeviceUtils
import qualador.aihuishouapp.recycle.utils.UserUtils

import android.net.Uri
import android.os.Build
import android.webkit.CookieManager

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object H5Util {

    @JvmStatic
    fun syncCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Session cookies are cleared before the new values are written.
        cookieManager.removeSessionCookie()
        // Only the keys are quoted; with cid 42 the value reads
        // appDeviceInfo={"cid":42,"brandId":<brand>,"model":<model>}.
        val appDeviceInfo = "appDeviceInfo={" + "\"cid\":" + UserUtils.getCid() + "," +
                "\"brandId\":" + android.os.Build.BRAND + "," +
                "\"model\":" + Build.MODEL + "" + "}"
        cookieManager.setCookie(".tradein.example", appDeviceInfo)
        val token = AppConfigUtil.getToken()
        // The token cookie is written only when a token exists.
        if (!token.isNullOrEmpty()) {
            cookieManager.setCookie(".tradein.example", "AHSMtoken=$token")
        }
        try {
            val chooseCity = AhsJsHook.resolveNativeValue("chooseCity")
            // UTF-8 URL encoding keeps non-ASCII city names intact in the cookie; the catch covers
            // only the encoding error.
            cookieManager.setCookie(".tradein.example", "AHSChooseCity=" + URLEncoder.encode(chooseCity, "utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            val locationCity = AhsJsHook.resolveNativeValue("locationCity")
            cookieManager.setCookie(".tradein.example", "AHSLocationCity=" + URLEncoder.encode(locationCity, "utf-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Writes the pending cookie changes to persistent storage.
        cookieManager.flush()
    }

    @JvmStatic
    fun getUserAgent(): String {
        // Each segment starts with ";", giving
        // ";qualador_official_android/<version>;model/<model>;brand/<brand>".
        return StringBuffer()
                .append(";qualador_official_android/" + CommonUtil.getVersionName())
                .append(";model/" + DeviceUtils.getModel())
                .append(";brand/" + DeviceUtils.getBrand())
        .toString()
    }

    /**
     * 判断给定的url是否为本站域名
     */
    @JvmStatic
    fun isQualadorUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }

        val uri = Uri.parse(url)
        val host = uri.host
        // 判断域名是否为本站域名
        return if (host.isNullOrEmpty()) {
            false
        } else {
            // The match includes the leading dot, so only subdomains pass and the bare domain
            // returns false.
            host.endsWith(".tradein.example")
        }
    }

}
