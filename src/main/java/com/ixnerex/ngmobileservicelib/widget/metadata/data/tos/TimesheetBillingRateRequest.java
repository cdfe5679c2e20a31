/*
 * Extends MetadataRequest with project and task uris; both go into the Parcel after the base
 * fields, and CREATOR, a ParcelCreatorByType with its own number, rebuilds the request.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged billing rate search for a project and task of one timesheet.
 */
public class TimesheetBillingRateRequest extends MetadataRequest {

    public String projectUri;
    public String taskUri;

    public TimesheetBillingRateRequest() {
    }

    public TimesheetBillingRateRequest(Parcel in) {
        // super(in) must run first because the base fields sit ahead of projectUri and taskUri in
        // the Parcel.
        super(in);
        projectUri = in.readString();
        taskUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(projectUri);
        dest.writeString(taskUri);
    }

    public static final Creator<TimesheetBillingRateRequest> CREATOR = new ParcelCreatorByType(7);
}
