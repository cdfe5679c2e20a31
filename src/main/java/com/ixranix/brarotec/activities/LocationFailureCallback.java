/*
 * Turns a failed location request into a message, built by BoldTextFormatter.boldText from a fixed
 * prefix and the reason given. It then hands that message to the punch fragment's location-capture
 * failure handler.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.utils.LocationResultCallback;

import formatting.BoldTextFormatter;

public final class LocationFailureCallback implements LocationResultCallback {
    public final PunchActionBaseFragment fragment;

    public LocationFailureCallback(PunchActionBaseFragment punchActionBaseFragment) {
        fragment = punchActionBaseFragment;
    }

    @Override
    public final void onLocationRequestFailed(String str) {
        String message = BoldTextFormatter.boldText("Location request failed: ", str);
        fragment.handleLocationCaptureFailure(message);
    }
}
