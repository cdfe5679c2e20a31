/*
 * Holds one record of an email, a name, a URI and the client IP and timestamp of its last
 * successful use, parsed from JSON with unknown properties skipped. It travels between Android
 * components either by Java serialization or as a Parcel, where the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeUtc1;


import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MFASecretMethods implements Serializable, Parcelable {

    /**
     * Jackson needs this no-argument constructor because the class also declares a Parcel
     * constructor; it fills the public fields after construction.
     */
    public MFASecretMethods() {
    }

    public DateTimeUtc1 lastSuccessfulUseTimestamp;

    public String email;

    public String lastSuccessfulUseClientIP;

    public String name;

    public String uri;

    // shared.LoginParcelCreator's kind 3, on this class alone (the shared creator also reaches classes of the screens).
    public static final Creator<MFASecretMethods> CREATOR = new Creator<MFASecretMethods>() {
        @Override
        public MFASecretMethods createFromParcel(Parcel parcel) {
            return new MFASecretMethods(parcel);
        }

        @Override
        public MFASecretMethods[] newArray(int size) {
            return new MFASecretMethods[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step: four strings through readValue, then the timestamp.
     * Reordering either side shifts every later value into the wrong field.
     */
    public MFASecretMethods(Parcel in) {
        this.email = ((String) in.readValue(String.class.getClassLoader()));
        this.lastSuccessfulUseClientIP = ((String) in.readValue(String.class.getClassLoader()));
        this.name = ((String) in.readValue(String.class.getClassLoader()));
        this.uri = ((String) in.readValue(String.class.getClassLoader()));
        // readParcelable gives back null when writeParcelable was handed null, so a missing
        // timestamp survives the round trip.
        this.lastSuccessfulUseTimestamp = ((DateTimeUtc1) in.readParcelable(DateTimeUtc1.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings are written and come back as
        // null.
        dest.writeValue(email);
        dest.writeValue(lastSuccessfulUseClientIP);
        dest.writeValue(name);
        dest.writeValue(uri);
        dest.writeParcelable(lastSuccessfulUseTimestamp, flags);
    }
}
