/*
 * Receives messages for the shift day views fragment after the base handler has processed them. It
 * drops any message already handled, or arriving when the activity or fragment is no longer
 * active, and logs a warning instead. For the remaining messages it hides the shared loading
 * overlay and, for code 1002, logs the message object as an error through the activity.
 */
package com.ixranix.evtemex.activities;

import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

class ShiftDayViewsFragmentUIHandler extends BaseUIHandler {
    ShiftDayViewsFragmentUIHandler(ShiftDayViewsFragment shiftDayViewsFragment) {
        super(shiftDayViewsFragment.getActivity(), shiftDayViewsFragment);
    }

    @Override
    public void handleMessage(Message message) {
        // The base handler runs first, and messageHandled is read only after it returns.
        super.handleMessage(message);
        if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            (LogHandler.getLogHandler()).log("WARN", ShiftDayViewsFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }
        ShiftDayViewsFragment shiftDayViewsFragment = (ShiftDayViewsFragment) getFragment();
        if (shiftDayViewsFragment == null)
            return;
        try {
            if (shiftDayViewsFragment.getActivity() == null)
                return;
            OverlayHandler overlayHandler = OverlayHandler.getOverlayHandler();
            // The overlay is hidden for every message that gets this far, whatever its code.
            if (overlayHandler != null)
                overlayHandler.hideOverlay();
            // 1002: service exception
            if (message.what == 1002)
                MobileUtil.logError(message.obj, shiftDayViewsFragment.getActivity());
        } catch (Exception e) {
            MobileUtil.logError(e, shiftDayViewsFragment.getActivity());
        }
    }

}
