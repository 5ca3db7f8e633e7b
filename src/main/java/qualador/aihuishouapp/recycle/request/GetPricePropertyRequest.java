/*
 * Fetches the priceable properties of one product. The caller sets productId, which is sent as the
 * only request parameter. On error code 0, the data part of the reply is parsed with Gson into a
 * PricePropertyInfoEntity from the shared library.
 */
package qualador.aihuishouapp.recycle.request;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.entity.PricePropertyInfoEntity;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取手机属性的请求
 */

public class GetPricePropertyRequest extends OfficialBaseRequest {



    /**
     * Null until the first reply with error code 0. A failed reply keeps the earlier result.
     */
    private PricePropertyInfoEntity pricePropertyInfoEntity;
    private String productId;           //产品编号

    public PricePropertyInfoEntity getPricePropertyInfoEntity() {
        return pricePropertyInfoEntity;
    }

    public void setPricePropertyInfoEntity(PricePropertyInfoEntity pricePropertyInfoEntity) {
        this.pricePropertyInfoEntity = pricePropertyInfoEntity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public GetPricePropertyRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    @Override
    public String getRequestUrl() {
        return "product/getpricepropertyinfo";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        // productId goes out as a plain parameter, and getMethod keeps the base class value. A
        // null id is still added as a pair.
        List<Pair<String, String>> requestParams = new ArrayList<>();
        requestParams.add(new Pair<String,String>("productId", productId));
        return requestParams;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // Only the data part is parsed here, unlike the requests in this package that hand the
            // whole reply to Gson.
            pricePropertyInfoEntity = GsonUtils.getInstance().fromJson(response.optString("data"), PricePropertyInfoEntity.class);
        }
    }
}
