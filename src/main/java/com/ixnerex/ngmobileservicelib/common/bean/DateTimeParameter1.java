/*
 * Holds a date and a time of day as six ints, with no zone, filled by Jackson from JSON. It can
 * also go through Java serialization or an Android Parcel. The Parcel constructor reads year,
 * month, day, hour, minute and second in the order writeToParcel writes them.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A date and time of day as the services send it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public DateTimeParameter1() {
    }

    protected DateTimeParameter1(final Parcel in) {
        // Fields missing from the JSON were left at 0, and they travel as 0 here; nothing
        // range-checks them.
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        hour = in.readInt();
        minute = in.readInt();
        second = in.readInt();
    }

    public static final Parcelable.Creator<DateTimeParameter1> CREATOR = new Parcelable.Creator<DateTimeParameter1>() {
        public DateTimeParameter1 createFromParcel(final Parcel in) {
            return new DateTimeParameter1(in);
        }

        public DateTimeParameter1[] newArray(final int size) {
            return new DateTimeParameter1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writing is order-sensitive: swapping two writes would swap the values silently, because
        // every slot is an int.
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(hour);
        out.writeInt(minute);
        out.writeInt(second);
    }
}
