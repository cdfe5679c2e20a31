/*
 * Handles messages sent to the resubmit-comments fragment's handler once BaseUIHandler has had the
 * first look. For codes 1002 and 7006 it undoes the busy state by clearing the resubmit item's
 * action view and restoring window touches. Code 1002 logs the error carried in msg.obj, and 7006
 * marks the activity intent as coming from booking and leaves the screen through the back stack.
 */
package com.ixranix.timeoff.activities;

import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

class TimeoffResubmitCommentsFragmentUIHandler extends BaseUIHandler {

    public TimeoffResubmitCommentsFragmentUIHandler(TimeoffResubmitCommentsFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Proceeds only if the base class did not consume the message and both the activity and
        // the fragment are still active; otherwise the three states are logged as a warning.
        if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
            TimeoffResubmitCommentsFragment timeoffrequestfragment = (TimeoffResubmitCommentsFragment) getFragment();
            try {
                // Re-enabled for every message that gets this far, including codes the switch
                // ignores.
                timeoffrequestfragment.resubmit.setEnabled(true);
                switch (msg.what) {
                    case 1002:
                        timeoffrequestfragment.resubmit.setActionView(null);
                        timeoffrequestfragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        MobileUtil.logError(msg.obj, timeoffrequestfragment.getActivity());
                        break;
                    case 7006:
                        // Set on the activity's intent, so code that reads that intent later sees
                        // the flag.
                        timeoffrequestfragment.getActivity().getIntent().putExtra("isFromBookTimeoff", true);
                        timeoffrequestfragment.resubmit.setActionView(null);
                        timeoffrequestfragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        // Each popBackStack call removes one entry, so this case pops two, with
                        // the view-model notice in between only when waitForServiceResponse is
                        // set.
                        timeoffrequestfragment.getFragmentManager().popBackStack();
                        if (timeoffrequestfragment.waitForServiceResponse) {
                            timeoffrequestfragment.timeOffViewModel.notifyTimeOffAction();
                        }
                        timeoffrequestfragment.getFragmentManager().popBackStack();
                        break;
                }
            } catch (Exception e) {
                MobileUtil.logError(e, timeoffrequestfragment.getActivity());
            }
        } else {
            LogHandler.getLogHandler().log("WARN", TimeoffResubmitCommentsFragment.TAG, "messageHandled: " + messageHandled
                    + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
        }
    }
}
