/*
 * Collects the fields of an order submission through setters and turns them into a request map
 * with getBody. Only inquiries, mobile and pickUpType reach that map, plus shopId and the two
 * reservation times when the pickup type is 5. contact, paymentType, inquiryKeys and cityId are
 * stored but getBody never puts them in the map.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class SubmitInfoBody implements Serializable {


    private String contact;
    private Integer paymentType;
    private Integer pickUpType;
    private List<String> inquiryKeys;
    private Integer cityId;
    private List<InquiryOrderItem> inquiries;
    private Integer shopId;
    private String shopReservationStartTime;//门店约定到店开始时间
    private String shopReservationEndTime;//门店约定到店结束时间
    /**
     * Has no getter and is read only by getBody, which sends it as contactMobile.
     */
    private String mobile;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getPickUpType() {
        return pickUpType;
    }

    public void setPickUpType(Integer pickUpType) {
        this.pickUpType = pickUpType;
    }

    public List<String> getInquiryKeys() {
        return inquiryKeys;
    }

    public void setInquiryKeys(List<String> inquiryKeys) {
        this.inquiryKeys = inquiryKeys;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public List<InquiryOrderItem> getInquiries() {
        return inquiries;
    }

    public void setInquiries(List<InquiryOrderItem> inquiries) {
        this.inquiries = inquiries;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopReservationStartTime() {
        return shopReservationStartTime;
    }

    public void setShopReservationStartTime(String shopReservationStartTime) {
        this.shopReservationStartTime = shopReservationStartTime;
    }

    public String getShopReservationEndTime() {
        return shopReservationEndTime;
    }

    public void setShopReservationEndTime(String shopReservationEndTime) {
        this.shopReservationEndTime = shopReservationEndTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Builds a new map on every call and leaves out null fields instead of sending null values.
     * Example: pickUpType 5, shopId 12, a start time set and an empty end time gives pickupType 5
     * and a shopInfo holding shopId and arrivalDateStart only.
     */
    public HashMap<String, Object> getBody() {
        HashMap<String, Object> body = new HashMap<>();
        //InquiryInfo
        if (inquiries != null) {
            // The list is put in by reference, not copied.
            body.put("inquiryInfo", inquiries);
        }

        //mobile
        if (mobile != null) {
            body.put("contactMobile", mobile);
        }

        // The map key is spelled pickupType, unlike the field name pickUpType.
        if (pickUpType != null) {
            body.put("pickupType", pickUpType);
        }

        // pickup type 5 sends the shop info
        if (pickUpType != null && pickUpType == 5) {
            // Reached only for a non-null pickUpType equal to 5. The null check has to come first,
            // because comparing pickUpType == 5 unboxes the Integer.
            HashMap<String, Object> shopInfoBody = new HashMap<>();
            if (shopId != null) {
                shopInfoBody.put("shopId", shopId);
            }
            // TextUtils.isEmpty is true for both null and empty strings, so an empty time is left
            // out as if it were unset.
            if (!TextUtils.isEmpty(shopReservationStartTime)) {
                shopInfoBody.put("arrivalDateStart", shopReservationStartTime);
            }
            if (!TextUtils.isEmpty(shopReservationEndTime)) {
                shopInfoBody.put("arrivalDateEnd", shopReservationEndTime);
            }

            // shopInfo is added even when shopId and both times are missing, and is then an empty
            // map.
            body.put("shopInfo", shopInfoBody);
        }

        return body;
    }


}
