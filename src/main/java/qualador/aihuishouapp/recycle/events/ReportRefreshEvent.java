package qualador.aihuishouapp.recycle.events;

/**
 * Carries no data; the event type alone signals a report refresh.
 */
public class ReportRefreshEvent {

    public ReportRefreshEvent() {
    }
}
