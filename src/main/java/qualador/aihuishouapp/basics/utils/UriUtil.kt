package qualador.aihuishouapp.basics.utils

import android.net.Uri
import android.text.TextUtils
import kotlin.text.Regex

object UriUtil {
    /**
     * 给URL添加参数
     * paramValue 必须要用拼接的形式
     *
     * @param url        源URL
     * @param paramKey   参数key
     * @param paramValue 参数value
     * @return 返回追加完参数后的url
     */
    @JvmStatic
    fun appendParam(url: String, paramKey: String, paramValue: Any): String {
        var url = url
        // A blank key or empty URL returns the URL unchanged.
        if (TextUtils.isEmpty(paramKey.trim())) return url
        if (TextUtils.isEmpty(url)) return url

        val uri = Uri.parse(url)
        var builder = uri.buildUpon()
        // 如果已经存在该参数，则直接替换该参数
        if (uri.getQueryParameter(paramKey) != null) {
            url = replaceParam(url, paramKey, paramValue)
        } else {
            // New values go through Uri.Builder, which encodes them.
            builder = builder.appendQueryParameter(paramKey, paramValue.toString() + "")
            url = builder.toString()
        }
        return url
    }

    fun replaceParam(url: String, paramKey: String, paramValue: Any): String {
        var url = url
        if (url.isBlank()) {
            return url
        }
        if (paramKey.isBlank()) {
            return url
        }
        // Matches every "key=value" that starts a parameter, up to the next ampersand; the key is
        // escaped so regex symbols in it match literally.
        val regex = "(?<![^?&])(${Regex.escape(paramKey)}=[^&]*)"
        val pattern = Regex(regex)
        // Escaping the replacement keeps "$" or "\" in the value literal. The value is inserted
        // unencoded, unlike the append path.
        url = pattern.replace(url, Regex.escapeReplacement("$paramKey=$paramValue"))
        return url
    }
}
