/*
 * Describes a promotion tied to an inquiry: amount, activity code, name, description and inquiry
 * key, all public fields. It implements Parcelable. writeToParcel writes the int amount first and
 * then the four strings, and the Parcel constructor reads them back in that exact order.
 * Reordering one side alone shifts every field. The no-arg constructor leaves amount at 0 and the
 * strings null, for callers that fill the fields directly.
 */
package qualador.aihuishouapp.recycle.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionRegion implements Parcelable{
 /*amount	金额
activityCode	活动编号
activityName	活动名称
 activityDescription	活动描述
 */
    public PromotionRegion() {
    }

    public int amount;

    public String activityCode;

    public String activityName;

    public String activityDescription;

    public String inquiryKey;

    protected PromotionRegion(Parcel in) {
        amount = in.readInt();
        activityCode = in.readString();
        activityName = in.readString();
        activityDescription = in.readString();
        inquiryKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount);
        dest.writeString(activityCode);
        dest.writeString(activityName);
        dest.writeString(activityDescription);
        dest.writeString(inquiryKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionRegion> CREATOR = new Creator<PromotionRegion>() {
        @Override
        public PromotionRegion createFromParcel(Parcel in) {
            return new PromotionRegion(in);
        }

        @Override
        public PromotionRegion[] newArray(int size) {
            return new PromotionRegion[size];
        }
    };
}
