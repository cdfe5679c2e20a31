package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

public class GeocoderDelegator {
    public final Geocoder geocoder;

    public GeocoderDelegator(Context context, Locale locale) {
        // The locale sets the language of addresses the geocoder returns.
        geocoder = new Geocoder(context, locale);
    }
}
