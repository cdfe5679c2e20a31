/*
 * Wraps a single PlaceJsonResultValues for JSON mapping and Parcel transfer; TypedParcelCreator
 * index 11 rebuilds it.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
    ignoreUnknown = true )
public class ObjectExtensionJsonValues implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<ObjectExtensionJsonValues> CREATOR = new TypedParcelCreator(11);

  public PlaceJsonResultValues placeJsonResultValues;

  public ObjectExtensionJsonValues() {
  }

  public ObjectExtensionJsonValues( Parcel in ) {
    placeJsonResultValues = in.readParcelable(PlaceJsonResultValues.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    // writeParcelable stores the class name before the fields, which readParcelable needs, with
    // the PlaceJsonResultValues class loader, to find its CREATOR; a null value goes in as a null
    // marker and comes back as null.
    dest.writeParcelable(placeJsonResultValues, flags);
  }
}
