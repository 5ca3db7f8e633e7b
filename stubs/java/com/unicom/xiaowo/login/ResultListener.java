// Stand-in for China Unicom one-key login's ResultListener: the JSON result of a request.
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String result);
}
