/*
 * Asks for the number of items in the cart and, on error code 0, keeps the integer from the
 * reply's data field in recycleCarNum.
 */
package qualador.aihuishouapp.recycle.request;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONObject;

/**
 * 功  能：获取回收车的数量
 */

public class GetRecycleCarNumRequest extends OfficialBaseRequest {

    /**
     * Starts at 0 and keeps its last value when a reply fails.
     */
    private int recycleCarNum;
    public GetRecycleCarNumRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public int getRecycleCarNum() {
        return recycleCarNum;
    }

    public void setRecycleCarNum(int recycleCarNum) {
        this.recycleCarNum = recycleCarNum;
    }

    @Override
    public String getRequestUrl() {
        return "cart/count";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response" + response);
        if(getErrorCode() == 0){
            // optInt returns 0 when data is missing or not numeric and converts a numeric string,
            // so "3" becomes 3.
            recycleCarNum = response.optInt("data");
        }
    }
}
