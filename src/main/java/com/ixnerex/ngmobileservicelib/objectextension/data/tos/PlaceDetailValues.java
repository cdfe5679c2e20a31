/*
 * Holds one place detail lookup, made of a nested result and a status string. It copies them
 * through a Parcel: the result first, as a nested Parcelable, then the status.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The details of one place: the result and the lookup's status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceDetailValues implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<PlaceDetailValues> CREATOR = new TypedParcelCreator(16);

  public Result result;

  public String status;

  public PlaceDetailValues() {
  }

  public PlaceDetailValues( Parcel in ) {
    // The result is read with its own class loader and comes back null when none was written.
    result = (Result) in.readParcelable(Result.class.getClassLoader());
    status = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeParcelable(result, flags);
    dest.writeString(status);
  }
}
