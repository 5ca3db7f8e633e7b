/*
 * Holds one entry of a multi-type list: each constructor fills only the fields its kind uses and
 * passes TYPE_CATEGORY, TYPE_BRAND or TYPE_HOT to setItemType. Lombok with the m prefix generates
 * accessors such as getBrands().
 */
package qualador.aihuishouapp.recycle.entity.brand;

import android.net.Uri;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
@NoArgsConstructor
public class RightItemEntity extends MultiItemEntity {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_BRAND = 1;
    /**
     * The type values are 0, 1 and 3, so no constructor sets 2.
     */
    public static final int TYPE_HOT = 3;
    private int mId = 0;
    private int mBrandId = 0;
    private String mName;
    private Uri mImgUri;
    boolean mIsFirst;
    List<BrandEntity> mBrands;
    AppHotProduct mHotProduct;

    public RightItemEntity(int id, String name, boolean isFirst) {
        super();
        mId = id;
        mName = name;
        mIsFirst = isFirst;
        setItemType(TYPE_CATEGORY);
    }

    /**
     * Same as the three-argument category constructor with isFirst false.
     */
    public RightItemEntity(int id, String name) {
        super();
        mId = id;
        mName = name;
        mIsFirst = false;
        setItemType(TYPE_CATEGORY);
    }

    /**
     * Argument order, list before name, keeps this signature apart from the category constructors.
     */
    public RightItemEntity(int id, List<BrandEntity> brands, String name) {
        super();
        mId = id;
        mBrands = brands;
        mName = name;
        setItemType(TYPE_BRAND);
    }

    public RightItemEntity(int id,List<BrandEntity> brands, String name, boolean isFirst) {
        super();
        mId = id;
        mBrands = brands;
        mName = name;
        mIsFirst = isFirst;
        setItemType(TYPE_BRAND);
    }

    /**
     * mId and mBrandId stay 0, mName and mBrands stay null.
     */
    public RightItemEntity(AppHotProduct appHotProduct) {
        super();
        mHotProduct = appHotProduct;
        setItemType(TYPE_HOT);
    }
}
