/*
 * Holds the app id and secret as mutable static strings on BaseConst.
 */
package qualador.aihuishouapp;

import com.qualador.commonlibrary.BaseConst;

public class AppConst extends BaseConst {
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";
}
