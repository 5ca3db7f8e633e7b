/*
 * Holds one SKU property record, together with its list of detail values, and makes it Parcelable
 * so it can be passed through an Android Parcel. The getters and setters hold the state.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Boxed fields go through writeValue/readValue so
 * that null survives the round trip, and the nested list uses the detail entity's own CREATOR.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkuPropertyEntity implements Parcelable {
    private Boolean active;
    private String alias;
    private Integer category;
    private String displayIcon;
    private Integer flags;
    private Integer hide;
    private Integer id;
    private Boolean isSkuProperty;
    private Integer lineCount;
    private String name;
    private Integer order;
    private Integer showType;
    private Integer type;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    public void setDisplayIcon(String displayIcon) {
        this.displayIcon = displayIcon;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public Integer getHide() {
        return hide;
    }

    public void setHide(Integer hide) {
        this.hide = hide;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getSkuProperty() {
        return isSkuProperty;
    }

    public void setSkuProperty(Boolean skuProperty) {
        isSkuProperty = skuProperty;
    }

    public Integer getLineCount() {
        return lineCount;
    }

    public void setLineCount(Integer lineCount) {
        this.lineCount = lineCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<SkuPropertyDetailEntity> getPricePropertyValues() {
        return pricePropertyValues;
    }

    public void setPricePropertyValues(
            List<SkuPropertyDetailEntity> pricePropertyValues) {
        this.pricePropertyValues = pricePropertyValues;
    }

    /**
     * Each element is written and rebuilt through SkuPropertyDetailEntity's own Parcelable code,
     * so that class must stay Parcelable with a public CREATOR. A null list is written as a null
     * marker and read back as null.
     */
    private List<SkuPropertyDetailEntity> pricePropertyValues;
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only thing this mask
        // reports.
        return 0;
    }

    /**
     * The write order here is the wire format. The Parcel constructor must read the same fields in
     * the same order with matching read calls, or every later field is read from the wrong bytes,
     * so add or reorder fields in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so a null Boolean or Integer is written
        // as null and read back as null instead of failing on unboxing.
        dest.writeValue(this.active);
        dest.writeString(this.alias);
        dest.writeValue(this.category);
        dest.writeString(this.displayIcon);
        // The explicit this. is required because the flags parameter shadows the field; without it
        // the Parcelable write flags would be stored in place of the entity's own value.
        dest.writeValue(this.flags);
        dest.writeValue(this.hide);
        dest.writeValue(this.id);
        dest.writeValue(this.isSkuProperty);
        dest.writeValue(this.lineCount);
        dest.writeString(this.name);
        dest.writeValue(this.order);
        dest.writeValue(this.showType);
        dest.writeValue(this.type);
        dest.writeTypedList(this.pricePropertyValues);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. It is protected so that
     * outside callers create instances through CREATOR, and each readValue cast matches the type
     * written for that field.
     */
    protected SkuPropertyEntity(Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.alias = in.readString();
        this.category = (Integer) in.readValue(Integer.class.getClassLoader());
        this.displayIcon = in.readString();
        this.flags = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hide = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isSkuProperty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.lineCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pricePropertyValues = in.createTypedArrayList(SkuPropertyDetailEntity.CREATOR);
    }

    /**
     * Android looks up this public static field by name when unparceling, so its name and type
     * must stay. newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SkuPropertyEntity> CREATOR = new Parcelable.Creator<SkuPropertyEntity>() {
        @Override
        public SkuPropertyEntity createFromParcel(Parcel source) {
            return new SkuPropertyEntity(source);
        }

        @Override
        public SkuPropertyEntity[] newArray(int size) {
            return new SkuPropertyEntity[size];
        }
    };
}
