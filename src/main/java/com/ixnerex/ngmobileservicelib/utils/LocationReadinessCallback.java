package com.ixnerex.ngmobileservicelib.utils;

/**
 * Answer of NewLocationHelper.checkLocationReadiness: whether a location can be had now, and why.
 */
public interface LocationReadinessCallback {
    void onLocationReadiness(boolean isReady, String reason);
}
