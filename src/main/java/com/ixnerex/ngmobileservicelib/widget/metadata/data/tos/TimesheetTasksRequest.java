/*
 * A MetadataRequest extended with a project uri, a task uri and selectedViewByOption, parceled
 * after the base fields in that order; CREATOR is a ParcelCreatorByType with its own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged task search of one timesheet and project; selectedViewByOption picks the endpoint.
 */
public class TimesheetTasksRequest extends MetadataRequest {

    public String projectUri;
    public String taskUri;
    public String selectedViewByOption;

    public TimesheetTasksRequest() {
    }

    public TimesheetTasksRequest(Parcel in) {
        // The base fields come first, then the three strings exactly as writeToParcel writes them;
        // a new field must be appended at the same place on both sides.
        super(in);
        projectUri = in.readString();
        taskUri = in.readString();
        selectedViewByOption = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(projectUri);
        dest.writeString(taskUri);
        dest.writeString(selectedViewByOption);
    }

    public static final Creator<TimesheetTasksRequest> CREATOR = new ParcelCreatorByType(14);
}
