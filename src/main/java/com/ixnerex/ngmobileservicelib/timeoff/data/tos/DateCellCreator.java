/*
 * Rebuilds Timeoff.DateCell objects from a Parcel through that class's constructor and makes
 * DateCell arrays of length n with null slots.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateCellCreator implements Parcelable.Creator<Timeoff.DateCell> {
    @Override
    public final Timeoff.DateCell createFromParcel(Parcel parcel) {
        return new Timeoff.DateCell(parcel, 0);
    }

    @Override
    public final Timeoff.DateCell[] newArray(int n) {
        return new Timeoff.DateCell[n];
    }
}
