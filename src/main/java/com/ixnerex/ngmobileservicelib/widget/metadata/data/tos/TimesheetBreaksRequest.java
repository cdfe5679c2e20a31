/*
 * Carries no fields beyond MetadataRequest, so its Parcel holds only the base fields; CREATOR is a
 * ParcelCreatorByType with its own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged break type search of one timesheet.
 */
public class TimesheetBreaksRequest extends MetadataRequest {

    public TimesheetBreaksRequest() {
    }

    public TimesheetBreaksRequest(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written after the base fields.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TimesheetBreaksRequest> CREATOR = new ParcelCreatorByType(8);
}
