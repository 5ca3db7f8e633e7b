/*
 * Host callbacks for the login page's links, navigation and cancel events, added to
 * ResultCallBackListener.
 */
package qualador.aihuishouapp.lib.login.listener;

public interface UResultListener extends ResultCallBackListener {
    void openUrl(String url);

    //切换其他登录方式
    void onOtherLoginClick();

    //用户协议
    void onAgreementClick();

    //隐私政策
    void onPrivacyClick();

    //取消登录
    void onCancel();

    //返回（导航返回键或系统返回键）
    void onBack();

}
