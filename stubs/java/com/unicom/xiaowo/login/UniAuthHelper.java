// Stand-in for China Unicom one-key login's UniAuthHelper: the carrier sign-in service is not available here, so each request reports failure to its listener.
package com.unicom.xiaowo.login;

import android.content.Context;

public class UniAuthHelper {
    private static UniAuthHelper instance;

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        return instance;
    }

    public void login(String appId, String appKey, String accessCode, ResultListener listener) {
        listener.onResult("{\"resultCode\":\"1\",\"resultMsg\":\"one-key login is not available\",\"resultData\":\"\"}");
    }
}
