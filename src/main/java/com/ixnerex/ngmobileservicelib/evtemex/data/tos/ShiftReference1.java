/*
 * Holds display text, a slug and a URI, and parcels them as three strings in that order.
 */
package com.ixnerex.ngmobileservicelib.evtemex.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShiftReference1 implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;
    public static final Creator<ShiftReference1> CREATOR = new e4.ShiftParcelCreator(12);
    public String displayText;
    public String slug;
    public String uri;

    public ShiftReference1() {}

    /**
     * Reads display text, slug and URI in the order writeToParcel writes them. Any of the three
     * comes back null if it was written as null.
     */
    public ShiftReference1(Parcel parcel) {
        this.displayText = parcel.readString();
        this.slug = parcel.readString();
        this.uri = parcel.readString();
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayText);
        parcel.writeString(slug);
        parcel.writeString(uri);
    }
}
