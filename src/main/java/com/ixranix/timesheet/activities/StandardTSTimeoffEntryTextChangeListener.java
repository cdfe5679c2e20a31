/*
 * Applies typing in a time-off hours field to that day's time-off entry and refreshes the totals.
 * The edited text is normalised, converted to a decimal and to hours, minutes and seconds, and
 * stored on the TimeOff chosen by the field's tag. The day total is then recomputed from all time
 * off plus non-suggestion project rows, shown and pushed into the weekday and timesheet totals.
 * Finally, the fragment's day list is rebuilt.
 */
package com.ixranix.timesheet.activities;

import com.ixranix.utils.AppUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;

/**
 * Listener class for the timeoff entry text
 *
 */

class StandardTSTimeoffEntryTextChangeListener implements TextWatcher {
	private WeekdayData weekdayData;
	private EditTextWithBackIntercept timeoffView;
	private TextView totalWeekdayHours;
	private TimesheetDayViewsFragment timesheetDayViewsFragment;
	public StandardTSTimeoffEntryTextChangeListener(
			WeekdayData weekdayData,
			EditTextWithBackIntercept timeoffView,
			TextView totalWeekdayHours,
			TimesheetDayViewsFragment timesheetDayViewsFragment) {
		this.weekdayData = weekdayData;
		this.timeoffView = timeoffView;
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
			// Only edits made while the field has focus count, so text set by code does not change
			// the timesheet.
			if (!this.timeoffView.hasFocus()) {
				return;
			}
			String timeoffText = s.toString();
			// An empty field is treated as the string resource default_number rather than being
			// parsed as empty.
			if (timeoffText.isEmpty())
				timeoffText = this.timesheetDayViewsFragment.getString(StringResources.default_number);
			// A leading decimal point gets a zero in front, so ".5" becomes "0.5" before parsing.
			if (timeoffText != null && timeoffText.indexOf(".") == 0) {
				timeoffText = "0" + timeoffText;
			}
			IxraNixApp.canBackSave = true;
			// The view's tag is the index into weekdayData's time-off list. Unlike the
			// project-hours listener, there is no fallback, so a non-numeric tag throws and the
			// catch logs it with nothing updated.
			TimeOff timeoff = weekdayData.getTimeOff().get(
					Integer.parseInt(timeoffView.getTag().toString()));
			// Hours, minutes and seconds come from the locale-aware parse, while durationDecimal
			// comes from Util.getFloatValue on the same text.
			int[] durationFromDecimal = Util.calculateHMSFromDecimal(MobileUtil
					.stringToDoubleWithLocale(timeoffText.toString()));
			timeoff.getTime().setDurationDecimal(
					Util.getFloatValue(timeoffText));
			timeoff.getTime().setHours(durationFromDecimal[0]);
			timeoff.getTime().setMinutes(durationFromDecimal[1]);
			timeoff.getTime().setSeconds(durationFromDecimal[2]);
			timeoff.getTime().setTimeEntryEdited(true);
			ArrayList<TimesheetProjectData> timesheetProjectDataArray = weekdayData.getTimesheetProject();
			ArrayList<TimeOff> timeoffArray = weekdayData.getTimeOff();

			// The total is rebuilt from scratch on each edit: all time-off entries that have a
			// time, plus every project row that is not a suggestion and has day hours.
			float totalHours = 0;
			if(timeoffArray != null)
			{
				 for(TimeOff timeOff : timeoffArray)
				 {
					if(timeOff.getTime()!=null)
					{
						totalHours = totalHours + timeOff.getTime().getDurationDecimal();
					}
				}
			}
			if(timesheetProjectDataArray != null)
			{
				for(TimesheetProjectData projectData : timesheetProjectDataArray)
				{
					if(!projectData.isSuggestionRow() && projectData.getDayHours() != null)
					{
						totalHours = totalHours + projectData.getDayHours().getDurationDecimal();
					}
				}
			}
			weekdayData.getWeekdayHours().setDurationDecimal(totalHours);
			totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));


			// Update the Weekday, Week Total with the modifications made to the
			// timeoff entries.
			this.weekdayData.updateWeekDayHours();
			this.timesheetDayViewsFragment.timesheetData
					.updateStandardTimesheetTotal();

			// The day list is replaced with a newly built one reflecting the new totals, and a new
			// tap listener is attached before it is populated.
			StandardTSCustomDayListTapListener standardTSCustomDayListTapListener = new StandardTSCustomDayListTapListener(this.timesheetDayViewsFragment);
			timesheetDayViewsFragment.customScrollDayViewList = new CustomScrollDayViewList(
					timesheetDayViewsFragment.timesheetData,
					timesheetDayViewsFragment.currentWeekDayIndex,
					timesheetDayViewsFragment,
					timesheetDayViewsFragment.timesheetDayViews);
			timesheetDayViewsFragment.customScrollDayViewList
					.tapListener = standardTSCustomDayListTapListener;
			timesheetDayViewsFragment.customScrollDayViewList
					.populateDayList();
		} catch (Exception err) {
			MobileUtil.logError(err, this.timesheetDayViewsFragment.getActivity());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Do nothing here
	}

}
