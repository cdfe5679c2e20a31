/*
 * Restores TimeoffDetails.TimeoffDateDetails objects from a Parcel by passing the parcel to their
 * constructor, and allocates arrays of that type whose n slots start null.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoffDateDetailsCreator
        implements Parcelable.Creator<TimeoffDetails.TimeoffDateDetails> {
    @Override
    public final TimeoffDetails.TimeoffDateDetails createFromParcel(Parcel parcel) {
        return new TimeoffDetails.TimeoffDateDetails(parcel, 0);
    }

    @Override
    public final TimeoffDetails.TimeoffDateDetails[] newArray(int n) {
        return new TimeoffDetails.TimeoffDateDetails[n];
    }
}
