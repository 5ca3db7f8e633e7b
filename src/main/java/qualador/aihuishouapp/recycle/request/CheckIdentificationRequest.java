/*
 * Sends a person's name and identity card number to the identification check endpoint as a JSON
 * body. Both values are set through setters before sending. The reply is only logged, so the
 * request keeps no result of the check.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功  能：验证实名认证
 */

public class CheckIdentificationRequest extends OfficialBaseRequest {

    private String name;            //姓名
    private String identityNo;      //身份证号码
    public CheckIdentificationRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }

    @Override
    public String getRequestUrl() {
        return "user/checkidentification";
    }

    @Override
    public JSONObject getJsonRequest() {
        JSONObject jsonObject = new JSONObject();
        // If either setter was not called, JSONObject.put drops that null field, so the server
        // sees it as missing rather than as an empty value.
        try {
            jsonObject.put("name", name);
            jsonObject.put("identityNo", identityNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns 1, like every request in this package that sends a JSON body.
     */
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response" + response);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }
}
