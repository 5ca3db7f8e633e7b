/*
 * Checks deep links before routing them with ARouter. If no RecycleIndexActivity is open and the
 * path is not a levelonepage one, it first navigates to the index page and handles the link on
 * arrival. handleUri then routes the link directly, or sends logged-out users to one-key login for
 * paths in allowedPaths.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.basics.utils.ActivityUtils;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class SchemeFilterActivity extends Activity {


    /**
     * Paths that require a logged-in user; any other path is routed whether or not the user is
     * logged in.
     */
    private List<String> allowedPaths=Arrays.asList("/account/totalamount","/trade/detail","/account/setting","/account/bankcard","/order/orderdetail");

    /**
     * Sets the intent data only for a non-empty uri.
     */
    public static void start(Context context, String uri){
        Intent intent=new Intent(context, SchemeFilterActivity.class);
        if(!TextUtils.isEmpty(uri)){
            intent.setData(Uri.parse(uri));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Uri data = getIntent().getData();

        //未打开首页前不处理多页面跳转的逻辑，全部跳至首页单独处理
        if (data.getPath() != null && !data.getPath().contains("levelonepage") && !ActivityUtils.getInstance().containsActivity(RecycleIndexActivity.class)) {
            // Example: a link to /trade/detail with no RecycleIndexActivity open first opens
            // /levelonepage/index, and only that route's onArrival callback runs handleUri.
            final Uri indexUri = Uri.parse("ahs://app.qualador.com/levelonepage/index");
            ARouter.getInstance()
                    .build(indexUri)
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            handleUri(data);
                        }
                    });
        } else {
            handleUri(data);
        }

    }

    private void handleUri(Uri uri){
        // Example: /account/bankcard while logged out fails this test and goes to login; the same
        // path when logged in, or any unlisted path, is routed.
        if(UserUtils.isLogin()||!allowedPaths.contains(uri.getPath())){
            ARouter.getInstance()
                    .build(uri)
                    .navigation(SchemeFilterActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // The activity finishes once routing either arrives or is lost, so it
                            // stays only while the route resolves.
                            finish();
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            finish();
                        }
                    });
        }else{
            //需要登录的页面，未登录时先唤起登录
            ARouterManage.openOneKeyLogin(this,3,uri.toString());
            // The full uri string is handed to openOneKeyLogin, and this activity finishes
            // immediately.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
