/*
 * Opens the change-history comments screen for one timesheet from the approvals weekly summary. It
 * places the timesheet and an approvals flag on the hosting activity's Intent. It then replaces
 * the summary with a new comments fragment in one back-stack transaction.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.R;
import com.ixranix.timesheet.activities.TimesheetDCAAComentsFragment;
import com.ixranix.timesheet.data.tos.TimesheetData;

class TimesheetChangeHistoryClickListener implements View.OnClickListener {
	ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment;
	TimesheetData timesheetData;

	public TimesheetChangeHistoryClickListener(
			ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment,
			TimesheetData timesheetData) {
		this.approvalsTimesheetWeeklySummaryFragment = approvalsTimesheetWeeklySummaryFragment;
		this.timesheetData = timesheetData;
	}

	public void onClick(android.view.View v) {
		TimesheetDCAAComentsFragment objFragment = new TimesheetDCAAComentsFragment();

		// Extras are written to the activity's own Intent, not to fragment arguments. They
		// therefore stay on that Intent after this screen is left.
		approvalsTimesheetWeeklySummaryFragment.getActivity().getIntent().putExtra("IsFromApprovals", true);
		approvalsTimesheetWeeklySummaryFragment.getActivity().getIntent()
				.putExtra("TimesheetData", timesheetData);
		// Adding the comments fragment and removing the summary happen in one transaction on the
		// back stack. Back undoes both together and shows the summary again.
		approvalsTimesheetWeeklySummaryFragment
				.getFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin,
						R.animator.popout)
				.add(R.id.approvals_fragment_container, objFragment,
						"TimesheetDCAAComentsFragment").remove(approvalsTimesheetWeeklySummaryFragment)
				.addToBackStack(null).commit();
	};
}
