/*
 * Shares a text post with a webpage card to Weibo through a share API that is created and
 * registered lazily and held in a static field. shareWeiboWithAuth uses the caller's redirect URL,
 * or a default one when that is empty, and passes a fixed scope list to shareMultiMessage. On a
 * background thread, shareMultiMessage builds the message, thumbnail, auth info and stored access
 * token, then sends the request. getWeiboShareApi returns null until initWeiboShareApi has run.
 * The context must be an Activity, because it is cast for the send.
 */
package com.landavo.util.socialsdk.share.weibo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.landavo.util.socialsdk.SocialUtils;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.utils.LogUtil;

public class WeiboShareProxy {
    private static IWeiboShareAPI weiboShareApi;

    /**
     * SDK logging is switched on at every call, but the API is created and registered only the
     * first time; later appIds are ignored.
     */
    public static IWeiboShareAPI initWeiboShareApi(Context context, String appId) {
        LogUtil.enableLog();
        if (weiboShareApi == null) {
            weiboShareApi = WeiboShareSDK.createWeiboAPI(context, appId, true);
            weiboShareApi.registerApp();
        }
        return weiboShareApi;
    }

    public static IWeiboShareAPI getWeiboShareApi() {
        return weiboShareApi;
    }

    /**
     * The same text fills both the text object and the webpage description.
     */
    private static void shareMultiMessage(final Context context, final String appId, final String redirectUrl, final String scope, final String title, final String text, final String imageURL, final String actionURL, final WeiboAuthListener listener) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                WeiboMultiMessage msg = new WeiboMultiMessage();

                TextObject txtObj = new TextObject();
                txtObj.text = text;
                msg.textObject = txtObj;

                WebpageObject mPageObj = new WebpageObject();
                mPageObj.description = text;
                // If the download returns null, the app's own icon is compressed and used as the
                // thumbnail instead.
                byte[] shareImage = SocialUtils.downloadImage(imageURL);
                if (shareImage != null) {
                    mPageObj.thumbData = SocialUtils.compressImage(shareImage, 32f);
                } else {
                    mPageObj.thumbData = SocialUtils.compressImage(SocialUtils.getAppIcon(context), 32f);
                }
                mPageObj.actionUrl = actionURL;
                // The image URL doubles as the webpage object's identify value.
                mPageObj.identify = imageURL;
                mPageObj.title = title;
                msg.mediaObject = mPageObj;

                SendMultiMessageToWeiboRequest req = new SendMultiMessageToWeiboRequest();
                // The current time in milliseconds serves as the transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.multiMessage = msg;

                AuthInfo authInfo = new AuthInfo(context, appId, redirectUrl, scope);

                // If no token is stored, an empty string is sent as the token.
                Oauth2AccessToken mAccessToken = AccessTokenKeeper.readAccessToken(context);
                String token = "";
                if (mAccessToken != null) {
                    token = mAccessToken.getToken();
                }

                initWeiboShareApi(context, appId).sendRequest((Activity) context, req, authInfo, token, listener);
            }
        })).start();
    }

    public static void shareWeiboWithAuth(final Context context, final String appId, final String redirectUrl, final String title, final String text, final String imageUrl, final String shareUrl, final WeiboAuthListener listener) {
        // Both null and empty redirect URLs take the default path.
        if (TextUtils.isEmpty(redirectUrl)) {
            shareWeiboDefaultRedirect(context, appId, title, text, imageUrl, shareUrl, listener);
        } else {
            shareMultiMessage(context, appId, redirectUrl,
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write",
                    title, text, imageUrl, shareUrl, listener);
        }
    }

    private static void shareWeiboDefaultRedirect(final Context context, final String appId, final String title, final String text, final String imageUrl, final String shareUrl, final WeiboAuthListener listener) {
        shareMultiMessage(context, appId, "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write",
                title, text, imageUrl, shareUrl, listener);
    }
}
