/*
 * Lists the purposes an SMS captcha can be asked for, each with the fixed integer id that getId
 * returns.
 */
package qualador.aihuishouapp.recycle.enumModel;

/**
 * What an SMS captcha is requested for; the id is sent to the server.
 */
public enum EnumCaptchaType {
    Login(1),
    SubmitOrder(2),
    BindBankCard(3),
    ChangeMobileOld(4),
    ChangeMobileNew(5),
    ChangePwd(6);

    private final int id;

    EnumCaptchaType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
