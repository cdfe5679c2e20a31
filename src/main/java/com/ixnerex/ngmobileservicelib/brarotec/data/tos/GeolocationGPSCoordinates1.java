/*
 * Holds a GPS fix as a latitude and a longitude in degrees, plus an accuracy radius in meters. It
 * can be mapped from JSON, Java-serialized or parceled. The parcel is three bare doubles in a
 * fixed order: accuracy, latitude, longitude. Nothing in the stream labels them, so if
 * writeToParcel and the private parcel constructor disagreed on order, the values would silently
 * swap. The public fields and the getter and setter pairs expose the same three values.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeolocationGPSCoordinates1 implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * Rebuilt from parcels through the shared creator under type code 20.
     */
    public static final Creator<GeolocationGPSCoordinates1> CREATOR = new ParcelableCreatorByType(20);

    /**
     * Left at 0.0 by the no-argument constructor until set, so an unset fix reads as latitude 0,
     * longitude 0.
     */
    public double accuracyInMeters;

    public double latitudeInDegrees;

    public double longitudeInDegrees;

    // Entry point for the shared parcel creator
    public GeolocationGPSCoordinates1(Parcel source, int flags) {
        this(source);
    }

    public GeolocationGPSCoordinates1() {
    }

    private GeolocationGPSCoordinates1(Parcel source){
        // The reads follow writeToParcel exactly: writing accuracy 5.0, latitude 48.1 and
        // longitude 11.5 yields those same values only because the sequence matches.
        accuracyInMeters = source.readDouble();
        latitudeInDegrees = source.readDouble();
        longitudeInDegrees= source.readDouble();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public double getAccuracyInMeters() {
        return accuracyInMeters;
    }

    public double getLatitudeInDegrees() {
        return latitudeInDegrees;
    }

    public double getLongitudeInDegrees() {
        return longitudeInDegrees;
    }

    public void setAccuracyInMeters(double accuracyInMeters) {
        this.accuracyInMeters = accuracyInMeters;
    }

    public void setLatitudeInDegrees(double latitudeInDegrees) {
        this.latitudeInDegrees = latitudeInDegrees;
    }

    public void setLongitudeInDegrees(double longitudeInDegrees) {
        this.longitudeInDegrees = longitudeInDegrees;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(accuracyInMeters);
        dest.writeDouble(latitudeInDegrees);
        dest.writeDouble(longitudeInDegrees);
    }

}
