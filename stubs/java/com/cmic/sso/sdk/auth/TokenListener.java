// Stand-in for China Mobile one-key login's TokenListener: the result of a token request.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int code, JSONObject jsonObj);
}
