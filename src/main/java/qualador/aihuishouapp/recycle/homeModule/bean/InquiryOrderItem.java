/*
 * Serializable item pairing an inquiry key with a coupon and an activity code. SubmitInfoBody
 * sends a list of these under inquiryInfo.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

public class InquiryOrderItem implements Serializable {
    String inquiryKey;
    String coupon;
    String activityCode;

    /**
     * No argument is checked, so any of them may be null, and each field can be replaced later
     * through its setter.
     */
    public InquiryOrderItem(String inquiryKey, String coupon, String activityCode) {
        this.inquiryKey = inquiryKey;
        this.coupon = coupon;
        this.activityCode = activityCode;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }
}
