/*
 * A MetadataRequest with a client uri and a client null-filter behavior uri, appended to the
 * Parcel after the base fields in that order; CREATOR is a ParcelCreatorByType with its own
 * number.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos;

import app.parcel.ParcelCreatorByType;

import android.os.Parcel;

/**
 * Paged project search of one timesheet, filtered by client.
 */
public class TimesheetProjectsByClientRequest extends MetadataRequest {

    public String clientUri;
    public String clientNullFilterBehaviorUri;

    public TimesheetProjectsByClientRequest() {
    }

    public TimesheetProjectsByClientRequest(Parcel in) {
        super(in);
        // Read in the written order, clientUri then clientNullFilterBehaviorUri; both are strings,
        // so swapping them would raise no error but would mix up the two values.
        clientUri = in.readString();
        clientNullFilterBehaviorUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(clientUri);
        dest.writeString(clientNullFilterBehaviorUri);
    }

    public static final Creator<TimesheetProjectsByClientRequest> CREATOR = new ParcelCreatorByType(12);
}
