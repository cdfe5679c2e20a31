/*
 * Wraps a Play services GoogleApiClient to track the device location and reverse-geocode it into
 * addresses. connectClient builds and connects the client. onConnected sets the connected flag
 * and, if startLocationUpdates has set updatesRequested, starts fused updates every minute.
 * onLocationChanged caches each fix in lastLocation, which getLastKnownLocation prefers.
 * GetAddressTask geocodes either a given location or that last location on a background thread
 * under a one-second timeout, and reports to a LocationAddressesCallback. Because connectClient
 * creates geocoderDelegator, it must run before any geocoding.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.resources.ids.StringIds;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocationHelper implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Rebuilt by each connectClient call and passed by startPeriodicUpdates to the fused provider.
	 */
	public LocationRequest locationRequest;
	public FragmentActivity activity;
	/**
	 * Newest fix from onLocationChanged; cleared on stop, suspension or connection failure so the
	 * next lookup asks the fused provider again.
	 */
	public Location lastLocation;
	/**
	 * Created only once, in connectClient; GetAddressTask reads its geocoder field.
	 */
	public GeocoderDelegator geocoderDelegator;
	public final @NonNull TrackerHelper tracker = new TrackerHelper(null);
	/**
	 * Set by startLocationUpdates and cleared by stopLocationUpdates; onConnected reads it to
	 * decide whether to start updates once a connection completes.
	 */
	public final @NonNull AtomicBoolean updatesRequested = new AtomicBoolean(false);
	/**
	 * True from onConnected until a suspension or failure; isLocationConnected and
	 * startPeriodicUpdates check it.
	 */
	public final @NonNull AtomicBoolean connected = new AtomicBoolean(false);
	public GoogleApiClient googleApiClient;

	/**
	 * Convert an Address object into a readable string.
	 *
	 *
	 */
	public static String formatAddress(final Address address) {
		StringBuilder result = new StringBuilder();
		if (null != address) {
			int index = 0;
			final int indexOfLastAddressLine = address.getMaxAddressLineIndex();
			while (index <= indexOfLastAddressLine) {
				String addressPart = address.getAddressLine(index);
				result.append(addressPart);
				if (index < indexOfLastAddressLine) {
					result.append(", ");
				}
				index++;
			}
		}
		return result.toString();
	}

	/**
	 * Attempt to get a lat and longitude to reverse geocode into a human readable address.
	 */
	public class GetAddressTask extends AsyncTask<Void, Void, List<Address>> {

		public final Context context;
		public final LocationAddressesCallback callback;
		/**
		 * Set only by the three-argument constructor; when non-null, it is geocoded instead of the
		 * last known location.
		 */
		public Location fallbackLocation;

		public GetAddressTask(Context context, LocationAddressesCallback callback) {
			this.context = context;
			this.callback = callback;
		}

        public GetAddressTask(Context context, LocationAddressesCallback callback, Location location) {
            this.context = context;
            this.callback = callback;
			this.fallbackLocation = location;
        }

		@Override
		public final List<Address> doInBackground(Void... parameters) {
			tracker.log(
					Log.VERBOSE,
					"LocationHelper",
					"Getting address based on latitude and longitude"
			);

			List<Address> selectedAddresses = null;

			// On this background thread getLastKnownLocation shows no toast when no Looper is
			// present; it just returns null, and the task then yields null.
			Location currentLocation = fallbackLocation != null ? fallbackLocation : getLastKnownLocation(context);
			if (null == currentLocation) {
                tracker.log(
                        Log.INFO,
                        "LocationHelper",
                        "Current location not available"
                );

				return null;
			}

			// Without a Geocoder the task yields null, which onPostExecute hands to the callback
			// unchanged.
			if (false == Geocoder.isPresent()) {
                tracker.log(
                        Log.INFO,
                        "LocationHelper",
                        "No Geocoder present"
                );

				return null;
			}

			// A task cancelled before this point skips geocoding and returns null.
			if(!isCancelled()) {
				// After 1000 ms the timer runs GeocodeTimeoutTask, which cancels this task if it
				// is still running; the finally block cancels the timer so a fast result is not
				// followed by a stray cancel.
				Timer geocodeCancelTimer = new Timer("cancelAsyncTaskAfterTimeout");
				TimerTask canceler = new GeocodeTimeoutTask(this);
				geocodeCancelTimer.schedule(canceler, 1000);
				try {
                    // Asks for at most one address and blocks this background thread until the
                    // geocoder answers or the thread is interrupted.
                    List<Address> potentialAddresses = geocoderDelegator.geocoder.getFromLocation(
                            currentLocation.getLatitude(), currentLocation
                                    .getLongitude(), 1
                    );

                    selectedAddresses = potentialAddresses;
                    tracker.log(Log.DEBUG, "LocationHelper", potentialAddresses.toString());
                }
                catch (IOException ioException) {
                    // Catch network or other I/O problems.
                    tracker.log(Log.ERROR, "LocationHelper", ioException.toString());
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // Catch invalid latitude or longitude values.
                    tracker.log(Log.INFO, "LocationHelper", illegalArgumentException.toString());
                }
				catch(final Exception e) {
                    tracker.log(Log.INFO, "LocationHelper", e.toString());
                }
				finally {
					geocodeCancelTimer.cancel();
				}
			}

			// Null after any caught failure; otherwise the geocoder's list as returned.
			return selectedAddresses;
		}

		@Override
		public final void onCancelled() {
			tracker.log(
					Log.INFO,
					"LocationHelper",
					"Reverse Geocoding cancelled due to timeout"
			);
			super.onCancelled();
			if (null != callback) {
				callback.onError("cancelled");
			}
		}

		@Override
		public final void onPostExecute(final List<Address> addresses) {

			if (null != callback) {
				callback.onLocationReverseGeocoded(addresses);
			}
		}
	}

	public interface LocationAddressesCallback {

		void onLocationReverseGeocoded(final List<Address> addresses);

		void onError(final String message);
	}

	/**
	 * Runs on the Timer thread; cancel(true) also interrupts the geocoding thread, and a task that
	 * has already finished is left alone.
	 */
	public class GeocodeTimeoutTask extends TimerTask {

		public final GetAddressTask geocodeTask;

		public GeocodeTimeoutTask(GetAddressTask geocodeTask) {
			this.geocodeTask = geocodeTask;
		}

		@Override
		public final void run() {
			if(null != geocodeTask && AsyncTask.Status.RUNNING.equals(geocodeTask.getStatus())) {
				geocodeTask.cancel(true);
			}
		}
	}


	/** The name the place search reads the device's position under. */
	public final Location getCurrentLocation(Context context) {
		return getLastKnownLocation(context);
	}

	// Returns the last known location from the fused location provider.

	@Nullable
	public final Location getLastKnownLocation(Context context) {
		// Without Play services or a connected client, null is returned; a toast explaining which
		// of the two applies is shown only on threads that have a Looper.
		if (false == isLocationConnected(context)) {
			int resp = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
			if (resp == ConnectionResult.SUCCESS) {
				String message = "Google Play services are available, ConnectionStatus == " + this.connected.get();
				tracker.log(Log.DEBUG, "LocationHelper", message);
                if (null != Looper.myLooper()) {
                    Toast.makeText(context, StringIds.error_fetching_location, Toast.LENGTH_LONG).show();
                }

			} else {
				if (null != Looper.myLooper()) {
					Toast.makeText(context, StringIds.play_services_not_installed_msg, Toast.LENGTH_LONG).show();
				}
			}
			return null;
		}

		try {
			// The cached fix wins; otherwise the fused provider's last location is used, which can
			// be null, or throw SecurityException when location permission is missing, and both
			// cases yield null.
			Location currentLocation = lastLocation != null ? lastLocation : LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);

			if (currentLocation == null) {
				return null;
			}

            return currentLocation;
		}
		catch (SecurityException se) {
			se.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * The activity is kept so that startPeriodicUpdates can reconnect later without one being
	 * passed in.
	 */
	public final void connectClient(FragmentActivity activity) {
	    tracker.log(Log.INFO,  "LocationHelper", "Location Helper initialized");
		this.activity = activity;
        // Under the lock, any previous client is disconnected before it is replaced, so only the
        // newest client drives this helper; every registered listener is this object.
        synchronized (this) {
            if (null != this.googleApiClient) {
                this.googleApiClient.disconnect();
            }
            this.googleApiClient = new GoogleApiClient.Builder(this.activity)
                    .addConnectionCallbacks(this.connectionCallbacks)
                    .addOnConnectionFailedListener(this.connectionFailedListener)
                    .addApi(LocationServices.API)
                    .build();
        }

		if (null == this.geocoderDelegator) {
			this.geocoderDelegator = new GeocoderDelegator(activity, Locale.getDefault());
		}

        // Both intervals are 60 * 1000 = 60000 ms, one minute.
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(60 * 1000);
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setFastestInterval(60 * 1000);

        // connect returns at once; the outcome arrives through onConnected or onConnectionFailed.
        this.googleApiClient.connect();
	}

	/**
	 * True only when Play services report SUCCESS and the connected flag is set.
	 */
	public final boolean isLocationConnected(Context context) {
	    int response = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
	    if (response == ConnectionResult.SUCCESS) {
            boolean isConnected = this.connected.get();
	        String message = "Google Play services are available, ConnectionStatus == " + isConnected;
	        tracker.log(Log.DEBUG, "LocationHelper", message);
	        return isConnected;
	    }

	    return false;
    }

	public final void startPeriodicUpdates() {
		synchronized (this) {
			tracker.log(Log.INFO, "LocationHelper", "Started periodic update");
			// When not connected, the client is rebuilt from the stored activity; updates then
			// start from onConnected if they are still requested.
			if (connected.get()) {
				try {
					// Fixes are delivered to onLocationChanged through locationListener, which is
					// this object.
					LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this.locationListener);
				}
                catch (SecurityException securityException) {
                    securityException.printStackTrace();
                }
                catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				if (this.activity != null) {
					this.connectClient(this.activity);
				}
			}
		}
	}

	/**
	 * These aliases name this object in its listener roles and are set during construction, before
	 * connectClient or the update calls pass them to Play services.
	 */
	public final @NonNull LocationHelper connectionCallbacks = this;

    public final @NonNull LocationHelper connectionFailedListener = this;

    public final @NonNull TrackerHelperInitializer playServicesChecker = new TrackerHelperInitializer();

	public final void startLocationUpdates(FragmentActivity activity) {
	    this.tracker.log(Log.DEBUG, "LocationHelper", "Start location update");
		// Set first so that, if the client is not connected yet, onConnected starts the periodic
		// updates once the connection completes.
		this.updatesRequested.set(true);

		if (null == this.googleApiClient) {
			this.tracker.log(Log.INFO, "LocationHelper", "null == googleApiClient");
		}
		else if (this.googleApiClient.isConnected()) {
			this.tracker.log(Log.INFO, "LocationHelper", "googleApiClient.isConnected");
			this.startPeriodicUpdates();
            return;
		}
		else {
			this.tracker.log(Log.INFO, "LocationHelper", "isConnected");
		}
		// A null or unconnected client is rebuilt and reconnected.
		this.connectClient(activity);
	}

	public final void stopLocationUpdates(FragmentActivity activity) {
		tracker.log(Log.DEBUG, "LocationHelper", "Stop location update");
		// Cleared before removal so that a later onConnected does not restart updates.
		updatesRequested.set(false);
		// Updates are removed only while connected; otherwise only the flag and the cache are
		// reset.
		if (isLocationConnected(activity)) {
			try {
				tracker.log(Log.VERBOSE, "LocationHelper", "stopPeriodicUpdates()");
				LocationHelper listener;
				synchronized (this) {
					listener = this.locationListener;
				}
				LocationServices.FusedLocationApi.removeLocationUpdates(
						googleApiClient,
						listener
				);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		this.lastLocation = null;
	}

	public final @NonNull LocationHelper locationListener = this;

    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        tracker.log(Log.INFO, "LocationHelper", "Location service is connected");
        // Set before startPeriodicUpdates runs, because that method checks this flag.
        connected.set(true);
        boolean updatesAreRequested = updatesRequested.get();
        String message = "onConnected(" + bundle + "), updatedAreRequested == " + updatesAreRequested;
        tracker.log(Log.DEBUG, "LocationHelper", message);

        if (updatesAreRequested) {
            startPeriodicUpdates();
        }
    }

    @Override
    public final void onConnectionSuspended(final int status) {
        tracker.log(Log.INFO, "LocationHelper", "Location service is suspended");
        connected.set(false);
        // Reconnects at once; the next onConnected resumes updates if they are still requested.
        googleApiClient.connect();
        lastLocation = null;
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult result) {
        String message = "onConnectionFailed(" + result.toString() + ")";
        this.tracker.log(Log.ERROR, "LocationHelper", message);
        // No reconnect happens here; the next startLocationUpdates or startPeriodicUpdates call
        // rebuilds the client.
        connected.set(false);
        lastLocation = null;
    }

    @Override
    public final void onLocationChanged(Location location) {
        String message = "onLocationChanged(" + location + ")";
        this.tracker.log(Log.VERBOSE, "LocationHelper", message);
        this.lastLocation = location;
    }
}
