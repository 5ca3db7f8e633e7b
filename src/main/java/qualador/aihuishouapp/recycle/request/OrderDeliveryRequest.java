/*
 * Confirms that an order has been shipped by sending the order number, express company code and
 * tracking number as a JSON body to order/deliver. Callers set all three fields before the request
 * body is built. The response is only logged and no result is stored, so success has to be read
 * from the error code.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认快递
 */

public class OrderDeliveryRequest extends OfficialBaseRequest {
    public OrderDeliveryRequest(IRequestListener listener) {
        super(listener);
    }

    private int expressCompany;
    private String orderNo;
    private String expressNo;

    public int getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(int expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    @Override
    public String getRequestUrl() {
        return "order/deliver";
    }

    @Override
    public JSONObject getJsonRequest() {
        // If a put throws JSONException, the stack trace is printed and the object is returned
        // with whatever fields were added before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put("expressCompany", expressCompany);
            object.put("expressNo", expressNo);
            object.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {

        }
    }
}
