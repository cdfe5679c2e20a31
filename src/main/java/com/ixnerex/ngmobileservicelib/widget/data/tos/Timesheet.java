/*
 * Holds a timesheet: its URI, owner, period, notice and attestation, built by Jackson from JSON
 * and passed through a Parcel. writeToParcel writes the five fields in the order the private
 * Parcel constructor reads them, and the nested objects carry their own class names through
 * writeParcelable and readParcelable.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetPeriodV2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Timesheet implements Parcelable {

    public String timesheetUri;
    public UserReference1 owner;
    public TimesheetPeriodV2 timesheetPeriod;
    public Notice notice;
    public Attestation attestation;

    public Timesheet() {

    }

    /**
     * Private, so a Parcel can only become a Timesheet through CREATOR. The read order must match
     * writeToParcel exactly.
     */
    private Timesheet(Parcel in) {
        timesheetUri = in.readString();
        owner = in.readParcelable(UserReference1.class.getClassLoader());
        timesheetPeriod = in.readParcelable(TimesheetPeriodV2.class.getClassLoader());
        notice = in.readParcelable(Notice.class.getClassLoader());
        attestation = in.readParcelable(Attestation.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name when it unparcels a Timesheet, including a
     * Timesheet nested in another object such as TimesheetWidgets.
     */
    public static final Creator<Timesheet> CREATOR = new Creator<Timesheet>() {
        @Override
        public Timesheet createFromParcel(Parcel in) {
            return new Timesheet(in);
        }

        @Override
        public Timesheet[] newArray(int size) {
            return new Timesheet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timesheetUri);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(timesheetPeriod, flags);
        dest.writeParcelable(notice, flags);
        dest.writeParcelable(attestation, flags);
    }
}
