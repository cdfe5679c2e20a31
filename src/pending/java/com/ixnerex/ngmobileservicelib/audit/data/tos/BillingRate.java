package com.ixnerex.ngmobileservicelib.audit.data.tos;

import app.parcel.creators.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingRate implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String displayText;
    public String name;
    public String uri;
    public static final Parcelable.Creator<BillingRate> CREATOR = new ParcelCreator(5);

    public BillingRate(Parcel in, int flags) {
        this(in);
    }

    /**
     * Read order is displayText, uri, name, matching writeToParcel rather than declaration order;
     * reordering either side swaps the values.
     */
    private BillingRate(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
        name = in.readString();
    }

    public BillingRate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(name);
    }
}
