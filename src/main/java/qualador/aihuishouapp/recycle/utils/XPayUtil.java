// Stand-in for WeChat and web payments: nothing is sent to a payment service, and every payment ends unpaid.
package qualador.aihuishouapp.recycle.utils;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

/**
 * Payments the web pages, React Native pages and the membership sheet ask for. As a stand-in no payment service
 * is reached: the user is told the payment did not go through, and the order stays unpaid.
 */
public class XPayUtil {
    /**
     * Text of the short toast shown for every payment request.
     */
    private static final String UNPAID = "支付未完成";

    private XPayUtil() {
    }

    /** A WeChat payment with the server's prepay fields. */
    public static void startWechatPay(Activity activity, JSONObject payRequest) {
        // The prepay fields are ignored; the toast is the only effect.
        tellUnpaid(activity);
    }

    /** A payment a web page asks for. */
    public static void pay(Activity activity, JSONObject payRequest) {
        tellUnpaid(activity);
    }

    private static void tellUnpaid(Activity activity) {
        // Nothing is shown once the activity is null or finishing, so late calls are dropped
        // without notice.
        if (activity != null && !activity.isFinishing()) {
            // Posting to the UI thread lets this be called from any thread, since a toast has to
            // be shown from the main thread.
            activity.runOnUiThread(() -> Toast.makeText(activity, UNPAID, Toast.LENGTH_SHORT).show());
        }
    }
}
