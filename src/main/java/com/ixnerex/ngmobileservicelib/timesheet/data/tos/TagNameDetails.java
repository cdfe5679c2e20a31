/*
 * Holds a tag reference as uri, name and display text. Jackson fills it from JSON, ignoring
 * unknown properties, and it passes between Android components as a Parcel in that same field
 * order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A tag reference: uri, name and display text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagNameDetails implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The public static CREATOR that Android requires, a PunchParcelableCreator given 24; this
     * class's constructor takes only a Parcel.
     */
    public static final Parcelable.Creator<TagNameDetails> CREATOR = new PunchParcelableCreator(24);
    public String uri;
    public String name;
    public String displayText;

    public TagNameDetails() {
    }

    public TagNameDetails(Parcel in) {
        uri = (String) in.readValue(TagNameDetails.class.getClassLoader());
        name = (String) in.readValue(TagNameDetails.class.getClassLoader());
        displayText = (String) in.readValue(TagNameDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uri);
        dest.writeValue(name);
        dest.writeValue(displayText);
    }
}
