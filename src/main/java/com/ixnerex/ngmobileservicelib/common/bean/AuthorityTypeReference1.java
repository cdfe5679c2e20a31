/*
 * Pairs a display text with a URI for an authority type and carries it through Jackson, Java
 * serialization and parcels. writeToParcel writes displayText and then uri, and the private Parcel
 * constructor reads them back in that order, so both must change together.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are dropped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorityTypeReference1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public String displayText;
    public String uri;

    public AuthorityTypeReference1() {}

    private AuthorityTypeReference1(Parcel in) {
        displayText = in.readString();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayText);
        dest.writeString(uri);
    }

    public final static Creator<AuthorityTypeReference1> CREATOR = new Creator<AuthorityTypeReference1>() {

        @Override
        public AuthorityTypeReference1 createFromParcel(Parcel source) {
            return new AuthorityTypeReference1(source);
        }

        @Override
        public AuthorityTypeReference1[] newArray(int size) {
            return new AuthorityTypeReference1[size];
        }
    };

}
