/*
 * Read from the orderItems list of SumitOrderInfoEntity, one entry per inquiryKey.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;

/**
 * One quote in the order to be submitted and its regional promotion.
 */
@Data
public class OrderItem {
    private String inquiryKey;
    private PromotionRegion regionPromotion;
}
