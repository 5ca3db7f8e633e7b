// Stand-in for China Mobile one-key login's LoginClickListener: the login button's start and end.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject obj);

    void onLoginClickComplete(Context context, JSONObject obj);
}
