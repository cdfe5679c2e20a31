/*
 * Rebuilds TimeoffDetails.Capabilities from a Parcel with its one-argument constructor, and
 * allocates Capabilities arrays of length n whose slots start null for the caller to fill.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeoffDetailsCapabilitiesCreator
        implements Parcelable.Creator<TimeoffDetails.Capabilities> {
    @Override
    public final TimeoffDetails.Capabilities createFromParcel(Parcel parcel) {
        return new TimeoffDetails.Capabilities(parcel);
    }

    @Override
    public final TimeoffDetails.Capabilities[] newArray(int n) {
        return new TimeoffDetails.Capabilities[n];
    }
}
