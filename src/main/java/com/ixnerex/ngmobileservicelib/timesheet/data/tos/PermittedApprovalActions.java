/*
 * Holds five permission flags for approval actions: approve or reject, force approve or reject,
 * reopen, submit and unsubmit. Each flag crosses the parcel as one byte, 1 for true and 0 for
 * false, in declaration order.
 */
package com.ixnerex.ngmobileservicelib.timesheet.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermittedApprovalActions implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;
    
    public boolean canApproveReject;

    public boolean canForceApproveReject;
    
    public boolean canReopen;

    public boolean canSubmit;

    public boolean canUnsubmit;

    public PermittedApprovalActions(){}

    public PermittedApprovalActions(Parcel src){

        // Any nonzero byte reads as true. The five reads must match the five writes in order,
        // since a flag added to one side only shifts every later value.
        canApproveReject= src.readByte() != 0;
        canForceApproveReject = src.readByte() != 0;
        canReopen = src.readByte() != 0;
        canSubmit = src.readByte() != 0;
        canUnsubmit = src.readByte() != 0;

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: canSubmit true and everything else false gives the bytes 0, 0, 0, 1, 0.
        dest.writeByte((byte) (this.canApproveReject?1:0));
        dest.writeByte((byte) (this.canForceApproveReject?1:0));
        dest.writeByte((byte) (this.canReopen?1:0));
        dest.writeByte((byte) (this.canSubmit?1:0));
        dest.writeByte((byte) (this.canUnsubmit?1:0));
    }

    public static final Creator<PermittedApprovalActions> CREATOR = new PunchParcelableCreator(14);
}
