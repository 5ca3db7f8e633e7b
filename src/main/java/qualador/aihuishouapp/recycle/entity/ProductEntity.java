/*
 * Carries a product's id, name, top price, image, category, brand, lock password and recycle
 * count. It is both Serializable and Parcelable, so either kind of extra can hold it, and the
 * all-args constructor takes the fields in declaration order.
 */
package qualador.aihuishouapp.recycle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A product as it is shown in lists and carried through the order flow; passWord is the phone lock password noted for the order.
 * It travels between the order screens as a parcelable "products" extra.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductEntity implements Serializable, Parcelable {
    private int id;
    private String name;
    private int topPrice;
    private String imgUrl;
    private int categoryId;
    private int brandId;
    private String passWord;
    private int totalRecycleCount;

    /**
     * Reads the fields in the order writeToParcel writes them (int, string, int, string, int, int,
     * string, int); a mismatch would shift every later value.
     */
    protected ProductEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        topPrice = in.readInt();
        imgUrl = in.readString();
        categoryId = in.readInt();
        brandId = in.readInt();
        passWord = in.readString();
        totalRecycleCount = in.readInt();
    }

    /**
     * Writes the fields in declaration order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(topPrice);
        dest.writeString(imgUrl);
        dest.writeInt(categoryId);
        dest.writeInt(brandId);
        dest.writeString(passWord);
        dest.writeInt(totalRecycleCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild products from a Parcel, one at a time or as arrays.
     */
    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };
}
