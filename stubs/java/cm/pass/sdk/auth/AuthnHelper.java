// Stand-in for the older China Mobile pass SDK's AuthnHelper: the carrier sign-in service is not available here, so each login reports failure to its listener.
package cm.pass.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /**
     * Ignores all arguments and always posts a failure result, unlike the SDK, which signs in via
     * the carrier.
     */
    public void umcLoginByType(String appId, String appKey, int loginType, final TokenListener listener, boolean isUserSwitch) {
        final JSONObject json = new JSONObject();
        try {
            json.put("resultcode", "102101");
            json.put("resultString", "one-key login is not available");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(json);
            }
        });
    }
}
