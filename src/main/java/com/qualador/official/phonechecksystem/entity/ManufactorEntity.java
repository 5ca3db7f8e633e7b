/*
 * Read-only maker record with a nullable id and a name. Nothing in this class ever sets either
 * field.
 */
package com.qualador.official.phonechecksystem.entity;

/**
 * The maker of a product, as the price coefficients name it.
 */
public class ManufactorEntity {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
