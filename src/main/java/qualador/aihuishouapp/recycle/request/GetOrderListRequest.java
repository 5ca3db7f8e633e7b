/*
 * Requests one page of the user's orders. The caller sets pageIndex and pageSize as strings, and
 * they are sent as request parameters. On error code 0, the whole reply is parsed with Gson into
 * an OrderInfoEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * qualador.aihuishouapp.recycle.request.GetOrderListRequest
 * 功  能：获取订单列表
 */

public class GetOrderListRequest extends OfficialBaseRequest {
    /**
     * Page number kept as a string and sent exactly as given, so the caller formats it, for
     * example "1" for the first page.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * Each successful reply replaces it, so it holds only the most recent page, and a failed reply
     * keeps the previous one.
     */
    private OrderInfoEntity orderInfoEntity;

    public GetOrderListRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public OrderInfoEntity getOrderInfoEntity() {
        return orderInfoEntity;
    }

    public void setOrderInfoEntity(OrderInfoEntity orderInfoEntity) {
        this.orderInfoEntity = orderInfoEntity;
    }

    @Override
    public String getRequestUrl() {
        return "order/getorderlist";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        // Both pairs are always added in this order, even when a setter was not called and the
        // value is null.
        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair<>("pageIndex", pageIndex));
        params.add(new Pair<>("pageSize", pageSize));
        return params;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // The full reply is parsed, not its data part, so OrderInfoEntity maps the reply's
            // top-level fields.
            orderInfoEntity = GsonUtils.getInstance().fromJson(response.toString(), OrderInfoEntity.class);
        }
    }
}
