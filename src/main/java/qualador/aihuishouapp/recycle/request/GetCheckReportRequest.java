/*
 * Fetches the inspection report of one order. The caller sets orderNo, and getRequestParams sends
 * it as the only parameter. On error code 0, Gson parses the data part of the reply into an
 * InspectionBean held in inspectionEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.InspectionBean;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取验货报告
 */

public class GetCheckReportRequest extends OfficialBaseRequest {


    /**
     * Filled by the response rather than by the caller. A reply with a nonzero error code leaves
     * the previous report unchanged.
     */
    private InspectionBean inspectionEntity;
    private String orderNo;

    public GetCheckReportRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }

    public InspectionBean getInspectionEntity() {
        return inspectionEntity;
    }

    public void setInspectionEntity(InspectionBean inspectionEntity) {
        this.inspectionEntity = inspectionEntity;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getRequestUrl() {
        return "order/getcheckreport";
    }

    /**
     * The order number goes out through getRequestParams instead of a JSON body, and getMethod is
     * not overridden here, so the base class choice applies. The pair is added even when orderNo
     * is null.
     */
    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        requestParams.add(new Pair<String,String>("orderNo", orderNo));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            inspectionEntity = GsonUtils.getInstance().fromJson(response.optString("data"), InspectionBean.class);
        }
    }
}
