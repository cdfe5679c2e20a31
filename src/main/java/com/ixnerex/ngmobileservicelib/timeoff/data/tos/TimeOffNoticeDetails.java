/*
 * Holds a notice's title and description for a time-off type, read from JSON by Jackson and passed
 * between Android components as a Parcel in the order title, then description.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Notice shown for a time-off type: title and description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffNoticeDetails implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * The public static CREATOR that Android requires, a MultiTypeParcelCreator given 15.
     */
    public static final Parcelable.Creator<TimeOffNoticeDetails> CREATOR = new MultiTypeParcelCreator(15);
    public String title;
    public String description;

    public TimeOffNoticeDetails() {
    }

    /**
     * Takes only the Parcel, with no flags argument. Either string comes back null when it was
     * written as null.
     */
    public TimeOffNoticeDetails(Parcel in) {
        title = (String) in.readValue(TimeOffNoticeDetails.class.getClassLoader());
        description = (String) in.readValue(TimeOffNoticeDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(description);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
