/*
 * Holds one cancel reason and copies it through a Parcel field by field. The constructor that
 * reads a parcel and writeToParcel must keep the same order: id, name, then select.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One reason offered when an order is cancelled; select marks the chosen one. Parcelable, as the
 * cancel screen takes its list from an intent extra.
 */
@Data
@NoArgsConstructor
public class CancelReasonEntity implements Parcelable {
    private int id;
    private String name;
    private boolean select;

    public boolean getSelect() {
        return select;
    }

    protected CancelReasonEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Parcel has no boolean write before API 29, so select is sent as one byte, 1 for true and
        // 0 for false.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field that Parcelable requires, so that single instances and arrays of
     * them can be rebuilt from a parcel.
     */
    public static final Creator<CancelReasonEntity> CREATOR = new Creator<CancelReasonEntity>() {
        @Override
        public CancelReasonEntity createFromParcel(Parcel in) {
            return new CancelReasonEntity(in);
        }

        @Override
        public CancelReasonEntity[] newArray(int size) {
            return new CancelReasonEntity[size];
        }
    };
}
