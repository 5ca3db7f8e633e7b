/*
 * Carries express pickup details (a region id, pickup date, address and an int id) between Android
 * components as a Parcelable. writeToParcel writes the three strings and then the int. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 快递地址回收
 */
public class ExpressInfo implements Parcelable {

    /**
     * Package-private, so classes in this package can change them without going through the
     * setters.
     */
    String expressRegionId;
    String expressPickupDate;
    String expressAddress;
    int expressCoopId;

    public ExpressInfo(String expressRegionId, String expressPickupDate, String expressAddress, int expressCoopId) {
        this.expressRegionId = expressRegionId;
        this.expressPickupDate = expressPickupDate;
        this.expressAddress = expressAddress;
        this.expressCoopId = expressCoopId;
    }

    public String getExpressRegionId() {
        return expressRegionId;
    }

    public void setExpressRegionId(String expressRegionId) {
        this.expressRegionId = expressRegionId;
    }

    public String getExpressPickupDate() {
        return expressPickupDate;
    }

    public void setExpressPickupDate(String expressPickupDate) {
        this.expressPickupDate = expressPickupDate;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public int getExpressCoopId() {
        return expressCoopId;
    }

    public void setExpressCoopId(int expressCoopId) {
        this.expressCoopId = expressCoopId;
    }

    /**
     * Android uses this static field to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ExpressInfo> CREATOR = new Creator<ExpressInfo>() {
        @Override
        public ExpressInfo createFromParcel(Parcel in) {
            return new ExpressInfo(in);
        }

        @Override
        public ExpressInfo[] newArray(int size) {
            return new ExpressInfo[size];
        }
    };

    /**
     * Reads must follow the write order; swapping two readString calls would silently swap those
     * fields, and moving readInt would misread the data.
     */
    protected ExpressInfo(Parcel in) {
        expressRegionId = in.readString();
        expressPickupDate = in.readString();
        expressAddress = in.readString();
        expressCoopId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expressRegionId);
        dest.writeString(expressPickupDate);
        dest.writeString(expressAddress);
        dest.writeInt(expressCoopId);
    }


}
