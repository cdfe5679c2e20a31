/*
 * Pairs GPS coordinates with an address for JSON, Java serialization and parceling. Unlike
 * GeolocationDetails1, it parcels gps before address, and its parcel constructor is public and
 * takes only the Parcel. The two parcel formats therefore differ and cannot be read as each other.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeolocationParameter1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Shared creator entry with type code 21.
     */
    public static final Creator<GeolocationParameter1> CREATOR = new ParcelableCreatorByType(21);

    public GeolocationGPSCoordinates1  gps;

    public String address;

    public GeolocationParameter1() {
    }

    public GeolocationParameter1(Parcel source){
        // Must stay first, because writeToParcel emits gps before address.
        gps = (GeolocationGPSCoordinates1) source.readParcelable(GeolocationGPSCoordinates1.class.getClassLoader());
        address = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gps, flags);
        dest.writeString(address);
    }
}
