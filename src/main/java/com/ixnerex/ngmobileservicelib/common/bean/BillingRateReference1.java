/*
 * Names a billing rate by its uri, display text and name. As a DisplayableName it can be sorted by
 * display text with DisplayableNameComparator. It passes through Jackson, Java serialization or an
 * Android Parcel, and its Parcel constructor reads the three strings in the order writeToParcel
 * writes them.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A billing rate, named by its uri and display text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingRateReference1 implements Serializable, Parcelable, DisplayableName {
    private static final long serialVersionUID = 1L;

    public String uri;
    public String displayText;
    public String name;

    public BillingRateReference1() {
    }

    protected BillingRateReference1(final Parcel in) {
        // readString returns null where writeString wrote null, so missing fields stay null after
        // the trip.
        uri = in.readString();
        displayText = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<BillingRateReference1> CREATOR = new Parcelable.Creator<BillingRateReference1>() {
        public BillingRateReference1 createFromParcel(final Parcel in) {
            return new BillingRateReference1(in);
        }

        public BillingRateReference1[] newArray(final int size) {
            return new BillingRateReference1[size];
        }
    };

    @Override
    public String getDisplayText() {
        return displayText;
    }

    /**
     * This getter is not part of DisplayableName; only getDisplayText is used for sorting.
     */
    public String getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(uri);
        out.writeString(displayText);
        out.writeString(name);
    }
}
