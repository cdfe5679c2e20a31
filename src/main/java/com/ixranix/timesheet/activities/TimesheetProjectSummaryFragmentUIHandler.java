/*
 * Handles messages posted to the project summary fragment, and works only when the base handler
 * has not already consumed the message and both the activity and the fragment are still active.
 * Code 4008 replaces the project summary with a new weekly summary fragment, and 1002 passes
 * msg.obj to the error logger; other codes are ignored. Exceptions thrown while handling a message
 * are logged instead of propagated. When the guard fails, only a warning is logged.
 */
package com.ixranix.timesheet.activities;

import androidx.fragment.app.Fragment;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;

/**
 * UI Handler for TimesheetProjectSummaryFragment.
 */
class TimesheetProjectSummaryFragmentUIHandler extends BaseUIHandler {

    public TimesheetProjectSummaryFragmentUIHandler(TimesheetProjectSummaryFragment timesheetProjectSummaryFragment) {
        super(timesheetProjectSummaryFragment.getActivity(), timesheetProjectSummaryFragment);
    }

    @Override
    public void handleMessage(Message msg) {
        // The base handler runs first and may set messageHandled, which decides whether the switch
        // below runs at all.
        super.handleMessage(msg);

        if(!messageHandled && hasActiveActivity() && hasActiveFragment()) {

            TimesheetProjectSummaryFragment timesheetProjectSummaryFragment = (TimesheetProjectSummaryFragment) getFragment();

            if(timesheetProjectSummaryFragment != null) {
                try {
                    if (timesheetProjectSummaryFragment.getActivity() != null) {
                        switch (msg.what) {

                            case 4008:
                                //Weekly Timesheet Functionality
                            	
                            	Fragment fragmentWeekly = timesheetProjectSummaryFragment.getFragmentManager().findFragmentByTag("WeeklySummaryFragment");

                            	// Any earlier weekly summary under the same tag is removed and
                            	// flushed at once, so the add below cannot leave two fragments
                            	// tagged "WeeklySummaryFragment".
                            	if (fragmentWeekly != null) {
                            		timesheetProjectSummaryFragment.getFragmentManager().beginTransaction().remove(fragmentWeekly).commit();
                            		timesheetProjectSummaryFragment.getFragmentManager().executePendingTransactions();
                            	   
                            	}

                            	WeeklySummaryFragment weeklySummaryFragment = new WeeklySummaryFragment();
                                // One transaction adds the weekly fragment to webview_layout and
                                // removes this fragment, with rotate animations for enter, exit
                                // and pop. There is no addToBackStack call, so the swap is not
                                // recorded for back navigation.
                                timesheetProjectSummaryFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.rotate_right_in, R.animator.rotate_right_out, R.animator.rotate_left_in, R.animator.rotate_left_out)
                                        .add(R.id.webview_layout, weeklySummaryFragment, "WeeklySummaryFragment").remove(timesheetProjectSummaryFragment).commit();

                                // Flushing here makes the swap finish before handleMessage
                                // returns.
                                timesheetProjectSummaryFragment.getFragmentManager().executePendingTransactions();
                                break;

                            case 1002:
                                MobileUtil.logError(msg.obj, timesheetProjectSummaryFragment.getActivity());
                                break;

                        }
                    }
                } catch (Exception exception) {
                    MobileUtil.logError(exception, timesheetProjectSummaryFragment.getActivity());
                }
            }
        } else {
            // The warning reports messageHandled and hasActiveFragment but not hasActiveActivity.
            LogHandler.getLogHandler().log("WARN", TimesheetProjectSummaryFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveFragment: " + hasActiveFragment());
        }
    }
}
