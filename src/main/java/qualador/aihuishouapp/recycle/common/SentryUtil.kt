/*
 * Starts Sentry on Android with a fixed DSN and forwards plain messages to it, so init must run
 * before reportMessage can send events.
 */
package qualador.aihuishouapp.recycle.common

import android.content.Context

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid

object SentryUtil {

    fun init(context: Context) {
        SentryAndroid.init(context) {
            it.dsn = "https://SENTRY_PUBLIC_KEY@eyes.tradein.example/11"
        }
    }

    fun reportMessage(message: String) {
        Sentry.captureMessage(message)
    }
}
