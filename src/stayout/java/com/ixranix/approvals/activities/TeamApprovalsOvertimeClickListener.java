/*
 * Routes a click to the fragment's static approve handler for mode 0, or to its static reject
 * handler for any other mode, passing the clicked view along.
 */
package com.ixranix.approvals.activities;

import android.view.View;

public final class TeamApprovalsOvertimeClickListener implements View.OnClickListener {
   public final int mode;
   public final OvertimeRequestsTeamApprovalsListFragment fragment;

   public TeamApprovalsOvertimeClickListener(OvertimeRequestsTeamApprovalsListFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0:
            OvertimeRequestsTeamApprovalsListFragment fragment = this.fragment;
            OvertimeRequestsTeamApprovalsListFragment.onApproveClick(fragment, v);
            break;
         default:
            // Every mode other than 0, including negative values, counts as reject.
            fragment = this.fragment;
            OvertimeRequestsTeamApprovalsListFragment.onRejectClick(fragment, v);
      }
   }
}
