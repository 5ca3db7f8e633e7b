/*
 * Carries the content of one property illustration: creator and modifier ids with their date
 * strings, the ids of the illustration, property name and property value, the value text, a
 * content text, a validity flag and a list of DiagramEntity records. Like DiagramEntity, it
 * implements Parcelable by hand. writeToParcel emits the twelve fields in a fixed order, the
 * protected Parcel constructor reads them back in that order, and the nested diagrams travel
 * through DiagramEntity.CREATOR. SkuPropertyDetailEntity embeds one of these and parcels it with
 * writeParcelable.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IllustrationContentEntity implements Parcelable {

    /**
     * The creator and modifier fields come in pairs of an integer id and a date kept as a plain
     * string, so no date parsing happens in this class.
     */
    private Integer propertyIllustrationContentCreatedBy;
    private String propertyIllustrationContentCreatedDt;
    /**
     * DiagramEntity has a field with the same name; nothing in this class sets or checks it
     * against the diagrams in the list.
     */
    private Integer propertyIllustrationContentId;
    private Integer propertyIllustrationContentModifiedBy;
    private String propertyIllustrationContentModifiedDt;
    private Integer propertyIllustrationContentPropertyNameId;
    /**
     * The property value is kept here as text and in the next field as an id; the two are stored
     * independently.
     */
    private String propertyIllustrationPropertyValue;
    private Integer propertyIllustrationPropertyValueId;
    private String propertyIllustrationContentText;
    /**
     * This is a boxed Boolean, so besides true and false it can be null when absent, and the
     * parcel round trip keeps that null.
     */
    private Boolean propertyIllustrationContentValid;
    private Integer propertyIllustrationId;
    /**
     * This nested Parcelable list is parcelled as a typed list, so each element must be a
     * DiagramEntity, and a null list comes back as null.
     */
    private List<DiagramEntity> propertyIllustrationDiagramList;

    public Integer getPropertyIllustrationContentCreatedBy() {
        return propertyIllustrationContentCreatedBy;
    }

    public void setPropertyIllustrationContentCreatedBy(Integer propertyIllustrationContentCreatedBy) {
        this.propertyIllustrationContentCreatedBy = propertyIllustrationContentCreatedBy;
    }

    public String getPropertyIllustrationContentCreatedDt() {
        return propertyIllustrationContentCreatedDt;
    }

    public void setPropertyIllustrationContentCreatedDt(String propertyIllustrationContentCreatedDt) {
        this.propertyIllustrationContentCreatedDt = propertyIllustrationContentCreatedDt;
    }

    public Integer getPropertyIllustrationContentId() {
        return propertyIllustrationContentId;
    }

    public void setPropertyIllustrationContentId(Integer propertyIllustrationContentId) {
        this.propertyIllustrationContentId = propertyIllustrationContentId;
    }

    public Integer getPropertyIllustrationContentModifiedBy() {
        return propertyIllustrationContentModifiedBy;
    }

    public void setPropertyIllustrationContentModifiedBy(Integer propertyIllustrationContentModifiedBy) {
        this.propertyIllustrationContentModifiedBy = propertyIllustrationContentModifiedBy;
    }

    public String getPropertyIllustrationContentModifiedDt() {
        return propertyIllustrationContentModifiedDt;
    }

    public void setPropertyIllustrationContentModifiedDt(String propertyIllustrationContentModifiedDt) {
        this.propertyIllustrationContentModifiedDt = propertyIllustrationContentModifiedDt;
    }

    public Integer getPropertyIllustrationContentPropertyNameId() {
        return propertyIllustrationContentPropertyNameId;
    }

    public void setPropertyIllustrationContentPropertyNameId(Integer propertyIllustrationContentPropertyNameId) {
        this.propertyIllustrationContentPropertyNameId = propertyIllustrationContentPropertyNameId;
    }

    public String getPropertyIllustrationPropertyValue() {
        return propertyIllustrationPropertyValue;
    }

    public void setPropertyIllustrationPropertyValue(String propertyIllustrationPropertyValue) {
        this.propertyIllustrationPropertyValue = propertyIllustrationPropertyValue;
    }

    public Integer getPropertyIllustrationPropertyValueId() {
        return propertyIllustrationPropertyValueId;
    }

    public void setPropertyIllustrationPropertyValueId(Integer propertyIllustrationPropertyValueId) {
        this.propertyIllustrationPropertyValueId = propertyIllustrationPropertyValueId;
    }

    public String getPropertyIllustrationContentText() {
        return propertyIllustrationContentText;
    }

    public void setPropertyIllustrationContentText(String propertyIllustrationContentText) {
        this.propertyIllustrationContentText = propertyIllustrationContentText;
    }

    public Boolean getPropertyIllustrationContentValid() {
        return propertyIllustrationContentValid;
    }

    public void setPropertyIllustrationContentValid(Boolean propertyIllustrationContentValid) {
        this.propertyIllustrationContentValid = propertyIllustrationContentValid;
    }

    public Integer getPropertyIllustrationId() {
        return propertyIllustrationId;
    }

    public void setPropertyIllustrationId(Integer propertyIllustrationId) {
        this.propertyIllustrationId = propertyIllustrationId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<DiagramEntity> getPropertyIllustrationDiagramList() {
        return propertyIllustrationDiagramList;
    }

    public void setPropertyIllustrationDiagramList(List<DiagramEntity> propertyIllustrationDiagramList) {
        this.propertyIllustrationDiagramList = propertyIllustrationDiagramList;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order exactly; Strings use
        // writeString, while boxed numbers and flags use writeValue, which keeps nulls.
        dest.writeValue(this.propertyIllustrationContentCreatedBy);
        dest.writeString(this.propertyIllustrationContentCreatedDt);
        dest.writeValue(this.propertyIllustrationContentId);
        dest.writeValue(this.propertyIllustrationContentModifiedBy);
        dest.writeString(this.propertyIllustrationContentModifiedDt);
        dest.writeValue(this.propertyIllustrationContentPropertyNameId);
        dest.writeString(this.propertyIllustrationPropertyValue);
        dest.writeValue(this.propertyIllustrationPropertyValueId);
        dest.writeString(this.propertyIllustrationContentText);
        dest.writeValue(this.propertyIllustrationContentValid);
        dest.writeValue(this.propertyIllustrationId);
        // The list is written last, so it is read last; writeTypedList records the size, or -1 for
        // a null list, and then writes each element through its own writeToParcel.
        dest.writeTypedList(this.propertyIllustrationDiagramList);
    }

    /**
     * Rebuilds the object from a Parcel filled by writeToParcel, reading slot by slot in the same
     * sequence.
     */
    protected IllustrationContentEntity(Parcel in) {
        this.propertyIllustrationContentCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentCreatedDt = in.readString();
        this.propertyIllustrationContentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentModifiedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentModifiedDt = in.readString();
        this.propertyIllustrationContentPropertyNameId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationPropertyValue = in.readString();
        this.propertyIllustrationPropertyValueId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationContentText = in.readString();
        this.propertyIllustrationContentValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propertyIllustrationId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Uses DiagramEntity.CREATOR to rebuild each element; a list written as null comes back as
        // null rather than empty, so callers of the getter must handle null.
        this.propertyIllustrationDiagramList = in.createTypedArrayList(DiagramEntity.CREATOR);
    }

    /**
     * The Parcel machinery looks up this creator to rebuild the type, for example when
     * SkuPropertyDetailEntity reads its illustration content with readParcelable.
     */
    public static final Parcelable.Creator<IllustrationContentEntity> CREATOR = new Parcelable.Creator<IllustrationContentEntity>() {
        @Override
        public IllustrationContentEntity createFromParcel(Parcel source) {
            return new IllustrationContentEntity(source);
        }

        @Override
        public IllustrationContentEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new IllustrationContentEntity[size];
        }
    };
}
