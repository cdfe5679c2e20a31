/*
 * Parcelable, Jackson-mapped bean for one timesheet period: pay-code actuals, a list of
 * TeamTimesheetDetails1, the period's date range and a validation count. writeToParcel marks each
 * of the three nullable fields with a 1 or 0 byte and writes the value only when present, then
 * writes the int. The Parcel constructor reads them back in that same order.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheetPeriodDetails1 implements Parcelable {

    public List<TimesheetActualsByPayCodeSummary1> actualsByPaycode;

    /**
     * Elements are TeamTimesheetDetails1, and the reader passes that class's loader to readList to
     * rebuild them.
     */
    public List<TeamTimesheetDetails1> timesheets;

    public DateRangeDetails1 timesheetPeriod;

    public int totalValidationMessagesCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A 0 byte alone stands for null, so the reader must skip the list read when it sees 0.
        if (actualsByPaycode == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(actualsByPaycode);
        }

        if (timesheets == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(timesheets);
        }

        if (timesheetPeriod == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(timesheetPeriod, flags);
        }
        // The count has no presence byte because an int cannot be null.
        out.writeInt(totalValidationMessagesCount);
    }

    public static final Creator<TeamTimesheetPeriodDetails1> CREATOR = new Creator<TeamTimesheetPeriodDetails1>() {
        @Override
        public TeamTimesheetPeriodDetails1 createFromParcel(Parcel in) {
            return new TeamTimesheetPeriodDetails1(in);
        }

        @Override
        public TeamTimesheetPeriodDetails1[] newArray(int size) {
            return new TeamTimesheetPeriodDetails1[size];
        }
    };

    /**
     * Needed for Jackson once the Parcel constructor exists.
     */
    public TeamTimesheetPeriodDetails1() {

    }

    /**
     * Mirrors writeToParcel field by field; changing one order without the other misaligns the
     * parcel.
     */
    public TeamTimesheetPeriodDetails1(Parcel in) {

        if (in.readByte() == 1) {
            actualsByPaycode = new ArrayList<>();
            in.readList(actualsByPaycode, TimesheetActualsByPayCodeSummary1.class.getClassLoader());
        } else {
            actualsByPaycode = null;
        }

        if (in.readByte() == 1) {
            // A new list is required because readList fills the supplied list rather than
            // returning one.
            timesheets = new ArrayList<>();
            in.readList(timesheets, TeamTimesheetDetails1.class.getClassLoader());
        } else {
            timesheets = null;
        }

        if (in.readByte() == 1) {
            timesheetPeriod = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        } else {
            timesheetPeriod = null;
        }
        totalValidationMessagesCount =  in.readInt();
    }
}
