/*
 * Restores MultidayTimeoffRow.Capabilities from a Parcel by handing the parcel to its one-argument
 * constructor, and allocates Capabilities arrays of length n whose slots start null.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultidayTimeoffRowCapabilitiesCreator
        implements Parcelable.Creator<MultidayTimeoffRow.Capabilities> {
    @Override
    public final MultidayTimeoffRow.Capabilities createFromParcel(Parcel parcel) {
        return new MultidayTimeoffRow.Capabilities(parcel);
    }

    @Override
    public final MultidayTimeoffRow.Capabilities[] newArray(int n) {
        return new MultidayTimeoffRow.Capabilities[n];
    }
}
