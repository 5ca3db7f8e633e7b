/*
 * Holds one entry for a multi-type list adapter: an id, a brand id, a position, a name and an
 * image URL, plus the view type that the adapter reads through MultiItemEntity. The type is fixed
 * by whichever constructor is called. Fields that a constructor does not take stay at 0 or null.
 * The getters and setters then read and replace the values without any checks.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @description 回收首页新页面左sideBar 品牌或左父节点
 */
public class BrandRightItem extends MultiItemEntity {
    /**
     * View-type values passed to setItemType. TYPE_LOCAL_PRODUCT can only be set through the
     * constructor that takes an explicit itemType, since no other constructor uses it.
     */
    public static final int TYPE_PRODUCT = 0;
    public static final int TYPE_BRAND = 1;
    public static final int TYPE_PRODUCT_TOP_THREE = 2;
    public static final int TYPE_LOCAL_PRODUCT = 3;
    private int mId;
    private int mBrandId;
    private int mPos;
    private String mName;
    private String mImgUrl;


    /**
     * Takes every field and sets TYPE_PRODUCT_TOP_THREE. It differs from the next constructor only
     * by the added image URL, and that choice of overload decides the item's type.
     */
    public BrandRightItem(int mPos, int mId, int mBrandId, String mName, String mImgUrl) {
        this.mPos = mPos;
        this.mId = mId;
        this.mBrandId = mBrandId;
        this.mName = mName;
        this.mImgUrl = mImgUrl;
        setItemType(TYPE_PRODUCT_TOP_THREE);
    }

    /**
     * Sets TYPE_PRODUCT and leaves mImgUrl null, so getImgUrl returns null for items built this
     * way.
     */
    public BrandRightItem(int mPos, int mId, int mBrandId, String mName) {
        this.mPos = mPos;
        this.mId = mId;
        this.mBrandId = mBrandId;
        this.mName = mName;
        setItemType(TYPE_PRODUCT);
    }

    /**
     * This is the only constructor whose type comes from the caller. mPos and mBrandId stay 0
     * here, so getmPos and getBrandId return 0 unless they are set later.
     */
    public BrandRightItem(int mId, String mName, String mImgUrl, int itemType) {
        this.mId = mId;
        this.mName = mName;
        this.mImgUrl = mImgUrl;
        setItemType(itemType);
    }

    /**
     * Sets TYPE_BRAND. mBrandId stays 0 because this overload takes no brand id.
     */
    public BrandRightItem(int mPos, int mId, String mName, String mImgUrl) {
        this.mPos = mPos;
        this.mId = mId;
        this.mName = mName;
        this.mImgUrl = mImgUrl;
        setItemType(TYPE_BRAND);
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public int getBrandId() {
        return mBrandId;
    }

    public void setBrandId(int mBrandId) {
        this.mBrandId = mBrandId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    /**
     * These accessors are named setmPos and getmPos, unlike the other accessors, so callers must
     * use these exact names.
     */
    public void setmPos(int mPos) {
        this.mPos = mPos;
    }

    public int getmPos() {
        return mPos;
    }
}
