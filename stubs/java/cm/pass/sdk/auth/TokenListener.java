// Stand-in for the older China Mobile pass SDK's TokenListener: the result of a token request.
package cm.pass.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject jsonObject);
}
