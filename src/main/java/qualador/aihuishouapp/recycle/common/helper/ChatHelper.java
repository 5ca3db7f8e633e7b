/*
 * Opens customer chat by loading a page under the BuildConfig backend URL, with a web plugin id
 * query, in BrowserActivity.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

import android.app.Activity;

public class ChatHelper {

    public static void openCustomerChat(Activity activity){
        String curl = qualador.aihuishouapp.BuildConfig.BACKEND_URL + "pages/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID";
        BrowserActivity.start(activity, curl);
    }
}
