/*
 * Plain holder for one inquiry record (its product, key, dates, amount, image and top price), with
 * one getter and one setter per field and no other logic.
 */
package qualador.aihuishouapp.recycle.entity;

public class InquiryRecord {
    /**
     * Fields are package-private, so same-package code can set them without the setters.
     */
    int productId;
    String productName;
    /**
     * inquiryDate is kept as text while expireDate is a long; neither is parsed or compared here.
     */
    String inquiryDate;
    String inquiryKey;
    long expireDate;
    int amount;
    /**
     * Read through isAppliance() and written through setAppliance(), following bean naming for
     * booleans.
     */
    boolean isAppliance;
    String imgUrl;
    int topPrice;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInquiryDate() {
        return inquiryDate;
    }

    public void setInquiryDate(String inquiryDate) {
        this.inquiryDate = inquiryDate;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isAppliance() {
        return isAppliance;
    }

    public void setAppliance(boolean appliance) {
        isAppliance = appliance;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(int topPrice) {
        this.topPrice = topPrice;
    }

}
