/*
 * Holds a latitude and longitude with their accuracy in meters and an optional address text, and
 * passes them through Java serialization or Android parcels. The three doubles and the string are
 * written and read in the same fixed order.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BraroTecGeographicalCoordinatesParameter1 implements
        Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive doubles default to 0.0, so an unset value cannot be told apart from a real zero
     * after a round trip.
     */
    public double accuracyInMeters;
    public double latitude;
    public double longitude;
    public String address;

    public BraroTecGeographicalCoordinatesParameter1() {
    }

    public BraroTecGeographicalCoordinatesParameter1(Parcel parcelData) {
        this.accuracyInMeters = parcelData.readDouble();
        this.latitude = parcelData.readDouble();
        this .longitude = parcelData.readDouble();
        // address is read last as a nullable string. Any new field must keep the read and write
        // order identical.
        this .address = parcelData.readString();
    }

    public static final Parcelable.Creator<BraroTecGeographicalCoordinatesParameter1> CREATOR = new BraroTecParcelCreator(20);
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.accuracyInMeters);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
    }
}
