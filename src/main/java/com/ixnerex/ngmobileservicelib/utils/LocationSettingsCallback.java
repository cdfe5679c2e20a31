package com.ixnerex.ngmobileservicelib.utils;

/**
 * Answer of NewLocationHelper.recheckLocationServices: whether the device's location settings
 * let the app get a location.
 */
public interface LocationSettingsCallback {
    void onSettingsChecked(boolean servicesAvailable);
}
