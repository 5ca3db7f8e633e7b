/*
 * Lombok @Data supplies accessors, equals, hashCode and toString for every field below.
 */
package com.qualador.officiallibrary.entity;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import lombok.Data;

/**
 * A quoted product in the legacy recycle cart: its quote (inquiry key, amount, expiry), its
 * category (the parent category may be absent) and whether it is chosen for the order.
 */
@Data
public class CartItemEntity {
    private String inquiryKey;
    private ProductEntity product;
    private Integer amount;
    private int categoryId;
    /**
     * Boxed so that a missing parent category stays null, while categoryId is a primitive that
     * defaults to 0.
     */
    private Integer parentCategoryId;
    private long expireDate;
    private boolean expired;
    private boolean checked;
    private boolean afreshFail;
    /**
     * These Boolean flags start as false but may be set to null. Lombok names their getters
     * getDigital and getAppliance, not isDigital and isAppliance.
     */
    private Boolean digital = false;
    private Boolean appliance = false;
}
