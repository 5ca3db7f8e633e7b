/*
 * Lombok @Data supplies the accessors. Both amounts are ints, so any amount left unset reads as 0.
 */
package com.qualador.officiallibrary.entity;

import lombok.Data;

/**
 * A recycle coupon checked against an order: how much it adds and the order price it needs.
 */
@Data
public class CheckPromotionResultEntity {
    private int promotionAmount;
    private int minOrderPrice;
}
