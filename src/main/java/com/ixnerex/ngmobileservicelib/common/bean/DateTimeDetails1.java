/*
 * Holds a local date and time with a time zone reference and an optional UTC copy of the same
 * moment, filled by Jackson from JSON. getTimeInMillis turns it into epoch milliseconds,
 * preferring valueInUtc and falling back to the local fields read in the zone. For Android, the
 * Parcel constructor must read the six ints and the two nested parcelables in exactly the order
 * writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date and time of day in a time zone, as the services send it, with the same moment in UTC.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public TimeZoneReference1 timeZone;
    /**
     * May be null; getTimeInMillis then uses the local fields and timeZone.
     */
    public DateTimeUtc1 valueInUtc;

    public DateTimeDetails1() {
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public TimeZoneReference1 getTimeZone() {
        return timeZone;
    }

    /**
     * The moment in milliseconds: from valueInUtc when present, else the local fields read in the
     * time zone's IANA name (the device's zone when there is none).
     */
    @JsonIgnore
    public long getTimeInMillis() {
        Calendar calendar;
        if (valueInUtc != null) {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear() zeroes every field, milliseconds included, and set() below leaves
            // milliseconds alone; without it the result would carry the current instant's
            // milliseconds.
            calendar.clear();
            // Calendar counts months from 0, so the stored month is treated as 1-based: a month of
            // 1 becomes index 0, January.
            calendar.set(valueInUtc.year, valueInUtc.month - 1, valueInUtc.day, valueInUtc.hour, valueInUtc.minute, valueInUtc.second);
        } else {
            // TimeZone.getTimeZone returns GMT for an id it does not know, so an unknown ianaName
            // gives GMT, not the device zone. The device zone is used only when timeZone or its
            // ianaName is null.
            TimeZone zone = timeZone != null && timeZone.ianaName != null ? TimeZone.getTimeZone(timeZone.ianaName) : TimeZone.getDefault();
            calendar = Calendar.getInstance(zone);
            calendar.clear();
            calendar.set(year, month - 1, day, hour, minute, second);
        }
        return calendar.getTimeInMillis();
    }

    protected DateTimeDetails1(final Parcel in) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
        // writeParcelable writes a null marker, so a missing timeZone or valueInUtc reads back as
        // null.
        timeZone = in.readParcelable(TimeZoneReference1.class.getClassLoader());
        valueInUtc = in.readParcelable(DateTimeUtc1.class.getClassLoader());
    }

    public static final Parcelable.Creator<DateTimeDetails1> CREATOR = new Parcelable.Creator<DateTimeDetails1>() {
        public DateTimeDetails1 createFromParcel(final Parcel in) {
            return new DateTimeDetails1(in);
        }

        public DateTimeDetails1[] newArray(final int size) {
            return new DateTimeDetails1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(second);
        out.writeParcelable(timeZone, flags);
        out.writeParcelable(valueInUtc, flags);
    }
}
