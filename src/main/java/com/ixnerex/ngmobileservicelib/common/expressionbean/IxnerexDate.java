/*
 * Holds a date as three ints, moves it as JSON or as a Parcelable, and turns it into a Calendar or
 * a map for expression code. getCalendar is marked JsonIgnore so that Jackson, which would treat
 * it as a getter, does not write a calendar property.
 */
package com.ixnerex.ngmobileservicelib.common.expressionbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A calendar date as the services send it: year, month (1-12) and day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxnerexDate implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;

    public IxnerexDate() {
    }


    protected IxnerexDate(final Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
    }

    public static final Parcelable.Creator<IxnerexDate> CREATOR = new Parcelable.Creator<IxnerexDate>() {
        public IxnerexDate createFromParcel(final Parcel in) {
            return new IxnerexDate(in);
        }

        public IxnerexDate[] newArray(final int size) {
            return new IxnerexDate[size];
        }
    };

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The date at midnight in the default time zone; months here run 1-12, Calendar's 0-11. */
    @JsonIgnore
    public Calendar getCalendar() {
        // clear() resets every field, including the time of day that getInstance filled from the
        // current moment, so hour, minute, second and millisecond fall back to zero before the
        // date is set.
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar is lenient by default, so out-of-range values roll over rather than fail: month
        // 13 becomes January of the next year, and day 0 becomes the last day of the previous
        // month.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public Map<String, Object> getMap() {
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
    }
}
