/*
 * Carries one string tag, fixed at construction. The two static strings are predefined tag values
 * that callers can pass in.
 */
package qualador.aihuishouapp.recycle.events;

public class CloseEvent {
    public static String SUBMIT_ORDER_FINISH="submitOrderFinish";
    public static String CLOSE_LOGIN_DIALOG="close_login_dialog";
    public CloseEvent(String evenTag) {
        this.eventTag = evenTag;
    }
    private String eventTag;

    public String getEventTag() {
        return eventTag;
    }
}
