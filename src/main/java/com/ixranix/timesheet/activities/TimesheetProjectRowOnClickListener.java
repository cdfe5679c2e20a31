/*
 * Opens the project task comments entry screen for a tapped project row of a day view. The row
 * position comes from the TimesheetProjectData given to the constructor, not from the tapped view.
 * It is handed over as an extra on the activity's intent, together with the view mode, the
 * timesheet data and the weekday index, while the new fragment itself is created with no
 * arguments. A single fragment transaction then adds that fragment, removes the day views fragment
 * and records the change on the back stack.
 */
package com.ixranix.timesheet.activities;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

class TimesheetProjectRowOnClickListener implements View.OnClickListener {

	/*
	 * To hold the WeekdayData
	 */
	WeekdayData weekdayData;
	/*
     * To hold the TimesheetDayViewsFragment reference
     */
	TimesheetDayViewsFragment timesheetDayViewsFragment;
	/*
		 * To hold the TimesheetProjectData
		 */
	TimesheetProjectData objTimesheetProject = null;


	public TimesheetProjectRowOnClickListener(
			TimesheetDayViewsFragment timesheetDayViewsFragment, WeekdayData weekdayData, TimesheetProjectData objProject) {
		this.timesheetDayViewsFragment = timesheetDayViewsFragment;
		this.weekdayData = weekdayData;

		this.objTimesheetProject = objProject;


	}

	/**
	 * This function is invoked when the user clicks on details of the project
	 * layout
	 *
	 * @param control
	 *            Holds the click view
	 */
	@Override
	public void onClick(View control) {

		try {

			// Taps are ignored while a sync is running.
			if (this.timesheetDayViewsFragment.isSyncInProgress(true)) {

				return;
			}


			//To cancel autosave
			if(IxraNixApp.objAutoSaveTimer !=null){
				// A pending autosave is cancelled before the day view is left.
				IxraNixApp.objAutoSaveTimer.cancel();
			}

			MobileUtil.hideKeyboard(timesheetDayViewsFragment.getActivity());

			// Integer.valueOf throws NumberFormatException if the stored position is not a number.
			// The catch below logs it, and nothing opens.
			int currentPosition = Integer.valueOf(this.objTimesheetProject.getProjectPosition());
			this.timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = currentPosition;

			Intent TEladIntent = this.timesheetDayViewsFragment.getActivity().getIntent();
			TEladIntent.putExtra("IsTimesheetViewMode", this.timesheetDayViewsFragment.isViewMode);
			TEladIntent.putExtra("TimesheetData", this.timesheetDayViewsFragment.timesheetData);
			TEladIntent.putExtra("TimeEntryRowPosition", currentPosition);
			TEladIntent.putExtra("CurrentWeekDayPosition", this.timesheetDayViewsFragment.currentWeekDayIndex);

			// Remove any previous ProjectTaskCommentsEntryFragment
			Fragment projectTaskCommentsEntryPreviousFragment = this.timesheetDayViewsFragment.getFragmentManager().findFragmentByTag("ProjectTaskCommentsEntryFragment");
			// An earlier fragment under the "ProjectTaskCommentsEntryFragment" tag is removed in
			// its own transaction, before the new fragment is added under that tag.
			if (projectTaskCommentsEntryPreviousFragment != null) {

				this.timesheetDayViewsFragment.getFragmentManager().beginTransaction().remove(projectTaskCommentsEntryPreviousFragment)
						.commit();
			}

			ProjectTaskCommentsEntryFragment objProjectTaskCommentsEntryFragment = new ProjectTaskCommentsEntryFragment();

			// The same OEF and maintenance drop-down extras are cleared as in the project details
			// click listener, so these keys carry no values from an earlier selection.
			Intent UCTLauIntent = this.timesheetDayViewsFragment.getActivity().getIntent();
			UCTLauIntent.removeExtra("RowLevelOEFsArray");
			UCTLauIntent.removeExtra("fromOEFListFragment");
			UCTLauIntent.removeExtra("uri_OEF");
			UCTLauIntent.removeExtra("displayText_OEF");
			UCTLauIntent.removeExtra("currentlyUsedOEFUri");
			UCTLauIntent.removeExtra("mapLocalMaintenanceDropDown");
			UCTLauIntent.removeExtra("mapLocalMaintenanceDropDownUri");

			// Replace the day views fragment with the project task comments entry fragment
			this.timesheetDayViewsFragment.getFragmentManager()
					.beginTransaction()
					.setCustomAnimations(R.animator.slidein, R.animator.slideout,
							R.animator.popin, R.animator.popout)
					.add(R.id.timesheetdetails_parentfragment_holder_layout,
							objProjectTaskCommentsEntryFragment,
							"ProjectTaskCommentsEntryFragment")
					.remove(this.timesheetDayViewsFragment)
					.addToBackStack("TimesheetDetailsPage").commit();


		} catch (NumberFormatException e) {

			// Only NumberFormatException is caught here; any other exception leaves onClick.
			MobileUtil.logError(e, this.timesheetDayViewsFragment.getActivity());
		}

	}
}
