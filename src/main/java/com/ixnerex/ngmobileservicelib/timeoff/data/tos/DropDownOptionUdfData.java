/*
 * Holds one drop-down option of a user-defined field: name, uri, tag uri, and default and enabled
 * flags. Jackson can fill it, and it travels between Android components as a Parcelable. As a
 * DisplayableName it shows its dropDownName wherever display text is asked for. Booleans go into
 * the parcel as ints 1 or 0, and the Parcel constructor reads the five values back in the order
 * writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DropDownOptionUdfData implements Serializable, Parcelable,
        DisplayableName {
    /**
     * Rebuilds instances through the private Parcel constructor, which reads the fields in write
     * order.
     */
    public static final Creator<DropDownOptionUdfData> CREATOR = new Creator<DropDownOptionUdfData>() {
        @Override
        public DropDownOptionUdfData createFromParcel(Parcel source) {
            return new DropDownOptionUdfData(source);
        }

        @Override
        public DropDownOptionUdfData[] newArray(int size) {
            return new DropDownOptionUdfData[size];
        }
    };
    private static final long serialVersionUID = 1L;
    private String dropDownName;
    private boolean isDefaultValue;
    private boolean isEnabled;
    private String dropDownUri;
    private String dropDownTagUri;

    public DropDownOptionUdfData() {
    }


    /**
     * The flags argument is ignored; it only delegates to the Parcel-only constructor.
     */
    public DropDownOptionUdfData(Parcel source, int flags) {
        this(source);
    }

    private DropDownOptionUdfData(Parcel source) {

        dropDownName = source.readString();
        // Only an int of exactly 1 reads as true; writeToParcel writes 1 or 0, so the flags
        // round-trip.
        isDefaultValue = source.readInt() == 1;
        isEnabled = source.readInt() == 1;
        dropDownUri = source.readString();
        dropDownTagUri = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same value as getDropDownName, so the option's name is what any DisplayableName
     * consumer shows.
     */
    @Override
    public String getDisplayText() {
        return dropDownName;
    }

    public String getDropDownName() {
        return dropDownName;
    }

    public String getDropDownTagUri() {
        return dropDownTagUri;
    }

    public String getDropDownUri() {
        return dropDownUri;
    }

    public boolean isDefaultValue() {
        return isDefaultValue;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setDefaultValue(boolean isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }

    public void setDropDownName(String dropDownName) {
        this.dropDownName = dropDownName;
    }

    public void setDropDownTagUri(String dropDownTagUri) {
        this.dropDownTagUri = dropDownTagUri;
    }

    public void setDropDownUri(String dropDownUri) {
        this.dropDownUri = dropDownUri;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order name, default flag, enabled flag, uri, tag uri must match the Parcel
        // constructor; any new field has to go in at the same position in both.
        dest.writeString(dropDownName);
        dest.writeInt((isDefaultValue ? 1 : 0));
        dest.writeInt((isEnabled ? 1 : 0));
        dest.writeString(dropDownUri);
        dest.writeString(dropDownTagUri);

    }

}
