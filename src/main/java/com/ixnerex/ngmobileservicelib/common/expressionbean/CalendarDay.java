package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A duration or time of day in hours, minutes and seconds, as the services send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CalendarDay implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int hours;
    public int minutes;
    public int seconds;

    public CalendarDay() {
    }

    public CalendarDay(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    protected CalendarDay(final Parcel in) {
        hours = in.readInt();
        minutes = in.readInt();
        seconds = in.readInt();
    }

    public static final Parcelable.Creator<CalendarDay> CREATOR = new Parcelable.Creator<CalendarDay>() {
        public CalendarDay createFromParcel(final Parcel in) {
            return new CalendarDay(in);
        }

        public CalendarDay[] newArray(final int size) {
            return new CalendarDay[size];
        }
    };

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean hasNonZeroDuration() {
        return hours != 0 || minutes != 0 || seconds != 0;
    }

    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("hours", hours);
        map.put("minutes", minutes);
        map.put("seconds", seconds);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(hours);
        out.writeInt(minutes);
        out.writeInt(seconds);
    }
}
