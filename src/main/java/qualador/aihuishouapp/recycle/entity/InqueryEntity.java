/*
 * Holds one inquiry result (price figures, a time-limited raise, price trends and a nested
 * product) and can be Java-serialized. Most members are plain accessors. getProductName and
 * getProductId instead prefer the nested product's values and copy them into their own fields, so
 * the setters for those two only matter while product is null.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;

public class InqueryEntity implements Serializable {
    /**
     * Boxed, so it is null until set or copied from product.
     */
    private Integer productId;
    private String productName;
    private String inquiryKey;
    private boolean environmentalRecycling;
    private int price;
    private int protectPriceTime;
    private boolean overDue;
    /**
     * ProductEntity, and the elements of the PriceTrend list, must themselves be Serializable, or
     * serializing an object that holds them fails with NotSerializableException.
     */
    private ProductEntity product;
    private int weekReduction;
    private int amount;
    private int brandId;
    private int categoryId;
    private boolean digital;
    private boolean appliance;
    private int estimatedPrepayAmount;
    private int predictDecreaseAmount;
    private int timeLimitIncrease;
    /**
     * Boxed; null is the no-raise case, so callers must check it before unboxing.
     */
    private Long timeLimitEndTime;
    private List<PriceTrend> priceTrends;

    /** The quoted price in yuan. */
    public int getAmount() {
        return amount;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public boolean isDigital() {
        return digital;
    }

    public boolean isAppliance() {
        return appliance;
    }

    /** The advance paid on the order, 0 when none is offered. */
    public int getEstimatedPrepayAmount() {
        return estimatedPrepayAmount;
    }

    /** How much the price is expected to drop today. */
    public int getPredictDecreaseAmount() {
        return predictDecreaseAmount;
    }

    /** The time-limited raise, 0 when none runs. */
    public int getTimeLimitIncrease() {
        return timeLimitIncrease;
    }

    /** When the time-limited raise ends, in seconds since the epoch; null when none runs. */
    public Long getTimeLimitEndTime() {
        return timeLimitEndTime;
    }

    public List<PriceTrend> getPriceTrends() {
        return priceTrends;
    }

    public int getWeekReduction() {
        return weekReduction;
    }

    public void setWeekReduction(int weekReduction) {
        this.weekReduction = weekReduction;
    }

    public ProductEntity getProduct() {
        return product;
    }

    /**
     * Example: after setProductName("A") with a product named "B", this returns "B" and the field
     * now holds "B"; with product null it returns "A".
     */
    public String getProductName() {
        if (getProduct() != null) {
            productName = getProduct().getName();
        }
        return productName;
    }

    public Integer getProductId() {
        // Same write-back as getProductName: a non-null product overrides any value given to
        // setProductId.
        if (product != null) {
            productId = product.getId();
        }
        return productId;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProtectPriceTime() {
        return protectPriceTime;
    }

    public void setProtectPriceTime(int protectPriceTime) {
        this.protectPriceTime = protectPriceTime;
    }

    public boolean isEnvironmentalRecycling() {
        return environmentalRecycling;
    }

    public void setEnvironmentalRecycling(boolean environmentalRecycling) {
        this.environmentalRecycling = environmentalRecycling;
    }

    public boolean isOverDue() {
        return overDue;
    }

    public void setOverDue(boolean overDue) {
        this.overDue = overDue;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * Setting product back to null keeps the last copied name and id, since the getters only
     * overwrite them while product is present.
     */
    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
