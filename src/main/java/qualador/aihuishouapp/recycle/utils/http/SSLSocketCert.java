/*
 * Answers a WebView certificate error by cancelling the load. If no live activity can show a
 * dialog it cancels at once; otherwise it cancels when the user dismisses the warning. Whenever
 * the callback runs, it gets false.
 */
package qualador.aihuishouapp.recycle.utils.http;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import androidx.appcompat.app.AlertDialog;

/**
 * A web page's certificate could not be checked: the user is told, and the page is not loaded.
 */
public class SSLSocketCert {

    public interface SSLCallBack {
        void onResult(boolean allowed);
    }

    private SSLSocketCert() {
    }

    public static void handleSslError(Activity activity, SslErrorHandler handler, SslError error, SSLCallBack callBack) {
        if (activity == null || activity.isFinishing()) {
            handler.cancel();
            callBack.onResult(false);
            return;
        }
        // Back presses and outside taps can't close the dialog, and it has only the cancel button,
        // so closing it always cancels the handler.
        new AlertDialog.Builder(activity)
                .setTitle("安全提示")
                .setMessage("该网页的安全证书无法验证，已停止访问")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    handler.cancel();
                    callBack.onResult(false);
                })
                .show();
    }
}
