/*
 * Handles messages for ShiftDayViewsFragment. Each message first goes to ActivityFragmentHandler,
 * and nothing else runs if the base class marked it handled or if the activity or fragment is no
 * longer alive. Otherwise the shared overlay is hidden for any message code, and code 1002 also
 * reports its error object.
 */
package com.ixranix.evtemex.activities;

import android.app.Activity;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

/**
 * Handler for ShiftDayViewsFragment: hides the overlay and reports server errors.
 */
public final class ShiftDayViewsUiHandler extends ActivityFragmentHandler {

    public ShiftDayViewsUiHandler(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // messageHandled, isActivityAlive and isFragmentAlive come from the base class, so this
        // check is only valid after super.handleMessage has run.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog(
                    "WARN",
                    "ShiftDayViewsFragment",
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + isActivityAlive()
                            + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        // Only a null check is made here; the cast assumes the base class was built with a
        // ShiftDayViewsFragment.
        ShiftDayViewsFragment fragment = (ShiftDayViewsFragment) getFragment();
        if (fragment == null) {
            return;
        }

        try {
            if (fragment.getActivity() == null) {
                return;
            }

            // The overlay is hidden before the message code is checked, so success and error
            // replies both remove it.
            OverlayHandler currentOverlay = OverlayHandler.getInstance();
            if (currentOverlay != null) {
                currentOverlay.hide();
            }

            if (message.what == 1002) {
                AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
            }

        } catch (Exception e) {
            // Failures here, including a bad cast of the 1002 error object, are reported rather
            // than thrown back into the Looper.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
