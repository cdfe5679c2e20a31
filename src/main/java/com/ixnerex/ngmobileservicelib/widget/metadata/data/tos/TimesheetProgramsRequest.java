/*
 * Same shape as the clients request: the MetadataRequest fields come first in the Parcel, then an
 * optional project uri; CREATOR is a ParcelCreatorByType with its own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged program search of one timesheet, optionally for a project; GET timesheetUri/programs.
 */
public class TimesheetProgramsRequest extends MetadataRequest {

    public String projectUri;

    public TimesheetProgramsRequest() {
    }

    public TimesheetProgramsRequest(Parcel in) {
        super(in);
        // Read after super(in) so the order matches writeToParcel; a null uri comes back as null.
        projectUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(projectUri);
    }

    public static final Creator<TimesheetProgramsRequest> CREATOR = new ParcelCreatorByType(11);
}
