/*
 * Holds a place location bound from JSON and copies it through a Parcel. The nested Location is
 * only Serializable, so writeToParcel flattens it into a presence byte followed by latitude and
 * longitude as doubles. The Parcel constructor builds a new Location from those values in the same
 * order.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Where a place lies: its location's latitude and longitude.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Geometry implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<Geometry> CREATOR = new TypedParcelCreator(2);

  public Location location;

  public Geometry() {
  }

  public Geometry( Parcel in ) {
    // A 0x01 byte means two doubles follow; any other byte leaves location null, which matches the
    // 0x00 written for a missing location.
    if (in.readByte() == (byte) 0x01) {
      location = new Location();
      location.lag = in.readDouble();
      location.lng = in.readDouble();
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    if (location == null) {
      dest.writeByte((byte) 0x00);
    } else {
      dest.writeByte((byte) 0x01);
      dest.writeDouble(location.lag);
      dest.writeDouble(location.lng);
    }
  }

  /**
   * Latitude ("lat" in the answer; the code reads it as lag) and longitude.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Location implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("lat")
    public double lag;

    public double lng;
  }
}
