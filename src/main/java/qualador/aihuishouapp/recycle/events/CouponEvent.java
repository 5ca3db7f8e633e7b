/*
 * Event tagged with a type string, for which two tag constants are declared here, plus an optional
 * count.
 */
package qualador.aihuishouapp.recycle.events;

public class CouponEvent {

    public static String EXCHANGE_SUCC = "exchange_succ";
    public static String REFRESH_MACHINE_COUPON_NUM = "refresh_machine_coupon_num";
    private String type;
    private int count;

    /**
     * Leaves count at 0, so a receiver cannot tell this form from an explicit count of 0.
     */
    public CouponEvent(String type) {
        this.type = type;
    }

    public CouponEvent(String type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
