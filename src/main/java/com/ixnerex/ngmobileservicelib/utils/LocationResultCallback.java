package com.ixnerex.ngmobileservicelib.utils;

import android.location.Location;

/**
 * Answer of NewLocationHelper's location requests: the location (null when none is known) or why
 * the request failed. A caller that only handles failures keeps the empty onLocationReceived.
 */
public interface LocationResultCallback {

    default void onLocationReceived(Location location) {
    }

    void onLocationRequestFailed(String errorMessage);
}
