package com.qualador.official.phonechecksystem.entity;

/**
 * The product the server matched to this phone's model and brand.
 */
public class ProductEntity {

    private Integer idProduct;
    private String name;

    public Integer getIdProduct() {
        return idProduct;
    }

    public String getName() {
        return name;
    }
}
