// Stand-in for the old Weibo share SDK's WeiboMultiMessage: the parts of one share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public WebpageObject mediaObject;
}
