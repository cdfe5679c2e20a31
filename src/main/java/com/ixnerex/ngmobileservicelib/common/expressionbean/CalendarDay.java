/*
 * Adds int accessors and a map form to the hours, minutes and seconds fields it inherits from
 * CalendarDayDuration1, and reads itself from a parcel through the parent's Parcel constructor.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;

import java.util.HashMap;
import java.util.Map;

/**
 * A duration or time of day in hours, minutes and seconds: the expression beans' name for
 * CalendarDayDuration1, with accessors and a map form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CalendarDay extends CalendarDayDuration1 {
    private static final long serialVersionUID = 1L;

    public CalendarDay() {
    }


    protected CalendarDay(final Parcel in) {
        super(in);
    }

    /**
     * Declared here so that a parcelled CalendarDay is rebuilt through this class's constructor
     * and comes back as a CalendarDay.
     */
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

    /**
     * Builds a fresh HashMap on each call, with the three values boxed as Integer under keys that
     * match the field names; changing the map does not change this object.
     */
    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("hours", hours);
        map.put("minutes", minutes);
        map.put("seconds", seconds);
        return map;
    }
}
