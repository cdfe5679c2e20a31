/*
 * Wraps a single break type reference so it can travel through Jackson, Java serialization and a
 * Parcel.
 */
package com.ixnerex.ngmobileservicelib.audit.data.tos;


import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PunchStartBreakAttributes implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public BreakTypeReference1 breakType;
    // ParcelCreator's kind 7, on this class alone (the shared creator also reaches classes of the screens).
    public static final Parcelable.Creator<PunchStartBreakAttributes> CREATOR = new Parcelable.Creator<PunchStartBreakAttributes>() {
        @Override
        public PunchStartBreakAttributes createFromParcel(Parcel parcel) {
            // Passes 0 as flags; the two-argument constructor discards it and delegates to the
            // private one.
            return new PunchStartBreakAttributes(parcel, 0);
        }

        @Override
        public PunchStartBreakAttributes[] newArray(int size) {
            return new PunchStartBreakAttributes[size];
        }
    };

    public PunchStartBreakAttributes(Parcel in, int flags) {
        this(in);
    }

    private PunchStartBreakAttributes(Parcel in) {
        // Reads the one value writeToParcel wrote; a null breakType round-trips as null because
        // writeParcelable records a null marker.
        breakType = in.readParcelable(BreakTypeReference1.class.getClassLoader());
    }

    /**
     * Jackson builds instances through this constructor, leaving breakType null until JSON sets
     * it.
     */
    public PunchStartBreakAttributes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(breakType, flags);
    }
}
