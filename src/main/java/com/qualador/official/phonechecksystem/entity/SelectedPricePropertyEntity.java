/*
 * Holds one saved mapping between a product and its price properties, as returned when an
 * inspection is saved, with the property ids kept in one comma-separated string.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 型号与报价项映射表
 */

public class SelectedPricePropertyEntity {

    private String dtCreated;
    private Integer id;
    private Integer idProduct;
    private String mappedProperty;

    public String getDtCreated() {
        return dtCreated;
    }

    public void setDtCreated(String dtCreated) {
        this.dtCreated = dtCreated;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Integer idProduct) {
        this.idProduct = idProduct;
    }

    public String getMappedProperty() {
        return mappedProperty;
    }

    public void setMappedProperty(String mappedProperty) {
        this.mappedProperty = mappedProperty;
    }

    /**
     * Splits mappedProperty on commas and parses each piece, so "12,34,x" gives [12, 34]; pieces
     * that fail to parse, including ones with spaces and an empty string, are logged and skipped.
     * mappedProperty must be non-null.
     */
    public List<Integer> getSelectedPricePropertyIdList() {
        List<Integer> selectedPricePropertyIdList = new ArrayList<>();
        String[] properties = mappedProperty.split(",");
        for (String item : properties) {
            try {
                selectedPricePropertyIdList.add(Integer.parseInt(item));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return selectedPricePropertyIdList;
    }
}
