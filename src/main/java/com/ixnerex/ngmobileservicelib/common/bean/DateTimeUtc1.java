/*
 * Holds a UTC date and time as six ints, filled by Jackson from JSON and read by getTimeInMillis
 * in DateTimeDetails1 when present. It also passes through Java serialization or an Android
 * Parcel, where the ints are written and read in one fixed order.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A UTC date and time as the services send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeUtc1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateTimeUtc1() {
    }

    /**
     * Reads what writeToParcel wrote; flags are unused.
     */
    public DateTimeUtc1(final Parcel in, int flags) {
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
    }

    /**
     * Android calls createFromParcel with only the Parcel, so 0 is passed for the flags argument.
     */
    public static final Parcelable.Creator<DateTimeUtc1> CREATOR = new Parcelable.Creator<DateTimeUtc1>() {
        public DateTimeUtc1 createFromParcel(final Parcel in) {
            return new DateTimeUtc1(in, 0);
        }

        public DateTimeUtc1[] newArray(final int size) {
            return new DateTimeUtc1[size];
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

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The order here must match the reads in the Parcel constructor.
        // DateTimeDetails1.getTimeInMillis subtracts 1 from month, so month is expected 1-based.
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(second);
    }
}
