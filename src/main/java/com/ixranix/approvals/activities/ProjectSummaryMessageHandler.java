/*
 * Handles messages posted back to an ApprovalsTimesheetProjectSummaryFragment. It acts only while
 * the message is not yet handled and both the activity and the fragment are alive; otherwise it
 * logs a warning with those three flags. Message 1002 reports the message object as an error.
 * Message 4008 replaces the project summary with a fresh ApprovalsTimesheetWeeklySummaryFragment.
 * Any other message value does nothing.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

public class ProjectSummaryMessageHandler extends ActivityFragmentHandler {
   /**
    * The fragment's activity is read once, here, and handed to the base handler together with the
    * fragment.
    */
   public ProjectSummaryMessageHandler(final ApprovalsTimesheetProjectSummaryFragment projectSummaryFragment) {
      super(projectSummaryFragment.getActivity(), projectSummaryFragment);
   }

   @Override
   public void handleMessage(Message msg) {
      // The base class handles the message first. This class acts only if messageHandled is still
      // false afterwards.
      super.handleMessage(msg);
      if (!this.messageHandled && this.isActivityAlive() && this.isFragmentAlive()) {
         ApprovalsTimesheetProjectSummaryFragment fragment = (ApprovalsTimesheetProjectSummaryFragment)this.getFragment();
         if (fragment != null) {
            try {
               if (fragment.getActivity() != null) {
                  switch (msg.what) {
                     case 1002:
                        AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                        break;
                     case 4008:
                        // Any weekly summary already present under the same tag is removed in its
                        // own transaction, which is committed before the new one is begun.
                        Fragment existingWeeklySummaryFragment = fragment.getParentFragmentManager().findFragmentByTag("ApprovalsTimesheetWeeklySummaryFragment");
                        if (existingWeeklySummaryFragment != null) {
                           FragmentManager childFragmentManager = fragment.getParentFragmentManager();
                           FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
                           childFragmentTransaction.remove(existingWeeklySummaryFragment);
                           childFragmentTransaction.commit();
                        }

                        ApprovalsTimesheetWeeklySummaryFragment weeklySummaryFragment = ApprovalsTimesheetWeeklySummaryFragment.newInstance();
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // The new summary is added and the project summary removed in one
                        // transaction with no back stack entry, so Back does not undo this swap.
                        fragmentTransaction.setCustomAnimations(PopRotateAnimIds.rotate_right_in, PopRotateAnimIds.rotate_right_out, PopRotateAnimIds.rotate_left_in, PopRotateAnimIds.rotate_left_out);
                        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, weeklySummaryFragment, "ApprovalsTimesheetWeeklySummaryFragment");
                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();
                  }
               }
            } catch (Exception e) {
               AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
         }
      } else {
         LogHandler logHandler = LogHandler.getInstance();
         String tag = ApprovalsTimesheetProjectSummaryFragment.TAG;
         StringBuilder logBuilder = new StringBuilder();
         logBuilder.append("messageHandled: ").append(this.messageHandled).append(", hasActiveActivity: ").append(this.isActivityAlive()).append(", hasActiveFragment: ").append(this.isFragmentAlive());
         String logMessage = logBuilder.toString();
         logHandler.writeLog("WARN", tag, logMessage);
      }

   }
}
