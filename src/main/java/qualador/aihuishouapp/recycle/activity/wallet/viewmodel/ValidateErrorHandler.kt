/*
 * Error consumer for RxJava that shows a throwable's message as a long toast, with a fixed
 * fallback text when the message is null.
 */
package qualador.aihuishouapp.recycle.activity.wallet.viewmodel

import qualador.aihuishouapp.recycle.utils.ToastKt.showLongIfPresent
import io.reactivex.functions.Consumer

object ValidateErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        showError(t)
    }

    private fun showError(e: Throwable) {
        showLongIfPresent(e.message ?: "验证失败");
    }
}
