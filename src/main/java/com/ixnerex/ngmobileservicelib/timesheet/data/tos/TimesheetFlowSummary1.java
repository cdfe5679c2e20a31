/*
 * Holds one timesheet's durations, pay totals, status references, display flags and five breakdown
 * lists (by activity, billing rate, date, pay code and project). It carries them between Android
 * components as a Parcel, or between JVMs through Java serialization. Jackson fills the public
 * fields through the no-argument constructor. The Parcel constructor and writeToParcel form a
 * pair: each field is written and read back at the same position. That position differs from the
 * declaration order, so both sides must always change together.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.Date1;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra fields in the
 * input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetFlowSummary1 implements Serializable, Parcelable {
    /**
     * Fixes the Java serialization version; changing it makes previously serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Declared first but parcelled second to last; where a field is declared has no effect on the
     * Parcel layout.
     */
    public boolean canAutoSubmitOnDueDate;
    public MultiCurrencyMoneyDetails1 totalPayablePay;
    public CalendarDayDuration1 overtimeDuration;
    public String actualPayableTimeCalculationStatus;
    public ArrayList<TimesheetActualsByActivitySummary1> actualsByActivity;
    public ArrayList<TimesheetActualsByBillingRateSummary1> actualsByBillingRate;
    public ArrayList<TimesheetActualsByDateSummary1> actualsByDate;
    public ArrayList<TimesheetActualsByPayCodeSummary1> actualsByPaycode;
    public ArrayList<TimesheetActualsByProjectSummary1> actualsByProject;
    public ApprovalStatusReference1 approvalStatus;
    public String attestationStatusUri;
    public CalendarDayDuration1 bankedTimeDuration;
    public CalendarDayDuration1 billableTimeDuration;
    public CalendarDayDuration1 breakDuration;
    public boolean canOwnerViewPayrollSummary;
    public boolean displayPayAmount;
    public Date1 dueDate;
    public boolean hasClientsAvailableForTimeAllocation;
    public CalendarDayDuration1 nonBillableTimeDuration;
    public TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus;
    public CalendarDayDuration1 timeOffTimeDuration;
    public TimesheetStatusReference1 timesheetStatus;
    public CalendarDayDuration1 totalPayableTimeDuration;
    public CalendarDayDuration1 totalTimeDuration;
    public CalendarDayDuration1 workingTimeDuration;
    public PermittedApprovalActions permittedApprovalActions;
    public ApprovalDetails approvalDetails;
    public boolean displayResubmit;

    /**
     * Used by Jackson, which needs a no-argument constructor to create the bean before it sets the
     * public fields.
     */
    public TimesheetFlowSummary1() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field names and one read out of step shifts every later value. For example, swapping the
     * billableTimeDuration and breakDuration reads would silently exchange their values, since
     * both are CalendarDayDuration1.
     */
    public TimesheetFlowSummary1(Parcel in) {
        actualPayableTimeCalculationStatus = in.readString();
        // createTypedArrayList returns null when the writer passed a null list, so each of these
        // five lists may come back null rather than empty; elements are rebuilt through the
        // element class's CREATOR.
        actualsByActivity = in.createTypedArrayList(TimesheetActualsByActivitySummary1.CREATOR);
        actualsByBillingRate = in.createTypedArrayList(TimesheetActualsByBillingRateSummary1.CREATOR);
        actualsByDate = in.createTypedArrayList(TimesheetActualsByDateSummary1.CREATOR);
        actualsByPaycode = in.createTypedArrayList(TimesheetActualsByPayCodeSummary1.CREATOR);
        actualsByProject = in.createTypedArrayList(TimesheetActualsByProjectSummary1.CREATOR);
        // readParcelable resolves the class name recorded by writeParcelable using the given class
        // loader, and returns null where a null was written.
        approvalStatus = in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        attestationStatusUri = in.readString();
        bankedTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        billableTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        breakDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads as true.
        canOwnerViewPayrollSummary = in.readByte() != 0;
        displayPayAmount = in.readByte() != 0;
        dueDate = in.readParcelable(Date1.class.getClassLoader());
        nonBillableTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        overtimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        scriptCalculationStatus = in.readParcelable(TimesheetScriptCalculationStatusDetails1.class.getClassLoader());
        timeOffTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        timesheetStatus = in.readParcelable(TimesheetStatusReference1.class.getClassLoader());
        totalPayablePay = in.readParcelable(MultiCurrencyMoneyDetails1.class.getClassLoader());
        totalPayableTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        totalTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        workingTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        hasClientsAvailableForTimeAllocation = in.readByte() != 0;
        permittedApprovalActions = in.readParcelable(PermittedApprovalActions.class.getClassLoader());
        approvalDetails = in.readParcelable(ApprovalDetails.class.getClassLoader());
        canAutoSubmitOnDueDate = in.readByte() != 0;
        displayResubmit = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed unchanged to every nested writeParcelable call; null strings, lists and
        // nested objects are written as null markers, so the matching reads return null.
        dest.writeString(actualPayableTimeCalculationStatus);
        dest.writeTypedList(actualsByActivity);
        dest.writeTypedList(actualsByBillingRate);
        dest.writeTypedList(actualsByDate);
        dest.writeTypedList(actualsByPaycode);
        dest.writeTypedList(actualsByProject);
        dest.writeParcelable(approvalStatus, flags);
        dest.writeString(attestationStatusUri);
        dest.writeParcelable(bankedTimeDuration, flags);
        dest.writeParcelable(billableTimeDuration, flags);
        dest.writeParcelable(breakDuration, flags);
        dest.writeByte((byte) (canOwnerViewPayrollSummary ? 1 : 0));
        dest.writeByte((byte) (displayPayAmount ? 1 : 0));
        dest.writeParcelable(dueDate, flags);
        dest.writeParcelable(nonBillableTimeDuration, flags);
        dest.writeParcelable(overtimeDuration, flags);
        dest.writeParcelable(scriptCalculationStatus, flags);
        dest.writeParcelable(timeOffTimeDuration, flags);
        dest.writeParcelable(timesheetStatus, flags);
        dest.writeParcelable(totalPayablePay, flags);
        dest.writeParcelable(totalPayableTimeDuration, flags);
        dest.writeParcelable(totalTimeDuration, flags);
        dest.writeParcelable(workingTimeDuration, flags);
        dest.writeByte((byte) (hasClientsAvailableForTimeAllocation ? 1 : 0));
        dest.writeParcelable(permittedApprovalActions, flags);
        dest.writeParcelable(approvalDetails, flags);
        dest.writeByte((byte) (canAutoSubmitOnDueDate ? 1 : 0));
        dest.writeByte((byte) (displayResubmit ? 1 : 0));
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling, which is why it looks
     * unused; building instances is delegated to TimesheetParcelableCreator.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TimesheetFlowSummary1> CREATOR = new
            TimesheetParcelableCreator(7);

    /**
     * Inner class used only as a holder; its compile-time constant can be read as
     * TimesheetFlowSummary1.Keys.TIMESHEET_FLOW_SUMMARY without any instance.
     */
    public class Keys {
        public static final String TIMESHEET_FLOW_SUMMARY = "TimesheetFlowSummary";
    }
}
