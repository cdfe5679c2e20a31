package com.ixnerex.ngmobileservicelib.crew.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;

/**
 * Widget summary request for one crew member's timesheet; handed back with the reply so the
 * crew screen can match it to the user and date it asked for.
 */
public class CrewUserTimesheetSummaryRequest extends TimesheetWidgetsRequest implements Parcelable {

    public CrewUserTimesheetSummaryRequest() {
    }

    public CrewUserTimesheetSummaryRequest(Parcel in) {
        timesheetUri = in.readString();
        date = in.readString();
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

    public static final Parcelable.Creator<CrewUserTimesheetSummaryRequest> CREATOR = new Parcelable.Creator<CrewUserTimesheetSummaryRequest>() {
        @Override
        public CrewUserTimesheetSummaryRequest createFromParcel(Parcel in) {
            return new CrewUserTimesheetSummaryRequest(in);
        }

        @Override
        public CrewUserTimesheetSummaryRequest[] newArray(int size) {
            return new CrewUserTimesheetSummaryRequest[size];
        }
    };
}
