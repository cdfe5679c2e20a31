/*
 * Holds one cell of the time-off summary as five strings that Jackson fills from JSON, ignoring
 * unknown properties. The cell is carried across Android components as a Parcel. The Parcel
 * constructor reads textValue, uri, slug, dataType and objectType in exactly the order
 * writeToParcel writes them, so a new field must take the same position in both.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A cell of the time-off landing summary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffDataDetails implements Serializable, Parcelable {
    /**
     * Guards Java serialization: changing this value makes instances serialized earlier fail to
     * load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Parcelable needs this public static CREATOR; it is a MultiTypeParcelCreator given 14.
     */
    public static final Parcelable.Creator<TimeOffDataDetails> CREATOR = new MultiTypeParcelCreator(14);
    public String textValue;
    public String uri;
    public String slug;
    public String dataType;
    public String objectType;

    public TimeOffDataDetails() {
    }

    public TimeOffDataDetails(Parcel in, int flags) {
        // Each cast expects a String at its position. If the parcel holds another type there, as
        // after a change to the write order, the cast throws ClassCastException.
        textValue = (String) in.readValue(TimeOffDataDetails.class.getClassLoader());
        uri = (String) in.readValue(TimeOffDataDetails.class.getClassLoader());
        slug = (String) in.readValue(TimeOffDataDetails.class.getClassLoader());
        dataType = (String) in.readValue(TimeOffDataDetails.class.getClassLoader());
        objectType = (String) in.readValue(TimeOffDataDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(textValue);
        dest.writeValue(uri);
        dest.writeValue(slug);
        dest.writeValue(dataType);
        dest.writeValue(objectType);
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
