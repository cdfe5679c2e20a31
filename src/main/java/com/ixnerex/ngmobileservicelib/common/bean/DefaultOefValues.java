/*
 * Holds the default value of an object extension field, in whichever of its fields applies: a
 * choice as uri and display text, text, a number kept as a string, JSON text, or a Date1. It can
 * be filled by Jackson, serialized by Java or sent in an Android Parcel.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Default value of an object extension field: a choice (uri and display text), text, a number,
 * a date, or JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultOefValues implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String text;
    public String number;
    public String json;
    public Date1 date;

    public DefaultOefValues() {
    }

    protected DefaultOefValues(final Parcel in) {
        // The five strings come first and the Date1 last, in the same order writeToParcel uses; a
        // null string reads back as null.
        uri = in.readString();
        displayText = in.readString();
        text = in.readString();
        number = in.readString();
        json = in.readString();
        date = in.readParcelable(Date1.class.getClassLoader());
    }

    public static final Parcelable.Creator<DefaultOefValues> CREATOR = new Parcelable.Creator<DefaultOefValues>() {
        public DefaultOefValues createFromParcel(final Parcel in) {
            return new DefaultOefValues(in);
        }

        public DefaultOefValues[] newArray(final int size) {
            return new DefaultOefValues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(uri);
        out.writeString(displayText);
        out.writeString(text);
        out.writeString(number);
        out.writeString(json);
        // A null date is written as a null marker and reads back as null.
        out.writeParcelable(date, flags);
    }
}
