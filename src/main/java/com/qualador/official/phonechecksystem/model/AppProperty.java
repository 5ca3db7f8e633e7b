/*
 * Holds one check item's fixed identity (name, custom flag, price property) and its changing
 * result. A new item starts untested with no value. While its test runs it is marked confirmed,
 * then it gets a state, remark and value, and may be marked checked; reset brings it back to the
 * starting state. compareTo puts custom items ahead of the rest. The Parcel methods copy every
 * field, so a test screen receives the full state and not just the name.
 */
package com.qualador.official.phonechecksystem.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;

/**
 * One check item of the self-check: the name it is tested under, the price property it answers and
 * its result. Custom items are the ones the app tests itself (named by an app name code); the others
 * are answered by hand or chosen by the server from the uploaded report. Stored as JSON through
 * AppConfig and handed to the test screens as a Parcelable.
 */
public class AppProperty implements Parcelable, Comparable<AppProperty> {

    private String name;
    private boolean custom;
    private SkuPropertyEntity skuProperty;
    // 0 untested, 1 passed, any other value failed
    private int state;
    private String remark;
    // id of the chosen price property value; Integer.MIN_VALUE when none is chosen
    private int value = Integer.MIN_VALUE;
    // a test of this item is running
    private boolean confirmed;
    // the server chose the value from the report
    private boolean checked;
    // the last custom item: the report is uploaded after it
    private boolean finished;

    /**
     * A new item has state 0 (untested), value Integer.MIN_VALUE, no price property and every flag
     * false.
     */
    public AppProperty(String name, boolean custom) {
        this.name = name;
        this.custom = custom;
    }

    public String getName() {
        return name;
    }

    /**
     * The name of the price property this item answers, or its own name when it has none.
     */
    public String getPropertyName() {
        // Falls back to the item's own name when there is no price property, and also when the
        // property's name is null.
        return skuProperty != null && skuProperty.getName() != null ? skuProperty.getName() : name;
    }

    /**
     * The key its custom result is saved under apart from the list.
     */
    public String getKey() {
        // Built by plain concatenation: "camera" gives "app_property_camera", and a null name
        // gives "app_property_null". Two items with the same name share one key.
        return "app_property_" + name;
    }

    public boolean isCustom() {
        return custom;
    }

    public SkuPropertyEntity getSkuProperty() {
        return skuProperty;
    }

    public void setSkuProperty(SkuPropertyEntity skuProperty) {
        this.skuProperty = skuProperty;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * An item answered by hand whose value the server already chose from the report needs no test.
     * Items the phone tests itself stay in the run, so its position keeps pointing at the same item
     * after the report is uploaded.
     */
    public boolean isAvailable() {
        // Custom items always give false here, whatever checked holds.
        return checked && !custom;
    }

    /**
     * Back to untested; which item ends the custom run stays as it is.
     */
    public void reset() {
        // The name, the custom flag and the price property are kept as well, so a retest answers
        // the same property.
        state = 0;
        remark = null;
        value = Integer.MIN_VALUE;
        confirmed = false;
        checked = false;
    }

    /**
     * Custom items first, then by the price property's order.
     */
    @Override
    public int compareTo(AppProperty other) {
        // Any custom item sorts before any non-custom item, whatever their order values.
        if (custom != other.custom) {
            return custom ? -1 : 1;
        }
        // Within each group, items sort by the property order, and a missing property or order
        // counts as 0. For example, orders 3, none and 1 sort as none, 1, 3. Integer.compare
        // avoids the overflow that subtracting the two orders could cause.
        return Integer.compare(order(), other.order());
    }

    private int order() {
        return skuProperty != null && skuProperty.getOrder() != null ? skuProperty.getOrder() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reading constructor field for field. A new field has to
        // be added at the same position in both, or every later field is read into the wrong slot.
        // Booleans travel as bytes, 1 for true and 0 for false.
        dest.writeString(name);
        dest.writeByte(custom ? (byte) 1 : (byte) 0);
        dest.writeParcelable(skuProperty, flags);
        dest.writeInt(state);
        dest.writeString(remark);
        dest.writeInt(value);
        dest.writeByte(confirmed ? (byte) 1 : (byte) 0);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
        dest.writeByte(finished ? (byte) 1 : (byte) 0);
    }

    protected AppProperty(Parcel in) {
        name = in.readString();
        custom = in.readByte() != 0;
        // Given SkuPropertyEntity's class loader so the nested parcelable can be rebuilt. A price
        // property written as null reads back as null.
        skuProperty = in.readParcelable(SkuPropertyEntity.class.getClassLoader());
        state = in.readInt();
        remark = in.readString();
        value = in.readInt();
        confirmed = in.readByte() != 0;
        checked = in.readByte() != 0;
        finished = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild AppProperty objects and arrays from a Parcel; without
     * it the object cannot be passed between screens.
     */
    public static final Creator<AppProperty> CREATOR = new Creator<AppProperty>() {
        @Override
        public AppProperty createFromParcel(Parcel source) {
            return new AppProperty(source);
        }

        @Override
        public AppProperty[] newArray(int size) {
            return new AppProperty[size];
        }
    };
}
