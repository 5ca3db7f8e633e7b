/*
 * Read-only product record; this class has no setters.
 */
package com.qualador.official.phonechecksystem.entity;

/**
 * The product the server matched to this phone's model and brand.
 */
public class ProductEntity {

    /**
     * Boxed Integers, so a missing id or price stays null instead of turning into 0.
     */
    private Integer idProduct;
    private String name;
    private String productName;
    private String productImgUrl;
    private Integer maxPrice;

    public Integer getIdProduct() {
        return idProduct;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    /** The highest recycle price offered for it; null when the server gives none. */
    public Integer getMaxPrice() {
        return maxPrice;
    }
}
