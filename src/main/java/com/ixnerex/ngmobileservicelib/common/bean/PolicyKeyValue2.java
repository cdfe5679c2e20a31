/*
 * Pairs a policy key uri with its settings value, for JSON, Java serialization and Parcels.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PolicyKeyValue2 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public String policyKeyUri;

    public SettingsValue2 policyValue;

    public static final Creator<PolicyKeyValue2> CREATOR = new Creator<PolicyKeyValue2>() {
        @Override
        public PolicyKeyValue2 createFromParcel(Parcel in) {
            return new PolicyKeyValue2(in);
        }

        @Override
        public PolicyKeyValue2[] newArray(int size) {
            return new PolicyKeyValue2[size];
        }
    };

    public PolicyKeyValue2() {
    }

    /**
     * Shortcut for an on/off policy: wraps the flag in a new SettingsValue2 whose other fields
     * keep their defaults, e.g. (uri, true) gives a value with bool true, number 0.0 and null
     * text.
     */
    public PolicyKeyValue2(String policyKeyUri, boolean isSelected) {
        this.policyKeyUri = policyKeyUri;
        this.policyValue = new SettingsValue2(isSelected);
    }

    /**
     * Reads the key string, then the nested value, mirroring writeToParcel; a null value written
     * comes back null.
     */
    private PolicyKeyValue2(Parcel in) {
        policyKeyUri = in.readString();
        policyValue = in.readParcelable(SettingsValue2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policyKeyUri);
        dest.writeParcelable(policyValue, flags);
    }
}
