/*
 * Fetches the full city list and keeps the whole response object, not just its data part, for
 * callers to read through getJsonObject.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONObject;

/**
 * 功  能：获取所有城市
 */

public class GetAllCitiesRequest extends OfficialBaseRequest {
    /**
     * Stays null until a response with a data key arrives. A later response without data leaves
     * the earlier object in place.
     */
    private JSONObject jsonObject = null;
    public GetAllCitiesRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }

    @Override
    public String getRequestUrl() {
        return "common/getallcities";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        // opt returns JSONObject.NULL, not null, for an explicit JSON null, so "data": null still
        // counts as present and is stored.
        if (response.opt("data") != null) {
            jsonObject = response;
        }
    }
    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
