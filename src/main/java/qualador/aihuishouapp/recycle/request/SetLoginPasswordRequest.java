/*
 * Sets the user's login password by posting a JSON body holding pwd to user/setloginpwd; setPwd
 * must be called first. The response is only logged, so callers judge the outcome from the error
 * code.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置登录密码
 */

public class SetLoginPasswordRequest extends OfficialBaseRequest {
    public SetLoginPasswordRequest(IRequestListener listener) {
        super(listener);
    }

    private String pwd;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
    @Override
    public int getMethod() {
        return 1;
    }
    @Override
    public String getRequestUrl() {
        return "user/setloginpwd";
    }

    @Override
    public JSONObject getJsonRequest() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an unset pwd is sent as an
            // empty object.
            object.put("pwd",pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
    }

}
