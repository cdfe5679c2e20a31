/*
 * Mirrors the by-client request for programs: after the MetadataRequest fields the Parcel holds
 * programUri and then programNullFilterBehaviorUri, and CREATOR is a ParcelCreatorByType with its
 * own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged project search of one timesheet, filtered by program.
 */
public class TimesheetProjectsByProgramRequest extends MetadataRequest {

    public String programUri;
    public String programNullFilterBehaviorUri;

    public TimesheetProjectsByProgramRequest() {
    }

    public TimesheetProjectsByProgramRequest(Parcel in) {
        super(in);
        // Order follows writeToParcel; since both fields are strings, a mismatch would swap the
        // values without any error.
        programUri = in.readString();
        programNullFilterBehaviorUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(programUri);
        dest.writeString(programNullFilterBehaviorUri);
    }

    public static final Creator<TimesheetProjectsByProgramRequest> CREATOR = new ParcelCreatorByType(13);
}
