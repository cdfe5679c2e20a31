/*
 * Handles the delete tap on the comments-entry screen by taking the current project row out of the
 * day's hours and then leaving the screen. Every step reads or writes fields of the owning
 * fragment. timesheetData, currentWeekDayIndex and projectIndex pick the row,
 * objDeleteBraroTecButton is disabled, and popOnResume defers the back-stack pop. Everything after
 * disabling the button runs only while Util.HAS_GEN4_INOUT_TIMESHEET is false, and any exception
 * is logged rather than thrown.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class DeleteBraroTecButtonListener implements View.OnClickListener {

	BraroTec objBraroTec;
	
	private ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment;
	
	public DeleteBraroTecButtonListener(ExtendedInOutTimePunchesCommentsEntryFragment extendedInOutTimePunchesCommentsEntryFragment, BraroTec braroTec) 
	{
		super();
		
		this.extendedInOutTimePunchesCommentsEntryFragment = extendedInOutTimePunchesCommentsEntryFragment;
		this.objBraroTec = braroTec;
	}

	@Override
	public void onClick(View v) {
		
		
		try {
			

				// Disabled before anything else, so repeat taps cannot start a second delete
				// during the half-second wait before the pop; nothing in this method re-enables
				// it.
				if(extendedInOutTimePunchesCommentsEntryFragment.objDeleteBraroTecButton != null) {
					extendedInOutTimePunchesCommentsEntryFragment.objDeleteBraroTecButton.setEnabled(false);

				}

				if(Util.HAS_GEN4_INOUT_TIMESHEET == false) {


					// The row stays in the list; marking it a suggestion row is what drops it from
					// the total below, because that loop skips suggestion rows.
					if(extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getTimesheetProject() != null &&
							extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getTimesheetProject().get(extendedInOutTimePunchesCommentsEntryFragment.projectIndex).getBraroTec() != null
					) {

						extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getTimesheetProject().get(extendedInOutTimePunchesCommentsEntryFragment.projectIndex).setSuggestionRow(true);

					}

					float iTotalHr = 0.0f;
					ArrayList<TimeOff> timeOff = extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getTimeOff();
					if(timeOff != null && timeOff.size() > 0) {
						for (TimeOff timeOff2 : timeOff) {
							if(timeOff2 != null && timeOff2.getTime() != null) {
								iTotalHr += timeOff2.getTime().getDurationDecimal();
							}

						}
					}
					ArrayList<TimesheetProjectData> timesheetProject = extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getTimesheetProject();

					if (timesheetProject != null) {
						for (TimesheetProjectData timesheetProjectData : timesheetProject) {

							if (!timesheetProjectData.isBreakType() && !timesheetProjectData.isSuggestionRow() && timesheetProjectData.getBraroTec() != null){

								// Rows with an empty calculated total add nothing. Example: time
								// off of 2.0 plus rows of 3.5 and 4.0, where the 4.0 row was just
								// marked, gives 5.5.
								if (!timesheetProjectData.getBraroTec().getCalculatedTotalTime().equals("")) {
									iTotalHr += Util.getFloatValue(timesheetProjectData.getBraroTec().getCalculatedTotalTime());
								}

							}

						}

					}

					extendedInOutTimePunchesCommentsEntryFragment.timesheetData.getWeekdayDataArray().get(extendedInOutTimePunchesCommentsEntryFragment.currentWeekDayIndex).getWeekdayHours().setDurationDecimal(iTotalHr);

					IxraNixApp.canBackSave = true;

					IxraNixApp.canAutoSave = true;

					MobileUtil.hideKeyboard(extendedInOutTimePunchesCommentsEntryFragment.getActivity());

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// The fragment can be detached during the 500 ms delay, and in that
							// case nothing is popped.
							if (extendedInOutTimePunchesCommentsEntryFragment.isAdded() && extendedInOutTimePunchesCommentsEntryFragment.getFragmentManager() != null) {
								// After the state is saved, the pop waits until this screen resumes.
								if (extendedInOutTimePunchesCommentsEntryFragment.isStateSaved()) {
									extendedInOutTimePunchesCommentsEntryFragment.popOnResume = true;
								} else {
									extendedInOutTimePunchesCommentsEntryFragment.getFragmentManager().popBackStackImmediate();
								}
							}
						}
					}, 500);

				}

		}

		catch (Exception e) {
			// Steps finished before a failure, such as the row flag or the disabled button, stay
			// applied.
			MobileUtil.logError(e, extendedInOutTimePunchesCommentsEntryFragment.getActivity());
		}
	}


}
