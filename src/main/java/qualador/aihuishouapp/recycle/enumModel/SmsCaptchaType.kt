/*
 * Maps each captcha purpose to the string code held in type, such as BIND_NEW_MOBIL to
 * "newMobile".
 */
package qualador.aihuishouapp.recycle.enumModel

/**
 * 获取验证码分类
 */
enum class SmsCaptchaType(val type: String) {
    BIND("bind"), UNBIND("unbind"), SET_PAY_PWD("setPayPwd"), RESET_LOGIN_PWD("resetLoginPwd"),
    BANK_BIND("bankCardBind"), BANK_UNBIND("bankCardUnbind"), CHANGE_MOBILE("changeMobile"),
    BIND_NEW_MOBIL("newMobile"), LOGIN("login")
}
