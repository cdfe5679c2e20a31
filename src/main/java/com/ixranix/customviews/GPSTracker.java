/*
 * Tracks the device location through the GPS and network LocationManager providers. updateLocation
 * reads which providers are on and takes a last known fix, preferring GPS. startTracking refreshes
 * that state and registers this object for updates from each enabled provider on the main looper.
 * The callbacks then store new fixes or re-read provider state. getLatitude and getLongitude read
 * the stored location, and the static showSettingsAlert offers the system location settings.
 */
package com.ixranix.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.ixranix.StringResources;

/**
 * Follows the device's location through the GPS and network providers, for the punch and place
 * screens; isGpsEnabled and canGetLocation tell them whether a fix can be had.
 */
public class GPSTracker implements LocationListener {
    /**
     * 60000 ms is one minute between updates, and 10 is the distance in metres needed before the
     * next one.
     */
    private static final long MIN_TIME_BETWEEN_UPDATES = 60000L;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10f;

    public final Context context;
    public final LocationManager locationManager;
    public boolean isGpsEnabled;
    public boolean isNetworkEnabled;
    public boolean canGetLocation;
    public Location location;

    public GPSTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        updateLocation();
    }

    /** Reads which providers are on and takes their last known location. */
    @SuppressLint("MissingPermission")
    public void updateLocation() {
        if (locationManager == null) {
            // With no location service, every flag is cleared and location keeps its previous
            // value.
            isGpsEnabled = isNetworkEnabled = canGetLocation = false;
            return;
        }
        isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = isGpsEnabled || isNetworkEnabled;
        try {
            // GPS is tried before network, and the first non-null last known fix wins; if neither
            // has one, location keeps its earlier value.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        location = last;
                        break;
                    }
                }
            }
        } catch (SecurityException e) {
            // A missing location permission only clears canGetLocation; the provider flags read
            // above stay as they are.
            canGetLocation = false;
        }
    }

    /** Updates the providers' state and asks the enabled ones for location updates. */
    @SuppressLint("MissingPermission")
    public void startTracking() {
        // Refreshing first makes the requests below follow the providers' current state.
        updateLocation();
        if (locationManager == null) {
            return;
        }
        try {
            if (isNetworkEnabled) {
                // Using the main looper delivers the callbacks on the main thread, even when
                // startTracking runs on another thread.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BETWEEN_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
            }
            if (isGpsEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        MIN_TIME_BETWEEN_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            canGetLocation = false;
        }
    }

    public double getLatitude() {
        // Gives 0 when there is no fix, so a caller has to check location to tell "no fix" apart
        // from a real 0.
        return location != null ? location.getLatitude() : 0d;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0d;
    }

    /** Asks the user to turn location on, opening the system's location settings. */
    public static void showSettingsAlert(Activity activity) {
        // Showing a dialog for a null or finishing activity would fail, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.enable_gps_title)
                .setMessage(StringResources.enable_gps_message)
                .setPositiveButton(StringResources.settings, (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(StringResources.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        // A delivered fix proves a location can be had, even if an earlier SecurityException
        // cleared this flag.
        canGetLocation = true;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Re-reads the flags and last known fix only; updates are requested again only by calling
        // startTracking.
        updateLocation();
    }

    @Override
    public void onProviderDisabled(String provider) {
        updateLocation();
    }
}
