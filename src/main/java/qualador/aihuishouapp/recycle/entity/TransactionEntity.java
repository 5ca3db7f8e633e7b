/*
 * Collects the order being built across the recycle screens, then turns it into the submit request
 * through getBody. The step-exit methods set what each step chose back to 0, false or null, values
 * that getBody mostly leaves out. Products, inquiries and cityId survive those resets. It is
 * Serializable, so it can be kept or passed as one value.
 */
package qualador.aihuishouapp.recycle.entity;

import com.qualador.officiallibrary.entity.MetroInfoEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lombok.Data;
import qualador.aihuishouapp.recycle.entity.coupon.InquiryOrderItem;

/**
 * The order being put together across the recycle screens (one per order flow, shared through the transaction component).
 */
@Data
public class TransactionEntity implements Serializable {
    /**
     * Kept as an ArrayList so the field type itself is Serializable; setProducts copies any List
     * into one.
     */
    private ArrayList<ProductEntity> products;
    private List<String> inquiryKeys;
    private List<InquiryOrderItem> inquiries;
    private List<Integer> supportPickUpTypes;
    private List<Integer> supportPaymentTypes;
    private int pickUpType;
    private long pickUpDate;
    private Integer shopId;
    private String shopStartTime;
    private String shopEndTime;
    private int cityId;
    private String address;
    private double onDoorLatitude;
    private double onDoorLongitude;
    private MetroInfoEntity metroInfo;
    private ExpressInfo expressInfo;
    private boolean customerExpress;
    private boolean dispatcherConditional;
    private String contact;
    private String mobile;
    private String dmsCaptcha;
    private int paymentType;
    private String promotionCode;
    private Integer promotionAmount;
    private int regionPromotionAmount;
    private List<String> passwords;
    private String productSource;
    /**
     * The wrapper flags default to false, so they hold a value unless they are set to null.
     */
    private Boolean fromPhoneCheck = false;
    private Boolean isAppliance = false;
    private Boolean isDigital = false;
    private Boolean isRecycleCart = false;
    private Boolean isSupportCoopExpress = false;
    private Boolean isSupportCustomExpress = false;

    public boolean getCustomerExpress() {
        return customerExpress;
    }

    public Boolean getIsAppliance() {
        return isAppliance;
    }

    public void setIsAppliance(Boolean isAppliance) {
        this.isAppliance = isAppliance;
    }

    public Boolean getIsDigital() {
        return isDigital;
    }

    public void setIsDigital(Boolean isDigital) {
        this.isDigital = isDigital;
    }

    public Boolean getIsRecycleCart() {
        return isRecycleCart;
    }

    public void setIsRecycleCart(Boolean isRecycleCart) {
        this.isRecycleCart = isRecycleCart;
    }

    public Boolean getIsSupportCoopExpress() {
        return isSupportCoopExpress;
    }

    public void setIsSupportCoopExpress(Boolean isSupportCoopExpress) {
        this.isSupportCoopExpress = isSupportCoopExpress;
    }

    public Boolean getIsSupportCustomExpress() {
        return isSupportCustomExpress;
    }

    public void setIsSupportCustomExpress(Boolean isSupportCustomExpress) {
        this.isSupportCustomExpress = isSupportCustomExpress;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the order; null stays
     * null.
     */
    public void setProducts(List<ProductEntity> products) {
        this.products = products == null ? null : new ArrayList<>(products);
    }

    /**
     * The order as the submit endpoint takes it; fields not chosen yet are left out.
     */
    public Map<String, Object> getBody() {
        // A HashMap, so the key order in the request is not fixed.
        Map<String, Object> body = new HashMap<>();
        put(body, "inquiryKeys", inquiryKeys);
        put(body, "inquiries", inquiries);
        // pickUpType, cityId, paymentType and the two express flags always go in, even as 0 or
        // false.
        body.put("pickUpType", pickUpType);
        // 0 means no time has been chosen, as onRecoverStepOneExit leaves it, so the key is left
        // out; a negative value is left out too.
        if (pickUpDate > 0) {
            body.put("pickUpDate", pickUpDate);
        }
        put(body, "shopId", shopId);
        put(body, "shopStartTime", shopStartTime);
        put(body, "shopEndTime", shopEndTime);
        body.put("cityId", cityId);
        put(body, "address", address);
        // Both coordinates go in together: (0, 0) leaves both out, while (31.2, 0) sends both.
        if (onDoorLatitude != 0 || onDoorLongitude != 0) {
            body.put("latitude", onDoorLatitude);
            body.put("longitude", onDoorLongitude);
        }
        put(body, "metroInfo", metroInfo);
        put(body, "expressInfo", expressInfo);
        body.put("customerExpress", customerExpress);
        body.put("dispatcherConditional", dispatcherConditional);
        put(body, "contact", contact);
        put(body, "mobile", mobile);
        // The dmsCaptcha field is sent under the key smsCaptcha.
        put(body, "smsCaptcha", dmsCaptcha);
        body.put("paymentType", paymentType);
        // promotionAmount and regionPromotionAmount do not go into the body; only the code does.
        put(body, "promotionCode", promotionCode);
        put(body, "passwords", passwords);
        put(body, "productSource", productSource);
        // These wrapper flags start as false, so they are sent unless they are set to null.
        put(body, "fromPhoneCheck", fromPhoneCheck);
        put(body, "isRecycleCart", isRecycleCart);
        return body;
    }

    /**
     * Drops null values, so unset fields are absent from the request instead of being sent as
     * null.
     */
    private static void put(Map<String, Object> body, String key, Object value) {
        if (value != null) {
            body.put(key, value);
        }
    }

    /**
     * Leaving the first step (how to recycle) forgets the way, place and time chosen there.
     */
    public void onRecoverStepOneExit() {
        // These 0 and null values are the ones getBody treats as unset for the keys it guards, so
        // none of them reach the request.
        pickUpType = 0;
        pickUpDate = 0;
        shopId = null;
        shopStartTime = null;
        shopEndTime = null;
        address = null;
        onDoorLatitude = 0;
        onDoorLongitude = 0;
        metroInfo = null;
        expressInfo = null;
        customerExpress = false;
        dispatcherConditional = false;
    }

    /**
     * Leaving the second step (contact and payment) forgets what was entered there.
     */
    public void onRecoverStepTwoExit() {
        // mobile is not cleared here, unlike contact, so it is still there when the step is
        // entered again.
        contact = null;
        dmsCaptcha = null;
        paymentType = 0;
        promotionCode = null;
        promotionAmount = null;
        passwords = null;
    }

    /**
     * Leaving the order flow forgets both steps.
     */
    public void onRecoverExit() {
        // The two resets touch separate fields, so their order does not matter.
        onRecoverStepOneExit();
        onRecoverStepTwoExit();
    }
}
