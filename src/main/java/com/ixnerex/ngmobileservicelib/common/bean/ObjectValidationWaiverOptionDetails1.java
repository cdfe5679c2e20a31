/*
 * A single waiver choice, a display text paired with the value it stands for, carried through
 * JSON, Java serialization and Parcels.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationWaiverOptionDetails1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public String displayText;

    public String value;

    public static final Creator<ObjectValidationWaiverOptionDetails1> CREATOR = new Creator<ObjectValidationWaiverOptionDetails1>() {
        @Override
        public ObjectValidationWaiverOptionDetails1 createFromParcel(Parcel in) {
            return new ObjectValidationWaiverOptionDetails1(in);
        }

        @Override
        public ObjectValidationWaiverOptionDetails1[] newArray(int size) {
            return new ObjectValidationWaiverOptionDetails1[size];
        }
    };

    public ObjectValidationWaiverOptionDetails1() {
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them; swapping either side would
     * silently swap text and value, because both are plain strings and no error would be raised.
     */
    private ObjectValidationWaiverOptionDetails1(Parcel in) {
        displayText = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(value);
    }
}
