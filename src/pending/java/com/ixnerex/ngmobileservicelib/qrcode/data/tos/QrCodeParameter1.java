package com.ixnerex.ngmobileservicelib.qrcode.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrCodeParameter1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public static final Creator<QrCodeParameter1> CREATOR = new e4.CrewCopyClickListener(7);
    public String mecodeIdentifier;

    /**
     * The flags argument is ignored; this constructor only delegates to the private one that reads
     * from the parcel.
     */
    public QrCodeParameter1(Parcel in, int flags) {
        this(in);
    }

    public QrCodeParameter1(){}

    private QrCodeParameter1(Parcel in) {
        // Must stay in step with writeToParcel: a single string, which may be null.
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
