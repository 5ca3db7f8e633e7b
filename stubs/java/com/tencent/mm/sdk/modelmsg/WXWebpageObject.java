// Stand-in for the old WeChat SDK's WXWebpageObject: the web page of a share.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
