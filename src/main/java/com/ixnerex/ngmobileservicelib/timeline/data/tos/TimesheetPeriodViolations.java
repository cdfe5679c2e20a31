/*
 * Adds timesheet-period totals and validation messages to Violations. It carries them through a
 * Parcel as three ints followed by two typed lists, with the reading constructor and writeToParcel
 * in matching order. JSON reading ignores unknown properties.
 */
package com.ixnerex.ngmobileservicelib.timeline.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1;

import listeners.TimelineParcelCreatorAndBackgroundTask;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetPeriodViolations extends Violations implements Parcelable{

    public int totalTimesheetPeriodViolationMessagesCount;
    public int totalMissingPunchesCount;
    public int totalNonActionedValidationsCount;
    public ArrayList<ObjectValidationMessage1> timesheetLevelValidationMessages;
    /**
     * Declared as List, but filled with an ArrayList when read from a Parcel.
     */
    public List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;


    public TimesheetPeriodViolations() {

    }

    public TimesheetPeriodViolations(Parcel in){
        // The three counts come first in the stored order: period messages, missing punches,
        // non-actioned validations. Each is a plain int, so a swap would go unnoticed at read
        // time.
        totalTimesheetPeriodViolationMessagesCount = in.readInt();
        totalMissingPunchesCount = in.readInt();
        totalNonActionedValidationsCount = in.readInt();
        // createTypedArrayList makes a new list for each of the two message lists, so neither
        // needs to be set before reading.
        timesheetLevelValidationMessages = in.createTypedArrayList(ObjectValidationMessage1.CREATOR);
        validationMessagesByDate = in.createTypedArrayList(WidgetTimesheetValidationMessagesByDateSummary1.CREATOR);

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalTimesheetPeriodViolationMessagesCount);
        dest.writeInt(totalMissingPunchesCount);
        dest.writeInt(totalNonActionedValidationsCount);
        dest.writeTypedList(timesheetLevelValidationMessages);
        dest.writeTypedList(validationMessagesByDate);
    }

    public static final Parcelable.Creator<TimesheetPeriodViolations> CREATOR = new TimelineParcelCreatorAndBackgroundTask(25);

}
