/*
 * Describes one time-off entry: a date, a duration object and a workday duration held as a
 * BigDecimal. Jackson fills it from JSON and Parcels carry it, but it does not implement
 * Serializable.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffEntryDetails1 implements Parcelable {
    public CalendarDay duration;
    public Date1 entryDate;
    public BigDecimal workdayDuration;

    public static final Creator<TimeOffEntryDetails1> CREATOR = new Creator<TimeOffEntryDetails1>() {
        @Override
        public TimeOffEntryDetails1 createFromParcel(Parcel in) {
            return new TimeOffEntryDetails1(in);
        }

        @Override
        public TimeOffEntryDetails1[] newArray(int size) {
            return new TimeOffEntryDetails1[size];
        }
    };

    public TimeOffEntryDetails1() {
    }

    public TimeOffEntryDetails1(Parcel in) {
        duration = in.readParcelable(CalendarDay.class.getClassLoader());
        entryDate = in.readParcelable(Date1.class.getClassLoader());
        // BigDecimal is not Parcelable, so it goes through writeValue, which stores it as a
        // Serializable with a type tag; readValue returns Object, hence the cast, and a null
        // written comes back null.
        workdayDuration = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(duration, flags);
        dest.writeParcelable(entryDate, flags);
        dest.writeValue(workdayDuration);
    }
}
