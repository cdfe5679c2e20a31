/*
 * Rebuilds Timeoff.TimeoffCell objects from a Parcel through that class's constructor and
 * allocates TimeoffCell arrays of length n with null slots.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoffCellCreator implements Parcelable.Creator<Timeoff.TimeoffCell> {
    @Override
    public final Timeoff.TimeoffCell createFromParcel(Parcel parcel) {
        return new Timeoff.TimeoffCell(parcel, 0);
    }
    @Override
    public final Timeoff.TimeoffCell[] newArray(int n) {
        return new Timeoff.TimeoffCell[n];
    }
}
