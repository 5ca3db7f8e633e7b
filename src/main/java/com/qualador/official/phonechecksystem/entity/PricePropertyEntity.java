/*
 * Holds the price percentage data returned for a product: a ManufactorEntity, a product name, and
 * two maps from string keys to double values.
 */
package com.qualador.official.phonechecksystem.entity;

import java.util.Map;

public class PricePropertyEntity {

    private ManufactorEntity manufactor;
    /**
     * The getters return these maps as stored, so a caller that edits one changes this object;
     * either map is null if it was never set.
     */
    private Map<String, Double> ppnThreshold;
    private Map<String, Double> ppvPercentage;
    private String productName;

    public ManufactorEntity getManufactor() {
        return manufactor;
    }

    public void setManufactor(ManufactorEntity manufactor) {
        this.manufactor = manufactor;
    }

    public Map<String, Double> getPpnThreshold() {
        return ppnThreshold;
    }

    public void setPpnThreshold(Map<String, Double> ppnThreshold) {
        this.ppnThreshold = ppnThreshold;
    }

    public Map<String, Double> getPpvPercentage() {
        return ppvPercentage;
    }

    public void setPpvPercentage(Map<String, Double> ppvPercentage) {
        this.ppvPercentage = ppvPercentage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
