/*
 * Pages through the wallet's transaction history. The caller sets pageIndex and pageSize, and
 * getRequestParams sends them as parameters to user/getwallettraceinfo. onRequestResponse fills
 * balance and the trace list from the response's data object. Each response replaces the previous
 * page rather than appending to it, and resetParameters returns paging to index 0 with a page size
 * of 10.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.WalletTraceEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取明细列表
 */

public class GetWalletTraceInfoRequest extends OfficialBaseRequest {
    public GetWalletTraceInfoRequest(IRequestListener listener) {
        super(listener);
    }

    private String pageIndex;
    /**
     * Page size is kept as text because it is sent unchanged as a parameter value; it starts at
     * 10.
     */
    private String pageSize = String.valueOf(10);

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<WalletTraceEntity> getWalletTraceEntityList() {
        return walletTraceEntityList;
    }

    public void setWalletTraceEntityList(List<WalletTraceEntity> walletTraceEntityList) {
        this.walletTraceEntityList = walletTraceEntityList;

    }

    private double balance;
    /**
     * The same list instance is cleared and refilled on each response, so a reference taken from
     * the getter sees later pages unless setWalletTraceEntityList swaps in another list.
     */
    List<WalletTraceEntity> walletTraceEntityList = new ArrayList<>();

    @Override
    public int getMethod() {
        // Returns 0, unlike the requests in this package that send a JSON body and return 1.
        return 0;
    }

    @Override
    public void resetParameters() {
        super.resetParameters();
        pageIndex = "0";
        pageSize = String.valueOf(10);
        balance = 0;
        walletTraceEntityList.clear();
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> params = new ArrayList<>();
        params.add(Pair.create("pageIndex", pageIndex));
        params.add(Pair.create("pageSize", pageSize));

        return params;
    }

    @Override
    public String getRequestUrl() {
        return "user/getwallettraceinfo";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        // Cleared before the error check, so a failed or empty response leaves a zero balance and
        // no entries rather than the previous page.
        balance = 0;
        walletTraceEntityList.clear();
        if (getErrorCode() == 0) {
            JSONObject object = response.optJSONObject("data");
            if (object != null) {
                // A missing or non-numeric balance falls back to 0.
                balance = object.optDouble("balance", 0d);

                List<WalletTraceEntity> entityList = GsonUtils.getInstance().fromJson(object.optString("walletTraces"), new TypeToken<List<WalletTraceEntity>>() {
                }.getType());
                if (!BaseUtil.isListEmpty(entityList)) {
                    walletTraceEntityList.addAll(entityList);
                }
            }
        }
    }
}
