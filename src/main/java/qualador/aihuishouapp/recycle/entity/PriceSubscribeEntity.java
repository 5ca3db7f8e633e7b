/*
 * Holds one price subscription: product id, name and image, an inquiry key and price, the
 * subscribe time, a status code and a subscription id. Whether the entry counts as subscribed
 * comes only from status. isSubscribe reads it, while setSubscribe and setStatus write it, so
 * either setter changes what isSubscribe reports.
 */
package qualador.aihuishouapp.recycle.entity;

public class PriceSubscribeEntity {
    boolean isOwner;
    int productId;
    String productName;
    String inquiryKey;
    int  inquiryPrice;
    String subscribeTime;
    String productImg;
    /**
     * Status code that isSubscribe reads. 0 means subscribed and any other value means not;
     * setSubscribe writes only 0 or 1.
     */
    int status;
    int subId;


    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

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

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    /**
     * Returns the int field boxed as Integer, so the result is never null and an unset price reads
     * as 0.
     */
    public Integer getInquiryPrice() {
        return inquiryPrice;
    }

    /**
     * The Integer overload unboxes into the int field, so passing null throws
     * NullPointerException. The int overload below takes a primitive.
     */
    public void setInquiryPrice(Integer inquiryPrice) {
        this.inquiryPrice = inquiryPrice;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }


    boolean isSubscribe;

    /**
     * Derived from status alone. For example, after setStatus(2) this returns false even if
     * setSubscribe(true) was called before it.
     */
    public boolean isSubscribe() {
        return status ==0;
    }

    /**
     * Passing false forces status to 1, and passing true resets status to 0.
     */
    public void setSubscribe(boolean subscribe) {
        if (!subscribe){
            this.status =1;
        } else {
            this.status =0;
        }
        isSubscribe = subscribe;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setInquiryPrice(int inquiryPrice) {
        this.inquiryPrice = inquiryPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
