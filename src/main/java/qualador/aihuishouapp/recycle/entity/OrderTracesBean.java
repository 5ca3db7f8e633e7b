/*
 * Maps one order trace step and makes it Parcelable, so a list of steps can cross to another
 * screen. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One step of the order trace; handed to the trace screen as a Parcelable list.
 */
@Data
@NoArgsConstructor
public class OrderTracesBean implements Parcelable {
    private String operation;
    private String description;
    private long operateDate;

    /**
     * Reads operation, description, then operateDate; a new field has to be added at the same
     * place here and in writeToParcel.
     */
    protected OrderTracesBean(Parcel in) {
        operation = in.readString();
        description = in.readString();
        operateDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operation);
        dest.writeString(description);
        dest.writeLong(operateDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderTracesBean> CREATOR = new Creator<OrderTracesBean>() {
        @Override
        public OrderTracesBean createFromParcel(Parcel in) {
            return new OrderTracesBean(in);
        }

        @Override
        public OrderTracesBean[] newArray(int size) {
            return new OrderTracesBean[size];
        }
    };
}
