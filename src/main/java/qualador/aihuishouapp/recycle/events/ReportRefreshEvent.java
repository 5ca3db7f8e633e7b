package qualador.aihuishouapp.recycle.events;

/**
 * Signals that an order's inspection report changed; orderNo names the order, or is null when the
 * event was posted without one.
 */
public class ReportRefreshEvent {

    private String orderNo;

    public ReportRefreshEvent() {
    }

    public ReportRefreshEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
