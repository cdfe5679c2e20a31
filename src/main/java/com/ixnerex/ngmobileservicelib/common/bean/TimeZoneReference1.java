/*
 * Carries a time zone reference that Jackson can fill from JSON, skipping unknown properties, and
 * that Android components can pass around as a Parcelable or Serializable. The seven string fields
 * go through the parcel in one fixed order. writeToParcel writes them and the Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR is the entry point
 * Android uses to rebuild instances from a parcel.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeZoneReference1 implements Serializable, Parcelable, DisplayableName {


    /**
     * Fixed serialization version; if it changes, instances serialized earlier no longer
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The text to be displayed in user interfaces.
     */
    public String displayText;

    /**
     * The uri of the target object.
     */
    public String uri;

    /**
     * Offset from Coordinated Universal Time (UTC).
     */
    public String offset;

    /**
     * The short name of the time zone.
     */
    public String name;

    /**
     * Full name of the time zone.
     */
    public String fullName;

    /**
     * Time zone abbreviation.
     */
    public String abbreviation;

    /**
     * IANA time zone name (such as "Asia/Kolkata").
     */
    public String ianaName;

    public static final Creator<TimeZoneReference1> CREATOR = new Creator<TimeZoneReference1>() {

        @Override
        public TimeZoneReference1 createFromParcel(Parcel source) {
            return new TimeZoneReference1(source);
        }

        @Override
        public TimeZoneReference1[] newArray(int size) {
            return new TimeZoneReference1[size];
        }
    };

    public TimeZoneReference1() {
        super();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If a field is added,
     * removed or moved on one side only, every later string shifts into the wrong field.
     */
    public TimeZoneReference1(Parcel parcel) {
        super();
        this.displayText = parcel.readString();
        this.uri = parcel.readString();
        this.offset = parcel.readString();
        this.name = parcel.readString();
        this.fullName = parcel.readString();
        this.abbreviation = parcel.readString();
        this.ianaName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String getDisplayText() {
        return fullName;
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
        dest.writeString(offset);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeString(abbreviation);
        dest.writeString(ianaName);
    }
}
