/*
 * Request body that carries a product id and three groups of selected price property value ids,
 * which Gson serializes under the annotated keys. It has no logic; callers fill it through the
 * setters.
 */
package com.qualador.official.phonechecksystem.entity.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryProductRequestEntity {
    @SerializedName("productId")
    private Integer productId;
    /**
     * The JSON keys differ from the Java names: basicValueIds goes out as pricePropertyValueIds,
     * extensionValueIds as extensionPricePropertyValueIds, and thresholdValueIds as
     * threshold_inquiry_units. Renaming a field therefore leaves the wire format unchanged, but
     * editing an annotation changes it.
     */
    @SerializedName("pricePropertyValueIds")
    private List<Integer> basicValueIds;
    @SerializedName("extensionPricePropertyValueIds")
    private List<Integer> extensionValueIds;
    @SerializedName("threshold_inquiry_units")
    private List<Integer> thresholdValueIds;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public List<Integer> getBasicValueIds() {
        return basicValueIds;
    }

    public void setBasicValueIds(List<Integer> basicValueIds) {
        this.basicValueIds = basicValueIds;
    }

    public List<Integer> getExtensionValueIds() {
        return extensionValueIds;
    }

    public void setExtensionValueIds(List<Integer> extensionValueIds) {
        this.extensionValueIds = extensionValueIds;
    }

    public List<Integer> getThresholdValueIds() {
        return thresholdValueIds;
    }

    public void setThresholdValueIds(List<Integer> thresholdValueIds) {
        this.thresholdValueIds = thresholdValueIds;
    }
}
