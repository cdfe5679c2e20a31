/*
 * Holds the time stamp of a time-off approval entry as two nested objects: a ValueInUtc with six
 * int date-time parts, and a TimeZoneDetails. Jackson fills both from JSON and skips unknown
 * properties. writeToParcel writes each nested object with writeValue, and the Parcel constructor
 * reads them back in the same order using this class's loader. ValueInUtc follows the same pattern
 * for its six ints, so each writer must change together with its reader.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Time stamp of a time-off approval entry: the UTC value and the time zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffTimeStamp implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Builds each instance through the Parcel constructor and sizes new arrays for Parcel's
     * typed-array reads.
     */
    public static final Parcelable.Creator<TimeOffTimeStamp> CREATOR = new Parcelable.Creator<TimeOffTimeStamp>() {
        @Override
        public TimeOffTimeStamp createFromParcel(Parcel in) {
            return new TimeOffTimeStamp(in);
        }

        @Override
        public TimeOffTimeStamp[] newArray(int size) {
            return new TimeOffTimeStamp[size];
        }
    };
    public ValueInUtc valueInUtc;
    public TimeZoneDetails timeZone;

    public TimeOffTimeStamp() {
    }

    /**
     * readValue uses the class loader given here to find the nested type's CREATOR; a slot written
     * as null yields a null field.
     */
    public TimeOffTimeStamp(Parcel in) {
        valueInUtc = (ValueInUtc) in.readValue(TimeOffTimeStamp.class.getClassLoader());
        timeZone = (TimeZoneDetails) in.readValue(TimeOffTimeStamp.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue needs a type that Parcel can marshal. ValueInUtc qualifies as a Parcelable.
        // timeZone must be of a supported type, such as a Parcelable or Serializable, or
        // writeValue throws. A null is written as a null marker.
        dest.writeValue(valueInUtc);
        dest.writeValue(timeZone);
    }

    public ValueInUtc getValueInUtc() {
        return valueInUtc;
    }

    public void setValueInUtc(ValueInUtc valueInUtc) {
        this.valueInUtc = valueInUtc;
    }

    public TimeZoneDetails getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneDetails timeZone) {
        this.timeZone = timeZone;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ValueInUtc implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;
        public static final Parcelable.Creator<ValueInUtc> CREATOR = new Parcelable.Creator<ValueInUtc>() {
        @Override
        public ValueInUtc createFromParcel(Parcel in) {
            return new ValueInUtc(in);
        }

        @Override
        public ValueInUtc[] newArray(int size) {
            return new ValueInUtc[size];
        }
    };
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int second;

        public ValueInUtc() {
        }

        public ValueInUtc(Parcel in) {
            // Each int is written boxed as an Integer, so it reads back as one. A null slot, which
            // this writer never produces, falls back to 0. Example: month 7, written second, reads
            // back as 7. The reads must keep the order year, month, day, hour, minute, second.
            Integer yearValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            year = yearValue != null ? yearValue : 0;
            Integer monthValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            month = monthValue != null ? monthValue : 0;
            Integer dayValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            day = dayValue != null ? dayValue : 0;
            Integer hourValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            hour = hourValue != null ? hourValue : 0;
            Integer minuteValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            minute = minuteValue != null ? minuteValue : 0;
            Integer secondValue = (Integer) in.readValue(ValueInUtc.class.getClassLoader());
            second = secondValue != null ? secondValue : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Autoboxing turns each int into an Integer, which writeValue tags as an int value.
            dest.writeValue(year);
            dest.writeValue(month);
            dest.writeValue(day);
            dest.writeValue(hour);
            dest.writeValue(minute);
            dest.writeValue(second);
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }
}
