/*
 * Restores TimeoffDetails.PermittedApprovalActions objects from a Parcel by passing the parcel to
 * their constructor, and allocates arrays of that type with n slots, all starting null.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermittedApprovalActionsCreator
        implements Parcelable.Creator<TimeoffDetails.PermittedApprovalActions> {
    @Override
    public final TimeoffDetails.PermittedApprovalActions createFromParcel(Parcel parcel) {
        return new TimeoffDetails.PermittedApprovalActions(parcel, 0);
    }

    @Override
    public final TimeoffDetails.PermittedApprovalActions[] newArray(int n) {
        return new TimeoffDetails.PermittedApprovalActions[n];
    }
}
