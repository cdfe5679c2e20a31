/*
 * Opens the project/task comments entry screen in view mode for one project row on an approvals
 * day view. It parses the row's stored project position and records it on the day-view fragment.
 * It puts that position, the current weekday index and a view-mode flag on the activity's Intent.
 * It then swaps the day view for a new comments fragment on the back stack.
 */
package com.ixranix.approvals.activities;

import android.content.Intent;
import android.view.View;

import com.ixranix.R;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

class TimesheetProjectRowOnClickListener implements View.OnClickListener {
	/**
	 * Day-view fragment that receives the row position and supplies the weekday index and
	 * navigation.
	 */
	ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;
	/**
	 * Project row whose stored position selects the time entry to show.
	 */
	TimesheetProjectData objTimesheetProject;
	WeekdayData weekdayData;

	public TimesheetProjectRowOnClickListener(
			ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment,
			WeekdayData weekdayData, TimesheetProjectData objProjectData) {
		this.timesheetDayViewsFragment = timesheetDayViewsFragment;
		this.weekdayData = weekdayData;
		this.objTimesheetProject = objProjectData;
	}

	public void onClick(android.view.View v) {
		try {
			// The position is stored as text. A non-numeric value throws NumberFormatException,
			// which is logged, and no navigation happens.
			int objTempPosition = Integer
					.valueOf(objTimesheetProject.getProjectPosition());
			// Recorded on the fragment before navigating, so the day view keeps track of which row
			// was opened.
			timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = objTempPosition;
			// Extras go on the shared activity Intent, where they stay until overwritten.
			Intent intent = timesheetDayViewsFragment.getActivity().getIntent();
			intent.putExtra("IsTimesheetViewMode", true);
			intent.putExtra("TimeEntryRowPosition", objTempPosition);
			intent.putExtra("CurrentWeekDayPosition",
					timesheetDayViewsFragment.currentWeekDayIndex);
			ProjectTaskCommentsEntryFragment fragment = new ProjectTaskCommentsEntryFragment();
			// Add and remove run in one back-stack transaction, so Back restores the day view.
			timesheetDayViewsFragment
					.getFragmentManager()
					.beginTransaction()
					.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin,
							R.animator.popout)
					.add(R.id.approvals_fragment_container, fragment,
							"ProjectTaskCommentsEntryFragment").remove(timesheetDayViewsFragment)
					.addToBackStack(null).commit();
		} catch (NumberFormatException e) {
			MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
		}
	};
}
