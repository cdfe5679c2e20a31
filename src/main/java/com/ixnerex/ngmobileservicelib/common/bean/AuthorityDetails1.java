/*
 * Holds who is acting, on whose behalf, under which authority type, and a display text, and moves
 * that data through Jackson, Java serialization and Android parcels. The private Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding or
 * reordering a field needs both changed together. CREATOR is the hook Android uses to rebuild
 * instances from a parcel.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * With ignoreUnknown, JSON may carry fields that are not declared here without deserialization
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorityDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public UserReference1 actingForUser;
    public UserReference1 actingUser;
    public AuthorityTypeReference1 authorityType;
    public String displayText;

    public AuthorityDetails1() {}

    private AuthorityDetails1(Parcel in) {
        // writeParcelable records each nested object's class, so it is read back with that class's
        // loader, and a null field comes back as null.
        actingForUser = in.readParcelable(UserReference1.class
                .getClassLoader());
        actingUser = in.readParcelable(UserReference1.class
                .getClassLoader());
        authorityType = in.readParcelable(AuthorityTypeReference1.class
                .getClassLoader());
        displayText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(actingForUser, flags);
        dest.writeParcelable(actingUser, flags);
        dest.writeParcelable(authorityType, flags);
        dest.writeString(displayText);
    }

    public final static Creator<AuthorityDetails1> CREATOR = new Creator<AuthorityDetails1>() {

        @Override
        public AuthorityDetails1 createFromParcel(Parcel source) {
            return new AuthorityDetails1(source);
        }

        @Override
        public AuthorityDetails1[] newArray(int size) {
            return new AuthorityDetails1[size];
        }
    };

}
