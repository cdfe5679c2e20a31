/*
 * Opens the comments screen for a timesheet from the approvals weekly summary. A click marks the
 * activity's intent as coming from approvals and puts the timesheet data on it. Then one
 * transaction adds a new comments fragment to the main container under its tag and removes the
 * summary.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixranix.R;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;

public class ApprovalsTimesheetCommentsClickListener implements View.OnClickListener {

    public final ApprovalsTimesheetWeeklySummaryFragment weeklySummaryFragment;
    public final TimesheetData timesheetData;

    public ApprovalsTimesheetCommentsClickListener(ApprovalsTimesheetWeeklySummaryFragment weeklySummaryFragment, TimesheetData tsData){
        this.weeklySummaryFragment = weeklySummaryFragment;
        this.timesheetData = tsData;
    }

    @Override
    public void onClick(View v) {
        final TimesheetDCAAComentsFragment fragment = new TimesheetDCAAComentsFragment();
        // The extras go on the activity's intent, not into fragment arguments, so they stay on
        // that intent after this screen closes.
        weeklySummaryFragment.getActivity().getIntent().putExtra("IsFromApprovals", true);
        weeklySummaryFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetData);
        final FragmentManager fragmentManager = weeklySummaryFragment.getParentFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slidein, R.anim.slideout, R.anim.popin, R.anim.popout);
        fragmentTransaction.add(R.id.ixranix_containeractivity_fragment_main, fragment, "TimesheetDCAAComentsFragment");
        fragmentTransaction.remove(weeklySummaryFragment);
        // Unlike the time-off navigation, this transaction joins the back stack, so back reverses
        // it and the summary returns.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
