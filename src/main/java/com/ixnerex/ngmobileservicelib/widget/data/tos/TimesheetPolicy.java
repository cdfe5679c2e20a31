/*
 * Holds a timesheet policy: the widget names, the timesheet format and the permitted actions.
 * Jackson can build it from JSON and it can move through a Parcel. The string list goes first,
 * then the format, then the actions, on both the write side and the read side.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetPolicy implements Parcelable {

    public ArrayList<String> widgets;
    public String timesheetFormat;
    public WidgetPermittedActions permittedActions;

    public TimesheetPolicy() {
    }

    /**
     * widgets has no initializer, so at this point it is always null and a new list is always
     * made. readStringList then fills that list, which means a policy read from a Parcel never has
     * a null widgets list.
     */
    private TimesheetPolicy(Parcel in) {
        if (widgets == null) {
            widgets = new ArrayList<String>();
        }
        in.readStringList(widgets);
        timesheetFormat = in.readString();
        permittedActions = in.readParcelable(WidgetPermittedActions.class.getClassLoader());
    }

    public static final Creator<TimesheetPolicy> CREATOR = new Creator<TimesheetPolicy>() {
        @Override
        public TimesheetPolicy createFromParcel(Parcel in) {
            return new TimesheetPolicy(in);
        }

        @Override
        public TimesheetPolicy[] newArray(int size) {
            return new TimesheetPolicy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay paired with readStringList in the constructor. Changing the list call on one
        // side alone breaks the read.
        dest.writeStringList(widgets);
        dest.writeString(timesheetFormat);
        dest.writeParcelable(permittedActions, flags);
    }
}
