/*
 * A display text and uri pair for a task's time and expense entry type, mapped from JSON with
 * unknown properties ignored and passed on by Java serialization or Android Parcels. writeToParcel
 * emits displayText and then uri, and the Parcel constructor reads them in that order. Unlike
 * ProjectTypeAndExpenseEntryTypeReference, it does not implement DisplayableName.
 */
package com.ixnerex.ngmobileservicelib.client.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskTimeAndExpenseEntryTypeReference implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    public static final Creator<TaskTimeAndExpenseEntryTypeReference> CREATOR = new Creator<TaskTimeAndExpenseEntryTypeReference>() {
        public TaskTimeAndExpenseEntryTypeReference createFromParcel(Parcel parcel) {
            return new TaskTimeAndExpenseEntryTypeReference(parcel);
        }

        public TaskTimeAndExpenseEntryTypeReference[] newArray(int size) {
            return new TaskTimeAndExpenseEntryTypeReference[size];
        }
    };

    public String displayText;
    public String uri;

    public TaskTimeAndExpenseEntryTypeReference() {
    }

    public TaskTimeAndExpenseEntryTypeReference(Parcel parcel) {
        displayText = parcel.readString();
        uri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
    }
}
