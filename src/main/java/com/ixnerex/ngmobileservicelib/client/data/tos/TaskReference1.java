/*
 * A task reference identified by its uri, with a display label, a name and a selection flag.
 * Equality and hashing depend on uri alone, so two references with different display text but the
 * same uri count as one task in sets and maps.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskReference1 implements Parcelable, Serializable, DisplayableName {
    private static final long serialVersionUID = 1L;
    public static final Creator<TaskReference1> CREATOR = new Creator<TaskReference1>() {
        public TaskReference1 createFromParcel(Parcel parcel) {
            return new TaskReference1(parcel);
        }

        public TaskReference1[] newArray(int size) {
            return new TaskReference1[size];
        }
    };
    public String displayText;
    public String uri;
    /**
     * Left out of JSON and not written to the Parcel, so it resets to false after a parcel round
     * trip.
     */
    @JsonIgnore
    public boolean isSelected;
    public String name;

    public TaskReference1() {
    }

    public TaskReference1(Parcel parcel) {
        displayText = parcel.readString();
        uri = parcel.readString();
        name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Two references with null uris are equal, and a null uri never equals a non-null one.
        boolean equal = object instanceof TaskReference1 && ((uri == null && ((TaskReference1) object).uri == null) || (uri != null && uri.equals(((TaskReference1) object).uri)));
        return equal;
    }

    @Override
    public String getDisplayText() {
        return displayText;
    }

    @Override
    public int hashCode() {
        // Joining with an empty string turns a null uri into the text null, so all null-uri
        // references hash alike, which agrees with equals.
        return ("" + uri).hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(name);
    }
}
