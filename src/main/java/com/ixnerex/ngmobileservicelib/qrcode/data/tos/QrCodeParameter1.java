/*
 * Carries a single identifier string, read from JSON with unknown properties ignored and passed
 * between Android components as a one-string Parcel.
 */
package com.ixnerex.ngmobileservicelib.qrcode.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrCodeParameter1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    // e4.ShiftParcelCreator's kind 7, on this class alone (the shared creator also reaches a
    // class of the screens).
    public static final Creator<QrCodeParameter1> CREATOR = new Creator<QrCodeParameter1>() {
        @Override
        public QrCodeParameter1 createFromParcel(Parcel parcel) {
            // Rebuilds the object through the two-argument constructor with flags 0, which only
            // delegates to the private reader.
            return new QrCodeParameter1(parcel, 0);
        }

        @Override
        public QrCodeParameter1[] newArray(int size) {
            // Lets Parcel code allocate a typed array, for example when reading an array of these.
            return new QrCodeParameter1[size];
        }
    };
    public String mecodeIdentifier;

    public QrCodeParameter1(Parcel in, int flags) {
        this(in);
    }

    public QrCodeParameter1(){}

    private QrCodeParameter1(Parcel in) {
        // Reads the one string that writeToParcel writes; a null identifier comes back null.
        mecodeIdentifier = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mecodeIdentifier);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
