/*
 * Records a timesheet's script calculation status: three timestamps for the last modification,
 * last failed attempt and last successful attempt, the timesheet and status references, and a
 * status string. Nested objects go through writeParcelable, which records each object's class name
 * before its own writeToParcel output, so reading back needs each class's CREATOR. The status
 * string is written last and read last.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetScriptCalculationStatusDetails1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;
    public DateTimeDetails1 lastDataModification;
    public DateTimeDetails1 lastFailedAttempt;
    public DateTimeDetails1 lastSuccessfulAttempt;
    public TimesheetReference1 timesheet;
    public TimesheetStatusReference1 timesheetStatus;
    public String status;

    public TimesheetScriptCalculationStatusDetails1() {

    }

    /**
     * Reads the three DateTimeDetails1 values first, in the order modification, failed attempt,
     * successful attempt. Reordering either side would give one timestamp another's meaning
     * without raising any error.
     */
    public TimesheetScriptCalculationStatusDetails1(Parcel in) {
        lastDataModification = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        lastFailedAttempt = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        lastSuccessfulAttempt = in.readParcelable(DateTimeDetails1.class.getClassLoader());
        timesheet = in.readParcelable(TimesheetReference1.class.getClassLoader());
        timesheetStatus = in.readParcelable(TimesheetStatusReference1.class.getClassLoader());
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lastDataModification, flags);
        dest.writeParcelable(lastFailedAttempt, flags);
        dest.writeParcelable(lastSuccessfulAttempt, flags);
        dest.writeParcelable(timesheet, flags);
        dest.writeParcelable(timesheetStatus, flags);
        dest.writeString(status);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetScriptCalculationStatusDetails1> CREATOR = new
            TimesheetParcelableCreator(12);
}
