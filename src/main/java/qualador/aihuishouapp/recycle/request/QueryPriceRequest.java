/*
 * Asks for a price quote on a product. Callers set productId, the selected pricePropertyValues and
 * a captcha. getJsonRequest builds the JSON body with the current city id, and onRequestResponse
 * parses the data field into an InqueryEntity read through getInqueryEntity. The entity is
 * replaced only on error code 0, so a failure leaves any earlier quote in place.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询报价
 */

public class QueryPriceRequest extends OfficialBaseRequest {
    public QueryPriceRequest(IRequestListener listener) {
        super(listener);
    }

    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public InqueryEntity getInqueryEntity() {
        return inqueryEntity;
    }

    public void setInqueryEntity(InqueryEntity inqueryEntity) {
        this.inqueryEntity = inqueryEntity;
    }

    private InqueryEntity inqueryEntity;

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public List getPricePropertyValues() {
        return pricePropertyValues;
    }

    public void setPricePropertyValues(List pricePropertyValues) {
        this.pricePropertyValues = pricePropertyValues;
    }

    /**
     * 验证码
     */
    private String captcha;
    /**
     * Sent as a JSON array of whatever elements this raw list holds.
     */
    private List pricePropertyValues;

    @Override
    public JSONObject getJsonRequest() {
        JSONObject object = new JSONObject();
        try {
            // productId must be a decimal integer string: parseInt throws NumberFormatException on
            // null or other text, and the JSONException handler does not catch it.
            object.put("productId", Integer.parseInt(productId));
            object.put("pricePropertyValues", new JSONArray(pricePropertyValues));
            object.put("captcha", captcha);
            // The city id comes from AppApplication when the body is built.
            object.put("cityId", AppApplication.get().getCityId());
            object.put("trendType", "3");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        gLogger.debug("getJsonRequest = " + object.toString());
        return object;
    }

    @Override
    public String getRequestUrl() {
        return "product/inquiry";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            inqueryEntity = GsonUtils.getInstance().fromJson(response.optString("data"), InqueryEntity.class);
        }
    }

    @Override
    public int getMethod() {
        // Returns 1, as do the other requests here that send a JSON body.
        return 1;
    }
}
