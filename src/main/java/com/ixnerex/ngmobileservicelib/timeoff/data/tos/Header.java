/*
 * Holds one column header of the time-off summary as four strings. Jackson fills them from JSON
 * and skips unknown properties. The object travels between Android components as a Parcel.
 * writeToParcel and the (Parcel, int) constructor handle displayText, uri, dataType and objectType
 * in one shared order, so a change to either must be mirrored in the other.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A column header of the time-off landing summary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Header implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Android finds a Parcelable's creator through this public static field; here it is a
     * MultiTypeParcelCreator given 7.
     */
    public static final Parcelable.Creator<Header> CREATOR = new MultiTypeParcelCreator(7);
    public String displayText;
    public String uri;
    public String dataType;
    public String objectType;

    public Header() {
    }

    public Header(Parcel in, int flags) {
        // readValue reads back the type tag that writeValue stored, so a field written as null
        // comes back as null.
        displayText = (String) in.readValue(Header.class.getClassLoader());
        uri = (String) in.readValue(Header.class.getClassLoader());
        dataType = (String) in.readValue(Header.class.getClassLoader());
        objectType = (String) in.readValue(Header.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayText);
        dest.writeValue(uri);
        dest.writeValue(dataType);
        dest.writeValue(objectType);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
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
