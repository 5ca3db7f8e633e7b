// Stand-in for the old Weibo share SDK's TextObject: the text part of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
