/*
 * Holds the details of one time-off booking on a timesheet: its approval and time-off status,
 * comments, start and end date details, entries, owner, type, total duration and URI. Jackson can
 * build it from JSON and it can move through a Parcel. writeToParcel and the Parcel constructor go
 * through all thirteen fields in one fixed order. Several fields share a type: approvalStatus and
 * timeOffStatus, and startDateDetails and endDateDetails. If the order drifts between those pairs,
 * no error is thrown; the values just come back swapped.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffDateDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffEntryDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.WorkdayDurationValue;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimesheetTimeOffDetails2 implements Parcelable {

    /**
     * Sent through the Parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean readonly;
    public ApprovalStatusReference1 approvalStatus;
    public String comments;
    public String displayText;
    public TimeOffDateDetails1 endDateDetails;
    public ArrayList<TimeOffEntryDetails1> entries;
    public UserReference1 owner;
    public String slug;
    public TimeOffDateDetails1 startDateDetails;
    public ApprovalStatusReference1 timeOffStatus;
    public TimeoffType timeOffType;
    public WorkdayDurationValue totalDuration;
    public String uri;

    public TimesheetTimeOffDetails2() {

    }

    /**
     * The read order must match writeToParcel exactly. A mismatch between two fields of the same
     * type silently swaps their values, and a mismatch between different types makes the following
     * reads fail.
     */
    public TimesheetTimeOffDetails2(Parcel in) {
        // Any byte that is not zero reads as true, which matches the 1 or 0 that writeToParcel
        // writes.
        readonly = in.readByte() != 0;
        approvalStatus = in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        comments = in.readString();
        displayText = in.readString();
        endDateDetails = in.readParcelable(TimeOffDateDetails1.class.getClassLoader());
        // Returns null when writeTypedList was given a null list, so entries keeps the difference
        // between null and empty.
        entries = in.createTypedArrayList(TimeOffEntryDetails1.CREATOR);
        owner = in.readParcelable(UserReference1.class.getClassLoader());
        slug = in.readString();
        startDateDetails = in.readParcelable(TimeOffDateDetails1.class.getClassLoader());
        timeOffStatus = in.readParcelable(ApprovalStatusReference1.class.getClassLoader());
        timeOffType = in.readParcelable(TimeoffType.class.getClassLoader());
        totalDuration = in.readParcelable(WorkdayDurationValue.class.getClassLoader());
        uri = in.readString();
    }

    public static final Creator<TimesheetTimeOffDetails2> CREATOR = new Creator<TimesheetTimeOffDetails2>() {
        @Override
        public TimesheetTimeOffDetails2 createFromParcel(Parcel in) {
            return new TimesheetTimeOffDetails2(in);
        }

        @Override
        public TimesheetTimeOffDetails2[] newArray(int size) {
            return new TimesheetTimeOffDetails2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes first as a byte, since Parcel here has no boolean call paired with a
        // read.
        dest.writeByte((byte) (readonly ? 1 : 0));
        dest.writeParcelable(approvalStatus, flags);
        dest.writeString(comments);
        dest.writeString(displayText);
        dest.writeParcelable(endDateDetails, flags);
        // Pairs with createTypedArrayList in the constructor, which rebuilds each entry through
        // TimeOffEntryDetails1.CREATOR.
        dest.writeTypedList(entries);
        dest.writeParcelable(owner, flags);
        dest.writeString(slug);
        dest.writeParcelable(startDateDetails, flags);
        // timeOffStatus is written after startDateDetails and not next to approvalStatus. The
        // constructor reads it from that same place.
        dest.writeParcelable(timeOffStatus, flags);
        dest.writeParcelable(timeOffType, flags);
        dest.writeParcelable(totalDuration, flags);
        dest.writeString(uri);
    }
}
