/*
 * Wraps the fused location provider for one activity. initializeWithActivity builds the clients,
 * the request and the callback that the other methods read, so it has to run before
 * startLocationUpdates, the last-location and current-location requests, and the readiness checks.
 * Settings checks set servicesAvailable, and started updates set requestingUpdates. Every fix
 * received from updates, the last known location or a current-location request is cached in
 * lastLocation. Reverse geocoding runs in GetAddressTask, which a Timer cancels when the lookup
 * overruns. Last-location and current-location results arrive on a single-thread executor.
 */
package com.ixnerex.ngmobileservicelib.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class NewLocationHelper @Inject constructor(val trackerHelper: TrackerHelper) {

    /**
     * Results of getAddressForLocation. onAddressesFound gets the lookup's list, or null. onError
     * is only called from onCancelled, with "cancelled".
     */
    interface NewLocationAddressCallback {
        fun onAddressesFound(addresses: MutableList<Address>?)
        fun onError(error: String)
    }

    /**
     * Runs one reverse-geocoding lookup on the AsyncTask background thread and reports to the
     * callback on the main thread. The context is held weakly so a finished activity can be
     * collected while the task waits.
     */
    class GetAddressTask(
        context: Context?,
        private val callback: NewLocationAddressCallback?,
        private val location: Location?,
        private val geocoderDelegator: GeocoderDelegator,
        private val trackerHelper: TrackerHelper,
        private val locationHelper: NewLocationHelper
    ) : AsyncTask<Void, Any, Any?>() {
        private val contextRef = WeakReference(context)

        override fun doInBackground(vararg params: Void?): Any? {
            trackerHelper.log(Log.INFO, TAG, "Getting address based on latitude and longitude")

            // Check context availability
            val context = contextRef.get()
            // A collected context, a missing location or no geocoder each end the task with null,
            // which onPostExecute hands on as no addresses.
            if (context == null) {
                trackerHelper.log(Log.WARN, TAG, "Context no longer available for geocoding")
                return null
            }

            // Check location availability
            if (location == null) {
                trackerHelper.log(Log.INFO, TAG, "Location not available for geocoding")
                return null
            }

            // Check if geocoder is present
            if (!geocoderDelegator.isPresent()) {
                trackerHelper.log(Log.INFO, TAG, "No Geocoder present")
                return null
            }

            // Check for task cancellation before starting geocoding
            if (isCancelled) {
                return null
            }

            // Stays null when any exception below is caught, so the callback then receives null.
            var addresses: MutableList<Address>? = null

            val timer = Timer("cancelAsyncTaskAfterTimeout")
            // On a Samsung device the delay is 1000 * 2 = 2000 ms, elsewhere 1000 ms. If the
            // lookup is still running by then, CancelTaskTimerTask cancels the task.
            timer.schedule(CancelTaskTimerTask(this), (1000 * if (isSamsungDevice()) 2 else 1).toLong())

            try {
                // Asks for at most one address at the fix's coordinates.
                addresses = geocoderDelegator.getFromLocation(
                    location.latitude, location.longitude, 1
                )
                trackerHelper.log(
                    Log.INFO, TAG, "Addresses found: " + (addresses?.size ?: 0)
                )
                if (!addresses.isNullOrEmpty()) {
                    trackerHelper.log(
                        Log.INFO, TAG, "Addresses found: ${LocationHelper.formatAddress(addresses[0])}"
                    )
                }

            } catch (ioExcpt: IOException) {
                trackerHelper.log(
                    Log.ERROR, TAG, "IOException during geocoding: $ioExcpt"
                )
            } catch (illArgExcpt: IllegalArgumentException) {
                trackerHelper.log(Log.INFO, TAG, "IllegalArgumentException during geocoding: $illArgExcpt")
            } catch (ex: Exception) {
                // Catch any other exceptions that might occur
                trackerHelper.log(Log.INFO, TAG, "Exception during geocoding: $ex")
            } finally {
                // Runs whether the lookup returned or threw, so a finished lookup is never
                // cancelled late and the Timer's thread ends.
                timer.cancel()
            }

            return addresses
        }

        /**
         * Called by AsyncTask in place of onPostExecute once the task is cancelled, so the
         * callback gets onError rather than a result.
         */
        override fun onCancelled() {
            trackerHelper.log(Log.INFO, TAG, "Reverse Geocoding cancelled due to timeout")
            super.onCancelled()
            callback?.onError("cancelled")
        }

        /**
         * Runs on the main thread with doInBackground's result, which is either the geocoder's
         * list or null.
         */
        override fun onPostExecute(addresses: Any?) {
            @Suppress("UNCHECKED_CAST")
            callback?.onAddressesFound(addresses as MutableList<Address>?)
        }
    }

    companion object {
        public const val TAG: String = "NewLocationHelper"

        @JvmStatic
        fun isSamsungDevice(): Boolean {
            // Matches the manufacturer case-insensitively. The result lengthens the geocoding
            // timeout and the current-location duration, and adds a configuration check in
            // checkLocationReadiness.
            return Build.MANUFACTURER.equals("samsung", ignoreCase = true)
        }
    }

    // Location infrastructure
    var fusedLocationClient: FusedLocationProviderClient? = null
    var settingsClient: SettingsClient? = null
    var locationCallback: LocationUpdateCallback? = null
    var locationRequest: LocationRequest? = null
    var locationSettingsRequest: LocationSettingsRequest? = null
    var activity: FragmentActivity? = null
    var geocoderDelegator: GeocoderDelegator? = null
    /**
     * Written by the update callback and by executor threads in requestLastLocation and
     * requestCurrentLocation. checkLocationReadiness only tests whether it is null.
     */
    var lastLocation: Location? = null
    /**
     * Set only after requestLocationUpdates succeeds, and cleared by stopLocationUpdates.
     */
    var requestingUpdates = false
    /**
     * Set by successful settings checks. It is cleared by failed checks, by missing setup in
     * startLocationUpdates or recheckLocationServices, and by LocationFailureListener.
     */
    var servicesAvailable = false
    /**
     * One thread handles last-location and current-location results in turn, off the main thread,
     * so their callbacks run on that thread as well.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Sets the helper up for the activity: the fused location and settings clients, a
     * high-accuracy request of one fix a minute with its settings request, the update callback and
     * the geocoder. startLocationUpdates and the readiness checks work from these.
     */
    fun initializeWithActivity(activity: FragmentActivity) {
        this.activity = activity
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        settingsClient = LocationServices.getSettingsClient(activity)
        // Keeps a delegator that already exists, for example one created by getAddressForLocation.
        if (geocoderDelegator == null) {
            geocoderDelegator = GeocoderDelegator(activity, Locale.getDefault())
        }
        // Both the interval and the minimum interval are 60 * 1000 = 60000 ms.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 60 * 1000L)
            .setMinUpdateIntervalMillis(60 * 1000L).build()
        locationRequest = request
        // Built from the same request, so the settings check tests exactly what the updates will
        // ask for.
        locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        locationCallback = LocationUpdateCallback(this)
        trackerHelper.log(Log.INFO, TAG, "Location helper initialized")
    }

    /** Stops the updates that startLocationUpdates requested; the last fix stays cached. */
    fun stopLocationUpdates() {
        val client = fusedLocationClient
        val callback = locationCallback
        // Without initialization nothing is removed, yet the flag is still cleared.
        if (client != null && callback != null) {
            client.removeLocationUpdates(callback)
        }
        requestingUpdates = false
        trackerHelper.log(Log.DEBUG, TAG, "Stop location update")
    }

    /**
     * Looks the address of the location up off the main thread; the callback gets the addresses
     * (null when none could be had) or onError when the lookup timed out.
     */
    fun getAddressForLocation(context: Context?, location: Location?, callback: NewLocationAddressCallback?) {
        // Reuses the stored delegator or creates one from the given context, then stores it for
        // later calls.
        val delegator = geocoderDelegator ?: GeocoderDelegator(context, Locale.getDefault()).also { geocoderDelegator = it }
        // execute() uses AsyncTask's serial executor, so lookups queue one after another.
        GetAddressTask(context, callback, location, delegator, trackerHelper, this).execute()
    }

    /**
     * Checks device location settings first and requests updates only when they pass, so
     * requestingUpdates becomes true only after both steps succeed. The !! dereferences rely on
     * initializeWithActivity having set the client, the request and the callback.
     */
    fun startLocationUpdates() {
        if (settingsClient == null || locationSettingsRequest == null) {
            trackerHelper.log(Log.WARN, TAG, "Location services not properly initialized")
            servicesAvailable = false
            return
        }

        settingsClient!!.checkLocationSettings(locationSettingsRequest!!)
            .addOnSuccessListener { _ ->
                // Location services are available
                servicesAvailable = true

                // The null Looper means the calling thread's looper, here the main thread that
                // runs the success listener. The callback then stores each fix in lastLocation.
                fusedLocationClient!!.requestLocationUpdates(
                    locationRequest!!, locationCallback!!, null
                ).addOnSuccessListener {
                    requestingUpdates = true
                }.addOnFailureListener { e: Exception? ->
                    trackerHelper.log(
                        Log.ERROR, TAG, "Failed to start location updates: ${e?.message}"
                    )
                }
            }.addOnFailureListener(LocationFailureListener(this, 2))
    }

    /**
     * Permission is checked against the stored activity, so without initializeWithActivity this
     * fails as not granted. The callback is dereferenced with !! and must be non-null. A provider
     * with no cached fix yields onLocationReceived(null) rather than a failure.
     */
    fun requestLastLocation(
        callback: LocationResultCallback?
    ) {
        if (!hasLocationPermission()) {
            callback!!.onLocationRequestFailed("Location permissions not granted for fallback")
            return
        }
        try {
            fusedLocationClient!!.lastLocation.addOnSuccessListener(executor) { loc: Location? ->
                if (loc != null) {
                    lastLocation = loc
                    callback!!.onLocationReceived(loc)
                } else {
                    callback!!.onLocationReceived(null)
                }
            }.addOnFailureListener(executor) { e: Exception? ->
                val errorMessage =
                    "Failed to get last location: ${e?.message}"
                callback!!.onLocationRequestFailed(errorMessage)
            }
        } catch (e: SecurityException) {
            val errorMessage =
                "Security exception getting last location: ${e.message}"
            callback!!.onLocationRequestFailed(errorMessage)
        } catch (e: Exception) {
            val errorMessage = "Exception getting last location: ${e.message}"
            callback!!.onLocationRequestFailed(errorMessage)
        }
    }

    /**
     * Either fine or coarse permission counts as granted. No stored activity gives false.
     */
    fun hasLocationPermission(): Boolean {
        val context = activity ?: return false
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return fineLocationGranted || coarseLocationGranted
    }

    /**
     * True once a settings check has succeeded and a fused client exists. Permission is not
     * considered here.
     */
    fun isReady(): Boolean {
        return servicesAvailable && fusedLocationClient != null
    }

    fun checkLocationReadiness(callback: LocationReadinessCallback) {
        val hasPermission = hasLocationPermission()
        // Ready needs permission, a succeeded settings check and both clients.
        var isReady = hasPermission && isReady() && fusedLocationClient != null && settingsClient != null
        var reason = if (isReady) "Location services ready" else "Basic location services not available"

        if (isReady) {
            val hasLastLocation = lastLocation != null
            val isRequestingUpdates = requestingUpdates

            // Missing data only extends the reason and leaves isReady true, for example "Location
            // services ready (no cached location data)".
            if (!hasLastLocation && !isRequestingUpdates) {
                trackerHelper.log(
                    Log.WARN, TAG, "No location data available and not requesting updates"
                )
                reason += " (no cached location data)"
            }

            // Only on Samsung devices does a missing request or settings request turn a ready
            // result into false and replace the reason.
            if (isSamsungDevice()) {
                val hasRequiredConfig = (locationRequest != null && locationSettingsRequest != null)
                if (!hasRequiredConfig) {
                    trackerHelper.log(
                        Log.ERROR, TAG, "Samsung device missing location request configuration"
                    )
                    isReady = false
                    reason = "Samsung device location configuration missing"
                }
            }
        }

        trackerHelper.log(
            Log.INFO, TAG, "Location readiness check complete: $isReady - $reason"
        )
        // Called synchronously on the caller's thread.
        callback.onLocationReadiness(isReady, reason)
    }

    fun requestCurrentLocation(
        callback: LocationResultCallback?
    ) {
        // Accepts a cached fix up to 60000 ms old instead of waiting for a fresh one.
        val builder = CurrentLocationRequest.Builder().setPriority(
            Priority.PRIORITY_HIGH_ACCURACY
        ).setMaxUpdateAgeMillis(60000)

        // Samsung devices get 45000 ms to produce a fix and others get 30000 ms. If no fix comes
        // in time, the task succeeds with null, which reaches the callback as
        // onLocationReceived(null).
        if (isSamsungDevice()) {
            builder.setDurationMillis(45000)
        } else {
            builder.setDurationMillis(30000)
        }
        val currentLocationRequest = builder.build()
        try {
            // Has no permission check of its own: a SecurityException or a null client (thrown by
            // !!) lands in the catches below and becomes onLocationRequestFailed.
            val locationTask = fusedLocationClient!!.getCurrentLocation(
                currentLocationRequest, null
            )

            locationTask.addOnSuccessListener(executor) { location ->
                if (location != null) {
                    lastLocation = location
                    callback!!.onLocationReceived(location)
                } else {
                    callback!!.onLocationReceived(null)
                }
            }.addOnFailureListener(executor) { e: Exception ->
                val errorMessage = "Failed to get current location: ${e.message}"
                trackerHelper.log(Log.ERROR, TAG, errorMessage)
                callback!!.onLocationRequestFailed(errorMessage)
            }
        } catch (e: SecurityException) {
            trackerHelper.log(
                Log.ERROR, TAG, "Security exception getting current location: ${e.message}"
            )
            val errorMessage =
                "Security exception: ${e.message}"
            callback!!.onLocationRequestFailed(errorMessage)
        } catch (e: Exception) {
            trackerHelper.log(
                Log.ERROR, TAG, "Exception getting current location: ${e.message}"
            )
            val errorMessage = "Exception: ${e.message}"
            callback!!.onLocationRequestFailed(errorMessage)
        }
    }

    /**
     * Runs the same settings check as startLocationUpdates but only updates servicesAvailable and
     * reports the outcome, without requesting updates. With missing setup the callback runs
     * synchronously; otherwise it runs on the main thread when the check completes.
     */
    fun recheckLocationServices(callback: LocationSettingsCallback) {
        trackerHelper.log(
            Log.INFO, TAG, "Rechecking location services connection with callback"
        )
        if (settingsClient == null || locationSettingsRequest == null) {
            trackerHelper.log(
                Log.WARN, TAG, "Location services not properly initialized for recheck"
            )
            servicesAvailable = false
            callback.onSettingsChecked(false)
            return
        }

        settingsClient!!.checkLocationSettings(locationSettingsRequest!!).addOnSuccessListener { _ ->
            servicesAvailable = true
            callback.onSettingsChecked(true)
        }.addOnFailureListener { _ ->
            servicesAvailable = false
            callback.onSettingsChecked(false)
        }
    }

    /**
     * Runs on the Timer's thread once the delay passes. It cancels only a task that is still
     * RUNNING, so a finished task keeps its result. cancel(true) interrupts the background thread,
     * and AsyncTask then calls onCancelled.
     */
    class CancelTaskTimerTask constructor(private val myTask: GetAddressTask?) : TimerTask() {
        override fun run() {
            if (myTask == null) {
                return
            }
            if (AsyncTask.Status.RUNNING == myTask.status) {
                myTask.cancel(true)
            }
        }
    }
}
