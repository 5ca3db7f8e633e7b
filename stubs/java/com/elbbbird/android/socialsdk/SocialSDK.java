// Stand-in for elbbbird SocialSDK's WeChat sharing: nothing is sent from this machine; the last share asked for is kept.
package com.elbbbird.android.socialsdk;

import android.content.Context;

import com.elbbbird.android.socialsdk.model.SocialShareScene;

public class SocialSDK {
    private static SocialShareScene lastShared;

    public static void shareToWXMiniProgram(Context context, String appId, SocialShareScene scene) {
        lastShared = scene;
    }

    public static void shareToWeChatTimeline(Context context, String appId, SocialShareScene scene) {
        lastShared = scene;
    }

    public static SocialShareScene getLastShared() {
        return lastShared;
    }
}
