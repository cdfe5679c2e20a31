/*
 * Holds one MFA method as three strings: type, URI and value. It parcels them in the order URI,
 * value, type, which differs from the order the fields are declared.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.MfaParcelCreator;

import java.io.Serializable;

public class MFAMethods implements Serializable, Parcelable {

    public String mfaMethodType;
    public String mfaMethodUri;
    public String mfaMethodValue;

    public MFAMethods(Parcel in) {
        // Must keep writeToParcel's URI, value, type order; reading type first would put the URI
        // into mfaMethodType.
        this.mfaMethodUri = (String) in.readValue(String.class.getClassLoader());
        this.mfaMethodValue = (String) in.readValue(String.class.getClassLoader());
        this.mfaMethodType = (String) in.readValue(String.class.getClassLoader());
    }

    public MFAMethods() {
    }

    public static final Parcelable.Creator<MFAMethods> CREATOR = new MfaParcelCreator(2);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mfaMethodUri);
        dest.writeValue(mfaMethodValue);
        dest.writeValue(mfaMethodType);
    }
}
