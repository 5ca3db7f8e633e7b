/*
 * Carries one product together with the data for choosing its properties: property names, sku
 * lists, a disabled url and two tip strings. Every field is set and read through plain accessors
 * with no checks, so any of them may be null when read.
 */
package qualador.aihuishouapp.recycle.homeModule.bean.inquiry;

import qualador.aihuishouapp.recycle.entity.ProductEntity;

import java.util.List;

public class PropertyInfo {

    private ProductEntity product;

    private String disabledUrl;
    /**
     * Nested list: the outer list holds one list of integers per sku. The getter hands back the
     * same list object it holds, so changes a caller makes to it show through this bean.
     */
    private List<List<Integer>> skus;
    private List<PropertyName> propertyNames;
    private String ppvDisabledTips;
    private String ppvIsEnvironmentalRecyclingTips;

    public String getPpvIsEnvironmentalRecyclingTips() {
        return ppvIsEnvironmentalRecyclingTips;
    }

    public void setPpvIsEnvironmentalRecyclingTips(String ppvIsEnvironmentalRecyclingTips) {
        this.ppvIsEnvironmentalRecyclingTips = ppvIsEnvironmentalRecyclingTips;
    }

    public String getPpvDisabledTips() {
        return ppvDisabledTips;
    }

    public void setPpvDisabledTips(String ppvDisabledTips) {
        this.ppvDisabledTips = ppvDisabledTips;
    }

    public List<List<Integer>> getSkus() {
        return skus;
    }

    public void setSkus(List<List<Integer>> skus) {
        this.skus = skus;
    }


    public ProductEntity getProduct() {
        return product;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public String getDisabledUrl() {
        return disabledUrl;
    }

    public void setDisabledUrl(String disabledUrl) {
        this.disabledUrl = disabledUrl;
    }

    public List<PropertyName> getPropertyNames() {
        return propertyNames;
    }

    public void setPropertyNames(List<PropertyName> propertyNames) {
        this.propertyNames = propertyNames;
    }
}
