/*
 * Request body for asking which coupons apply to a set of inquiries. It carries inquiry keys,
 * payment and pickup types, and optional shop and city ids. It can be built empty and filled
 * through setters, or filled at once through the five-argument constructor.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import java.util.List;

public class GetAvailableCouponsBody {
    List<String> inquiryKeys;
    /**
     * paymentType and pickUpType are primitives and read 0 after the no-argument constructor.
     * shopId and cityId are boxed and may stay null.
     */
    int paymentType;
    int pickUpType;
    Integer shopId;
    Integer cityId;

    public GetAvailableCouponsBody() {
    }

    /**
     * Keeps the given list reference as is, so changes the caller makes to that list later show up
     * in this body.
     */
    public GetAvailableCouponsBody(List<String> inquiryKeys, int paymentType, int pickUpType, Integer shopId, Integer cityId) {
        this.inquiryKeys = inquiryKeys;
        this.paymentType = paymentType;
        this.pickUpType = pickUpType;
        this.shopId = shopId;
        this.cityId = cityId;
    }

    public List<String> getInquiryKeys() {
        return inquiryKeys;
    }

    public void setInquiryKeys(List<String> inquiryKeys) {
        this.inquiryKeys = inquiryKeys;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
