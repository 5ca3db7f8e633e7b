/*
 * Requests an image captcha from common/getimagecaptcha and, when the error code is 0, keeps the
 * response's data field as a string that callers read through getCodeString; on an error the
 * previous value stays.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONObject;

/**
 * 获取图形验证码
 */

public class GetVerifyCodeRequest extends OfficialBaseRequest {
    public GetVerifyCodeRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    public String getRequestUrl() {
        return "common/getimagecaptcha";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // Stored as the raw text of data, with no parsing here.
            codeString = response.optString("data");

        }
    }

    private String codeString;
    public String getCodeString(){
        return codeString;
    }
    public void setCodeString(String s){
        this.codeString = s;
    }
}
