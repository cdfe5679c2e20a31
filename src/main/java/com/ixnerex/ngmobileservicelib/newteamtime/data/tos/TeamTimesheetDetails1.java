/*
 * Holds a timesheet summary: the owner, the timesheet reference and period, per-pay-code actuals,
 * hour totals and a validation-message count. Jackson fills it from JSON, and Parcelable support
 * lets it travel inside Android Parcels. writeToParcel and the Parcel constructor must keep the
 * same field order, with a presence byte ahead of every object field and the int written last.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.android.gms.common.internal.ActivityParcelCreatorByType;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetReference1;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are dropped, so extra fields in a reply do not break decoding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheetDetails1 implements Parcelable{

    public static final String KEY = "TeamTimesheetDetails1";

    public List<TimesheetActualsByPayCodeSummary1> actualsByPaycode;
    public UserReference1 owner;
    public CalendarDayDuration1 totalRegularHours;
    public CalendarDayDuration1 totalOvertimeHours;
    public CalendarDayDuration1 totalBreakHours;
    public CalendarDayDuration1 totalWorkingHours;
    public CalendarDayDuration1 totalPayableHours;
    public CalendarDayDuration1 totalPayablePay;
    public TimesheetReference1 timesheet;
    public DateRangeDetails1 timesheetPeriod;
    public int totalValidationMessagesCount;

    /**
     * No-argument constructor for Jackson's default bean creation; the fields stay null and the
     * count stays 0 until they are filled.
     */
    public TeamTimesheetDetails1() {}

    /**
     * Rebuilds the object in exactly the order writeToParcel used. For each of the ten object
     * fields a flag byte is read first: 0x01 means the value follows, and any other byte means
     * null. For example, if only owner was set, the stream holds 0x00, then 0x01 and the owner
     * parcelable, then eight 0x00 bytes and finally the int. Adding or reordering a field requires
     * changing both methods together.
     */
    public TeamTimesheetDetails1(Parcel in) {
        if (in.readByte() == 0x01) {
            actualsByPaycode = new ArrayList<TimesheetActualsByPayCodeSummary1>();
            // readList appends into the list it is given, so a fresh ArrayList is created first;
            // the element class loader lets Parcel rebuild the summaries.
            in.readList(actualsByPaycode, TimesheetActualsByPayCodeSummary1.class.getClassLoader());
        } else {
            actualsByPaycode = null;
        }
        if (in.readByte() == 0x01) {
            owner = in.readParcelable(UserReference1.class.getClassLoader());
        } else {
            owner = null;
        }
        if (in.readByte() == 0x01) {
            totalRegularHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalRegularHours = null;
        }
        if (in.readByte() == 0x01) {
            totalOvertimeHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalOvertimeHours = null;
        }
        if (in.readByte() == 0x01) {
            totalBreakHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalBreakHours = null;
        }
        if (in.readByte() == 0x01) {
            totalWorkingHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalWorkingHours = null;
        }
        if (in.readByte() == 0x01) {
            totalPayableHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalPayableHours = null;
        }
        if (in.readByte() == 0x01) {
            totalPayablePay = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalPayablePay = null;
        }
        if (in.readByte() == 0x01) {
            timesheet = in.readParcelable(TimesheetReference1.class.getClassLoader());
        } else {
            timesheet = null;
        }
        if (in.readByte() == 0x01) {
            timesheetPeriod = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        } else {
            timesheetPeriod = null;
        }
        // The int has no flag byte because a primitive cannot be null.
        totalValidationMessagesCount = in.readInt();
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 0x00 for a null field, or 0x01 followed by the value otherwise, one field at a time
     * in the order the Parcel constructor reads them. flags is passed on to each nested
     * parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (actualsByPaycode == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(actualsByPaycode);
        }
        if (owner == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(owner, flags);
        }
        if (totalRegularHours == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalRegularHours, flags);
        }
        if (totalOvertimeHours == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalOvertimeHours, flags);
        }
        if (totalBreakHours == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalBreakHours, flags);
        }
        if (totalWorkingHours == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalWorkingHours, flags);
        }
        if (totalPayableHours == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalPayableHours, flags);
        }
        if (totalPayablePay == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(totalPayablePay, flags);
        }
        if (timesheet == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(timesheet, flags);
        }
        if (timesheetPeriod == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(timesheetPeriod, flags);
        }
        dest.writeInt(totalValidationMessagesCount);
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a Parcel. Here the instance
     * comes from ActivityParcelCreatorByType rather than being written inline in this class.
     */
    public static final Parcelable.Creator<TeamTimesheetDetails1> CREATOR = new ActivityParcelCreatorByType(27);

}
