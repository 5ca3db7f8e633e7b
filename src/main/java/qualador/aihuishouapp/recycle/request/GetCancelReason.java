/*
 * Loads the list of order cancel reasons. When a reply succeeds, Gson parses its data part into
 * CancelReasonEntity objects, which callers read through getCancelReasonList.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取取消理由
 */

public class GetCancelReason extends OfficialBaseRequest {

    /**
     * Null until a reply with error code 0 is parsed. A failed reply keeps the previous list.
     */
    private List<CancelReasonEntity> cancelReasonList;
    public GetCancelReason(IRequestListener requestListener) {
        super(requestListener);
    }

    public List<CancelReasonEntity> getCancelReasonList() {
        return cancelReasonList;
    }

    public void setCancelReasonList(List<CancelReasonEntity> cancelReasonList) {
        this.cancelReasonList = cancelReasonList;
    }

    @Override
    public String getRequestUrl() {
        return "order/getcancelreasons";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // The anonymous TypeToken subclass keeps the generic List<CancelReasonEntity> type at
            // runtime, so Gson builds entity objects instead of generic maps.
            cancelReasonList = GsonUtils.getInstance().fromJson(response.optString("data"), new TypeToken<List<CancelReasonEntity>>(){}.getType());
        }
    }
}
