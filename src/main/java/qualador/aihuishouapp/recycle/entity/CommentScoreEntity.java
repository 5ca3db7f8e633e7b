/*
 * Holds one scored item and copies it through a Parcel. The parcel constructor reads id, name and
 * score in the order that writeToParcel writes them; any change in that order would shift every
 * field.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A score given for one item of an order comment.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommentScoreEntity implements Parcelable {
    private int id;
    private String name;
    private int score;

    protected CommentScoreEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        score = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild single objects and arrays of them.
     */
    public static final Parcelable.Creator<CommentScoreEntity> CREATOR = new Parcelable.Creator<CommentScoreEntity>() {
        @Override
        public CommentScoreEntity createFromParcel(Parcel in) {
            return new CommentScoreEntity(in);
        }

        @Override
        public CommentScoreEntity[] newArray(int size) {
            return new CommentScoreEntity[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(score);
    }
}
