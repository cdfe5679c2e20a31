/*
 * Plain data holder that Jackson fills from JSON, skipping unknown fields, that Android can pass
 * in a Parcel, and that Java serialization can store as bytes.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Attestation of a widget timesheet: title, text and status uri.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attestation implements Serializable, Parcelable {
    /**
     * Kept fixed so bytes stored through Java serialization still read after compatible class
     * changes; a new value makes old stored copies unreadable, and SerializationUtil.deserialize
     * then returns null.
     */
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Attestation> CREATOR = new Parcelable.Creator<Attestation>() {
        @Override
        public Attestation createFromParcel(Parcel in) {
            return new Attestation(in);
        }

        @Override
        public Attestation[] newArray(int size) {
            return new Attestation[size];
        }
    };
    public String title;
    public String text;
    public String status;

    public Attestation() {
    }

    public Attestation(Parcel in) {
        // Reads the three fields in the same order writeToParcel writes them; readValue and
        // writeValue carry a type tag, so null fields survive the round trip.
        title = (String) in.readValue(Attestation.class.getClassLoader());
        text = (String) in.readValue(Attestation.class.getClassLoader());
        status = (String) in.readValue(Attestation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(status);
    }
}
