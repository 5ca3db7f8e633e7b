/*
 * Carries one illustration diagram record: its own id, the ids of the illustration and content it
 * belongs to, a file string, a creation date string, a creator id and a validity flag. It
 * implements Parcelable by hand, writing the seven fields in a fixed order in writeToParcel and
 * reading them back in the same order in the protected Parcel constructor, which CREATOR calls.
 * IllustrationContentEntity parcels its list of these records through that CREATOR.
 */
package com.qualador.official.phonechecksystem.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagramEntity implements Parcelable {

    private Integer propertyIllustrationContentId;
    private Integer propertyIllustrationDiagramCreatedBy;
    private String propertyIllustrationDiagramCreatedDt;
    private String propertyIllustrationDiagramFile;
    private Integer propertyIllustrationDiagramId;
    private Boolean propertyIllustrationDiagramValid;
    private Integer propertyIllustrationId;

    public Integer getPropertyIllustrationContentId() {
        return propertyIllustrationContentId;
    }

    public void setPropertyIllustrationContentId(Integer propertyIllustrationContentId) {
        this.propertyIllustrationContentId = propertyIllustrationContentId;
    }

    public Integer getPropertyIllustrationDiagramCreatedBy() {
        return propertyIllustrationDiagramCreatedBy;
    }

    public void setPropertyIllustrationDiagramCreatedBy(Integer propertyIllustrationDiagramCreatedBy) {
        this.propertyIllustrationDiagramCreatedBy = propertyIllustrationDiagramCreatedBy;
    }

    public String getPropertyIllustrationDiagramCreatedDt() {
        return propertyIllustrationDiagramCreatedDt;
    }

    public void setPropertyIllustrationDiagramCreatedDt(String propertyIllustrationDiagramCreatedDt) {
        this.propertyIllustrationDiagramCreatedDt = propertyIllustrationDiagramCreatedDt;
    }

    public String getPropertyIllustrationDiagramFile() {
        return propertyIllustrationDiagramFile;
    }

    public void setPropertyIllustrationDiagramFile(String propertyIllustrationDiagramFile) {
        this.propertyIllustrationDiagramFile = propertyIllustrationDiagramFile;
    }

    public Integer getPropertyIllustrationDiagramId() {
        return propertyIllustrationDiagramId;
    }

    public void setPropertyIllustrationDiagramId(Integer propertyIllustrationDiagramId) {
        this.propertyIllustrationDiagramId = propertyIllustrationDiagramId;
    }

    public Boolean getPropertyIllustrationDiagramValid() {
        return propertyIllustrationDiagramValid;
    }

    public void setPropertyIllustrationDiagramValid(Boolean propertyIllustrationDiagramValid) {
        this.propertyIllustrationDiagramValid = propertyIllustrationDiagramValid;
    }

    public Integer getPropertyIllustrationId() {
        return propertyIllustrationId;
    }

    public void setPropertyIllustrationId(Integer propertyIllustrationId) {
        this.propertyIllustrationId = propertyIllustrationId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which records a type tag, so a null Integer or
        // Boolean comes back as null; the write order here must match the constructor's read order
        // field for field, or values land in the wrong fields.
        dest.writeValue(this.propertyIllustrationContentId);
        dest.writeValue(this.propertyIllustrationDiagramCreatedBy);
        dest.writeString(this.propertyIllustrationDiagramCreatedDt);
        dest.writeString(this.propertyIllustrationDiagramFile);
        dest.writeValue(this.propertyIllustrationDiagramId);
        dest.writeValue(this.propertyIllustrationDiagramValid);
        dest.writeValue(this.propertyIllustrationId);
    }

    /**
     * It can only be reached through CREATOR or a subclass, since it is protected and no other
     * constructor is declared here.
     */
    protected DiagramEntity(Parcel in) {
        // The cast depends on this slot holding the Integer written first in writeToParcel;
        // reordering only one side breaks it.
        this.propertyIllustrationContentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramCreatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramCreatedDt = in.readString();
        this.propertyIllustrationDiagramFile = in.readString();
        this.propertyIllustrationDiagramId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.propertyIllustrationDiagramValid = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.propertyIllustrationId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it rebuilds the object, and
     * IllustrationContentEntity passes it to createTypedArrayList to restore its diagram list.
     */
    public static final Parcelable.Creator<DiagramEntity> CREATOR = new Parcelable.Creator<DiagramEntity>() {
        @Override
        public DiagramEntity createFromParcel(Parcel source) {
            return new DiagramEntity(source);
        }

        @Override
        public DiagramEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for code that reads arrays of
            // this type.
            return new DiagramEntity[size];
        }
    };
}
