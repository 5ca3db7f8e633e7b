/*
 * Splits coupons into two lists of AppCoupons, usable and not usable, matching the
 * availableCoupons and unAvailableCoupons keys shown in the comment below.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.util.List;

public class AvailableCouponsResult {
    /**
     *
     * "data": {
     * "availableCoupons": [],//可用代金券
     * "unAvailableCoupons": []//不可用代金券
     * }
     **/
    List<AppCoupons> availableCoupons;
    /**
     * Both lists are null until set, so a reader must handle null as well as an empty list.
     */
    List<AppCoupons> unAvailableCoupons;

    public List<AppCoupons> getAvailableCoupons() {
        return availableCoupons;
    }

    public void setAvailableCoupons(List<AppCoupons> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public List<AppCoupons> getUnAvailableCoupons() {
        return unAvailableCoupons;
    }

    public void setUnAvailableCoupons(List<AppCoupons> unAvailableCoupons) {
        this.unAvailableCoupons = unAvailableCoupons;
    }
}
