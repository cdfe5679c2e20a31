/*
 * Recreates TimeoffDetails.AssociatedTimesheet objects from a Parcel by passing the parcel to that
 * class's constructor, and allocates arrays of the same type whose n slots start null.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class AssociatedTimesheetCreator
        implements Parcelable.Creator<TimeoffDetails.AssociatedTimesheet> {
    @Override
    public final TimeoffDetails.AssociatedTimesheet createFromParcel(Parcel parcel) {
        return new TimeoffDetails.AssociatedTimesheet(parcel, 0);
    }

    @Override
    public final TimeoffDetails.AssociatedTimesheet[] newArray(int n) {
        return new TimeoffDetails.AssociatedTimesheet[n];
    }
}
