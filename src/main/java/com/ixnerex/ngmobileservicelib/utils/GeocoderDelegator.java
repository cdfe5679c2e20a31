/*
 * Wraps an Android Geocoder fixed to one context and locale, so reverse geocoding and the
 * platform-support check both go through an instance.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderDelegator {
    public final Geocoder geocoder;

    public GeocoderDelegator(Context context, Locale locale) {
        geocoder = new Geocoder(context, locale);
    }

    /**
     * Whether the platform has a geocoder backend (Geocoder.isPresent).
     */
    public boolean isPresent() {
        return Geocoder.isPresent();
    }

    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // Passes the arguments straight through, and backend failures reach the caller as
        // IOException.
        return geocoder.getFromLocation(latitude, longitude, maxResults);
    }
}
