/*
 * Opens any URL containing the fixed amp text in AmpActivity and claims it; null or other URLs
 * pass through unclaimed.
 */
package qualador.aihuishouapp.recycle.activity.web.intercept

import qualador.aihuishouapp.recycle.rn.AmpActivity

import android.content.Context

class AmpUrlIntercept(private val context: Context) : UrlBaseIntercept() {

    override fun intercept(url: String?): Boolean {
        if (url != null && url.contains("ahs://amp.shop.example")) {
            AmpActivity.open(context, url)
            return true
        }
        return false
    }
}
