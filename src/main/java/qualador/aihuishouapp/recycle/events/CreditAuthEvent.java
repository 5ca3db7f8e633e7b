package qualador.aihuishouapp.recycle.events;

/**
 * Event carrying the status of the request that fetches the quota ID again.
 */
public class CreditAuthEvent {
    private String authStatus;//重新获取quotaID请求状态
    /** The credit order the auth was for, when the auth page reports one. */
    private String zhimaCreditOrderNo;

    public CreditAuthEvent(String authStatus) {
        this.authStatus = authStatus;
    }

    public CreditAuthEvent(String authStatus, String zhimaCreditOrderNo) {
        this.authStatus = authStatus;
        this.zhimaCreditOrderNo = zhimaCreditOrderNo;
    }

    public String getZhimaCreditOrderNo() {
        return zhimaCreditOrderNo;
    }
}
