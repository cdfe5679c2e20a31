/*
 * Holds a time-off custom field as the server describes it, including its type, current values and
 * the defaults for text, numeric, drop-down and date entry. Jackson fills it and ignores unknown
 * JSON keys. The same object can be parceled. The Parcel constructor reads base-class state and
 * then each local field in exactly the order writeToParcel writes them. A nullable number uses a
 * one-byte presence marker, and the visibility flag is stored as a byte.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomTimeoffFieldResponse extends BaseCustomField implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Names the kind of field through a display text and a uri; it is parceled as a nested
     * Parcelable and may be null.
     */
    private CustomFieldType customFieldType;
    private String dropDownOption;
    /**
     * Boxed so that "no value" stays distinct from zero; getActualNumber exposes that null, while
     * getNumber hides it.
     */
    private Double number;
    /**
     * Defaults to 0 when the server omits it, since no constructor sets it.
     */
    private int numDecimalPlaces;
    private String defaultTextUDFValue;
    private String defaultNumericUDFValue;
    private String defaultDropdownOptionURI;
    private String defaultDropdownOptionValue;
    /**
     * The default day, month and year are separate ints that stay 0 if not set, so a zero day
     * means no default was filled in.
     */
    private int defaultDay;
    private int defaultMonth;
    private int defaultYear;
    /**
     * It is protected rather than private, so subclasses can read and change visibility directly.
     */
    protected boolean isVisible;

    public CustomTimeoffFieldResponse() {
    }

    /**
     * super(in) must come first so the base class consumes its own part of the parcel before the
     * local fields are read in write order.
     */
    public CustomTimeoffFieldResponse(Parcel in) {
        super(in);
        customFieldType = in.readParcelable(CustomFieldType.class.getClassLoader());
        dropDownOption = in.readString();
        // A presence byte comes before the number. A 0 means null and no double follows, while any
        // other value means a double follows. For example, 2.5 is stored as byte 1 and then 2.5,
        // and null as a single byte 0.
        if (in.readByte() == 0) {
            number = null;
        } else {
            number = in.readDouble();
        }
        numDecimalPlaces = in.readInt();
        defaultTextUDFValue = in.readString();
        defaultNumericUDFValue = in.readString();
        defaultDropdownOptionURI = in.readString();
        defaultDropdownOptionValue = in.readString();
        defaultDay = in.readInt();
        defaultMonth = in.readInt();
        defaultYear = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isVisible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw value, including null, for callers that must tell "unset" from 0.
     */
    public Double getActualNumber() {
        return number;
    }

    public CustomFieldType getCustomFieldType() {
        return customFieldType;
    }

    public int getDefaultDay() {
        return defaultDay;
    }

    public String getDefaultDropdownOptionURI() {
        return defaultDropdownOptionURI;
    }

    public String getDefaultDropdownOptionValue() {
        return defaultDropdownOptionValue;
    }

    public int getDefaultMonth() {
        return defaultMonth;
    }

    public String getDefaultNumericUDFValue() {
        return defaultNumericUDFValue;
    }

    public String getDefaultTextUDFValue() {
        return defaultTextUDFValue;
    }

    public int getDefaultYear() {
        return defaultYear;
    }

    public String getDropDownOption() {
        return dropDownOption;
    }

    public int getNumDecimalPlaces() {
        return numDecimalPlaces;
    }

    /**
     * Maps null to 0.0, so callers of this method cannot tell an empty field from an explicit
     * zero.
     */
    public Double getNumber() {
        if (number == null) {
            return 0.0;
        }
        return number;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCustomFieldType(CustomFieldType customFieldType) {
        this.customFieldType = customFieldType;
    }

    public void setDefaultDay(int defaultDay) {
        this.defaultDay = defaultDay;
    }

    public void setDefaultDropdownOptionURI(String defaultDropdownOptionURI) {
        this.defaultDropdownOptionURI = defaultDropdownOptionURI;
    }

    public void setDefaultDropdownOptionValue(String defaultDropdownOptionValue) {
        this.defaultDropdownOptionValue = defaultDropdownOptionValue;
    }

    public void setDefaultMonth(int defaultMonth) {
        this.defaultMonth = defaultMonth;
    }

    public void setDefaultNumericUDFValue(String defaultNumericUDFValue) {
        this.defaultNumericUDFValue = defaultNumericUDFValue;
    }

    public void setDefaultTextUDFValue(String defaultTextUDFValue) {
        this.defaultTextUDFValue = defaultTextUDFValue;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
    }

    public void setDropDownOption(String dropDownOption) {
        this.dropDownOption = dropDownOption;
    }

    public void setNumDecimalPlaces(int numDecimalPlaces) {
        this.numDecimalPlaces = numDecimalPlaces;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(customFieldType, flags);
        dest.writeString(dropDownOption);
        // Mirrors the presence byte read in the Parcel constructor; leaving out the marker would
        // misalign every field that follows.
        if (number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(number);
        }
        dest.writeInt(numDecimalPlaces);
        dest.writeString(defaultTextUDFValue);
        dest.writeString(defaultNumericUDFValue);
        dest.writeString(defaultDropdownOptionURI);
        dest.writeString(defaultDropdownOptionValue);
        dest.writeInt(defaultDay);
        dest.writeInt(defaultMonth);
        dest.writeInt(defaultYear);
        // Writes the flag as 1 or 0 to match the nonzero test on read.
        dest.writeByte((byte) (isVisible ? 1 : 0));
    }



    /**
     * Android's rebuild hook; it calls the public Parcel constructor, which reads the base state
     * first.
     */
    public static final Creator<CustomTimeoffFieldResponse> CREATOR = new Creator<CustomTimeoffFieldResponse>() {
        @Override
        public CustomTimeoffFieldResponse createFromParcel(Parcel in) {
            return new CustomTimeoffFieldResponse(in);
        }

        @Override
        public CustomTimeoffFieldResponse[] newArray(int size) {
            return new CustomTimeoffFieldResponse[size];
        }
    };

    /**
     * Describes the field's type by display text and uri, with its own parcel read and write.
     */
    public static class CustomFieldType implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        public static final Creator<CustomFieldType> CREATOR = new CustomFieldTypeCreator();

        private String displayText;
        private String uri;

        public CustomFieldType() {
        }

        /**
         * Reads displayText then uri, the same order writeToParcel uses; swapping either side
         * would exchange the two strings.
         */
        public CustomFieldType(Parcel in) {
            displayText = in.readString();
            uri = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getUri() {
            return uri;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(displayText);
            dest.writeString(uri);
        }

    }
}
