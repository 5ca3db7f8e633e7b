/*
 * Every public method funnels into toast, so all of them skip empty text and make the toast on an
 * application context. The success, warning, notice and custom variants draw the same plain toast
 * and differ only in length. The long ones are showLong, showDialogToast and the error and
 * throwable forms. messageOf turns a Throwable into that text.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualador.commonlibrary.BaseApplication;

/**
 * Toasts shown by the screens: plain, success, warning, notice and error texts, and the message of a failed request.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    /** The text a user is shown for a failed request: the server's message or the error's own. */
    public static String messageOf(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        // getLocalizedMessage returns getMessage unless a subclass overrides it. A null message,
        // like a null throwable, gives "" and so no toast.
        String message = throwable.getLocalizedMessage();
        return message == null ? "" : message;
    }

    private static void toast(Context context, String text, int duration) {
        // Null or empty text returns before any toast is made, so a failed request without a
        // message shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A null context falls back to the application's, and any other is turned into its
        // application context, so an Activity passed in is never what the toast holds.
        Context target = context == null ? BaseApplication.getAppContext() : context.getApplicationContext();
        Toast.makeText(target, text, duration).show();
    }

    public static void show(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(String text) {
        toast(null, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(String text) {
        toast(null, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, Throwable throwable) {
        toast(context, messageOf(throwable), Toast.LENGTH_SHORT);
    }

    public static void showCustomToast(String text) {
        toast(null, text, Toast.LENGTH_SHORT);
    }

    public static void showOkToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccessToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showWarningToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showNoticeToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showDialogToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showErrorToast(Context context, String text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showError(Context context, String text) {
        toast(context, text, Toast.LENGTH_LONG);
    }

    public static void showError(Context context, Throwable throwable) {
        toast(context, messageOf(throwable), Toast.LENGTH_LONG);
    }

    public static void showThrowable(Context context, Throwable throwable) {
        toast(context, messageOf(throwable), Toast.LENGTH_LONG);
    }
}
