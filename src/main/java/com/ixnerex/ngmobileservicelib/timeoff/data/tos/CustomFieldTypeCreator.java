/*
 * Rebuilds CustomTimeoffFieldResponse.CustomFieldType objects from a Parcel through its
 * one-argument Parcel constructor, and makes typed arrays of that class for the Parcelable
 * framework.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomFieldTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel( Parcel source ) {
        return new CustomTimeoffFieldResponse.CustomFieldType( source );
    }

    @Override
    public final Object[] newArray( int size ) {
        return new CustomTimeoffFieldResponse.CustomFieldType[size];
    }
}
