/*
 * Loads the home page info for the current city. The city name is read from the application object
 * when the parameters are built, and the request uses method code 0. Each reply first clears the
 * old result, and a successful one is parsed from its data part into a HomeInfoEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：首页信息请求
 */

public class GetHomeInfoRequest extends OfficialBaseRequest {

    /**
     * Parsed home data that callers read after the response has been handled.
     */
    private HomeInfoEntity homeInfoEntity;

    public GetHomeInfoRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public HomeInfoEntity getHomeInfoEntity() {
        return homeInfoEntity;
    }

    public void setHomeInfoEntity(HomeInfoEntity homeInfoEntity) {
        this.homeInfoEntity = homeInfoEntity;
    }

    @Override
    public int getMethod() {
        // 0 differs from the 1 returned by the requests in this package that send a JSON body.
        return 0;
    }

    @Override
    public String getRequestUrl() {
        return "home/gethomeinfo";
    }

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        List<Pair<String, String>> params = new ArrayList<>();
        // The try covers both adds. If reading the city name throws, neither pair is added, and
        // the list goes out empty.
        try {
            params.add(new Pair<>("cityName", AppApplication.get().getCityName()));
            params.add(new Pair<>("cityId", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        // Cleared before the error check so that, after a failed reply, callers see null instead
        // of the previous city's data.
        homeInfoEntity = null;
        if(getErrorCode() == 0){
            HomeInfoEntity entity = GsonUtils.getInstance().fromJson(response.optString("data"), HomeInfoEntity.class);
            gLogger.debug("entity = "+entity);
            homeInfoEntity = entity;
        }
    }
}
