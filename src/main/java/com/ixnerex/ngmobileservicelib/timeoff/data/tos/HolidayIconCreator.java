/*
 * Rebuilds Holidays.Icon objects from a Parcel through its two-argument constructor with flags 0,
 * and makes typed arrays of that class.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class HolidayIconCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel source ) {
        return new Holidays.Icon(source,0);
    }

    @Override
    public final Object[] newArray( int size ) {
        return new Holidays.Icon[size];
    }
}
