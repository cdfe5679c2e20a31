/*
 * Keeps a time-off row's date custom field in sync with its date picker. After every text change
 * it writes the raw text, plus a day/month/year DateValue read from the picker, into the custom
 * field at rowPosition/customFieldPosition of getTimeOff(). It marks the row's time as edited when
 * present and raises the global back-save and auto-save flags. Failures are logged against the
 * fragment's activity.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class InOutTimeEntryDateUDFOnTextChangeListener implements	TextWatcher {

	/**
	 * Index of the row in objWeekdayData.getTimeOff() whose custom field this watcher updates.
	 */
	int rowPosition;
	/**
	 * Index of the field within that row's getCustomFieldsTimesheetDataArray().
	 */
	int customFieldPosition;
	WeekdayData objWeekdayData;
	DayListInOutAdapter dayListInOutAdapter;
	CustomDatePicker objDateUDFField;
	boolean isTimeEntryUDF;
	private TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;

	public InOutTimeEntryDateUDFOnTextChangeListener(WeekdayData objWeekdayData, int rowPosition, int customFieldPosition,
                                                     DayListInOutAdapter dayListInOutAdapter, CustomDatePicker objDateUDFField, TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, boolean isTimeEntryUDF) {

		this.rowPosition = rowPosition;
		this.customFieldPosition = customFieldPosition;
		this.objWeekdayData = objWeekdayData;
		this.dayListInOutAdapter = dayListInOutAdapter;
		this.objDateUDFField = objDateUDFField;
		this.isTimeEntryUDF = isTimeEntryUDF;
		this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;

	}

	@Override
	public void afterTextChanged(Editable s) {
		try {

			HashMap<String, Object> breadCrumbMap = new HashMap<String, Object>();
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {

				String strMethodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				String strBreadCrumbLog = "Class:" + this.getClass().getName() + "=======Method:" + strMethodName + "";
				breadCrumbMap.put("breadCrumbText", strBreadCrumbLog);
				MobileUtil.logBreadCrumb(breadCrumbMap);
			}

			CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
			// setDate is called with the picker itself just before its day, month and year are
			// read into dateValue below.
			objDateUDFField.setDate(objDateUDFField);

			// The text and the structured date both land on the same custom field; an out-of-range
			// row or field index throws and is logged by the catch.
			objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(customFieldPosition).setFieldValue(s.toString());

			dateValue.setDay(objDateUDFField.getDay());
			dateValue.setMonth(objDateUDFField.getMonth());
			dateValue.setYear(objDateUDFField.getYear());
			objWeekdayData.getTimeOff().get(rowPosition).getCustomFieldsTimesheetDataArray().get(customFieldPosition)
					.setDateValue(dateValue);

			// Only rows that have a time object are marked edited; a null time is skipped.
			if (objWeekdayData.getTimeOff().get(rowPosition).getTime() != null) {
				objWeekdayData.getTimeOff().get(rowPosition).getTime().setTimeEntryEdited(true);
			}

			// Any date change enables both saving on back and auto-save.
			IxraNixApp.canBackSave = true;
			IxraNixApp.canAutoSave = true;

		} catch (Exception ex) {
			MobileUtil.logError(ex, timesheetDayViewsInOutFragment.getActivity());
		}

	}

	/**
	 * Left empty; all work happens in afterTextChanged.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
