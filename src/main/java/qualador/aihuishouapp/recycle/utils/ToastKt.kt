/*
 * Short and long toasts on BaseApplication's context, for Kotlin callers and, through @JvmStatic,
 * for Java ones. showShort shows even empty text, while the IfPresent forms and showError skip it.
 * showError takes its text from ToastUtils.messageOf and shows it long.
 */
package qualador.aihuishouapp.recycle.utils

import android.widget.Toast
import com.qualador.commonlibrary.BaseApplication

/**
 * Toasts on the application context, callable from Kotlin (also as extensions) and Java.
 */
object ToastKt {

    @JvmStatic
    fun showShort(text: String?) {
        Toast.makeText(BaseApplication.getAppContext(), text ?: "", Toast.LENGTH_SHORT).show()
    }

    /** Shows nothing when there is no text. */
    @JvmStatic
    fun showShortIfPresent(text: String?) {
        if (!text.isNullOrEmpty()) {
            Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shows nothing when there is no text. */
    @JvmStatic
    fun showLongIfPresent(text: String?) {
        if (!text.isNullOrEmpty()) {
            Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG).show()
        }
    }

    /** Shows the message of a failed request, or nothing when it has none. */
    @JvmStatic
    fun showError(throwable: Throwable?) {
        showLongIfPresent(ToastUtils.messageOf(throwable))
    }

    @JvmName("showShortText")
    fun String?.showShort() = showShort(this)

    @JvmName("showShortIfPresentText")
    fun String?.showShortIfPresent() = showShortIfPresent(this)

    @JvmName("showLongIfPresentText")
    fun String?.showLongIfPresent() = showLongIfPresent(this)

    @JvmName("showErrorOf")
    fun Throwable?.showError() = showError(this)
}
