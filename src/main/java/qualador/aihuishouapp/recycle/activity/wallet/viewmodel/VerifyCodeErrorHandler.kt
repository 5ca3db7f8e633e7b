/*
 * Error consumer for RxJava that passes a throwable's localized message, which may be null, to
 * showLongIfPresent with no fallback text.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import io.reactivex.functions.Consumer

object VerifyCodeErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showError(t)
    }

    private fun showError(e: Throwable) {
        showLongIfPresent(e.localizedMessage);
    }
}
