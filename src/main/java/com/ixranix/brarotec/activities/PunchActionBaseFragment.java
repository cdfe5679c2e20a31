/*
 * Drives one punch from permission checks through an optional photo, location capture and address
 * lookup to a save request, then shows a confirmation and updates the stored last punch.
 * completePunchRequest is the entry point: it builds mPunchDetails, asks for location and camera
 * permissions, and either opens the camera fragment (whose result returns through
 * onActivityResult) or calls sendPunchRequest. sendPunchRequest picks one of two location paths by
 * the flag read in onStart: the older path reads the last known location and geocodes with a
 * background task, while the enhanced path asks the containing PunchMainFragment for a location
 * and address. Every location path that completes ends in savePunch, which dispatches message
 * 14029 to PunchMessageHandler, and the handler calls braroTecSaved. Subclasses supply refreshUI
 * and setOefViews, and the base class fills oefList either from the controller (message 14028) or
 * from the session's home summary.
 */
package com.ixranix.brarotec.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.Location;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.FragmentCommunicator;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PermissionHelper;

import app.resources.ids.StringIds;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class PunchActionBaseFragment
    extends Hilt_PunchActionBaseFragment
    implements LocationHelper.LocationAddressesCallback
{
    public static String TAG = "PunchActionBaseFragment";
    /**
     * Argument key for the tag of the fragment that hosts this one; getContainingFragment looks
     * that fragment up by this tag, and displaySelectionFragment hides it.
     */
    public static final String CONTAINING_FRAGMENT_ARG = "ContainingFragmentTag";
    /**
     * Argument key for the PunchPermissionSet; onCreate reads it with no null check, so every
     * instance must be created with arguments that carry it.
     */
    public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";
    /**
     * The camera fragment reports back with this code, and onActivityResult treats it as a
     * finished photo and continues with sendPunchRequest.
     */
    public static final int PICTURE_REQUEST_CODE = 1104;
    /**
     * Permission request codes, passed to permissionHelper and matched again in
     * onRequestPermissionsResult.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_LOCATION = 2;

    /**
     * Not assigned in this class; every controller dispatch here (14015, 14028, 14029) delivers
     * its result to this handler.
     */
    protected PunchMessageHandler mHandler;
    /**
     * The punch being built: toPunchDetails creates it in completePunchRequest, then time,
     * imagePath, location and address are filled in before savePunch sends it.
     */
    protected PunchDetails       mPunchDetails;
    /**
     * Extension field definitions for the current action, filled by the 14028 result or by
     * getBraroTecOEFBindingsForUser, and read by setOefViews.
     */
    public List<ObjectExtensionDefinitionDetails1> oefList;
    /**
     * Each child view carries its field definition and any chosen tag as view tags, which
     * onActivityResult reads and writes.
     */
    LinearLayout oefLayout;
    /**
     * Passed to PunchConfirmationDialog when the punch is saved.
     */
    public boolean isTransfer;
    @VisibleForTesting
    Fragment containingFragment;
    PunchCard punchCard;
    PunchPermissionSet punchPermissionSet = null;
    String containingFragmentTag;
    public boolean punchIntoActivities;
    public boolean punchSimple;
    public boolean punchIntoProjects;
    FragmentManager.OnBackStackChangedListener countingBackStackChangedListener = null;
    /**
     * Read only in onStart; it decides whether onStart and onStop run location updates and which
     * location path sendPunchRequest and savePunch take.
     */
    boolean isPunchLocationCaptureEnhancementEnabled;

    @Inject
    public EventBus mEventBus;

    @Inject
    public PunchWithAttributeController mPunchWithAttributeController;
    @Inject
    LastPunchDataStoreObservable mLastPunchDataStoreObservable;
    @Inject
    PunchCardUtil mPunchCardUtil;
    @Inject
    ObjectExtensionUIUtil objectExtensionUIUtil;
    @Inject
    LocationHelper locationHelper;
    @Inject
    GPSTracker gpsTracker;
    @Inject
    PunchCardCreator punchCardCreator;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Copies the permission flags once at creation; later code reads both these copies and
        // punchPermissionSet directly.
        Bundle args = getArguments();
        punchPermissionSet = args.getParcelable(PUNCH_PERM_SET_ARG);
        containingFragmentTag = args.getString(CONTAINING_FRAGMENT_ARG);
        punchIntoActivities = punchPermissionSet.hasActivityAccess;
        punchIntoProjects = punchPermissionSet.hasProjectAccess;
        punchSimple = punchPermissionSet.hasPunchSimple;
        // Each creation starts with an empty card, so createPunchCardIfNecessary only creates one
        // after punchCard has been set to null.
        punchCard = new PunchCard();
    }

    public void createPunchCardIfNecessary()
    {
        if (punchCard == null) {
            punchCard = new PunchCard();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK results are acted on; any other result goes straight to super.
        if (Activity.RESULT_OK == resultCode) {
            if (PICTURE_REQUEST_CODE == requestCode) {
                // Sends action 2 toward PunchMainFragment's tag, but only while the activity is
                // alive and implements FragmentCommunicator.
                if (getActivity() != null && AppUtils.isActivityAlive(getActivity())
                        && getActivity() instanceof FragmentCommunicator) {
                    ((FragmentCommunicator) getActivity()).communicate(this,
                            PunchMainFragment.TAG,
                            false,
                            2, null);
                }

                // A result without an imagePath extra keeps whatever imagePath the details already
                // held.
                if (data != null
                        && data.getStringExtra("imagePath") != null) {
                    mPunchDetails.imagePath = data.getStringExtra("imagePath");
                }
                final String imagePath = mPunchDetails.imagePath;
                // A finished photo continues the punch through location capture and save.
                this.sendPunchRequest();
            }
            else if (requestCode == 1234516) {
                final ObjectExtensionTagDetails1 tagDetails = data.getParcelableExtra(
                        "SelectedParcelableObject");
                if (oefLayout != null && oefLayout.getChildCount() > 0) {
                    // Finds the first tag-type child whose definition URI equals the selected
                    // tag's definition URI, stores the tag on it and updates its text, then stops;
                    // children without a definition are skipped.
                    for (int count = 0; count < oefLayout.getChildCount(); ++count) {
                        final View childView = oefLayout.getChildAt(count);
                        final ObjectExtensionDefinitionDetails1 details
                                = (ObjectExtensionDefinitionDetails1)childView.getTag(ViewIds.
                                object_extension_details_key);
                        if (details == null) {
                            continue;
                        }

                        if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(details.definitionTypeUri)
                                && details.uri.equals(tagDetails.definition.uri)) {
                            childView.setTag(ViewIds.object_extension_tag_details_key,
                                    tagDetails);
                            final View oefTagView
                                    = oefLayout.getChildAt(count).findViewById(ViewIds.oef_tag_value);
                            TextView textView = (TextView)oefTagView;
                            // An empty tag URI means no tag was chosen, so the "none" text is
                            // shown, resolved from IxraNixApp.contAct or, when that is null, the
                            // application context.
                            if (TextUtils.isEmpty(tagDetails.uri)) {
                                Context context = IxraNixApp.contAct;
                                textView.setText(
                                        AppUtils.getStringSafe(context == null ? IxraNixApp.getContext() : context,
                                                StringResources.none_text));
                            }
                            else {
                                textView.setText(tagDetails.name);
                            }
                            break;
                        }
                    }
                }
            }
            else {
                // Any other OK result goes to PunchCardUtil with punchCardCreator, and the card
                // the creator ends up holding replaces punchCard.
                mPunchCardUtil.handleActivityResult(punchCardCreator, requestCode, resultCode, data,  getActivity());
                punchCard = punchCardCreator.card;
            }
            // Code 1234514 has already gone through the PunchCardUtil branch above and then also
            // refreshes the subclass UI.
            if(requestCode == 1234514) {
                refreshUI();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every start; continuous location updates run between onStart and onStop only
        // when the enhanced capture flag is off.
        isPunchLocationCaptureEnhancementEnabled = launchDarklyConfigUtil.isPunchLocationCaptureEnhancementEnabled();
        if (punchPermissionSet.hasLocationAccess && !isPunchLocationCaptureEnhancementEnabled) {
            locationHelper.startLocationUpdates(getActivity());
        }
    }

    @Override
    public void onStop() {
        // Uses the same condition as onStart, and the flag changes only in onStart, so each stop
        // pairs with the matching start.
        if (punchPermissionSet.hasLocationAccess && !isPunchLocationCaptureEnhancementEnabled) {
            locationHelper.stopLocationUpdates(getActivity());
        }
        super.onStop();
    }

    public void savePunch() {
        // In enhanced mode the location is only classified and reported, never blocked; the first
        // failing check wins, so a 0,0 location with a blank address is reported only as "0 lat
        // and long".
        if (punchPermissionSet.hasLocationAccess && isPunchLocationCaptureEnhancementEnabled) {
            String locationFailureReason = "";
            if (mPunchDetails.location == null) {
                locationFailureReason = "Punch saved with null location";
            } else if (mPunchDetails.location.latitude == 0 && mPunchDetails.location.longitude == 0) {
                locationFailureReason = "Punch saved with 0 lat and long";
            } else if (TextUtils.isEmpty(mPunchDetails.location.address)
                    || "nolatlongdata".equals(mPunchDetails.location.address)) {
                locationFailureReason = "Punch saved with blank address";
            }

            if (!TextUtils.isEmpty(locationFailureReason)) {
                trackLocationCaptureFailure(locationFailureReason);
            }
        }
        // Hides the overlay that requestLocationFromMainFragment shows, but only when the downtime
        // check flag is also set.
        if (isPunchLocationCaptureEnhancementEnabled && ServiceUtils.isDownTimeCheckStarted) {
            OverlayHandler.getInstance().hideOverlay();
        }
        final HashMap<String, Object> args = new HashMap<String, Object>();
        if (getActivity() != null && AppUtils.isActivityAlive(getActivity())
                && getActivity() instanceof FragmentCommunicator) {
            ((FragmentCommunicator)getActivity()).communicate(this, PunchMainFragment.TAG,
                    false,
                    2, null);

        }
        // The 14029 result goes to mHandler, which calls braroTecSaved with the handler's own
        // card rather than this fragment's punchCard.
        args.put("storeLastPunchData", mPunchDetails);
        mPunchWithAttributeController.dispatch(14029, mHandler, args);

    }

    public void sendPunchRequest()
    {
        // The punch time is taken when the request is sent, after any photo, not when the card or
        // details were built.
        final Calendar c = Calendar.getInstance();
        mPunchDetails.time = c.getTimeInMillis();

        if (punchPermissionSet.hasLocationAccess) {
            // With GPS off the punch stops and the settings alert is shown; the user has to start
            // the punch again.
            if (!gpsTracker.isGpsEnabled) {
                GPSTracker.showSettingsAlert(getActivity());
                return;
            }
            // The enhanced path returns here and continues asynchronously through
            // handleLocationFromMainFragment or handleLocationCaptureFailure.
            if (isPunchLocationCaptureEnhancementEnabled) {
                requestLocationFromMainFragment();
                return;
            }

            android.location.Location location
                    = locationHelper.getLastKnownLocation(getActivity());
            // A mock-provider location aborts the punch with an error dialog and nothing is saved.
            if (location != null && location.isFromMockProvider()) {
                showMockLocationErrorDialog();
                return;
            }
            mPunchDetails.location = this.getCurrentLocation(location);
            // Replaces a null location with an empty Location so the checks below and savePunch
            // never see null.
            if (mPunchDetails.location == null)
            {
                mPunchDetails.location = new Location();
            }
            // Exact 0,0 coordinates skip geocoding and are saved with the "nolatlongdata" marker.
            if (mPunchDetails.location.latitude == 0 && mPunchDetails.location.longitude == 0) {
                mPunchDetails.location.address = "nolatlongdata";
            }
            else if (ServiceUtils.isNetworkConnected() && location != null) {
                FragmentActivity activity = getActivity();
                // Reverse geocode in the background; the result comes back through this callback
                try {
                    // Without a geocoder the punch is saved at once through onError.
                    if (locationHelper.geocoderDelegator == null) {
                        locationHelper.tracker.log(5, "LocationHelper", "getCurrentLocationAddresses() called but no geocoder");
                        onError(null);
                        return;
                    }
                    // The task is given this fragment as its LocationAddressesCallback, so the
                    // save continues in onLocationReverseGeocoded or onError.
                    locationHelper.new GetAddressTask(activity, this, location)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Reached when the permission set has no location access, or in the older path when
        // geocoding was skipped.
        this.savePunch();
    }

    /**
     * Shows the overlay before asking; when the container is not a PunchMainFragment (including
     * null while inactive) the failure path saves with the "nolatlongdata" marker instead.
     */
    private void requestLocationFromMainFragment() {
        OverlayHandler.getInstance().showOverlay(getActivity());
        Fragment containingFragment = getContainingFragment();
        if (containingFragment instanceof PunchMainFragment) {
            PunchMainFragment punchMainFragment = (PunchMainFragment) containingFragment;
            punchMainFragment.requestLocationForPunch(new LocationFailureCallback(this));
        } else {
            handleLocationCaptureFailure("PunchMainFragment not found for location request");
        }
    }

    /**
     * Enhanced-path address result: formats only the first address, reports a failure when no
     * address ended up set, and saves in every case.
     */
    public void handleOnAddressReceivedCallback(List<? extends Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            String address = LocationHelper.formatAddress(addresses.get(0));
            Location location = mPunchDetails.location;
            if (location != null) {
                location.address = address;
            }
        }
        if (mPunchDetails.location == null || mPunchDetails.location.address == null) {
            trackLocationCaptureFailure("onAddressReceived returned null address");
        }
        savePunch();
    }

    /**
     * Follows the older path in sendPunchRequest, but each fallback also reports a tracked
     * failure, and geocoding goes through PunchMainFragment rather than a background task.
     */
    public void handleLocationFromMainFragment(android.location.Location location) {
        if (location != null && location.isFromMockProvider()) {
            showMockLocationErrorDialog();
            return;
        }
        mPunchDetails.location = this.getCurrentLocation(location);
        if (mPunchDetails.location == null) {
            mPunchDetails.location = new Location();
        }
        if (mPunchDetails.location.latitude == 0 && mPunchDetails.location.longitude == 0) {
            trackLocationCaptureFailure("Location coordinates returned 0 for lat and long");
            mPunchDetails.location.address = "nolatlongdata";
            savePunch();
        } else if (ServiceUtils.isNetworkConnected() && location != null) {
            requestAddressFromMainFragment(location);
        } else {
            trackLocationCaptureFailure("Address cannot be geocoded as device is offline or there is no location data returned");
            savePunch();
        }
    }

    /**
     * When no PunchMainFragment is found, the error callback reports the failure and still saves
     * the punch.
     */
    public void requestAddressFromMainFragment(android.location.Location location) {
        Fragment containingFragment = getContainingFragment();
        if (containingFragment instanceof PunchMainFragment) {
            PunchMainFragment punchMainFragment = (PunchMainFragment) containingFragment;
            punchMainFragment.requestAddressGeocoding(location, new AddressCallbackAdapter(this));
        } else {
            handleOnAddressErrorCallback("Address cannot be geocoded as containing fragment is null");
        }
    }

    public void handleOnAddressErrorCallback(String reason) {
        // A null reason is replaced so the tracked event label never ends in "null".
        if (reason == null) {
            reason = "Unknown error";
        }
        trackLocationCaptureFailure(reason);
        savePunch();
    }

    @Override
    public void onError(String reason) {
        savePunch();
    }

    @Override
    public void onLocationReverseGeocoded(List<Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            String address = LocationHelper.formatAddress(addresses.get(0));
            Location location = mPunchDetails.location;
            if (location != null) {
                location.address = address;
            }
        }
        savePunch();
    }

    // Lets location callbacks outside this class report a capture failure
    public static void onLocationCaptureFailure(PunchActionBaseFragment fragment, String reason) {
        fragment.handleLocationCaptureFailure(reason);
    }

    /**
     * Throws away any partial coordinates, replacing them with an empty Location marked
     * "nolatlongdata", and then saves.
     */
    void handleLocationCaptureFailure(String reason) {
        trackLocationCaptureFailure(reason);
        mPunchDetails.location = new Location();
        mPunchDetails.location.address = "nolatlongdata";
        savePunch();
    }

    /**
     * Logs the reason and sends event code 4; for example, the reason "Unknown error" gives the
     * label "Location Capture Failure | Unknown error".
     */
    private void trackLocationCaptureFailure(String reason) {
        masterTracker.log(reason);
        HashMap<String, String> locationCaptureFailureEvent = new HashMap<>();
        locationCaptureFailureEvent.put("eventLabel", "Location Capture Failure | " + reason);
        masterTracker.trackWithCodeAndProperties(IxraNixApp.getContext(), 4, locationCaptureFailureEvent);
    }

    // 1 - camera request code
    public void completePunchRequest(final PunchCard card, final String address)
    {
        // Location counts as granted only when both fine and coarse permissions are held.
        final boolean hasLocationAccess =
                permissionHelper.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                        permissionHelper.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        final boolean hasCameraAccess =
                permissionHelper.hasPermission(getActivity(), Manifest.permission.CAMERA);

        if ( punchPermissionSet.hasLocationAccess )
        {
            if ( !hasLocationAccess )
            {
                // Details are built before the permission request so that
                // onRequestPermissionsResult can go on to the camera or sendPunchRequest, both of
                // which read mPunchDetails.
                mPunchDetails = mPunchCardUtil.toPunchDetails(card, address, punchPermissionSet);
                showRequestPermissionDialog(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION} , REQUEST_LOCATION);
                return;
            } else {
                gpsTracker.startTracking();
                if(!gpsTracker.isGpsEnabled){
                    GPSTracker.showSettingsAlert(getActivity());
                    return;
                }
            }
        }
        mPunchDetails = mPunchCardUtil.toPunchDetails(card, address, punchPermissionSet);

        // A photo is required first; once camera permission is held, the photo result comes back
        // through onActivityResult, which then calls sendPunchRequest.
        if (punchPermissionSet.hasPictureAccess) {
            if (!hasCameraAccess) {
                showRequestPermissionDialog(new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA);
                return;
            }
            startCameraFragment();
        } else {
            sendPunchRequest();
        }
    }

    /**
     * The image file is named after the details' uri, and the request code lets onActivityResult
     * recognise the photo; the fragment is added with tag "g" while the container is hidden.
     */
    private void startCameraFragment() {
        Bundle params = new Bundle();
        params.putString("imageFileName", mPunchDetails.uri);
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(params);
        fragment.targetFragment = this;
        fragment.requestCode = PICTURE_REQUEST_CODE;
        displaySelectionFragment(fragment, "g");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A camera grant opens the camera; a denial where no rationale should be shown only shows
        // a toast pointing to settings, and the punch does not go on.
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length == 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startCameraFragment();
            } else if (!permissionHelper.shouldShowRationale(PunchActionBaseFragment.this, android.Manifest.permission.CAMERA)) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringResources.enable_camera_settings), Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == REQUEST_LOCATION) {
            // Both location results must be granted, in the order they were requested; then the
            // camera step is repeated as in completePunchRequest.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                gpsTracker.startTracking();
                final boolean hasCameraAccess = permissionHelper.hasPermission(getActivity(), Manifest.permission.CAMERA);
                if (punchPermissionSet.hasPictureAccess) {
                    if (hasCameraAccess) {
                        startCameraFragment();
                    } else {
                        permissionHelper.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA);
                    }
                } else {
                    sendPunchRequest();
                }
            } else if (!permissionHelper.shouldShowRationale(PunchActionBaseFragment.this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(StringResources.enable_location_settings), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unrestricted hosts fetch the definitions through the controller, and the 14028 result sets
     * oefList and calls setOefViews; otherwise the list is built at once from the session summary.
     */
    public void getOefList(String actionType)
    {
        if(SessionManager.isNotRestrictedHost()){
            final HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("actionUri", actionType);
            args.put("userUri", SessionManager.getUserUri());
            mPunchWithAttributeController.dispatch(14028, mHandler, args);
        } else {
            oefList = getBraroTecOEFBindingsForUser(actionType);
            setOefViews();
        }
    }

    public void dismissKeyboard() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), oefLayout);
    }

    public abstract void refreshUI();

    public abstract void setOefViews();

    /**
     * Holds the card given at construction, and that card, not the fragment's current punchCard,
     * is what message 14029 passes to braroTecSaved.
     */
    public static class PunchMessageHandler
            extends ActivityFragmentHandler
    {
        public final PunchCard punchCard;

        public PunchMessageHandler(@NonNull final PunchActionBaseFragment clockActionBaseFragment, final PunchCard punchCard)
        {
            super(clockActionBaseFragment.getActivity(), clockActionBaseFragment);
            this.punchCard = punchCard;
            // Turn off the default error display
            showActivityErrors = false;
        }

        @Override
        public final void handleMessage(final Message msg)
        {
            super.handleMessage(msg);
            // Drops messages the base handler already handled, or whose activity or fragment is
            // gone, and logs the state.
            if (messageHandled || !isActivityAlive() || getFragment() == null) {
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " + messageHandled +
                        ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
                return;
            }

            @SuppressWarnings("unchecked")
            final PunchActionBaseFragment fragment = (PunchActionBaseFragment)
                    getFragment();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 14029:
                {
                    fragment.braroTecSaved(this.punchCard);
                    break;
                }
                case 14028:
                {
                    Object object = msg.obj;
                    // A result that is not an ArrayList keeps the previous oefList, but the views
                    // are still rebuilt.
                    if(object != null && object instanceof ArrayList<?>) {
                        fragment.oefList
                                = (ArrayList<ObjectExtensionDefinitionDetails1>) object;
                    }
                    fragment.setOefViews();
                    break;
                }
            }
        }
    }

    /**
     * Runs only when project punching is allowed; it stamps the caller's card with the current
     * time before dispatching message 14015.
     */
    public void updatePunchCard(final PunchCard punchCard)
    {
        if (!punchIntoProjects || punchCard == null) {
            return;
        }

        final HashMap<String, Object> args = new HashMap<>();
        punchCard.lastPunchedTimestamp = System.currentTimeMillis();
        args.put("updatePunchCard", punchCard);
        args.put("userUri", SessionManager.getUserUri());
        mPunchWithAttributeController.dispatch(14015, mHandler, args);
    }

    /**
     * Updates the card and the last-punch store first, then shows the confirmation through the
     * parent fragment manager and starts its auto-dismiss timer.
     */
    public void braroTecSaved(@NonNull PunchCard punchCard) {
        updatePunchCard(punchCard);
        updateLastPunchStatus();
        PunchConfirmationDialog punchConfirmationDialog = PunchConfirmationDialog.newInstance(mPunchDetails, isTransfer);
        showDialogFragment(false,
                punchConfirmationDialog,
                PunchConfirmationDialog.TAG);
        punchConfirmationDialog.startAutoDismissTimer();
    }

    /**
     * nested selects the child fragment manager instead of the parent; an IllegalStateException
     * from show is logged and the dialog is not shown.
     */
    public void showDialogFragment(boolean nested,
                                   DialogFragment df,
                                   String tag)
    {
        if (isFragmentActive()) {
            FragmentManager fm = nested ? getChildFragmentManager() :
                    getParentFragmentManager();

            if (fm != null) {
                androidx.fragment.app.FragmentTransaction  ft2
                        = fm.beginTransaction();
                if (df != null) {
                    try {
                        df.show(ft2, tag);
                    } catch (IllegalStateException ise) {
                        // Can not perform this action ... another state commit has occurred
                        LogHandler.getInstance().writeLog("ERROR", TAG, ise.toString());
                    }
                }
            }
        }
    }

    public void updateLastPunchStatus() {
        // Update LastPunchCard to basic status
        mLastPunchDataStoreObservable.setLastPunchDataStore(mPunchDetails);
        // Refresh the main header when offline
        if (!ServiceUtils.isNetworkConnected()) {
            // Sends action 1 toward PunchMainFragment's tag, only while offline and while the
            // activity is alive and implements FragmentCommunicator.
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && AppUtils.isActivityAlive(fragmentActivity)
                    && fragmentActivity instanceof FragmentCommunicator) {
                ((FragmentCommunicator)fragmentActivity).communicate(this, PunchMainFragment.TAG,
                        false, 1, null);

            }
        }
    }

    /**
     * Adds the fragment to the main container on the back stack, hiding the container fragment;
     * popping that entry removes it and shows the container again. The host activity must be a
     * MainActivity.
     */
    public void displaySelectionFragment(Fragment fg,
                                         String tag) {
        if (isFragmentActive()) {
            FragmentManager fm = ((MainActivity)getActivity()).getSupportFragmentManager();
            if(fm != null) {
                Fragment containerFragment = getContainingFragment();
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                if (containerFragment != null) {
                    ft.hide(containerFragment);
                }
                ft.add(ViewIds.ixranix_containeractivity_fragment_main, fg, tag);
                ft.addToBackStack(null);
                ft.commit();
            }
        }
    }

    /**
     * Looks the fragment up again on each call and returns null while inactive, even though the
     * cached field keeps its last value.
     */
    public Fragment getContainingFragment() {
        Fragment result = null;
        if (isFragmentActive()) {
            containingFragment = ((MainActivity)getActivity())
                    .getSupportFragmentManager()
                    .findFragmentByTag(containingFragmentTag);
            result = containingFragment;
        }
        return result;
    }

    /**
     * Copies latitude, longitude and accuracy; a null input gives null.
     */
    public Location getCurrentLocation(android.location.Location l) {
        Location location = null;
        if (l != null) {
            location = new Location();
            location.latitude = l.getLatitude();
            location.longitude = l.getLongitude();
            location.accuracyInMeters = l.getAccuracy();
        }
        return location;
    }

    /**
     * Returns an empty list when any level of the summary is missing, when the collect-at-punch
     * list is null, or when the action is not one of the four handled URIs.
     */
    public List<ObjectExtensionDefinitionDetails1> getBraroTecOEFBindingsForUser(String actionType) {
        List<ObjectExtensionDefinitionDetails1> list = new ArrayList<ObjectExtensionDefinitionDetails1>();
        HomeSummaryDetails.UserSummary userSummary = null;

        HomeSummaryDetails homeSummary = SessionManager.homeSummary;
        if (homeSummary != null
                && homeSummary.getD() != null
                && SessionManager.homeSummary.getD().getUserSummary() != null) {

                 userSummary = SessionManager.homeSummary.getD().getUserSummary();

            if (userSummary != null
                    && userSummary.getBraroTecCapabilities() != null
                    && userSummary.getBraroTecCapabilities().braroTecExtensionFields != null) {

                HomeSummaryDetails.UserSummary.BraroTecExtensionFields braroTecFields = userSummary.getBraroTecCapabilities().braroTecExtensionFields;

                if (braroTecFields.collectAtTimeOfPunchFieldBindings != null) {
                    if ("urn:ixnerex:time-punch-action:in".equals(actionType)) {
                        list = filterCollectAtTimeOfPunchOEFBindings(braroTecFields.punchInFieldBindings,
                                braroTecFields.collectAtTimeOfPunchFieldBindings);
                    } else if ("urn:ixnerex:time-punch-action:out".equals(actionType)) {
                        list = filterCollectAtTimeOfPunchOEFBindings(braroTecFields.punchOutFieldBindings,
                                braroTecFields.collectAtTimeOfPunchFieldBindings);
                    } else if ("urn:ixnerex:time-punch-action:start-break".equals(actionType)) {
                        list = filterCollectAtTimeOfPunchOEFBindings(braroTecFields.punchStartBreakFieldBindings,
                                braroTecFields.collectAtTimeOfPunchFieldBindings);
                    } else if ("urn:ixnerex:time-punch-action:transfer".equals(actionType)) {
                        list = filterCollectAtTimeOfPunchOEFBindings(braroTecFields.punchTransferFieldBindings,
                                braroTecFields.collectAtTimeOfPunchFieldBindings);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Keeps the order of the first list and adds an item once for each matching URI in the second;
     * for example, [A, B] filtered by [B, A, B] gives [A, B, B]. A null first list gives an empty
     * result.
     */
    private List<ObjectExtensionDefinitionDetails1> filterCollectAtTimeOfPunchOEFBindings(List<ObjectExtensionDefinitionDetails1> filteredFromList,
                                                                                         List<ObjectExtensionDefinitionDetails1> filteredData) {
        List<ObjectExtensionDefinitionDetails1> data = new ArrayList<ObjectExtensionDefinitionDetails1>();
        if(filteredFromList != null) {
            for (ObjectExtensionDefinitionDetails1 detail : filteredFromList ) {
                for (ObjectExtensionDefinitionDetails1 detailsMatch : filteredData ) {
                    if (detail.uri.equals(detailsMatch.uri)) {
                        data.add(detail);
                    }
                }
            }
        }
        return data;
    }

    /**
     * Shows no dialog itself; it passes the request to permissionHelper and ignores a null array.
     */
    private void showRequestPermissionDialog(String[] permissions, int code) {
        if (permissions != null) {
            permissionHelper.requestPermissions(this, permissions, code);
        }
    }

    /**
     * The OK button only dismisses the dialog; the punch is not saved, and the user has to punch
     * again.
     */
    private void showMockLocationErrorDialog() {
        DialogInterface.OnClickListener listener = (dialog, which) -> dialog.dismiss();
        HashMap<String, Object> args = new HashMap<>();
        args.put("Message", getString(StringResources.mock_location_message));
        args.put("Title", getString(StringResources.error_msg_text));
        args.put("PositiveButtonLabel", getString(StringIds.dialog_ok_msg_text));
        args.put("PositiveButtonListener", listener);
        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(getActivity(), false, args, "horizontal_button_mode");
        alertDialog.showDialog();
    }

    /**
     * Records the back stack count when it is created, which displayOEFTagFragment does before
     * adding the tag selection fragment. The host activity must be a MainActivity.
     */
    public class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
        public int backStackCount;
        public final PunchActionBaseFragment fragment = PunchActionBaseFragment.this;

        public BackStackChangedListener() {
            super();
            backStackCount = 0;
            FragmentManager fm
                    = ((MainActivity)getActivity()).getSupportFragmentManager();
            backStackCount = fm.getBackStackEntryCount();
        }

        @Override
        public final void onBackStackChanged() {
            if (isFragmentActive()) {
                FragmentManager fm
                        = ((MainActivity) getActivity()).getSupportFragmentManager();
                int count = fm.getBackStackEntryCount();

                // A count at or below the recorded one means the selection fragment was popped;
                // PunchActionBackStackRunnable then runs after a 100 ms delay.
                if (count <= backStackCount) {
                    new Handler().postDelayed(new PunchActionBackStackRunnable(this, fm), 100);
                }
            }
        }
    }

    /**
     * On click, hides the keyboard over oefLayout and then opens tag selection for the stored
     * action.
     */
    public static class OefTagClickListener
            implements View.OnClickListener
    {
        public final String actionUri;
        public final String actionType;
        public final PunchActionBaseFragment fragment;

        public OefTagClickListener(PunchActionBaseFragment frag, String action, String type)
        {
            this.actionUri = action;
            this.actionType = type;
            fragment = frag;
        }

        @Override
        public final void onClick(final View v) {
            fragment.dismissKeyboard();
            fragment.displayOEFTagFragment(actionUri, actionType);
        }
    }

    /**
     * Registers the counting listener before adding the selection fragment so the recorded count
     * leaves that fragment out; the chosen tag returns through onActivityResult with code 1234516.
     */
    public void displayOEFTagFragment(String actionUri, String actionType) {
        if (isFragmentActive()) {
            FragmentManager fm
                    = ((MainActivity)getActivity()).getSupportFragmentManager();
            if (fm != null) {
                countingBackStackChangedListener = new BackStackChangedListener();
                fm.addOnBackStackChangedListener(countingBackStackChangedListener);
                ListWithSearchFragment fragment
                        = ObjectExtensionTagSelectionFragment.
                        newInstance(actionUri, actionType);
                fragment.setTargetFragment(this,
                        1234516);
                displaySelectionFragment(fragment, ObjectExtensionTagSelectionFragment.TAG);
            }
        }
    }

}
