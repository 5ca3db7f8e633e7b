/*
 * Holds the non-final static credentials that OneKeySdk passes to both AuthnHelper calls.
 */
package qualador.aihuishouapp.lib.login.util;

public class Constant {

    public static String appId = "YOUR_APP_ID";//替换成自己应用的AppId
    public static String appKey = "YOUR_APP_KEY";//替换成自己应用的AppKey
    public static String UNICOM_APP_ID = "YOUR_UNICOM_APP_ID";//替换成自己应用的联通AppId
    public static String UNICOM_APP_KEY = "YOUR_UNICOM_APP_KEY";//替换成自己应用的联通AppKey
}
