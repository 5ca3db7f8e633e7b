package com.landavo.util.socialsdk;

import android.content.Context;

import com.landavo.util.socialsdk.model.SocialShareScene;
import com.landavo.util.socialsdk.share.wechat.WeChatShareProxy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/**
 * Sharing a scene to WeChat: a chat, the timeline, a mini program page, or a picture.
 */
public class SocialSDK {

    private SocialSDK() {
    }

    public static void shareToWeChatSession(Context context, String appId, SocialShareScene scene) {
        WeChatShareProxy.shareWebpage(context, appId, scene.getTitle(), scene.getDesc(), scene.getUrl(),
                scene.getThumbUrl(), null);
    }

    public static void shareToWeChatTimeline(Context context, String appId, SocialShareScene scene) {
        WeChatShareProxy.shareWebpageToTimeline(context, appId, scene.getTitle(), scene.getUrl(), scene.getThumbUrl(), null);
    }

    public static void shareToWXMiniProgram(Context context, String appId, SocialShareScene scene) {
        WeChatShareProxy.shareMiniProgram(context, appId, scene, null);
    }

    public static void shareLink(Context context, String appId, String title, String linkUrl) {
        WeChatShareProxy.shareWebpage(context, appId, title, "", linkUrl, null, null);
    }

    /** Sends the scene's picture to a WeChat chat; the picture is fetched first, so this works off the main thread. */
    public static void shareImageToWeChat(Context context, String appId, SocialShareScene scene) {
        new Thread(() -> {
            byte[] image = SocialUtils.downloadImage(scene.getImageUrl());
            if (image == null) {
                return;
            }
            WXImageObject imageObject = new WXImageObject(image);
            WXMediaMessage message = new WXMediaMessage(imageObject);
            message.thumbData = SocialUtils.compressImage(image, 32f);
            SendMessageToWX.Req request = new SendMessageToWX.Req();
            request.transaction = SocialUtils.buildTransaction("img");
            request.message = message;
            request.scene = SendMessageToWX.Req.WXSceneSession;
            WeChat.getWXApi(context, appId).sendReq(request);
        }).start();
    }
}
