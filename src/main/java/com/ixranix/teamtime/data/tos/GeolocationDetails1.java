/*
 * Carries a location as an address string plus a GPS coordinate object, filled by Jackson, which
 * skips unknown JSON properties.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeolocationDetails1 implements Serializable {
    private static final long serialVersionUID = 1L;

    public String address;
    /**
     * Stays null when the JSON has no gps value, so callers must check it before reading
     * coordinates.
     */
    public GeolocationGPSCoordinates1 gps;

    public GeolocationDetails1() {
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
}
