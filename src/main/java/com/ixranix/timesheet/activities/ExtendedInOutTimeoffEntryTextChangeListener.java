/*
 * Keeps a day's time-off hours and totals in step with a time-off hours field as the user types.
 * Only afterTextChanged does any work, and only while the field has focus. The typed value is
 * cleaned and stored on the TimeOff picked by the field's tag. The day's working hours, the day
 * total and the timesheet totals are then recomputed, the day total is shown, and the fragment's
 * day list is rebuilt.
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
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

class ExtendedInOutTimeoffEntryTextChangeListener implements TextWatcher {
	private EditTextWithBackIntercept editText;
	private WeekdayData objWeekdayData;
	private TextView timesheetDayViewsExtedninOutTotalHoursTextView;
	private InOutFragment inOutFragment;

	public ExtendedInOutTimeoffEntryTextChangeListener(
			TimesheetData timesheetData,
			WeekdayData objWeekdayData,
			EditTextWithBackIntercept timesheetEntryTimeEnterEditText,
			TextView timesheetDayViewsExtedninOutTotalHoursTextView,
			InOutFragment timesheetDayViewsExtendedInOutFragment) {
		
		super();
		
		this.objWeekdayData = objWeekdayData;
		this.editText = timesheetEntryTimeEnterEditText;
		this.timesheetDayViewsExtedninOutTotalHoursTextView = timesheetDayViewsExtedninOutTotalHoursTextView;
		this.inOutFragment = timesheetDayViewsExtendedInOutFragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			String value = s.toString();
			

			// Changes made while the field has no focus, such as text set from code, recompute
			// nothing.
			if (editText.hasFocus()) {
				String ActualHours = "";
				if (value.contains("-")) {
					value = value.replace("-", "");
					// setText re-enters this watcher with the cleaned text before this call
					// carries on with the same value, so the update below runs twice for such an
					// edit.
					this.editText.setText(value);
				}
				// An emptied field counts as zero hours.
				if (value.isEmpty()) {
					value = "0.00";
				}
				
				ActualHours = value;
				
				// A lone dot also counts as zero. Clearing the field re-enters this watcher, where
				// the empty text becomes "0.00".
				if (value.trim().equals(".")) {
					this.editText.setText("");
					ActualHours = "0.00";
				}
				
				if (inOutFragment.isViewMode == false) {
					IxraNixApp.canBackSave = true;
					this.inOutFragment.getActivity().invalidateOptionsMenu();
				}
				// The field's tag must hold the time-off index as a decimal integer; anything else
				// throws and is caught below.
				int TimeoffPosition = Integer.parseInt(editText.getTag()
						.toString());
				
				TimeOff objTimeOff = objWeekdayData.getTimeOff().get(TimeoffPosition);
				
				// The same text is parsed twice: with the locale for the hours, minutes and
				// seconds split, and by Util.getFloatValue for the decimal duration.
				int[] arrTotalTimeHMSFormat = Util
						.calculateHMSFromDecimal(MobileUtil.stringToDoubleWithLocale(ActualHours));
				objTimeOff.getTime().setDurationDecimal(
						Util.getFloatValue(ActualHours));
				objTimeOff.getTime().setHours(arrTotalTimeHMSFormat[0]);
				objTimeOff.getTime().setMinutes(arrTotalTimeHMSFormat[1]);
				objTimeOff.getTime().setSeconds(arrTotalTimeHMSFormat[2]);

				float timesheetProjectWorkingHours = 0.0f;
				float totalWeekDayHours = 0.0f;
				ArrayList<TimesheetProjectData> timesheetProjects = objWeekdayData
						.getTimesheetProject();

				ArrayList<TimeOff> timeOffs = objWeekdayData
						.getTimeOff();

				if (timesheetProjects != null) {
					for (TimesheetProjectData objTimesheetProjectData : timesheetProjects) {
						if (!(objTimesheetProjectData.isSuggestionRow())
								&& (!objTimesheetProjectData.isBreakType())) {
							if (objTimesheetProjectData.getBraroTec() != null) {
								timesheetProjectWorkingHours += objTimesheetProjectData
										.getBraroTec()
										.getCalculatedTotalTimeWithoutRoundOff();
							}

						}

					}
				}

				// Working hours are stored before time off is added to the same running sum.
				// Example: project rows of 3.25 and 4.0 with time off of 1.5 store 7.25 here and
				// 8.75 as the day total.
				objWeekdayData.getWeekdayWorkingHours().setDurationDecimal(
						timesheetProjectWorkingHours);

				if (timeOffs != null) {
					for (TimeOff objTimeOff1 : timeOffs) {
						if (objTimeOff1.getTime() != null) {
							timesheetProjectWorkingHours += objTimeOff1
									.getTime().getDurationDecimal();
						}

					}
				}

				totalWeekDayHours = timesheetProjectWorkingHours;
				objWeekdayData.getWeekdayHours().setDurationDecimal(
						totalWeekDayHours);

				timesheetDayViewsExtedninOutTotalHoursTextView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, objWeekdayData.getWeekdayHours()
								.getDurationDecimal())));

				this.inOutFragment.timesheetData.calculateTimesheetTotal();

				CustomDayListTapListener customDayListTapListener = new CustomDayListTapListener(
						this.inOutFragment);

				// A new day list is built on every edit that reaches this point and is given a
				// fresh tap listener before it is populated.
				inOutFragment.customScrollDayViewList = new CustomScrollDayViewList(
						inOutFragment.timesheetData,
						inOutFragment.currentWeekDayIndex,
						inOutFragment, inOutFragment.timesheetDayViews);

				inOutFragment.customScrollDayViewList
						.tapListener = customDayListTapListener;
				inOutFragment.customScrollDayViewList
						.populateDayList();


			}
		} catch (Exception e) {
			MobileUtil.logError(e, inOutFragment.getActivity());
		}
	}

}
