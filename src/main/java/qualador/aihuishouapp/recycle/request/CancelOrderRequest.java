/*
 * Cancels one order. The caller sets the order number and a cancel reason id, and getJsonRequest
 * packs both into the JSON body sent to the cancel endpoint. The response handler only logs the
 * reply and stores nothing, so this request holds no outcome of its own.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功  能：取消订单
 */

public class CancelOrderRequest extends OfficialBaseRequest {

    private String orderNo;     //订单编号
    /**
     * As an int it defaults to 0, so a request built without setResonId still sends "resonId": 0
     * rather than leaving the field out.
     */
    private int resonId;        //取消原因编号

    public CancelOrderRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getResonId() {
        return resonId;
    }

    public void setResonId(int resonId) {
        this.resonId = resonId;
    }

    @Override
    public String getRequestUrl() {
        return "order/cancelorder";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public JSONObject getJsonRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null orderNo is dropped from the body by JSONObject.put, while resonId, being an
            // int, is always present.
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("resonId", resonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
        }
    }
}
