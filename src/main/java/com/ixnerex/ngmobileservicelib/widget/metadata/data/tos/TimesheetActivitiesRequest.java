/*
 * Adds no fields to MetadataRequest: parceling just delegates to the base class, and CREATOR is a
 * ParcelCreatorByType built with this class's own number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged activity search of one timesheet (TimesheetService1 GetPageOfActivities...).
 */
public class TimesheetActivitiesRequest extends MetadataRequest {

    public TimesheetActivitiesRequest() {
    }

    public TimesheetActivitiesRequest(Parcel in) {
        // Reads only the base fields, matching writeToParcel below.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<TimesheetActivitiesRequest> CREATOR = new ParcelCreatorByType(5);
}
