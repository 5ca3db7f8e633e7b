/*
 * Fetches the quote reminder text for the current city. It sends the application's city id as the
 * only parameter and keeps the data string of a successful reply in remind.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取报价提示
 */

public class GetInquiryRemindRequest extends OfficialBaseRequest {
    /**
     * Null until a reply with error code 0 arrives. A later failed reply keeps the old text.
     */
    private String remind;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public GetInquiryRemindRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    @Override
    public String getRequestUrl() {
        return "product/getinquiryremind";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        // Concatenating with "" turns the city id into text whatever its type, so a city id of 21
        // is sent as "21".
        requestParams.add(new Pair<String, String>("cityId", "" + AppApplication.get().getCityId()));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // optString returns the data value as text even when it is a number, and does not
            // throw when data is absent.
            remind = response.optString("data");
        }
    }
}
