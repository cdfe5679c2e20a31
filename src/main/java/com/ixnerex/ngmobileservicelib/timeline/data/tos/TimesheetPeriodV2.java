/*
 * Holds a dataType string alongside a date range value and a text value, and writes them to a
 * Parcel as a string, a Parcelable and a string, in that order.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;

import listeners.TimelineParcelCreatorAndBackgroundTask;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetPeriodV2 implements Parcelable{

    public String dataType;
    public DateRangeDetails1 dateRangeValue;
    public String textValue;

    public TimesheetPeriodV2(){}

    public TimesheetPeriodV2(Parcel in){
        dataType = in.readString();
        // This read sits between the two strings; if the order changed, textValue would be read
        // from the bytes of the date range.
        dateRangeValue = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        textValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType);
        dest.writeParcelable(dateRangeValue, flags);
        dest.writeString(textValue);

    }
    public static final Parcelable.Creator<TimesheetPeriodV2> CREATOR = new TimelineParcelCreatorAndBackgroundTask(24);
}
