/*
 * Asks the server for the dates on which a pickup can be booked in the current city, and keeps
 * them as strings for the caller. The city id from AppApplication is sent as the only parameter,
 * and onRequestResponse fills the list once the base request reports success.
 */
package qualador.aihuishouapp.recycle.request;

import android.util.Pair;
import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import qualador.aihuishouapp.AppApplication;

/**
 * 功  能：获取上门取件的可选日期请求
 */
public class GetPickUpdatesRequest extends OfficialBaseRequest {
    /**
     * Null until a response with error code 0 arrives. Each such response replaces it, and it
     * stays empty when data is missing; a failed response leaves it as it was.
     */
    private List<String> list;

    public GetPickUpdatesRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public String getRequestUrl() {
        return "common/getpickupdates";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        requestParams.add(new Pair<String, String>("cityId", "" + AppApplication.get().getCityId()));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            list = new ArrayList<>();
            JSONArray data = response.optJSONArray("data");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    list.add(data.optString(i));
                }
            }
        }
    }
}
