/*
 * Rebuilds TimeoffTypeDetails.PayCode values from a Parcel through their constructor and allocates
 * PayCode arrays of length n, each slot null until filled.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayCodeCreator implements Parcelable.Creator<TimeoffTypeDetails.PayCode> {
    @Override
    public final TimeoffTypeDetails.PayCode createFromParcel(Parcel parcel) {
        return new TimeoffTypeDetails.PayCode(parcel);
    }

    @Override
    public final TimeoffTypeDetails.PayCode[] newArray(int n) {
        return new TimeoffTypeDetails.PayCode[n];
    }
}
