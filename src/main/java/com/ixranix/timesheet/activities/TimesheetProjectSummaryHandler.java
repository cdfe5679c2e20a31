/*
 * Receives controller messages for the project summary fragment. After base handling, it acts only
 * if the message is still unhandled and both activity and fragment are alive; otherwise it logs a
 * warning. Code 1002 sends msg.obj to the error tracker. Code 4008 swaps this fragment for a new
 * WeeklySummaryFragment in the main container, with rotate animations. Other codes are ignored.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

public class TimesheetProjectSummaryHandler extends ActivityFragmentHandler {

    public TimesheetProjectSummaryHandler(TimesheetProjectSummaryFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Runs first because the base class can set messageHandled, which decides whether this
        // handler acts.
        super.handleMessage(msg);
        if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
            TimesheetProjectSummaryFragment fragment = (TimesheetProjectSummaryFragment) this.getFragment();
            if (fragment != null) {
                try {
                    // A fragment that is alive but already detached has no activity; the message
                    // is then dropped silently.
                    if (fragment.getActivity() != null) {
                        switch (msg.what){
                            case 1002:
                                AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                                break;
                            case 4008:
                                // Removes any earlier fragment under the same tag, so only one
                                // instance carries "WeeklySummaryFragment" after the add below.
                                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                                Fragment fragment1 = fragmentManager.findFragmentByTag("WeeklySummaryFragment");
                                if(fragment1!=null){
                                    FragmentManager fragmentManager1 = fragment.getParentFragmentManager();
                                    androidx.fragment.app.FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                                    fragmentTransaction1.remove(fragment1);
                                    fragmentTransaction1.commit();
                                    FragmentManager fragmentManager3 =  fragment.getParentFragmentManager();
                                    // Runs the removal at once, so it completes before the new
                                    // fragment is added with the same tag.
                                    fragmentManager3.executePendingTransactions();
                                }

                                WeeklySummaryFragment weeklySummaryFragment = new WeeklySummaryFragment();
                                FragmentManager fragmentManager2 =  fragment.getParentFragmentManager();
                                androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();

                                // Order is enter, exit, pop-enter, pop-exit; the left-rotate pair
                                // plays if the transaction is popped.
                                fragmentTransaction2.setCustomAnimations(PopRotateAnimIds.rotate_right_in, PopRotateAnimIds.rotate_right_out, PopRotateAnimIds.rotate_left_in, PopRotateAnimIds.rotate_left_out);
                                fragmentTransaction2.add(ViewIds.ixranix_containeractivity_fragment_main, weeklySummaryFragment, "WeeklySummaryFragment");
                                // Add and remove share one transaction, so the summary is replaced
                                // in a single step rather than overlapping.
                                fragmentTransaction2.remove(fragment);
                                fragmentTransaction2.commit();
                                FragmentManager fragmentManager4 =  fragment.getParentFragmentManager();
                                // Forces the swap synchronously; the fragment is removed by the
                                // time the handler returns.
                                fragmentManager4.executePendingTransactions();
                                break;

                        }
                    }
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                }
            }
        } else {
            // Records why the message was skipped, including whether the fragment was still
            // active.
            LogHandler.getInstance().writeLog("WARN",
                    TimesheetProjectSummaryFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveFragment: " + isFragmentAlive());
        }

    }
}
