/*
 * Keeps a day's hours in step with typing in a project row's numeric field. Each edit, once the
 * base LocalizedNumericWatcher has handled it, is written into that row's day hours. The day total
 * is then recomputed from time off plus non-suggestion project rows, shown in the total view and
 * pushed into the weekday and timesheet totals, and the scrolling day list is rebuilt. Edits are
 * ignored during a sync and when the field lacks focus or a tag, so text set by code does not
 * count as an edit.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericWatcher;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class StandardTSTimeEntryTextChangeListener extends LocalizedNumericWatcher {
	private WeekdayData weekdayData;
	private TextView totalWeekdayHours;
	private TimesheetDayViewsFragment timesheetDayViewsFragment;

	public StandardTSTimeEntryTextChangeListener(
			WeekdayData weekdayData,
			EditTextWithBackIntercept numericView,
			TextView totalWeekdayHours,
			TimesheetDayViewsFragment timesheetDayViewsFragment) {
		super(numericView, 10);

		this.weekdayData = weekdayData;
		this.totalWeekdayHours = totalWeekdayHours;
		this.timesheetDayViewsFragment = timesheetDayViewsFragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Do nothing here
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
            if (this.timesheetDayViewsFragment.isSyncInProgress(true)) {
                return;
            }

			super.afterTextChanged(s);

			int timesheetProjTagIndex;
			// Focus and a tag are both required: the tag is parsed as the row index, and focus
			// separates user typing from text set by code.
			if (numericView != null && numericView.getTag() != null
					&& numericView.hasFocus()) {
				// Both app-wide flags are set on every focused edit; nothing in this listener
				// clears them.
				IxraNixApp.canBackSave = true;
				IxraNixApp.canAutoSave = true;

				// Invalidate the options menu so it reflects the changes.
				this.timesheetDayViewsFragment.getActivity()
						.invalidateOptionsMenu();
				// Every step of the chain to the current weekday's project list is checked. If any
				// step is null or empty, only an error is logged, but the day total below is still
				// recomputed.
				if (this.timesheetDayViewsFragment.timesheetData != null
						&& this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray() != null
						&& this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray().size() > 0
						&& this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray().get(this.timesheetDayViewsFragment.currentWeekDayIndex) != null
						&& this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray()
								.get(this.timesheetDayViewsFragment.currentWeekDayIndex)
								.getTimesheetProject() != null
						&& this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray()
								.get(this.timesheetDayViewsFragment.currentWeekDayIndex)
								.getTimesheetProject().size() > 0) {
						if(this.timesheetDayViewsFragment.masterTracker != null)
							this.timesheetDayViewsFragment.masterTracker
									.log("numericView.getTag()==> "
											+ numericView.getTag());
					try {
						timesheetProjTagIndex = Integer.parseInt(numericView
								.getTag().toString());
					} catch (NumberFormatException nfe) {
						// A tag that is not a number falls back to row 0, so the edit is written
						// to the first project row.
						timesheetProjTagIndex = 0;
					}
					// A negative tag skips the update. A tag past the end of the list throws, and
					// the outer catch logs it, which also skips the totals.
					if (timesheetProjTagIndex >= 0) {
						// Retrieve newly input hours and update the
						// timesheet with it.
						TimesheetProjectData timesheetProjectData = this.timesheetDayViewsFragment.timesheetData
								.getWeekdayDataArray()
								.get(this.timesheetDayViewsFragment.currentWeekDayIndex)
								.getTimesheetProject()
								.get(timesheetProjTagIndex);
						// The field text is parsed with MobileUtil.stringToDoubleWithLocale twice,
						// once for the hours, minutes and seconds split and once for
						// durationDecimal, so both values come from the same text.
						int[] durationFromDecimalWithoutDelay = Util
								.calculateHMSFromDecimalWithoutDelayInSeconds(MobileUtil
										.stringToDoubleWithLocale(numericView
												.getText().toString()));
						timesheetProjectData
								.getDayHours()
								.setDurationDecimal(
										(float) MobileUtil
												.stringToDoubleWithLocale(numericView
														.getText().toString()));
						timesheetProjectData.getDayHours().setHours(
								durationFromDecimalWithoutDelay[0]);
						timesheetProjectData.getDayHours().setMinutes(
								durationFromDecimalWithoutDelay[1]);
						timesheetProjectData.getDayHours().setSeconds(
								durationFromDecimalWithoutDelay[2]);
						timesheetProjectData.getDayHours()
								.setTimeEntryEdited(true);
						// hasHoursData follows whether the field has any text at all, independent
						// of the parsed value stored above.
						if (numericView.getText().toString().isEmpty()) {
							timesheetProjectData.getDayHours().hasHoursData = false;
						} else {
							timesheetProjectData.getDayHours().hasHoursData = true;
						}
					}

				} else {
					LogHandler
							.getLogHandler()
							.log("ERROR",
									"TimesheetDayViewsFragment",
									"Error in getting TimesheetProjectData in StandardTSTimeEntryTextChangeListener() of TimesheetDayViewsFragment");
				}

				// The total uses the weekdayData given to the constructor, not the weekday looked
				// up by currentWeekDayIndex above. It sums every time-off entry plus each project
				// row that is not a suggestion. For example, time off of 4.0 and project rows of
				// 3.5 and 2.0, with a 1.0 suggestion row, give 9.5.
				ArrayList<TimesheetProjectData> timesheetProjectDataArray = weekdayData
						.getTimesheetProject();
				ArrayList<TimeOff> timeoffArray = weekdayData.getTimeOff();
				float totalHours = 0;
				if (timeoffArray != null) {
					for(TimeOff timeOff : timeoffArray)
					{
						if (timeOff.getTime() != null) {
							totalHours = totalHours
									+ timeOff.getTime()
											.getDurationDecimal();
						}
					}
				}
				if (timesheetProjectDataArray != null) {
					for(TimesheetProjectData projectData : timesheetProjectDataArray)
					{
						if (projectData.isSuggestionRow())
							continue;
						if (projectData.getDayHours() != null) {
							totalHours = totalHours
									+ projectData.getDayHours()
											.getDurationDecimal();
						}
					}
				}
				weekdayData.getWeekdayHours().setDurationDecimal(totalHours);
				// formatFixedDecimals(2, ...) renders the total with two fixed decimals in the
				// day's total view.
				totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours()
								.getDurationDecimal())));

				// Totals are refreshed from the day outward: weekday hours first, then the
				// standard timesheet total, then the overall timesheet total.
				weekdayData.updateWeekDayHours();
				this.timesheetDayViewsFragment.timesheetData
						.updateStandardTimesheetTotal();
				this.timesheetDayViewsFragment.timesheetData
						.calculateTimesheetTotal();
				StandardTSCustomDayListTapListener standardTSCustomDayListTapListener = new StandardTSCustomDayListTapListener(this.timesheetDayViewsFragment);
				// The day list is rebuilt on each accepted keystroke from the updated
				// timesheetData, with a fresh tap listener attached before populateDayList runs.
				this.timesheetDayViewsFragment.customScrollDayViewList = new CustomScrollDayViewList(
						this.timesheetDayViewsFragment.timesheetData,
						this.timesheetDayViewsFragment.currentWeekDayIndex,
						this.timesheetDayViewsFragment,
						this.timesheetDayViewsFragment.timesheetDayViews);

				timesheetDayViewsFragment.customScrollDayViewList
						.tapListener = standardTSCustomDayListTapListener;
				timesheetDayViewsFragment.customScrollDayViewList
						.populateDayList();
			}
		} catch (Exception e) {
			MobileUtil.logError(e, this.timesheetDayViewsFragment.getActivity());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Do nothing here
	}

}
