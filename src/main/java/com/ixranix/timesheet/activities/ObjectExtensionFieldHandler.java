/*
 * Handles UI messages for an ObjectExtensionFieldFragment after the base ActivityFragmentHandler
 * has seen them. When the base did not consume a message and both the activity and fragment are
 * alive, it makes the window touchable again and reports messages with code 1002 as errors.
 * Otherwise it logs a warning.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.WindowManager;

import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

public class ObjectExtensionFieldHandler extends ActivityFragmentHandler {

    public ObjectExtensionFieldHandler(ObjectExtensionFieldFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // All three conditions must hold; otherwise the fragment is not touched and only a warning
        // is written.
        if (!super.messageHandled && isActivityAlive() && isFragmentAlive()) {

            ObjectExtensionFieldFragment fragment = (ObjectExtensionFieldFragment) super
                    .getFragment();

            if (fragment != null) {
                try {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().getIntent();
                        // Clears FLAG_NOT_TOUCHABLE for every unconsumed message, not only for
                        // errors.
                        fragment.getActivity().getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                        // For code 1002, msg.obj is passed on as the error to report.
                        if (msg.what == 1002) {
                            AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }
            }
        } else {
            // The warning logs the handled flag and the activity and fragment liveness, so it
            // shows which condition failed.
            LogHandler.getInstance().writeLog("WARN", ObjectExtensionFieldFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: "
                            + isFragmentAlive());
        }
    }
}
