// Stand-in for China Mobile one-key login's AuthnHelper: the carrier sign-in service is not available here, so every request reports failure to its listener.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    /** The carrier's code for "no data network / service not reachable". */
    public static final int CODE_NOT_AVAILABLE = 200022;

    private static AuthnHelper instance;

    private AuthThemeConfig authThemeConfig;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig authThemeConfig) {
        this.authThemeConfig = authThemeConfig;
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return authThemeConfig;
    }

    /** No carrier network is known here: the answer has no operatorType. */
    public JSONObject getNetworkType(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("networkType", "0");
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        reportNotAvailable(listener);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        reportNotAvailable(listener);
    }

    /**
     * Does nothing in this stub; the SDK's call closes its authorization page.
     */
    public void quitAuthActivity() {
    }

    private static void reportNotAvailable(final TokenListener listener) {
        final JSONObject json = new JSONObject();
        try {
            json.put("resultCode", CODE_NOT_AVAILABLE);
            json.put("desc", "one-key login is not available");
        } catch (JSONException ignored) {
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(CODE_NOT_AVAILABLE, json);
            }
        });
    }
}
