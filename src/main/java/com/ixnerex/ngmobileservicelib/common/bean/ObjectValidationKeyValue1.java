/*
 * Holds one string key and one string value for JSON through Jackson and for parceling; either may
 * be null, as writeString and readString carry nulls.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One key and value of a validation script's settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjectValidationKeyValue1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public String key;
    public String value;

    public ObjectValidationKeyValue1() {
    }

    /**
     * Reads key then value, matching the order writeToParcel uses; both are strings, so a swapped
     * order would not fail but would exchange them.
     */
    protected ObjectValidationKeyValue1(final Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<ObjectValidationKeyValue1> CREATOR = new Parcelable.Creator<ObjectValidationKeyValue1>() {
        public ObjectValidationKeyValue1 createFromParcel(final Parcel in) {
            return new ObjectValidationKeyValue1(in);
        }

        public ObjectValidationKeyValue1[] newArray(final int size) {
            return new ObjectValidationKeyValue1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(key);
        out.writeString(value);
    }
}
