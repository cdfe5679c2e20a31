/*
 * Records which waiver option was picked, by whom and when, for JSON, Java serialization and
 * Parcels. The authority and the timestamp are nested objects written through writeParcelable, so
 * each class must be Parcelable, and on read each one is rebuilt with its own class loader.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationWaiverSelectedOptionDetails1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public AuthorityDetails1 authority;

    public String optionValue;

    public DateTimeDetails1 selectedAt;

    public static final Creator<ObjectValidationWaiverSelectedOptionDetails1> CREATOR = new Creator<ObjectValidationWaiverSelectedOptionDetails1>() {
        @Override
        public ObjectValidationWaiverSelectedOptionDetails1 createFromParcel(Parcel in) {
            return new ObjectValidationWaiverSelectedOptionDetails1(in);
        }

        @Override
        public ObjectValidationWaiverSelectedOptionDetails1[] newArray(int size) {
            return new ObjectValidationWaiverSelectedOptionDetails1[size];
        }
    };

    public ObjectValidationWaiverSelectedOptionDetails1() {

    }

    /**
     * Follows writeToParcel exactly: authority, option value, then time; either object reads back
     * as null if null was written.
     */
    private ObjectValidationWaiverSelectedOptionDetails1(Parcel in) {
        authority = in.readParcelable(AuthorityDetails1.class.getClassLoader());
        optionValue = in.readString();
        selectedAt = in.readParcelable(DateTimeDetails1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(authority, flags);
        dest.writeString(optionValue);
        dest.writeParcelable(selectedAt, flags);
    }
}
