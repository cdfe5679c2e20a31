/*
 * Jackson-mapped bean for a team timesheet overview that can also travel through an Android
 * Parcel. It holds pay-code actuals, the current, next and previous date ranges, golden and
 * non-golden period lists, four hour totals, a pay total, a validation count and two display
 * flags. writeToParcel writes each nullable reference field as a presence byte (1 or 0) followed
 * by its value only when present, then the int and the two booleans. The Parcel constructor reads
 * the same sequence back, so any added or reordered field must change both methods in step.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra server fields
 * do no harm.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamTimesheetOverviewSummary1 implements Parcelable {

    public List<TimesheetActualsByPayCodeSummary1> actualsByPaycode;

    public DateRangeDetails1 currentPeriod;

    public DateRangeDetails1 nextPeriod;

    public DateRangeDetails1 previousPeriod;

    /**
     * Both lists hold TeamTimesheetPeriodDetails1, whose own parcel format is nested inside this
     * one through writeList and readList.
     */
    public List<TeamTimesheetPeriodDetails1> goldenTimesheets;

    public List<TeamTimesheetPeriodDetails1> nongoldenTimesheets;

    public CalendarDayDuration1 totalWorkingHours;

    public CalendarDayDuration1 totalOvertimeHours;

    public CalendarDayDuration1 totalBreakHours;

    public CalendarDayDuration1 totalPayableHours;

    public MultiCurrencyMoneyDetails1 totalPayablePay;

    /**
     * Primitive field: it stays 0 when absent from the JSON and is parcelled without a presence
     * byte.
     */
    public int totalValidationMessagesCount;

    public boolean displayPayableHoursDetails;

    public boolean displayPayableAmountDetails;

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null lists and objects get a single 0 byte and no payload. For example, a null
        // actualsByPaycode writes just 0, and the reader sees 0 and skips readList, leaving the
        // next byte aligned to currentPeriod.
        if (actualsByPaycode == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            // writeList writes each element with its class name, so readList can rebuild them with
            // the element class loader.
            out.writeList(actualsByPaycode);
        }

        if (currentPeriod == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            // writeParcelable records the class name before the object's own writeToParcel output,
            // which is why the reader needs a class loader.
            out.writeParcelable(currentPeriod, flags);
        }

        if (nextPeriod == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(nextPeriod, flags);
        }

        if (previousPeriod == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(previousPeriod, flags);
        }

        if (goldenTimesheets == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(goldenTimesheets);
        }

        if (nongoldenTimesheets == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(nongoldenTimesheets);
        }

        if (totalWorkingHours == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(totalWorkingHours, flags);
        }

        if (totalOvertimeHours == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(totalOvertimeHours, flags);
        }

        if (totalBreakHours == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(totalBreakHours, flags);
        }

        if (totalPayableHours == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(totalPayableHours, flags);
        }

        if (totalPayablePay == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeParcelable(totalPayablePay, flags);
        }

        // Primitives cannot be null, so they are written unconditionally after all the
        // presence-flagged fields.
        out.writeInt(totalValidationMessagesCount);
        // Booleans are stored as int 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(displayPayableHoursDetails ? 1 : 0);
        out.writeInt(displayPayableAmountDetails ? 1 : 0);
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<TeamTimesheetOverviewSummary1> CREATOR = new Creator<TeamTimesheetOverviewSummary1>() {
        @Override
        public TeamTimesheetOverviewSummary1 createFromParcel(Parcel in) {
            return new TeamTimesheetOverviewSummary1(in);
        }

        @Override
        public TeamTimesheetOverviewSummary1[] newArray(int size) {
            return new TeamTimesheetOverviewSummary1[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit default one, so this no-arg
     * constructor is what Jackson uses to instantiate the bean.
     */
    public TeamTimesheetOverviewSummary1() {

    }

    /**
     * Reads must follow writeToParcel's exact order; one mismatch shifts every later read and
     * corrupts the remaining fields.
     */
    public TeamTimesheetOverviewSummary1(Parcel in) {

        if (in.readByte() == 1) {
            // readList appends into an existing list, so a fresh ArrayList is created first.
            actualsByPaycode = new ArrayList<>();
            in.readList(actualsByPaycode, TimesheetActualsByPayCodeSummary1.class.getClassLoader());
        } else {
            actualsByPaycode = null;
        }

        if (in.readByte() == 1) {
            currentPeriod = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        } else {
            currentPeriod = null;
        }

        if (in.readByte() == 1) {
            nextPeriod = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        } else {
            nextPeriod = null;
        }

        if (in.readByte() == 1) {
            previousPeriod = in.readParcelable(DateRangeDetails1.class.getClassLoader());
        } else {
            previousPeriod = null;
        }

        if (in.readByte() == 1) {
            goldenTimesheets = new ArrayList<>();
            in.readList(goldenTimesheets, TeamTimesheetPeriodDetails1.class.getClassLoader());
        } else {
            goldenTimesheets = null;
        }

        if (in.readByte() == 1) {
            nongoldenTimesheets = new ArrayList<>();
            in.readList(nongoldenTimesheets, TeamTimesheetPeriodDetails1.class.getClassLoader());
        } else {
            nongoldenTimesheets = null;
        }

        if (in.readByte() == 1) {
            totalWorkingHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalWorkingHours = null;
        }

        if (in.readByte() == 1) {
            totalOvertimeHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalOvertimeHours = null;
        }

        if (in.readByte() == 1) {
            totalBreakHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalBreakHours = null;
        }

        if (in.readByte() == 1) {
            totalPayableHours = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        } else {
            totalPayableHours = null;
        }

        if (in.readByte() == 1) {
            totalPayablePay = in.readParcelable(MultiCurrencyMoneyDetails1.class.getClassLoader());
        } else {
            totalPayablePay = null;
        }
        // Read after all eleven flagged fields, matching the final three writes.
        totalValidationMessagesCount = in.readInt();
        displayPayableHoursDetails = in.readInt() != 0;
        displayPayableAmountDetails = in.readInt() != 0;
    }

}
