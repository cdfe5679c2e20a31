/*
 * Holds one autocomplete suggestion, its description and place_id, as named in the JSON. It copies
 * both strings through a Parcel, description first.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One place suggested by the places autocomplete: its text and place id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Predictions implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<Predictions> CREATOR = new TypedParcelCreator(18);

  public String description;

  /**
   * The snake_case name matches the JSON key directly, so no property mapping is needed.
   */
  public String place_id;

  public Predictions() {
  }

  public Predictions( Parcel in ) {
    description = in.readString();
    place_id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeString(description);
    dest.writeString(place_id);
  }
}
