/*
 * Holds a time-off approval status for list display: its text, URI and two type strings, as fields
 * that Jackson fills and that also travel in a Parcel. All four are strings written with
 * writeValue and read back in the same order, so textValue, uri, dataType and objectType must stay
 * aligned on both sides.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.TypedParcelCreator;
import java.io.Serializable;

/**
 * Approval status of a time-off booking as shown in lists: text, URI and cell types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalStatus implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<ApprovalStatus> CREATOR = new TypedParcelCreator(24);
    public String textValue;
    public String uri;
    public String dataType;
    public String objectType;

    public ApprovalStatus() {
    }

    public ApprovalStatus(Parcel in, int flags) {
        // Each readValue cast expects the slot to hold a String or null; reordering the writes
        // without reordering the reads would put the URI into textValue.
        textValue = (String) in.readValue(ApprovalStatus.class.getClassLoader());
        uri = (String) in.readValue(ApprovalStatus.class.getClassLoader());
        dataType = (String) in.readValue(ApprovalStatus.class.getClassLoader());
        objectType = (String) in.readValue(ApprovalStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed; writeValue records them as null and they read back as null.
        dest.writeValue(textValue);
        dest.writeValue(uri);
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
