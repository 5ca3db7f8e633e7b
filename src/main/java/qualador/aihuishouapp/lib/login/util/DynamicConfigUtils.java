/*
 * Builds the two objects that the account SDK's AuthPageConfig and AuthViewConfig builders
 * produce. The first maps the SDK's auth page, privacy dialog and webview onto this module's
 * layouts and view ids; the second sets texts, colours, sizes and link ranges on those views. Both
 * methods are static and return a new object on each call.
 */
package qualador.aihuishouapp.lib.login.util;

import qualador.aihuishouapp.lib.login.R;

import cn.com.chinatelecom.account.sdk.AuthPageConfig;
import cn.com.chinatelecom.account.sdk.AuthViewConfig;

public class DynamicConfigUtils {


    public static AuthPageConfig getAuthPageConfig() {
        // View ids are passed positionally, so their order must match the builder's parameter
        // order; the main layout is the one UAuthActivity inflates.
        AuthPageConfig config = new AuthPageConfig.Builder()
                .setAuthActivityLayoutId(R.layout.ct_account_auth_activity_dynamic)
                .setAuthActivityViewIds(R.id.ct_account_nav_goback, R.id.ct_account_desensphone, R.id.ct_account_brand_view,
                        R.id.ct_account_login_btn, R.id.ct_account_login_loading, R.id.ct_account_login_text,
                        R.id.ct_account_other_login_way, R.id.ct_auth_privacy_checkbox, R.id.ct_auth_privacy_text_dynamic)


                .setPrivacyDialogLayoutId(R.layout.ct_account_privacy_dialog_dynamic)
                .setPrivacyDialogViewIds(R.id.ct_account_dialog_privacy_dynamic,R.id.ct_account_dialog_cancel, R.id.ct_account_dialog_confirm)

                .setWebviewActivityLayoutId(R.layout.ct_account_privacy_webview_activity)
                .setWebviewActivityViewIds(R.id.ct_account_webview_goback, R.id.ct_account_progressbar_gradient, R.id.ct_account_webview)


                .build();
        return config;
    }

    public static AuthViewConfig getAuthViewConfig() {
        // Link ranges are character offsets into the literal texts: in both sentences 5 to 18
        // covers the first bracketed title including its brackets, and 19 to 33 covers the second,
        // so editing a sentence means recomputing them. Colours are ARGB ints.
        AuthViewConfig config = new AuthViewConfig.Builder()

                .setDialogView(R.id.ct_account_dialog_confirm, R.color.white, 0xFF0090FF, 16)
                .setDialogPrivacyText(R.id.ct_account_dialog_privacy_dynamic, "登录即同意《天翼账号服务与隐私协议》与《乐换机用户协议与隐私政策》并授权乐换机获取本机号码", 0xD9000000, 16)
                .setDialogCtAccountPrivacyProtocolLink(5, 18, 0xFF1380FF)
                .setDialogCustomPrivacyProtocolLink(19, 33, 0xFF1380FF, "https://page.shop.example/renderer/?activityId=748", "乐换机用户协议和隐私政策")


                .setPrivacyTextView(R.id.ct_auth_privacy_text_dynamic, "登录即同意《天翼账号服务与隐私协议》与《乐换机用户协议和隐私政策》并授权乐换机获取本机号码", 0xFF797979, 12)
                .setCtAccountPrivacyProtocolLink(5, 18, 0xFF1380FF)
                .setCustomPrivacyProtocolLink(19, 33, 0xFF1380FF, "https://page.shop.example/renderer/?activityId=748", "乐换机用户协议与隐私政策")

                .build();
        return config;
    }

}
