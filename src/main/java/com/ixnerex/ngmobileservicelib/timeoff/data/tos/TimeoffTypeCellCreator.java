/*
 * Rebuilds Timeoff.TimeoffTypeCell objects from a Parcel through that class's constructor and
 * allocates TimeoffTypeCell arrays of length n, each slot null.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoffTypeCellCreator implements Parcelable.Creator<Timeoff.TimeoffTypeCell> {
    @Override
    public final Timeoff.TimeoffTypeCell createFromParcel(Parcel parcel) {
        return new Timeoff.TimeoffTypeCell(parcel, 0);
    }

    @Override
    public final Timeoff.TimeoffTypeCell[] newArray(int n) {
        return new Timeoff.TimeoffTypeCell[n];
    }
}
