package qualador.aihuishouapp.recycle.utils.http;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import androidx.appcompat.app.AlertDialog;

/**
 * A web page's certificate could not be checked: the user decides whether to go on loading it.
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
        new AlertDialog.Builder(activity)
                .setTitle("安全提示")
                .setMessage("该网页的安全证书无法验证，是否继续访问？")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    handler.cancel();
                    callBack.onResult(false);
                })
                .setPositiveButton("继续", (dialog, which) -> {
                    handler.proceed();
                    callBack.onResult(true);
                })
                .show();
    }
}
