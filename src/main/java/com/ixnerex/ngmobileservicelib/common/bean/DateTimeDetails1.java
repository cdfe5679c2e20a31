package com.ixnerex.ngmobileservicelib.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * A date and time of day in a time zone, as the services send it, with the same moment in UTC.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeDetails1 implements Serializable {
    private static final long serialVersionUID = 1L;

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public TimeZoneReference1 timeZone;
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
            calendar.clear();
            calendar.set(valueInUtc.year, valueInUtc.month - 1, valueInUtc.day, valueInUtc.hour, valueInUtc.minute, valueInUtc.second);
        } else {
            TimeZone zone = timeZone != null && timeZone.ianaName != null ? TimeZone.getTimeZone(timeZone.ianaName) : TimeZone.getDefault();
            calendar = Calendar.getInstance(zone);
            calendar.clear();
            calendar.set(year, month - 1, day, hour, minute, second);
        }
        return calendar.getTimeInMillis();
    }
}
