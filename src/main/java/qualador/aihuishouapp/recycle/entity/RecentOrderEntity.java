/*
 * Holds one recent order's amount, creation time string, product name and image, user mobile,
 * pickup type and order number, all through plain getters and setters with no checks.
 */
package qualador.aihuishouapp.recycle.entity;

public class RecentOrderEntity {
    /**
     * amount and pickupType are primitives, so values never set read 0, while the String fields
     * read null.
     */
    int amount;
    String createDt;
    String productName;
    String userMobile;
    int pickupType;
    String orderNo;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getPickupType() {
        return pickupType;
    }

    public void setPickupType(int pickupType) {
        this.pickupType = pickupType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Declared after the methods but an ordinary package-private field like the others, null until
     * set.
     */
    String productImg;

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }
}
