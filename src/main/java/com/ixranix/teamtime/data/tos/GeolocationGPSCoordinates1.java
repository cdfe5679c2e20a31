/*
 * Holds a GPS reading as three doubles for accuracy, latitude and longitude, bound from JSON by
 * Jackson with unknown properties ignored.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeolocationGPSCoordinates1 implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive doubles default to 0.0, so a value missing from the JSON reads as 0.0 and cannot
     * be told apart from a real zero.
     */
    public double accuracyInMeters;
    public double latitudeInDegrees;
    public double longitudeInDegrees;

    public GeolocationGPSCoordinates1() {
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
}
