/*
 * Fetches the overlay data for the current city, sending the application's city id as the only
 * parameter. On error code 0, Gson parses the whole reply into a SupportAddressEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取上门的有效甜甜圈请求
 */

public class GetOndoorOverlayRequest extends OfficialBaseRequest {
    /**
     * Null until the first reply with error code 0. A reply with another code keeps the previous
     * entity.
     */
    private SupportAddressEntity supportAddressEntity;

    public SupportAddressEntity getSupportAddressEntity() {
        return supportAddressEntity;
    }

    public void setSupportAddressEntity(SupportAddressEntity supportAddressEntity) {
        this.supportAddressEntity = supportAddressEntity;
    }

    public GetOndoorOverlayRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    @Override
    public String getRequestUrl() {
        return "common/getoverlay";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        // The city id is turned into text by concatenation, so 21 is sent as "21".
        requestParams.add(new Pair<String, String>("cityId", "" + AppApplication.get().getCityId()));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // The full reply is parsed rather than its data part, so SupportAddressEntity maps the
            // reply's top-level fields.
            supportAddressEntity = GsonUtils.getInstance().fromJson(response.toString(), SupportAddressEntity.class);
        }
    }
}
