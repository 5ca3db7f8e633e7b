/*
 * Describes one detail entry of an inspection item: an id, an order, the id of its property name,
 * a value string, active, preferred and SKU flags, and an optional IllustrationContentEntity. It
 * implements Parcelable by hand, writing the eight fields in writeToParcel and reading them back
 * in the same order in the protected Parcel constructor. This lets the whole chain, down to the
 * illustration's diagrams, be parcelled.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 验机项明细
 */

public class SkuPropertyDetailEntity implements Parcelable {

    private Boolean active;
    private Integer id;
    /**
     * The field is named isPreferred but its accessors are getPreferred and setPreferred; the same
     * holds for isSkuProperty.
     */
    private Boolean isPreferred;
    private Boolean isSkuProperty;
    /**
     * This is a boxed Integer, so an unset order is null rather than 0.
     */
    private Integer order;
    private Integer propertyName;
    private String value;
    private IllustrationContentEntity illustrationContent;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getPreferred() {
        return isPreferred;
    }

    public void setPreferred(Boolean preferred) {
        isPreferred = preferred;
    }

    public Boolean getSkuProperty() {
        return isSkuProperty;
    }

    public void setSkuProperty(Boolean skuProperty) {
        isSkuProperty = skuProperty;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(Integer propertyName) {
        this.propertyName = propertyName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public IllustrationContentEntity getIllustrationContent() {
        return illustrationContent;
    }

    public void setIllustrationContent(IllustrationContentEntity illustrationContent) {
        this.illustrationContent = illustrationContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All boxed fields use writeValue, so nulls survive; the sequence must stay aligned with
        // the constructor below.
        dest.writeValue(this.active);
        dest.writeValue(this.id);
        dest.writeValue(this.isPreferred);
        dest.writeValue(this.isSkuProperty);
        dest.writeValue(this.order);
        dest.writeValue(this.propertyName);
        dest.writeString(this.value);
        // writeParcelable records the class name before the content, so a null illustration is
        // written as null and the reader knows which type to create.
        dest.writeParcelable(this.illustrationContent, flags);
    }

    protected SkuPropertyDetailEntity(Parcel in) {
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPreferred = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSkuProperty = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyName = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = in.readString();
        // The class loader of IllustrationContentEntity lets readParcelable load the recorded
        // class and find its CREATOR; a null written above comes back as null.
        this.illustrationContent = in.readParcelable(IllustrationContentEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<SkuPropertyDetailEntity> CREATOR = new Parcelable.Creator<SkuPropertyDetailEntity>() {
        @Override
        public SkuPropertyDetailEntity createFromParcel(Parcel source) {
            return new SkuPropertyDetailEntity(source);
        }

        @Override
        public SkuPropertyDetailEntity[] newArray(int size) {
            return new SkuPropertyDetailEntity[size];
        }
    };
}
