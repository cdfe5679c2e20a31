/*
 * Identifies a tag by URI and slug along with its name details. It is parcelled as two strings
 * followed by the name object, which is written with writeValue so a missing name restores as
 * null.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagData implements Serializable, Parcelable {

    public static final long serialVersionUID = 1L;
    public String uri;
    public String slug;
    public TagNameDetails tagName;


    public TagData(Parcel in) {

        this.uri = in.readString();
        this.slug = in.readString();
        // Read last because it was written last. The two strings ahead of it are read by position,
        // so uri and slug must not be reordered on only one side.
        this.tagName = (TagNameDetails) in.readValue(TagNameDetails.class.getClassLoader());
    }

    public TagData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(slug);
        dest.writeValue(tagName);
    }

    public static final Creator<TagData> CREATOR = new PunchParcelableCreator(23);
}
