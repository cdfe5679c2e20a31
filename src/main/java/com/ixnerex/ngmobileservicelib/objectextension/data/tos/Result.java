/*
 * Mirrors one place result with snake_case fields (address components, formatted address, place ID
 * and geometry) for Jackson mapping and Parcel transfer, rebuilt through TypedParcelCreator index
 * 19.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result implements Serializable, Parcelable, Cloneable {

  private static final long serialVersionUID = 1L;

  public static final Creator<Result> CREATOR = new TypedParcelCreator(19);

  public List<AddressComponents> address_components;

  public String formatted_address;

  public String place_id;

  public Geometry geometry;

  public Result() {
  }

  public Result( Parcel in ) {
    // The leading byte records whether address_components was non-null, and only 0x01 makes the
    // constructor read a list. A null list stays null and an empty list comes back empty.
    if (in.readByte() == (byte)0x01) {
      address_components = new ArrayList<AddressComponents>();
      in.readList(address_components, AddressComponents.class.getClassLoader());
    } else {
      address_components = null;
    }
    formatted_address = in.readString();
    place_id = in.readString();
    // Reading geometry last matches writeToParcel, which writes it after place_id with
    // writeParcelable.
    geometry = (Geometry) in.readParcelable(Geometry.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    if (address_components == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(address_components);
    }
    dest.writeString(formatted_address);
    dest.writeString(place_id);
    dest.writeParcelable(geometry, flags);
  }
}
