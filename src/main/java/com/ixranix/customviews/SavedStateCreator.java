/*
 * A Parcelable.Creator that rebuilds CirclePageIndicator.SavedState objects from a Parcel.
 */
package com.ixranix.customviews;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        final CirclePageIndicator.SavedState savedState = new CirclePageIndicator.SavedState(in);
        // currentPage is read after the SavedState constructor has consumed its part of the
        // parcel, so reads must follow the order the state was written in.
        savedState.currentPage = in.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(final int size) {
        return new CirclePageIndicator.SavedState[size];
    }
}
