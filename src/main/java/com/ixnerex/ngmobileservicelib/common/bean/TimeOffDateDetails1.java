/*
 * Describes one date of time off with a relative duration uri, a time of day and a total duration.
 * Jackson fills it from JSON, and Parcels carry it, each nested object through its own Parcelable
 * code. It does not implement Serializable, so Java serialization cannot store it.
 */
package com.ixnerex.ngmobileservicelib.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffDateDetails1 implements Parcelable {
    public Date1 date;
    public String relativeDurationUri;
    public CalendarDay timeOfDay;
    public WorkdayDurationValue totalDuration;

    public static final Parcelable.Creator<TimeOffDateDetails1> CREATOR = new Parcelable.Creator<TimeOffDateDetails1>() {
        @Override
        public TimeOffDateDetails1 createFromParcel(Parcel in) {
            return new TimeOffDateDetails1(in);
        }

        @Override
        public TimeOffDateDetails1[] newArray(int size) {
            return new TimeOffDateDetails1[size];
        }
    };

    public TimeOffDateDetails1() {
    }

    /**
     * Reads in writeToParcel order: date, uri, time of day, then total duration; any nested object
     * written as null comes back null.
     */
    public TimeOffDateDetails1(Parcel in) {
        date = in.readParcelable(Date1.class.getClassLoader());
        relativeDurationUri = in.readString();
        timeOfDay = in.readParcelable(CalendarDay.class.getClassLoader());
        totalDuration = in.readParcelable(WorkdayDurationValue.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(date, flags);
        dest.writeString(relativeDurationUri);
        dest.writeParcelable(timeOfDay, flags);
        dest.writeParcelable(totalDuration, flags);
    }
}
