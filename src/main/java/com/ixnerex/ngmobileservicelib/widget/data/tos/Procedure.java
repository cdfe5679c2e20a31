/*
 * Slug and key uri of one script procedure, as held in CustomData's procedure list; Jackson reads
 * it from JSON, and a Parcel or Java serialization carries it.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A procedure of a timesheet script: its slug and key uri.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Procedure implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Procedure> CREATOR = new Parcelable.Creator<Procedure>() {
        @Override
        public Procedure createFromParcel(Parcel in) {
            return new Procedure(in);
        }

        @Override
        public Procedure[] newArray(int size) {
            return new Procedure[size];
        }
    };
    public String slug;
    public String keyUri;

    public Procedure() {
    }

    public Procedure(Parcel in) {
        // Reads slug then keyUri, the order in which writeToParcel writes them; readValue returns
        // null for a field written as null.
        slug = (String) in.readValue(Procedure.class.getClassLoader());
        keyUri = (String) in.readValue(Procedure.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because CustomData writes its procedure list with writeValue, each Procedure in that
        // list is written through this method.
        dest.writeValue(slug);
        dest.writeValue(keyUri);
    }
}
