/*
 * Holds what a timesheet widget screen needs: the URI, format, widget names, permitted actions and
 * capabilities, the nested Timesheet, days off and summary. It also carries allocation flags,
 * widget settings, population scripts, the owner's time zone, search filter options and some view
 * options. Jackson builds it from JSON, and it moves through a Parcel. writeToParcel and the
 * Parcel constructor handle all seventeen fields in one order, and the nested Parcelables and
 * typed lists rebuild themselves through their own CREATORs.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetDaysOff;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetWidgets implements Parcelable {

    public String timesheetUri;
    public WidgetPermittedActions permittedActions;
    public BraroTecCapabilities brarotecCapabilities;
    public String timesheetFormat;
    public ArrayList<String> widgets;
    public Timesheet timesheet;
    public TimesheetDaysOff daysOff;
    public WidgetSummary summary;
    /**
     * The three booleans each go through the Parcel as one byte, 1 or 0, at their fixed place in
     * the sequence.
     */
    public boolean hasClientsAvailableForTimeAllocation;
    public boolean hasProgramsAvailableForTimeAllocation;
    public ArrayList<WidgetPolicy> settings;
    public ArrayList<ScriptReference1> populationScripts;
    public TimeZoneReference1 ownerTimeZone;
    public ArrayList<SettingsValue2> advancedSearchFilterOptions;
    public String clearAllButtonQuickFillOptions;
    public String defaultTaskView;
    public boolean hasPMApproverRoleOnly;

    public TimesheetWidgets() {

    }

    /**
     * Reads in the exact order that writeToParcel writes. Because the fields include several
     * Strings and several typed lists, a shift would often not throw an error and would put values
     * into the wrong fields.
     */
    public TimesheetWidgets(Parcel in) {
        timesheetUri = in.readString();
        permittedActions = in.readParcelable(WidgetPermittedActions.class.getClassLoader());
        brarotecCapabilities = in.readParcelable(BraroTecCapabilities.class.getClassLoader());
        timesheetFormat = in.readString();
        // createStringArrayList pairs with writeStringList, and a list written as null comes back
        // as null.
        widgets = in.createStringArrayList();
        timesheet = in.readParcelable(Timesheet.class.getClassLoader());
        daysOff = in.readParcelable(TimesheetDaysOff.class.getClassLoader());
        summary = in.readParcelable(WidgetSummary.class.getClassLoader());
        // Any byte that is not zero reads as true, matching the 1 or 0 written for the flag.
        hasClientsAvailableForTimeAllocation = in.readByte() != 0;
        hasProgramsAvailableForTimeAllocation = in.readByte() != 0;
        // Each typed list is rebuilt through its element type's CREATOR and stays null if it was
        // written as null.
        settings = in.createTypedArrayList(WidgetPolicy.CREATOR);
        populationScripts = in.createTypedArrayList(ScriptReference1.CREATOR);
        ownerTimeZone = in.readParcelable(TimeZoneReference1.class.getClassLoader());
        advancedSearchFilterOptions = in.createTypedArrayList(SettingsValue2.CREATOR);
        clearAllButtonQuickFillOptions = in.readString();
        defaultTaskView = in.readString();
        hasPMApproverRoleOnly = in.readByte() != 0;
    }

    public static final Creator<TimesheetWidgets> CREATOR = new Creator<TimesheetWidgets>() {
        @Override
        public TimesheetWidgets createFromParcel(Parcel in) {
            return new TimesheetWidgets(in);
        }

        @Override
        public TimesheetWidgets[] newArray(int size) {
            return new TimesheetWidgets[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timesheetUri);
        dest.writeParcelable(permittedActions, flags);
        dest.writeParcelable(brarotecCapabilities, flags);
        dest.writeString(timesheetFormat);
        dest.writeStringList(widgets);
        // Timesheet is written with its class name, and the constructor reads it back with
        // Timesheet's class loader.
        dest.writeParcelable(timesheet, flags);
        dest.writeParcelable(daysOff, flags);
        dest.writeParcelable(summary, flags);
        dest.writeByte((byte) (hasClientsAvailableForTimeAllocation ? 1 : 0));
        dest.writeByte((byte) (hasProgramsAvailableForTimeAllocation ? 1 : 0));
        dest.writeTypedList(settings);
        dest.writeTypedList(populationScripts);
        dest.writeParcelable(ownerTimeZone, flags);
        dest.writeTypedList(advancedSearchFilterOptions);
        dest.writeString(clearAllButtonQuickFillOptions);
        dest.writeString(defaultTaskView);
        // The last field written must also be the last one read. New fields must be added at the
        // same place on both sides.
        dest.writeByte((byte) (hasPMApproverRoleOnly ? 1 : 0));
    }
}
