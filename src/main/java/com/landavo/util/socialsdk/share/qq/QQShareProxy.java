/*
 * Builds share requests for QQ and Qzone and hands them to one Tencent client that is created on
 * first use and then reused. Both share methods put the title, summary, target URL and image into
 * a Bundle with req_type 1. They differ only in that Qzone takes the image as a one-element string
 * list, while QQ also takes an app name. The context must be an Activity because it is cast before
 * the SDK call, and the listener receives the result of the share.
 */
package com.landavo.util.socialsdk.share.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQShareProxy {
    /**
     * Shared by both share methods; once it is set, the appId and context passed in later calls
     * have no effect.
     */
    private static Tencent tencentClient = null;

    private static Tencent getTencentClient(Context context, String appId) {
        if (tencentClient == null) {
            tencentClient = Tencent.createInstance(appId, context);
        }
        return tencentClient;
    }

    public static void shareToQQ(Context context, String appId, String productName, String description, String URL, String imgUrl, String appName,  IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", productName);
        bundle.putString("summary", description);
        bundle.putString("targetUrl", URL);
        bundle.putString("imageUrl", imgUrl);
        bundle.putString("appName", appName);

        Tencent tencentClient = getTencentClient(context, appId);
        tencentClient.shareToQQ((Activity) context, bundle, listener);
    }

    public static void shareToQzone(Context context, String appId, String productName, String description, String URL, String imgUrl, IUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", productName);
        bundle.putString("summary", description);
        bundle.putString("targetUrl", URL);

        // Qzone expects the image URLs as a list
        ArrayList<String> imgArrayList = new ArrayList<>();
        // A single URL becomes a list of one element, for example "a.png" becomes ["a.png"].
        imgArrayList.add(imgUrl);
        bundle.putStringArrayList("imageUrl", imgArrayList);

        Tencent tencentClient = getTencentClient(context, appId);
        tencentClient.shareToQzone((Activity) context, bundle, listener);
    }
}
