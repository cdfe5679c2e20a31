/*
 * Acts as Data.CREATOR, rebuilding ObjectExtensionFileValues.Data through its Parcel constructor
 * and allocating typed Data arrays.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectExtensionFileValuesDataCreator implements Parcelable.Creator<ObjectExtensionFileValues.Data> {

  @Override
  public ObjectExtensionFileValues.Data createFromParcel( Parcel in ) {
    return new ObjectExtensionFileValues.Data(in);
  }

  @Override
  public ObjectExtensionFileValues.Data[] newArray( int size ) {
    return new ObjectExtensionFileValues.Data[size];
  }
}
