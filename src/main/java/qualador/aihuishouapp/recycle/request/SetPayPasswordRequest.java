/*
 * Sets the payment password by posting payPwd together with an SMS captcha as a JSON body to
 * user/setpaypwd; both setters should be called before sending. Nothing from the response is kept
 * beyond a log line, so the outcome comes from the error code.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码
 */

public class SetPayPasswordRequest extends OfficialBaseRequest {
    public SetPayPasswordRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    public String getRequestUrl() {
        return "user/setpaypwd";
    }

    @Override
    public int getMethod() {
        return 1;
    }
    @Override
    public JSONObject getJsonRequest() {
        // A JSONException is printed and the partly built object is still returned; a null field
        // is omitted, since put with null removes the key.
        JSONObject object = new JSONObject();
        try {
            object.put("payPwd",payPwd);
            object.put("smsCaptcha",smsCaptcha);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response" + response);
    }

    private String payPwd;

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getSmsCaptcha() {
        return smsCaptcha;
    }

    public void setSmsCaptcha(String smsCaptcha) {
        this.smsCaptcha = smsCaptcha;
    }

    private String smsCaptcha;
}
