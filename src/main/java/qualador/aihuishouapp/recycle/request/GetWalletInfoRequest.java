/*
 * Loads the user's wallet information, such as the balance, from user/getwalletinfo with no extra
 * parameters, and when the error code is 0 parses the response's data field into a
 * WalletInfoEntity returned by getWalletInfoEntity. A failed response leaves the previously stored
 * entity in place, so callers should check the error code before reading it.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONObject;

/**
 * 获取钱包信息（余额 之类的）
 */

public class GetWalletInfoRequest extends OfficialBaseRequest {
    public GetWalletInfoRequest( IRequestListener listener) {
        super(listener);
    }
    private WalletInfoEntity walletInfoEntity;

    public WalletInfoEntity getWalletInfoEntity() {
        return walletInfoEntity;
    }

    public void setWalletInfoEntity(WalletInfoEntity walletInfoEntity) {
        this.walletInfoEntity = walletInfoEntity;
    }

    @Override
    public String getRequestUrl() {
        return "user/getwalletinfo";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            walletInfoEntity = GsonUtils.getInstance().fromJson(response.optString("data"), WalletInfoEntity.class);
        }
    }
}
