/*
 * Holds a billing rate's displayText, name and uri for Jackson, Java serialization and Parcel
 * transport.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillingRate implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String displayText;
    public String name;
    public String uri;
    // ParcelCreator's kind 5, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<BillingRate> CREATOR = new Parcelable.Creator<BillingRate>() {
        @Override
        public BillingRate createFromParcel(Parcel parcel) {
            return new BillingRate(parcel, 0);
        }

        @Override
        public BillingRate[] newArray(int size) {
            return new BillingRate[size];
        }
    };

    /**
     * flags is unused; CREATOR passes 0.
     */
    public BillingRate(Parcel in, int flags) {
        this(in);
    }

    /**
     * Reads displayText, uri, then name, which is not the declaration order; since all three are
     * strings, swapping two reads raises no error but silently exchanges values, so uri would
     * receive the name.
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
        // This order must stay displayText, uri, name to match the private constructor.
        dest.writeString(displayText);
        dest.writeString(uri);
        dest.writeString(name);
    }
}
