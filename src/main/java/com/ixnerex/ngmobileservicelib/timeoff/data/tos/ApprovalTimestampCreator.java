/*
 * Rebuilds ApprovalHistory.ApprovalTimestamp objects from a Parcel through its two-argument
 * constructor with flags 0, and makes typed arrays of that class.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApprovalTimestampCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel source ) {
        return new ApprovalHistory.ApprovalTimestamp( source , 0 );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new ApprovalHistory.ApprovalTimestamp[size];
    }
}
