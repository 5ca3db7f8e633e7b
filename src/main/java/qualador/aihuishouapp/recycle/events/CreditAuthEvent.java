package qualador.aihuishouapp.recycle.events;

/**
 * Event carrying the status of the request that fetches the quota ID again.
 */
public class CreditAuthEvent {
    private String authStatus;//重新获取quotaID请求状态

    public CreditAuthEvent(String authStatus) {
        this.authStatus = authStatus;
    }
}
