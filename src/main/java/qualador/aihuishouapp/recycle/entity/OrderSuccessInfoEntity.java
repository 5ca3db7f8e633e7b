/*
 * Carries the data of a placed order and can be Java-serialized. This covers its number, pickup
 * method and time, address or shop, prepay and credit figures, receiver details and help-raise
 * share links. Lombok's @Getter adds a getter for each field that lacks a hand-written one.
 * metroLineName, metroSiteName and the fields from totalAmount down have only those generated
 * getters and no setter.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;

/**
 * Generates getX for each field, or isX for the primitive boolean showCreditAssess, unless a
 * method with that name already exists, as it does for every field above totalAmount except the
 * two metro fields.
 */
@Getter
public class OrderSuccessInfoEntity implements Serializable{
    private String orderNo;
    /**
     * Boxed, so pickUpType and pickUpDate can be null, and unboxing them into int or long throws.
     */
    private Integer pickUpType;
    private Long pickUpDate;
    private String ondoorAddress;
    /** Metro line and station of a metro pickup (pickUpType 2). */
    private String metroLineName;
    private String metroSiteName;
    /**
     * ShopEntity must be Serializable too, or serializing an order that has a shop fails.
     */
    private ShopEntity shop;
    private String newOrderNo;
    /**
     * Primitive amounts read 0 when never set, which cannot be told apart from a real zero.
     */
    private int prepayAmount;
    private int creditMaxPrePayAmount;
    private int orderExpressType;
    private String creditOrderTips;
    private String pickupDateStr;
    /**
     * 邮寄或者快递上门收件人信息
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    /** What the order success screen shows and shares: the amount, the shop, the tips and the help-raise (zhuli) share. */
    private Integer totalAmount;
    private String shopName;
    private String shopAddress;
    private String inquiryPriceTips;
    private boolean showCreditAssess;
    /**
     * Null until filled; the generated getter returns the list itself, not a copy.
     */
    private List<String> disableRights;
    private String mtaMapImg;
    private String mtaMapUrl;
    private String zhuLiOrderNo;
    private String zhuLiBrandName;
    private String zhuLiCategoryName;
    private String zhuLiShareUrl;
    private String zhuLiWxShareUrl;
    private String zhuLiWxShareImg;

    public int getOrderExpressType() {
        return orderExpressType;
    }

    public void setOrderExpressType(int orderExpressType) {
        this.orderExpressType = orderExpressType;
    }

    public String getNewOrderNo() {
        return newOrderNo;
    }

    public void setNewOrderNo(String newOrderNo) {
        this.newOrderNo = newOrderNo;
    }

    public int getCreditMaxPrePayAmount() {
        return creditMaxPrePayAmount;
    }

    public void setCreditMaxPrePayAmount(int creditMaxPrePayAmount) {
        this.creditMaxPrePayAmount = creditMaxPrePayAmount;
    }

    public String getCreditOrderTips() {
        return creditOrderTips;
    }

    public void setCreditOrderTips(String creditOrderTips) {
        this.creditOrderTips = creditOrderTips;
    }

    public String getPickupDateStr() {
        return pickupDateStr;
    }

    public void setPickupDateStr(String pickupDateStr) {
        this.pickupDateStr = pickupDateStr;
    }

    public int getPrepayAmount() {
        return prepayAmount;
    }

    public void setPrepayAmount(int prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public ShopEntity getShop() {
        return shop;
    }

    public void setShop(ShopEntity shop) {
        this.shop = shop;
    }

    public Long getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(Long pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(Integer pickUpType) {
        this.pickUpType = pickUpType;
    }

    public String getOndoorAddress() {
        return ondoorAddress;
    }

    public void setOndoorAddress(String ondoorAddress) {
        this.ondoorAddress = ondoorAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
