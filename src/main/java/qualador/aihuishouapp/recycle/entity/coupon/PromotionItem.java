/*
 * Mutable bean that groups a long max promo price with a PromotionMaxItem and a PromotionRegion,
 * reached through plain getters and setters.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

public class PromotionItem {

    /**
     * Defaults to 0. Nothing here keeps it in step with maxPromotion.amount.
     */
    private long maxPromoPrice;
    /**
     * Both object fields start null. The setters store whatever reference is passed, including
     * null.
     */
    private PromotionMaxItem maxPromotion;
    private PromotionRegion regionPromotion;

    public long getMaxPromoPrice() {
        return maxPromoPrice;
    }

    public void setMaxPromoPrice(long maxPromoPrice) {
        this.maxPromoPrice = maxPromoPrice;
    }

    public PromotionMaxItem getMaxPromotion() {
        return maxPromotion;
    }

    public void setMaxPromotion(PromotionMaxItem maxPromotion) {
        this.maxPromotion = maxPromotion;
    }

    public PromotionRegion getRegionPromotion() {
        return regionPromotion;
    }

    public void setRegionPromotion(PromotionRegion regionPromotion) {
        this.regionPromotion = regionPromotion;
    }
}
