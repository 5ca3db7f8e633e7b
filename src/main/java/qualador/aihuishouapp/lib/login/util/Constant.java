/*
 * Holds the app id and key that OneKeySdk passes to every AuthnHelper call.
 */
package qualador.aihuishouapp.lib.login.util;

public class Constant {

    public static String appId = "YOUR_APP_ID";//替换成自己应用的AppId
    public static String appKey = "YOUR_APP_KEY";//替换成自己应用的AppKey
}
