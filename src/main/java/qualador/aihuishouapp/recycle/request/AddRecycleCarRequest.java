/*
 * Adds one quoted item, named by its inquiryKey, to the cart endpoint. The caller sets inquiryKey
 * before the base class sends the request. getJsonRequest wraps that key as the only field of the
 * JSON body. onRequestResponse only logs the reply and the final URL, and keeps no result.
 */
package qualador.aihuishouapp.recycle.request;

import android.util.Log;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功  能：添加到回收单
 */

public class AddRecycleCarRequest extends OfficialBaseRequest {

    /**
     * Only value sent in the body; it stays null if setInquiryKey was never called.
     */
    private String inquiryKey;

    public AddRecycleCarRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }


    @Override
    public String getRequestUrl() {
        return "cart/add";
    }

    @Override
    public JSONObject getJsonRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an unset inquiryKey leaves the
            // body as an empty object instead of sending a null field.
            jsonObject.put("inquiryKey", inquiryKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        Log.e("devtag", generateFinalUrl() + "");
        if(getErrorCode() == 0){
        }
    }
}
