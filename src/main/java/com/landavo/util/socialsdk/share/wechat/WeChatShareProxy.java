/*
 * Sends WeChat share and launch requests, and builds and sends each one on a new background thread
 * so that thumbnail downloads stay off the caller's thread. Webpages are shared to a chat or to
 * the timeline, mini program cards go to a chat, and launchMiniProgram opens a released mini
 * program. Before sending, each share method stores its callback in the static field. When WeChat
 * replies, handleResponse maps the error code onto that callback. Only one callback is held at a
 * time, so the most recent share's callback receives the next response that arrives.
 */
package com.landavo.util.socialsdk.share.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.landavo.util.socialsdk.R;
import com.landavo.util.socialsdk.SocialUtils;
import com.landavo.util.socialsdk.WeChat;
import com.landavo.util.socialsdk.model.SocialShareScene;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WeChatShareProxy {

    /**
     * Written by every share method here and by MiniProgramShareTask, and read by handleResponse;
     * while it is null, responses are dropped.
     */
    static IWXShareCallback callback;

    public static void shareWebpage(final Context context, final String appId, final String title, final String description, final String url, final String thumbUrl, final IWXShareCallback callback) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                WeChatShareProxy.callback = callback;
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;

                // Thumbnail choice: an empty or null URL, or a download that returns null, falls
                // back to the bundled share icon; otherwise the downloaded bytes are compressed.
                if (!TextUtils.isEmpty(thumbUrl)) {
                    byte[] wxShareThumb = SocialUtils.downloadImage(thumbUrl);
                    if (wxShareThumb != null) {
                        msg.thumbData = SocialUtils.compressImage(wxShareThumb, 32f);
                    } else {
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32f);
                    }
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32f);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = SocialUtils.buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                WeChat.getWXApi(context, appId).sendReq(req);
            }
        })).start();
    }

    /**
     * Differs from shareWebpage in two ways: it sets no description, and it targets the timeline
     * scene instead of a chat.
     */
    public static void shareWebpageToTimeline(final Context context, final String appId, final String title, final String url, final String thumbUrl, final IWXShareCallback callback) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                WeChatShareProxy.callback = callback;
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;

                if (!TextUtils.isEmpty(thumbUrl)) {
                    byte[] wxShareThumb = SocialUtils.downloadImage(thumbUrl);
                    if (wxShareThumb != null) {
                        msg.thumbData = SocialUtils.compressImage(wxShareThumb, 32f);
                    } else {
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32f);
                    }
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32f);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = SocialUtils.buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                WeChat.getWXApi(context, appId).sendReq(req);
            }
        })).start();
    }

    /**
     * Builds a mini program card from scene: an empty applet id or path falls back to a default
     * value, and the title comes from the applet title.
     */
    public static void shareMiniProgram(final Context context, final String appId, final SocialShareScene scene, final IWXShareCallback callback) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                WeChatShareProxy.callback = callback;
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = scene.getUrl();

                if (!TextUtils.isEmpty(scene.getWechatAppletId())) {
                    miniProgram.userName = scene.getWechatAppletId();
                } else {
                    miniProgram.userName = "YOUR_MINI_PROGRAM_USERNAME";
                }
                if (!TextUtils.isEmpty(scene.getPath())) {
                    miniProgram.path = scene.getPath();
                } else {
                    miniProgram.path = "pages/index/index";
                }

                com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(miniProgram);
                msg.title = scene.getWechatAppletTitle();
                msg.description = scene.getDesc();

                // An empty thumbnail URL or a failed download both use the bundled mini program
                // image.
                if (!TextUtils.isEmpty(scene.getWechatAppletThumbnail())) {
                    byte[] wxShareThumb = SocialUtils.downloadImage(scene.getWechatAppletThumbnail());
                    if (wxShareThumb != null) {
                        msg.thumbData = SocialUtils.compressImage(wxShareThumb, 32f);
                    } else {
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32f);
                    }
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32f);
                }

                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                req.transaction = SocialUtils.buildTransaction("webpage");
                req.message = msg;
                req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
                // Creates a new API object from the factory on every call, instead of reusing one.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                api.sendReq(req);
            }
        })).start();
    }

    // 跳转到微信小程序
    public static void launchMiniProgram(final Context context, final String appId, final String userName, final String path) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // userName and path are passed through unchecked, and the request always targets
                // the release build.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                api.sendReq(req);
            }
        })).start();
    }

    /**
     * Maps the reply's error code: 0 calls onSuccess and -2 calls onCancel. Any other code, for
     * example -4, calls onFailure with a fixed message. The callback is not cleared afterwards, so
     * it keeps receiving replies until the next share replaces it.
     */
    public static void handleResponse(SendMessageToWX.Resp resp) {
        if (callback != null) {
            switch (resp.errCode) {
                case 0: {
                    callback.onSuccess();
                    break;
                }
                case -2: {
                    callback.onCancel();
                    break;
                }
                default: {
                    callback.onFailure(new Exception("BaseResp.ErrCode.ERR_AUTH_DENIED"));
                    break;
                }
            }
        }
    }
}
