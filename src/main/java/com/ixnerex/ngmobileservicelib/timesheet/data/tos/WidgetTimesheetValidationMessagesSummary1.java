/*
 * Carries a timesheet's validation message counts along with its timesheet-level and by-date
 * message lists. It can be filled from JSON by Jackson, serialized by Java and passed through an
 * Android Parcel. The Parcel constructor and writeToParcel must use the same sequence: a presence
 * byte and the timesheet-level list, then the four counts, then a presence byte and the by-date
 * list.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WidgetTimesheetValidationMessagesSummary1 implements Serializable,Parcelable {

    private static final long serialVersionUID = 1L;
    public int totalErrorCount;
    public int totalInformationCount;
    public int totalTimesheetPeriodValidationMessagesCount;
    public int totalWarningCount;

    public List<WidgetTimesheetValidationMessagesByDateSummary1> validationMessagesByDate;
    public List<ObjectValidationMessage1> timesheetLevelValidationMessages;

    /**
     * Holds one string constant used as a key name.
     */
    public class Keys {
        public static final String TIMESHEET_VALIDATION_SUMMARY = "timesheetValidationSummary";
    }

    /**
     * No-argument constructor that lets Jackson create the object before it sets the fields.
     */
    public WidgetTimesheetValidationMessagesSummary1(){

    }

    public WidgetTimesheetValidationMessagesSummary1(Parcel in) {
        // A byte of 1 means a list follows, and any other value leaves the field null, so null and
        // empty lists stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            timesheetLevelValidationMessages = new ArrayList<ObjectValidationMessage1>();
            in.readList(timesheetLevelValidationMessages, ObjectValidationMessage1.class.getClassLoader());
        } else {
            timesheetLevelValidationMessages = null;
        }
        // Counts are read in write order. Swapping any two reads would silently exchange their
        // values.
        totalErrorCount = in.readInt();
        totalInformationCount = in.readInt();
        totalTimesheetPeriodValidationMessagesCount = in.readInt();
        totalWarningCount = in.readInt();
        if (in.readByte() == 0x01) {
            validationMessagesByDate = new ArrayList<WidgetTimesheetValidationMessagesByDateSummary1>();
            in.readList(validationMessagesByDate, WidgetTimesheetValidationMessagesByDateSummary1.class.getClassLoader());
        } else {
            validationMessagesByDate = null;
        }
    }

    public int describeContents() {
        return 0;
    }


    /**
     * Writes 0 in place of a null list, so the reader can restore null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (timesheetLevelValidationMessages == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(timesheetLevelValidationMessages);
        }
        dest.writeInt(totalErrorCount);
        dest.writeInt(totalInformationCount);
        dest.writeInt(totalTimesheetPeriodValidationMessagesCount);
        dest.writeInt(totalWarningCount);
        if (validationMessagesByDate == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(validationMessagesByDate);
        }
    }

    /**
     * Index 16 selects this class in both switches of TimesheetParcelableCreator.
     */
    public static final Parcelable.Creator<WidgetTimesheetValidationMessagesSummary1> CREATOR = new TimesheetParcelableCreator(16);
}
