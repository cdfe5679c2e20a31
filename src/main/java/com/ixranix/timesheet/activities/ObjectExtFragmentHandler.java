/*
 * Handles controller messages for ObjectExtensionFieldFragment. Every message that passes the
 * guards makes the window touchable again, and only code 1002 does more, logging the error in
 * msg.obj against the activity.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

class ObjectExtFragmentHandler extends BaseUIHandler {

    public ObjectExtFragmentHandler(ObjectExtensionFieldFragment objectExtensionFieldFragment) {
        super(objectExtensionFieldFragment.getActivity(), objectExtensionFieldFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message is dropped with a warning when it is already handled or when the activity or
        // fragment is gone. After that the fragment and its activity are checked for null.
        if (messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            LogHandler.getLogHandler().log("WARN", ObjectExtensionFieldFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }
        ObjectExtensionFieldFragment objectExtensionFieldFragment = (ObjectExtensionFieldFragment) getFragment();
        if (objectExtensionFieldFragment == null) {
            return;
        }
        try {
            if (null == objectExtensionFieldFragment.getActivity()) {
                return;
            }
            objectExtensionFieldFragment.getActivity().getIntent();
            // The touch flag is cleared for every message, so input returns after any request,
            // whatever its code.
            objectExtensionFieldFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            switch (msg.what) {
                // error occurred
                case 1002:
                    MobileUtil.logError(msg.obj, objectExtensionFieldFragment.getActivity());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Failures while handling are logged instead of being thrown back into the message
            // loop.
            MobileUtil.logError(e, objectExtensionFieldFragment.getActivity());

        }
    }
}
