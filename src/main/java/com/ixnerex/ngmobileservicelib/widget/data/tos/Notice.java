/*
 * Title and text of a timesheet notice, read from JSON by Jackson with unknown fields ignored, and
 * passed as a Parcelable or stored through Java serialization.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Notice of a widget timesheet: title and text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Notice implements Serializable, Parcelable {
    /**
     * Fixed so that copies serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<Notice> CREATOR = new Parcelable.Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
    public String title;
    public String text;

    public Notice() {
    }

    public Notice(Parcel in) {
        // Order must match writeToParcel, title first and then text; swapping one side would
        // silently exchange the two strings.
        title = (String) in.readValue(Notice.class.getClassLoader());
        text = (String) in.readValue(Notice.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(text);
    }
}
