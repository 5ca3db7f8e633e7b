/*
 * Routes an incoming link or push intent and then always finishes without showing a layout. The
 * URL comes either from an aihuishouapphome-scheme data URI or from the url, exit_app and
 * push_task_id extras. ahs app links go to SchemeFilterActivity, and any other non-empty URL goes
 * to WebViewOverrideUrlUtil.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.activity.web.WebViewOverrideUrlUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class SchemeActivity2 extends BaseCompatActivity {
    String url = "";
    boolean exitApp = true;
    String pushTaskId = null;

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        // An intent with neither extras nor data has nothing to route, so the activity closes at
        // once.
        if (intent == null || (intent.getExtras() == null && intent.getData() == null)) {
            finish();
            return;
        }

        Uri data = intent.getData();
        if (data != null && "aihuishouapphome".equals(data.getScheme())) {
            url = data.toString();
            // For the custom scheme, exitApp is true only when getAppStatus returns 3 for this
            // package.
            if (CommonUtil.getAppStatus(getApplicationContext(), "qualador.aihuishouapp") == 3) {
                exitApp = true;
            } else {
                exitApp = false;
            }
        } else {
            url = intent.getExtras().getString("url");
            exitApp = intent.getExtras().getBoolean("exit_app",true);
            pushTaskId = intent.getExtras().getString("push_task_id");
        }

        if(!TextUtils.isEmpty(url) && url.contains("ahs://app.qualador.com")){
            SchemeFilterActivity.start(SchemeActivity2.this,url);
            finish();
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            // handleUrl receives the inverse of exitApp; exit_app defaults to true when the extra
            // is absent.
            WebViewOverrideUrlUtil.INSTANCE.handleUrl(SchemeActivity2.this,url,!exitApp);
        }


        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "destroy");
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
