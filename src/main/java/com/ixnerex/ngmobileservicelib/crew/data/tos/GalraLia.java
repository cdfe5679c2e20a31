/*
 * Holds a timesheet reference as uri, display text and slug, bound from JSON with unknown
 * properties ignored. It passes through a Parcel as three tagged string values in the order uri,
 * displayText, slug, and the Parcel constructor reads them back in that order. A null field is
 * written as a null value and read back as null.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A crew member timesheet reference: uri and display text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GalraLia implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<GalraLia> CREATOR = new Parcelable.Creator<GalraLia>() {
        @Override
        public GalraLia createFromParcel(Parcel in) {
            return new GalraLia(in);
        }

        @Override
        public GalraLia[] newArray(int size) {
            return new GalraLia[size];
        }
    };
    public String uri;
    public String displayText;
    public String slug;

    public GalraLia() {
    }

    public GalraLia(Parcel in) {
        // All three values are strings, so a change in order would swap fields silently instead of
        // failing a cast.
        uri = (String) in.readValue(GalraLia.class.getClassLoader());
        displayText = (String) in.readValue(GalraLia.class.getClassLoader());
        slug = (String) in.readValue(GalraLia.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(displayText);
        dest.writeValue(slug);
    }
}
