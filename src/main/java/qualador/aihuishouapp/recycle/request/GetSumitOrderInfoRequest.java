/*
 * Fetches the details needed to submit an order identified by an inquiry key. getRequestParams
 * sends the app-wide city id and inquiryKey to order/getsubmitorderinfo. onRequestResponse parses
 * the response's data field into a SumitOrderInfoEntity, which callers read with
 * getSumitOrderInfoEntity. setInquiryKey has to be called before the request is sent. The entity
 * is replaced only when the error code is 0, so after a failure the getter still returns whatever
 * an earlier call left.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取订单详情
 */

public class GetSumitOrderInfoRequest extends OfficialBaseRequest {
    private SumitOrderInfoEntity sumitOrderInfoEntity;
    private String inquiryKey;

    public SumitOrderInfoEntity getSumitOrderInfoEntity() {
        return sumitOrderInfoEntity;
    }

    public void setSumitOrderInfoEntity(SumitOrderInfoEntity sumitOrderInfoEntity) {
        this.sumitOrderInfoEntity = sumitOrderInfoEntity;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }
    int cityId;
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }


    public GetSumitOrderInfoRequest(IRequestListener listener) {
        super(listener);
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> list = new ArrayList<>();
        // The city id is read from AppApplication when the parameters are built, and is turned
        // into text by concatenating it with an empty string.
        list.add(Pair.create("cityId", "" + AppApplication.get().getCityId()));
        list.add(Pair.create("inquiryKey", inquiryKey));
        return list;
    }

    @Override
    public String getRequestUrl() {
        return "order/getsubmitorderinfo";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            SumitOrderInfoEntity entity = GsonUtils.getInstance().fromJson(response.optString("data"), SumitOrderInfoEntity.class);
            gLogger.debug("entity = " + entity);
            sumitOrderInfoEntity = entity;
        }
    }
}
