/*
 * Carries the timesheet uri, date and first-timesheet flag inherited from TimesheetWidgetsRequest,
 * under its own request key, and copies them through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: uri, then date, then flag.
 */
package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

/**
 * Asks mobile-backend/crew/mass/option for the mass options of a date; the date goes in the
 * request headers.
 */
public class CrewMassOptionsRequest extends TimesheetWidgetsRequest implements Parcelable {
    public static final String REQUEST_KEY = "CrewMassOptionsRequest";

    public CrewMassOptionsRequest() {
    }

    public CrewMassOptionsRequest(Parcel in) {
        timesheetUri = in.readString();
        date = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isFirstTimesheet = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timesheetUri);
        dest.writeString(date);
        dest.writeByte((byte) (isFirstTimesheet ? 1 : 0));
    }

    /**
     * Inline creator that rebuilds the request from a Parcel and makes arrays of it.
     */
    public static final Parcelable.Creator<CrewMassOptionsRequest> CREATOR = new Parcelable.Creator<CrewMassOptionsRequest>() {
        @Override
        public CrewMassOptionsRequest createFromParcel(Parcel in) {
            return new CrewMassOptionsRequest(in);
        }

        @Override
        public CrewMassOptionsRequest[] newArray(int size) {
            return new CrewMassOptionsRequest[size];
        }
    };
}
