/*
 * A MetadataRequest plus an optional project uri, written after the base fields and read back by
 * CREATOR, a ParcelCreatorByType with its own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged client search of one timesheet, optionally for a project; GET timesheetUri/clients.
 */
public class TimesheetClientsRequest extends MetadataRequest {

    public String projectUri;

    public TimesheetClientsRequest() {
    }

    public TimesheetClientsRequest(Parcel in) {
        super(in);
        // A null projectUri round-trips as null, since readString returns what writeString stored.
        projectUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(projectUri);
    }

    public static final Creator<TimesheetClientsRequest> CREATOR = new ParcelCreatorByType(9);
}
