/*
 * Carries timesheet-wide extras for the timeline: permitted actions, approval actions, script
 * calculation status, validation messages with their counts, payable pay and time, and actuals by
 * pay code. It is filled from JSON by TimelineJsonHandler.parseTimelineExtras, with unknown
 * properties ignored, and moves between components as a Parcelable. The private Parcel constructor
 * and writeToParcel must list the twelve fields in the same order. The public (Parcel, int)
 * constructor just forwards and ignores the flags.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PermittedApprovalActions;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetScriptCalculationStatusDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineExtras implements Parcelable{

    public PermittedActions permittedActions;
    public PermittedApprovalActions permittedApprovalActions;

    public TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus;
    public ArrayList<ObjectValidationMessage1> timesheetLevelValidationMessages;
    public int totalErrorCount;
    public int totalInformationCount;
    public int totalTimesheetPeriodValidationMessagesCount;
    public int totalWarningCount;
    /**
     * Declared as List, but the Parcel constructor assigns the ArrayList from
     * createTypedArrayList, so after unparcelling it is an ArrayList.
     */
    public List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;
    public MultiCurrencyMoneyDetails1 totalPayablePay;
    public CalendarDayDuration1 totalPayableTimeDuration;
    public ArrayList<TimesheetActualsByPayCodeSummary1> actualsByPaycode;





    public TimelineExtras(Parcel in, int flags){
        this(in);
    }
    public TimelineExtras(){}
    private TimelineExtras(Parcel in){
        permittedActions = in.readParcelable(PermittedActions.class.getClassLoader());
        permittedApprovalActions = in.readParcelable(PermittedApprovalActions.class.getClassLoader());
        scriptCalculationStatus = in.readParcelable(TimesheetScriptCalculationStatusDetails1.class.getClassLoader());
        // createTypedArrayList builds a fresh list from the stored entries, so unlike
        // readTypedList it needs no list to exist beforehand.
        timesheetLevelValidationMessages = in.createTypedArrayList(ObjectValidationMessage1.CREATOR);
        // The four counts are plain ints read back in the written order: errors, information,
        // period messages, warnings. Since all are ints, getting their order wrong would silently
        // swap values.
        totalErrorCount = in.readInt();
        totalInformationCount = in.readInt();
        totalTimesheetPeriodValidationMessagesCount = in.readInt();
        totalWarningCount = in.readInt();
        validationMessagesByDate = in.createTypedArrayList(WidgetTimesheetValidationMessagesByDateSummary1.CREATOR);
        totalPayablePay = in.readParcelable(MultiCurrencyMoneyDetails1.class.getClassLoader());
        totalPayableTimeDuration = in.readParcelable(CalendarDayDuration1.class.getClassLoader());
        actualsByPaycode = in.createTypedArrayList(TimesheetActualsByPayCodeSummary1.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested Parcelables go through writeParcelable, which also records their class name, so
        // readParcelable can rebuild them with the matching class loader.
        dest.writeParcelable(permittedActions, flags);
        dest.writeParcelable(permittedApprovalActions, flags);
        dest.writeParcelable(scriptCalculationStatus, flags);
        dest.writeTypedList(timesheetLevelValidationMessages);
        dest.writeInt(totalErrorCount);
        dest.writeInt(totalInformationCount);
        dest.writeInt(totalTimesheetPeriodValidationMessagesCount);
        dest.writeInt(totalWarningCount);
        dest.writeTypedList(validationMessagesByDate);
        dest.writeParcelable(totalPayablePay, flags);
        dest.writeParcelable(totalPayableTimeDuration, flags);
        dest.writeTypedList(actualsByPaycode);
    }
    public static final Parcelable.Creator<TimelineExtras> CREATOR = new TimelineParcelCreatorAndBackgroundTask(22);
}
