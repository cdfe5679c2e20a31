/*
 * Holds a duration as separate hour, minute and second counts, bound from JSON. It copies them
 * through a Parcel as three tagged values in the order hours, minutes, seconds. The three counts
 * are stored independently, and nothing here combines them or keeps minutes or seconds below
 * sixty.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * A duration as hours, minutes and seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalHours implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public static final Parcelable.Creator<TotalHours> CREATOR = new Parcelable.Creator<TotalHours>() {
        @Override
        public TotalHours createFromParcel(Parcel in) {
            return new TotalHours(in);
        }

        @Override
        public TotalHours[] newArray(int size) {
            return new TotalHours[size];
        }
    };
    public int hours;
    public int minutes;
    public int seconds;

    public TotalHours() {
    }

    public TotalHours(Parcel in) {
        // Each int is boxed when written, so readValue returns an Integer, and a null value reads
        // as 0. For example, hours 7, minutes 45 and seconds 0 come back as those three numbers in
        // that order.
        Integer hoursValue = (Integer) in.readValue(TotalHours.class.getClassLoader());
        hours = hoursValue != null ? hoursValue : 0;
        Integer minutesValue = (Integer) in.readValue(TotalHours.class.getClassLoader());
        minutes = minutesValue != null ? minutesValue : 0;
        Integer secondsValue = (Integer) in.readValue(TotalHours.class.getClassLoader());
        seconds = secondsValue != null ? secondsValue : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hours);
        dest.writeValue(minutes);
        dest.writeValue(seconds);
    }
}
