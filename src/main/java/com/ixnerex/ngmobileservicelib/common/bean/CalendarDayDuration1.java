/*
 * Holds a duration split into hours, minutes and seconds, which is parcelled as three ints in that
 * order and mapped from JSON by field name.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CalendarDayDuration1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public int hours;
    public int minutes;
    public int seconds;

    public CalendarDayDuration1() {
    }

    /**
     * Reads hours, minutes and seconds in the same order writeToParcel writes them.
     */
    public CalendarDayDuration1(Parcel in) {
        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
    }

    public static final Creator<CalendarDayDuration1> CREATOR = new Creator<CalendarDayDuration1>() {
        @Override
        public CalendarDayDuration1 createFromParcel(Parcel in) {
            return new CalendarDayDuration1(in);
        }

        @Override
        public CalendarDayDuration1[] newArray(int size) {
            return new CalendarDayDuration1[size];
        }
    };

    /**
     * Checks only hours and minutes, so 0 h 0 m 45 s returns false while 0 h 1 m 0 s returns true,
     * and any negative hours or minutes also count as non-zero.
     */
    public boolean hasNonZeroDuration() {
        return (hours != 0 || minutes != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeInt(seconds);
    }
}
