/*
 * Loads the details of one order. The caller sets orderNo, which is sent as the only request
 * parameter. On error code 0, Gson parses the whole reply into an OrderDetailEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取订单详情请求
 */

public class GetOrderDetailRequest  extends OfficialBaseRequest {
    /**
     * Filled only by a successful, parsable reply. A failed code or a parse error leaves the
     * earlier detail in place.
     */
    private OrderDetailEntity orderDetailEntity;
    /**
     * Has to be set before sending. A null value is still added as a pair, not skipped.
     */
    private String orderNo;

    public GetOrderDetailRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public OrderDetailEntity getOrderDetailEntity() {
        return orderDetailEntity;
    }

    public void setOrderDetailEntity(OrderDetailEntity orderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public String getRequestUrl() {
        return "order/getorderdetail";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> requestParams = new ArrayList<>();
        // Sent as a plain parameter instead of a JSON body, and getMethod is not overridden, so
        // the base class choice applies.
        requestParams.add(new Pair<String,String>("orderNo", orderNo));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            try {
                // The whole reply goes to Gson rather than its data part. Exceptions are caught
                // and printed, so a malformed reply does not escape this method.
                orderDetailEntity = GsonUtils.getInstance().fromJson(response.toString(), OrderDetailEntity.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
