/*
 * Summarizes the approval state of a timesheet: its status, the ordered steps taken, who is still
 * awaited and a flag for time entry history. Parcelling writes the flag as a byte, the status as a
 * tagged value, then both lists, and the constructor reads them back in that same sequence.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus1;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalHistory implements Parcelable
{
public boolean hasTimeEntryHistory;
public ApprovalStatus1 approvalStatus;
public List<History> history = null;
public List<UserReference1> waitingOnApprovers;


    public ApprovalHistory(Parcel in)
    {
        // Written as 1 or 0 below, so any nonzero byte reads as true.
        hasTimeEntryHistory = in.readByte() != 0;
        approvalStatus = (ApprovalStatus1) in.readValue(ApprovalStatus1.class.getClassLoader());
        // readList appends into the list it is given, so a list must exist first. Both fields are
        // still null when this constructor body runs, so fresh ArrayLists are made here.
        if (history == null) {
            history = new ArrayList<History>();
        }
        in.readList(history, History.class.getClassLoader());
        if (waitingOnApprovers == null) {
            waitingOnApprovers = new ArrayList<UserReference1>();
        }
        in.readList(waitingOnApprovers, UserReference1.class.getClassLoader());
    }


    public ApprovalHistory()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {

        parcel.writeByte((byte) (hasTimeEntryHistory ? 1 : 0));
        parcel.writeValue(approvalStatus);
        // A null list is written with a negative length, and readList then adds nothing. A null
        // history therefore comes back as an empty list, not null.
        parcel.writeList(history);
        parcel.writeList(waitingOnApprovers);
    }

    public static final Creator<ApprovalHistory> CREATOR = new Creator<ApprovalHistory>() {
        @Override
        public ApprovalHistory createFromParcel(Parcel in) {
            return new ApprovalHistory(in);
        }

        @Override
        public ApprovalHistory[] newArray(int size) {
            return new ApprovalHistory[size];
        }
    };

}
