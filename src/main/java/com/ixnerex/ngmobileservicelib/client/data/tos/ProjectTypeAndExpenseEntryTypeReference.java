/*
 * A display text and uri pair that can travel as JSON, by Java serialization or in a Parcel, and
 * that gives its label to DisplayableName consumers through getDisplayText. Parceling writes
 * displayText and then uri, and the private Parcel constructor reads them back in that same order,
 * so the two methods must change together.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectTypeAndExpenseEntryTypeReference implements Serializable, Parcelable, DisplayableName {
    private static final long serialVersionUID = 1L;
    public static final Creator<ProjectTypeAndExpenseEntryTypeReference> CREATOR = new Creator<ProjectTypeAndExpenseEntryTypeReference>() {
        public ProjectTypeAndExpenseEntryTypeReference createFromParcel(Parcel parcel) {
            return new ProjectTypeAndExpenseEntryTypeReference(parcel);
        }

        public ProjectTypeAndExpenseEntryTypeReference[] newArray(int size) {
            return new ProjectTypeAndExpenseEntryTypeReference[size];
        }
    };

    public String displayText;
    public String uri;

    public ProjectTypeAndExpenseEntryTypeReference() {
    }

    /**
     * Private, so rebuilding from a Parcel goes through CREATOR; either string comes back null if
     * it was null when written.
     */
    private ProjectTypeAndExpenseEntryTypeReference(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDisplayText() {
        return displayText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
    }

    public class Keys {
        public static final String CLIENTS = "clients";
    }
}
