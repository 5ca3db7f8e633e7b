/*
 * Fetches the metro lines of the current city. It sends the city id from the application object as
 * the only parameter, and Gson parses a successful reply into a MetorLinesEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.MetorLinesEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取地铁信息请求
 */

public class GetMetroInfoRequest extends OfficialBaseRequest {
    /**
     * Null until a successful, parsable reply arrives. A failed or malformed reply leaves the
     * earlier lines in place.
     */
    private MetorLinesEntity metorLinesEntity;
    public GetMetroInfoRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public MetorLinesEntity getMetorLinesEntity() {
        return metorLinesEntity;
    }

    public void setMetorLinesEntity(MetorLinesEntity metorLinesEntity) {
        this.metorLinesEntity = metorLinesEntity;
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        // The city id is read when the parameter list is built and turned to text by
        // concatenation, so 21 is sent as "21".
        requestParams.add(new Pair<String, String>("cityId", "" + AppApplication.get().getCityId()));
        return requestParams;
    }

    @Override
    public String getRequestUrl() {
        return "common/getmetrolines";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            try {
                // Unlike the requests here that read only the data part, this one hands the whole
                // reply to Gson, so MetorLinesEntity has to map the reply's top-level fields. Any
                // exception is caught and printed, and the field is left unchanged.
                metorLinesEntity = GsonUtils.getInstance().fromJson(response.toString(), MetorLinesEntity.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
