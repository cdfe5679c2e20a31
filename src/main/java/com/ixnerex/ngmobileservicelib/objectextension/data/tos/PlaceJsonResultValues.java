/*
 * Holds a resolved place as a Jackson-mapped, Parcelable bean: its ID, formatted address, country,
 * street parts, sublocality levels 1 to 5, administrative area levels 1 to 5 and a Location.
 * TypedParcelCreator index 17 rebuilds it from a Parcel. writeToParcel and the Parcel constructor
 * must walk the same fixed field order.
 */
package com.ixnerex.ngmobileservicelib.objectextension.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PlaceJsonResultValues implements Serializable, Parcelable {

  private static final long serialVersionUID = 1L;

  public static final Creator<PlaceJsonResultValues> CREATOR = new TypedParcelCreator(17);

  /**
   * placeJsonValue, status and uri are skipped by Jackson in both directions and are also absent
   * from writeToParcel, so they are null on any copy rebuilt from JSON or a Parcel.
   */
  @JsonIgnore
  public String placeJsonValue;

  @JsonIgnore
  public String status;

  @JsonIgnore
  public String uri;

  public String placeId;

  public String formattedAddress;

  public String country;

  public String streetNumber;

  public String route;

  public String locality;

  public String sublocality;

  public String postalCode;

  public Location location;

  public String sublocalityLevel1;

  public String sublocalityLevel2;

  public String sublocalityLevel3;

  public String sublocalityLevel4;

  public String sublocalityLevel5;

  public String administrativeAreaLevel1;

  public String administrativeAreaLevel2;

  public String administrativeAreaLevel3;

  public String administrativeAreaLevel4;

  public String administrativeAreaLevel5;

  public PlaceJsonResultValues() {
  }

  /**
   * Reads the nineteen values in the order writeToParcel writes them. location sits ninth, between
   * postalCode and sublocalityLevel1, so any new field has to be added at the same position on
   * both sides.
   */
  public PlaceJsonResultValues( Parcel in ) {
    placeId = in.readString();
    formattedAddress = in.readString();
    country = in.readString();
    streetNumber = in.readString();
    route = in.readString();
    locality = in.readString();
    sublocality = in.readString();
    postalCode = in.readString();
    // readParcelable finds Location's CREATOR through the class name written by writeParcelable; a
    // null location was written as a null marker and reads back as null.
    location = in.readParcelable(Location.class.getClassLoader());
    sublocalityLevel1 = in.readString();
    sublocalityLevel2 = in.readString();
    sublocalityLevel3 = in.readString();
    sublocalityLevel4 = in.readString();
    sublocalityLevel5 = in.readString();
    administrativeAreaLevel1 = in.readString();
    administrativeAreaLevel2 = in.readString();
    administrativeAreaLevel3 = in.readString();
    administrativeAreaLevel4 = in.readString();
    administrativeAreaLevel5 = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeString(placeId);
    dest.writeString(formattedAddress);
    dest.writeString(country);
    dest.writeString(streetNumber);
    dest.writeString(route);
    dest.writeString(locality);
    dest.writeString(sublocality);
    dest.writeString(postalCode);
    // Writing the class name and then the fields keeps the stream in step with readParcelable in
    // the constructor.
    dest.writeParcelable(location, flags);
    dest.writeString(sublocalityLevel1);
    dest.writeString(sublocalityLevel2);
    dest.writeString(sublocalityLevel3);
    dest.writeString(sublocalityLevel4);
    dest.writeString(sublocalityLevel5);
    dest.writeString(administrativeAreaLevel1);
    dest.writeString(administrativeAreaLevel2);
    dest.writeString(administrativeAreaLevel3);
    dest.writeString(administrativeAreaLevel4);
    dest.writeString(administrativeAreaLevel5);
  }
}
