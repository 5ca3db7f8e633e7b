/*
 * Hands tel: URLs to the system as an ACTION_VIEW intent and claims them; null or other URLs
 * return false so another interceptor can try.
 */
package qualador.aihuishouapp.recycle.activity.web.intercept

import android.content.Context
import android.content.Intent
import android.net.Uri

class TelUrlIntercept(private val context: Context) : UrlBaseIntercept() {

    override fun intercept(url: String?): Boolean {
        if(url != null && url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
            return true
        }
        return false
    }
}
