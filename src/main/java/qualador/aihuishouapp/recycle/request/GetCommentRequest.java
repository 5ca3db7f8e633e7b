/*
 * Requests one page of the user's comment info. The caller sets pageIndex and pageSize as strings,
 * and both go out as request parameters. A successful reply's data part is parsed with Gson into a
 * UserCommentEntity.
 */
package qualador.aihuishouapp.recycle.request;

import qualador.aihuishouapp.recycle.entity.UserCommentEntity;

import android.util.Pair;

import com.qualador.commonlibrary.listener.IRequestListener;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.OfficialBaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功  能：获取评论的请求
 */

public class GetCommentRequest extends OfficialBaseRequest {
    /**
     * Holds only the last successful page. Each reply overwrites it instead of merging, so loading
     * page 2 replaces what page 1 produced.
     */
    private UserCommentEntity userCommentEntity;
    private String pageIndex;   //分页的页码
    private String pageSize;    //分页的大小

    public GetCommentRequest(IRequestListener requestListener) {
        super(requestListener);
    }

    public UserCommentEntity getUserCommentEntity() {
        return userCommentEntity;
    }

    public void setUserCommentEntity(UserCommentEntity userCommentEntity) {
        this.userCommentEntity = userCommentEntity;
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

    @Override
    protected List<Pair<String, String>> getRequestParams() {
        // Both pairs are always added in this order, even when a setter was never called and the
        // value is null. The strings pass through unchanged, so setting "1" and "20" sends exactly
        // pageIndex=1 and pageSize=20.
        List<Pair<String, String>> mRequestParams = new ArrayList<>();
        mRequestParams.add(new Pair<>("pageIndex", pageIndex));
        mRequestParams.add(new Pair<>("pageSize", pageSize));
        return mRequestParams;
    }

    @Override
    public String getRequestUrl() {
        return "user/getcommentinfo";
    }

    @Override
    public void onRequestResponse(JSONObject response) {
        gLogger.debug("response = " + response);
        // Only error code 0 replaces the entity; any other code keeps the one from the earlier
        // page.
        if (getErrorCode() == 0) {
            userCommentEntity = GsonUtils.getInstance().fromJson(response.optString("data"), UserCommentEntity.class);
        }
    }
}
