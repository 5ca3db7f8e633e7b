/*
 * Ties an inquiry key to a coupon code and, optionally, an activity code. It implements Parcelable
 * so it can be passed between Android components. The three-argument constructor sets all three
 * fields, and the two-argument one leaves activityCode null. writeToParcel writes inquiryKey,
 * couponsCode and activityCode in that order. The Parcel constructor reads them back in the same
 * order, so the two must change together.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class InquiryOrderItem    implements Parcelable {
    String inquiryKey;
    String couponsCode;
    String activityCode;

    public InquiryOrderItem(String inquiryKey,String couponCode,String activityCode){
       this.inquiryKey = inquiryKey;
       this.couponsCode = couponCode;
       this.activityCode = activityCode;
    }

    public String getInquiryKey() {
        return inquiryKey;
    }

    public void setInquiryKey(String inquiryKey) {
        this.inquiryKey = inquiryKey;
    }

    public String getCouponsCode() {
        return couponsCode;
    }

    public void setCouponsCode(String couponsCode) {
        this.couponsCode = couponsCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    protected InquiryOrderItem(Parcel in) {
        inquiryKey = in.readString();
        couponsCode = in.readString();
        activityCode = in.readString();
    }

    /**
     * activityCode stays null here. writeString and readString carry a null across the parcel, so
     * it also arrives null on the other side.
     */
    public InquiryOrderItem(String inquiryKey,String couponCode){
        this.inquiryKey = inquiryKey;
        this.couponsCode = couponCode;
    }

    public static final Creator<InquiryOrderItem> CREATOR = new Creator<InquiryOrderItem>() {
        @Override
        public InquiryOrderItem createFromParcel(Parcel in) {
            return new InquiryOrderItem(in);
        }

        @Override
        public InquiryOrderItem[] newArray(int size) {
            return new InquiryOrderItem[size];
        }
    };

    /**
     * The order must match the Parcel constructor. Swapping two writes would silently swap the
     * coupon and activity codes on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(inquiryKey);
        parcel.writeString(couponsCode);
        parcel.writeString(activityCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
