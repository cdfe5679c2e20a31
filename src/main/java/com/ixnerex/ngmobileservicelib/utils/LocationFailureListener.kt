/*
 * Logs failures of location tasks by mode. Mode 0 covers starting updates and mode 1 covers
 * stopping them. Any other mode, such as the 2 that startLocationUpdates passes, stands for a
 * failed settings check: it clears the helper's servicesAvailable flag, logs a warning and, on
 * Samsung devices, also logs the model.
 */
package com.ixnerex.ngmobileservicelib.utils

import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(
    val helper: NewLocationHelper,
    val mode: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (mode) {

            0 -> {
                helper.trackerHelper.log(Log.ERROR, NewLocationHelper.TAG, "Failed to start location updates: ${e.message}")
            }
            1 -> {
                helper.trackerHelper.log(Log.ERROR, NewLocationHelper.TAG, "Failed to stop location updates: ${e.message}")
            }
            else -> {
                // With the flag cleared, isReady and checkLocationReadiness report not ready until
                // a later settings check succeeds.
                helper.servicesAvailable = false
                val errorMessage = "Location services connection check failed: ${e.message}"
                helper.trackerHelper.log(Log.WARN, NewLocationHelper.TAG, errorMessage)
                if (NewLocationHelper.isSamsungDevice()) {
                    helper.trackerHelper.log(Log.INFO, NewLocationHelper.TAG, "Samsung device detected with location services issues: ${Build.MODEL}")
                }
            }
        }
    }
}
