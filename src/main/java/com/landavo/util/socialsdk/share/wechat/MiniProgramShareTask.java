/*
 * Shares a WeChat mini program card to a chat, and downloads its thumbnail first, off the main
 * thread. The argument to execute is the thumbnail URL: doInBackground downloads it, and
 * onPostExecute then builds the message from scene on the main thread and sends it. The context,
 * appId, scene and callback fields must be set before execute, because sendMiniProgram reads all
 * of them. Its callback goes into WeChatShareProxy's static field, so the later response is
 * reported through handleResponse.
 */
package com.landavo.util.socialsdk.share.wechat;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.landavo.util.socialsdk.R;
import com.landavo.util.socialsdk.SocialUtils;
import com.landavo.util.socialsdk.model.SocialShareScene;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

final class MiniProgramShareTask extends AsyncTask<String, Void, byte[]> {

    Context context;
    String appId;
    SocialShareScene scene;
    IWXShareCallback callback;

    @Override
    protected byte[] doInBackground(String... url) {
        return fetchThumbnail(url);
    }

    @Override
    protected void onPostExecute(byte[] result) {
        sendMiniProgram(result);
    }

    /**
     * Only the first argument is used, and any further URLs are ignored; a null result means the
     * download failed.
     */
    protected byte[] fetchThumbnail(String... url) {
        return SocialUtils.downloadImage(url[0]);
    }

    protected void sendMiniProgram(byte[] result) {
        // Registered before sending, so that the reply WeChatShareProxy.handleResponse receives
        // reaches this task's callback.
        WeChatShareProxy.callback = callback;
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();

        miniProgram.webpageUrl = scene.getUrl();
        // An empty applet id falls back to the fixed placeholder.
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

        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        // Uses the scene's general title, whereas WeChatShareProxy.shareMiniProgram uses the
        // applet title.
        msg.title = scene.getTitle();
        msg.description = scene.getDesc();


        // If the download returned null, the bundled mini program image is used instead,
        // compressed with the same 32f argument.
        if (result != null) {
            msg.thumbData = SocialUtils.compressImage(result, 32f);
        } else {
            msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32f);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = SocialUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, this.appId);
        api.sendReq(req);
    }
}
