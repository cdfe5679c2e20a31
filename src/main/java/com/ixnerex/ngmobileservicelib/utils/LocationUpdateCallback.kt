/*
 * Receives batches of fused location fixes. It logs each fix and stores it in the helper's
 * lastLocation in order, so the last fix of a batch is the one that stays cached.
 */
package com.ixnerex.ngmobileservicelib.utils

import android.location.Location
import android.util.Log
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(val helper: NewLocationHelper) : LocationCallback() {
    public override fun onLocationResult(locationResult: LocationResult) {
        for (location: Location? in locationResult.locations) {
            helper.lastLocation = location
            helper.trackerHelper.log(Log.INFO, NewLocationHelper.TAG, "Location update received: $location")
        }
    }
}
