/*
 * Holds a street address together with optional GPS coordinates, and can be read from JSON
 * (unknown properties are skipped), Java-serialized or sent through Android parcels. The parcel
 * carries the address first and the gps value second. The private parcel constructor reads them
 * back in that same order, so both sides must change together. The nested coordinates travel as
 * their own parcelable and are loaded with their class's loader.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeolocationDetails1  implements Serializable, Parcelable
{
    private static final long serialVersionUID = 1L;

    /**
     * Parcels of this type are rebuilt through the shared creator registered under type code 19.
     */
    public static final Creator<GeolocationDetails1> CREATOR = new ParcelableCreatorByType(19);

    public String address;

    public GeolocationGPSCoordinates1  gps;

    // Entry point for the shared parcel creator
    public GeolocationDetails1(Parcel source, int flags) {
        this(source);
    }

    public GeolocationDetails1() {}

    private GeolocationDetails1(Parcel source){
        address = source.readString();
        // A null gps survives the round trip, because writeParcelable records a null marker and
        // readParcelable then returns null.
        gps = (GeolocationGPSCoordinates1) source.readParcelable(GeolocationGPSCoordinates1.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public GeolocationGPSCoordinates1 getGps() {
        return gps;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGps(GeolocationGPSCoordinates1 gps) {
        this.gps = gps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeParcelable(gps, flags);
    }
}
