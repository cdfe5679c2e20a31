/*
 * Holds three permission flags for a time entry revision group and passes them through a Parcel as
 * one byte each, read in the order they are written.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import crewcopy.TimeEntryParcelCreator;

public class TimeEntryRevisionGroupPermittedActions implements Parcelable {

    public boolean canReopenTimeEntryRevisionGroup;
    public boolean canReopenTimeEntryRevisionGroupAfterApproval;
    public boolean canResubmitTimeEntryRevisionGroupWithBlankComment;

    public TimeEntryRevisionGroupPermittedActions(){

    }

    public TimeEntryRevisionGroupPermittedActions(Parcel in) {
        // Any nonzero byte reads as true, while writeToParcel only ever writes 0 or 1.
        canReopenTimeEntryRevisionGroup = in.readByte() != 0;
        canReopenTimeEntryRevisionGroupAfterApproval = in.readByte() != 0;
        canResubmitTimeEntryRevisionGroupWithBlankComment = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the three reads in the Parcel constructor, or the permissions
        // would swap.
        dest.writeByte((byte) (canReopenTimeEntryRevisionGroup ? 1 : 0));
        dest.writeByte((byte) (canReopenTimeEntryRevisionGroupAfterApproval ? 1 : 0));
        dest.writeByte((byte) (canResubmitTimeEntryRevisionGroupWithBlankComment ? 1 : 0));
    }

    /**
     * Android's Parcel reading code uses this creator to rebuild instances.
     */
    public static final Creator<TimeEntryRevisionGroupPermittedActions> CREATOR = new TimeEntryParcelCreator(29);
}
