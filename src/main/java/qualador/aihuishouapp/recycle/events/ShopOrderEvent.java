/*
 * Immutable event carrying one order info string, fixed when the event is built.
 */
package qualador.aihuishouapp.recycle.events;

public class ShopOrderEvent {

    private String orderInfo;

    public ShopOrderEvent(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
