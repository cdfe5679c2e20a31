/*
 * Represents a calendar date as day, month and year ints with a 1-based month, and converts
 * between that form and Calendar, Date and epoch milliseconds. The constructors fill the fields
 * from a Calendar or a timestamp, adding 1 to Calendar's zero-based month. getCalendar reverses
 * this, and getDate and getDateTimestamp build on it. The getters carry @JsonIgnore, so only the
 * three fields appear in JSON.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Date1 implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    public int day;
    public int month;
    public int year;

    public Date1() {
    }

    public Date1(Calendar cal) {
        this.day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so March is read as 2 and stored as 3.
        this.month = cal.get(Calendar.MONTH) + 1;
        this.year = cal.get(Calendar.YEAR);
    }

    public Date1(long dateTimeStamp) {
        // Uses the default time zone, so the same timestamp can give different days on devices set
        // to different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTimeStamp);
        this.day = cal.get(Calendar.DAY_OF_MONTH);
        this.month = cal.get(Calendar.MONTH) + 1;
        this.year = cal.get(Calendar.YEAR);
    }

    public Date1(Parcel in) {
        day = in.readInt();
        month = in.readInt();
        year = in.readInt();
    }

    public static final Creator<Date1> CREATOR = new Creator<Date1>() {
        @Override
        public Date1 createFromParcel(Parcel in) {
            return new Date1(in);
        }

        @Override
        public Date1[] newArray(int size) {
            return new Date1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonIgnore
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time-of-day fields, so the result is local midnight of the date
        // instead of carrying over the current time.
        calendar.clear();
        // month - 1 undoes the 1-based storage, and because Calendar is lenient by default,
        // out-of-range values such as day 32 roll over into the next month.
        calendar.set(year, month - 1, day);
        return calendar;
    }

    @JsonIgnore
    public Date getDate() {
        Calendar calendar = getCalendar();
        return calendar.getTime();
    }

    @JsonIgnore
    public long getDateTimestamp() {
        Calendar calendar = getCalendar();
        // Returns milliseconds at local midnight, so the value depends on the default time zone.
        return calendar.getTimeInMillis();
    }

    public boolean isSameDay(Date1 date) {
        // Compares the three fields only and returns false for null.
        return date != null && day == date.day && month == date.month
                && year == date.year;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeInt(month);
        dest.writeInt(year);
    }
}
