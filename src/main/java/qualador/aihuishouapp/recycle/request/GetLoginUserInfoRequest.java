/*
 * Fetches the logged-in user's profile without adding any parameters of its own. On error code 0,
 * the data part of the reply is parsed into a LoginUserEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.LoginUserEntity;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import org.json.JSONObject;

/**
 * 功  能：获取登录的用户信息
 */

public class GetLoginUserInfoRequest extends OfficialBaseRequest {
    /**
     * Keeps its previous value when a reply fails or cannot be parsed.
     */
    private LoginUserEntity loginUserEntity;
    public GetLoginUserInfoRequest(IRequestListener iRequestListener) {
        super(iRequestListener);
    }

    public LoginUserEntity getLoginUserEntity() {
        return loginUserEntity;
    }

    public void setLoginUserEntity(LoginUserEntity loginUserEntity) {
        this.loginUserEntity = loginUserEntity;
    }

    @Override
    public String getRequestUrl() {
        return "user/getloginuser";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        if (getErrorCode() == 0) {
            // The catch keeps a parse failure from leaving onRequestResponse; the stack trace is
            // printed and the field stays as it was.
            try {
                loginUserEntity = GsonUtils.getInstance().fromJson(response.optString("data"), LoginUserEntity.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
