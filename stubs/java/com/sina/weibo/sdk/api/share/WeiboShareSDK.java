// Stand-in for the old Weibo share SDK's WeiboShareSDK: makes a share API that reaches no Weibo client and reports the share as not sent.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboShareSDK {
    public static IWeiboShareAPI createWeiboAPI(Context context, final String appKey, boolean isDownloadWeibo) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                // Registers nothing and always gives false, where the SDK registers the app key
                // with the installed Weibo client.
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo, String token, final WeiboAuthListener listener) {
                if (listener != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onWeiboException(new WeiboException("Weibo is not available"));
                        }
                    });
                }
                return false;
            }
        };
    }
}
