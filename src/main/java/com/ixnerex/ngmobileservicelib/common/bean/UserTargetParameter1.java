/*
 * Holds the same three-string user target as UserTargetParameter, with public fields, no accessors
 * and a public serialVersionUID. It parcels loginName, uri and parameterCorrelationId in that
 * order, and the private Parcel constructor reads them back in the same order.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTargetParameter1 implements Serializable,Parcelable {

    public static final long serialVersionUID = 1L;

    /**
     * The login name (not display name) of the user being retrieved.
     */
    public String loginName;

    /**
     * The uri of the target object.
     */
    public String uri;

    /**
     * The parameter correlation id.
     */
    public String parameterCorrelationId;

    public static final Creator<UserTargetParameter1> CREATOR = new Creator<UserTargetParameter1>() {

        @Override
        public UserTargetParameter1 createFromParcel(Parcel source) {
            return new UserTargetParameter1(source, 0);
        }

        @Override
        public UserTargetParameter1[] newArray(int size) {
            return new UserTargetParameter1[size];
        }
    };

    /**
     * Flags are ignored and the call forwards to the private reader; CREATOR reaches it with 0.
     */
    public UserTargetParameter1(Parcel parcel, int flags) {
        this(parcel);
    }

    public UserTargetParameter1() {
        super();
    }

    private UserTargetParameter1(Parcel parcel) {
        super();
        this.loginName = parcel.readString();
        this.uri = parcel.readString();
        this.parameterCorrelationId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the private constructor, since the parcel
        // carries no field names.
        dest.writeString(loginName);
        dest.writeString(uri);
        dest.writeString(parameterCorrelationId);
    }

}
