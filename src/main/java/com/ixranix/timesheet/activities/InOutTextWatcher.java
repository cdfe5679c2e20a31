/*
 * Reacts to edits of one in/out punch button in a day list. After each change it either clears the
 * punch, when the text is reset to the in or out label, or parses a typed time, checks it with
 * isPunchAllowed, and stores it on the row's BraroTec. Both paths then recompute the row hours,
 * the day total from rows and time off, and the timesheet total. The button's custom id, split on
 * underscores, gives the punch kind and the row index. A rejected time resets the label and shows
 * an overlap alert, and the button's trigger flag is switched back on at the end.
 */
package com.ixranix.timesheet.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import app.resources.ids.StringIds;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InOutTextWatcher implements TextWatcher {

	public final TextView totalView;
	public final DayListInOutAdapter adapter;
	public final TimesheetDayViewsInOutFragment fragment;
	public final CustomInOutButton inOutButton;
	public final TimesheetData timesheetData;
	public final TextView hoursView;
	/**
	 * The day being edited; afterTextChanged copies it into a local of the same name and reads
	 * rows, time off and the date from it.
	 */
	public final WeekdayData weekdayData;
	/**
	 * Position of this day in timesheetData's weekday array. isPunchAllowed uses it to reach the
	 * neighbouring days, and the clear path uses it to read the day's rows.
	 */
	public final int dayIndex;

	public InOutTextWatcher(TimesheetData timesheetData, WeekdayData weekdayData, CustomInOutButton inOutButton,
							TextView hoursView, TextView totalView, int dayIndex, TimesheetDayViewsInOutFragment fragment,
							DayListInOutAdapter adapter) {
		this.timesheetData = timesheetData;
		this.weekdayData = weekdayData;
		this.inOutButton = inOutButton;
		this.hoursView = hoursView;
		this.totalView = totalView;
		this.dayIndex = dayIndex;
		this.fragment = fragment;
		this.adapter = adapter;
	}

	/**
	 * Returns true unless overlap is disallowed and the entered time clashes. Steps 1 to 3 scan
	 * the same day (skipping excludedEntryIndex, the row being edited), then the previous day,
	 * then the next day. A row clashes when it has both punches and either the entered time lies
	 * strictly between them, or the interval formed by the entered time and the edited row's other
	 * punch overlaps it per BraroTec.isOverlapping. For example, an existing 09:00–12:00 row
	 * rejects an in punch of 10:00, and an in of 08:00 with an out of 13:00 is tested as
	 * 08:00–13:00. Step 4 adds a limit for out punches.
	 */
	public static boolean isPunchAllowed(TimesheetData timesheetData,
										  int dayIndex, TimeEntries enteredTimeEntry, BraroTec enteredBraroTec,
										  boolean isInPunch, int excludedEntryIndex) {
		boolean punchAllowed = true;

		// if overlap is not allowed, check the clock in time overlaps with any of the
		// existing clocked in instances of the same day
		if(!timesheetData.getOverlapAllowed()) {
			TimesheetProjectData projectData = null;
			BraroTec braroTec = null;
			ArrayList<TimesheetProjectData> timesheetDayList = timesheetData.getWeekdayDataArray().get(dayIndex).getTimesheetProject();

			/*
			 Step 1 - Check if the entered time update is overlapping with any other existing clock in/out instance of the project for the day
			*/
			TimeEntries timeEntry = null;

			// Skips the edited row so it is never compared with its own old punches.
			for(int i=0; i<timesheetDayList.size(); i++) {
				if(i == excludedEntryIndex) {
					continue;
				}

				projectData = timesheetDayList.get(i);
				braroTec = projectData.getBraroTec();

				if(null != braroTec) {
					timeEntry = braroTec.getInTime();
					TimeEntries outTimeEntry = braroTec.getOutTime();
					// The isAfter and isBefore tests are strict, so a time exactly equal to an
					// existing in or out is not rejected by this test alone.
					if(null != timeEntry && null != outTimeEntry && enteredTimeEntry.isAfter(timeEntry) && enteredTimeEntry.isBefore(outTimeEntry)) {
						punchAllowed = false;
						break;
					} else if ((null != timeEntry && null != outTimeEntry)) {
						if(isInPunch && null != enteredBraroTec.getOutTime()) {
							BraroTec braroTec1 = new BraroTec();
							braroTec1.setInTime(enteredTimeEntry);
							braroTec1.setOutTime(enteredBraroTec.getOutTime());
							if(braroTec.isOverlapping(braroTec1)) {
								punchAllowed = false;
								break;
							}
						} else if(!isInPunch && null != enteredBraroTec.getInTime()) {
							BraroTec braroTec1 = new BraroTec();
							braroTec1.setInTime(enteredBraroTec.getInTime());
							braroTec1.setOutTime(enteredTimeEntry);
							if(braroTec.isOverlapping(braroTec1)) {
								punchAllowed = false;
								break;
							}
						}
					}

				}
			}

			/*
			Step 2 - Check if the entered time update is overlapping with any of the clock in/out instances of last day for the project
			*/
			if(punchAllowed && dayIndex != 0) {
				// The previous day is scanned in full with no excluded row, since the edited row
				// belongs to dayIndex. This scan is skipped for the first day.
				timesheetDayList = timesheetData.getWeekdayDataArray().get(dayIndex-1).getTimesheetProject();
				for(int i=0; i<timesheetDayList.size(); i++) {
					projectData = timesheetDayList.get(i);
					braroTec = projectData.getBraroTec();

					if(null != braroTec) {
						timeEntry = braroTec.getInTime();
						TimeEntries outTimeEntry = braroTec.getOutTime();
						if(null != timeEntry && null != outTimeEntry && enteredTimeEntry.isAfter(timeEntry) && enteredTimeEntry.isBefore(outTimeEntry)) {
							punchAllowed = false;
							break;
						} else if ((null != timeEntry && null != outTimeEntry)) {
							if(isInPunch && null != enteredBraroTec.getOutTime()) {
								BraroTec braroTec1 = new BraroTec();
								braroTec1.setInTime(enteredTimeEntry);
								braroTec1.setOutTime(enteredBraroTec.getOutTime());
								if(braroTec.isOverlapping(braroTec1)) {
									punchAllowed = false;
									break;
								}
							} else if(!isInPunch && null != enteredBraroTec.getInTime()) {
								BraroTec braroTec1 = new BraroTec();
								braroTec1.setInTime(enteredBraroTec.getInTime());
								braroTec1.setOutTime(enteredTimeEntry);
								if(braroTec.isOverlapping(braroTec1)) {
									punchAllowed = false;
									break;
								}
							}
						}

					}
				}
			}
			/*
			Step 3 - Check if the entered time update is overlapping with any of the clock in/out instances of next day for the project
			*/
			if(punchAllowed && dayIndex < (timesheetData.getWeekdayDataArray().size() - 1)) {
				// Runs the same scan for the following day, and is skipped when dayIndex is the
				// last position in the weekday array.
				timesheetDayList = timesheetData.getWeekdayDataArray().get(dayIndex+1).getTimesheetProject();
				for(int i=0; i<timesheetDayList.size(); i++) {
					projectData = timesheetDayList.get(i);
					braroTec = projectData.getBraroTec();

					if(null != braroTec) {
						timeEntry = braroTec.getInTime();
						TimeEntries outTimeEntry = braroTec.getOutTime();
						if(null != timeEntry && null != outTimeEntry && enteredTimeEntry.isAfter(timeEntry) && enteredTimeEntry.isBefore(outTimeEntry)) {
							punchAllowed = false;
							break;
						} else if ((null != timeEntry && null != outTimeEntry)) {
							if(isInPunch && null != enteredBraroTec.getOutTime()) {
								BraroTec braroTec1 = new BraroTec();
								braroTec1.setInTime(enteredTimeEntry);
								braroTec1.setOutTime(enteredBraroTec.getOutTime());
								if(braroTec.isOverlapping(braroTec1)) {
									punchAllowed = false;
									break;
								}
							} else if(!isInPunch && null != enteredBraroTec.getInTime()) {
								BraroTec braroTec1 = new BraroTec();
								braroTec1.setInTime(enteredBraroTec.getInTime());
								braroTec1.setOutTime(enteredTimeEntry);
								if(braroTec.isOverlapping(braroTec1)) {
									punchAllowed = false;
									break;
								}
							}
						}
					}
				}
			}

			/*
			Step 4 - For an out punch, check that the entered time is not after the in time of the next entry of the day
			*/
			if(punchAllowed && !isInPunch) {
				// Compares an out punch with the in time of the row right after the edited one on
				// the same day. For example, an out of 14:00 is rejected when the next row starts
				// at 13:30.
				timesheetDayList = timesheetData.getWeekdayDataArray().get(dayIndex).getTimesheetProject();

				// When the edited row is the last one, no next row exists and the check is
				// skipped.
				if(excludedEntryIndex < (timesheetDayList.size() - 1)) {
					projectData = timesheetDayList.get(excludedEntryIndex + 1);
					braroTec = projectData.getBraroTec();

					if(null != braroTec) {
						timeEntry = braroTec.getInTime();

						if(enteredTimeEntry.isAfter(timeEntry)) {
							punchAllowed = false;
						}
					}
				}
			}

			return punchAllowed;
		} else {
			return punchAllowed;
		}
	}

	/**
	 * Only afterTextChanged does any work; this callback and onTextChanged are empty.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String amPmText = null;
		TimeEntries timeEntry;

		Matcher matcher = null;
		String[] tokens = null;

		WeekdayData weekdayData = null;
		BraroTec braroTec = null;
		boolean matches = false, isInPunch = false;

		try {
			HashMap<String,String> infoMap = new HashMap<String,String>();
			// Records a breadcrumb with this class and the method name, which is found through an
			// anonymous class's enclosing method.
			if(new Object() {}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
				infoMap.put("breadCrumbText","Class:" + getClass().getName() + "=======Method:" + methodName);
				AppUtils.addBreadcrumb(infoMap);
			}
			// Joins the four AM/PM words with '|' so they act as regex alternatives. The order
			// matters later: even positions are mapped to the locale's AM string and odd positions
			// to its PM string.
			amPmText = AppUtils.getStringSafe(fragment.getActivity(),
					StringResources.extendedinout_am_text)
					+ "|"
					+ AppUtils.getStringSafe(fragment.getActivity(),
					StringResources.extendedinout_pm_text) + "|"
					+ AppUtils.getStringSafe(fragment.getActivity(),
					StringResources.key_am) + "|"
					+ AppUtils.getStringSafe(fragment.getActivity(),
					StringResources.key_pm);
		} catch (Exception e) {
			// If the words cannot be loaded, the error is reported and this edit is ignored.
			AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
			return;
		}

		// Without a button there is no id or text to read.
		if (inOutButton == null) {
			return;
		}

		try {
			// True only when triggering is on and this button has the same custom id as the
			// adapter's focused button, so text set on other buttons is ignored.
			boolean adapterTriggered = inOutButton
					.getTriggerTextChangeListener()
					&& adapter.focusedInButton != null
					&& inOutButton.getCustomId() != null
					&& inOutButton.getCustomId().equals(
					adapter.focusedInButton.getCustomId());

			// The edit is also skipped while the fragment's add button is pressed.
			if (inOutButton.getTriggerTextChangeListener()
					&& !fragment.addButtonPressed
					&& inOutButton.getCustomId() != null && adapterTriggered) {

				// Accepts one or two digits, a colon, one or two digits, a space and one of the
				// four words, for example 9:05 followed by the PM word.
				String format = "[0-9]?[0-9]:[0-9]?[0-9] ("+amPmText+")";

				Pattern pattern = Pattern.compile(format);
				matcher = pattern
						.matcher(inOutButton.getText().toString().trim());

				// If the text equals the in or out label, the punch was cleared rather than typed.
				boolean inPunch = inOutButton
						.getText()
						.toString()
						.trim()
						.equals(
								AppUtils.getStringSafe(fragment.getActivity(),
										StringResources.in_text));
				weekdayData = this.weekdayData;
				float timesheetEntryTotalHours = 0f;

				if (inPunch
						|| inOutButton
								.getText()
								.toString()
								.trim()
								.equals(
										AppUtils.getStringSafe(fragment
												.getActivity(),
												StringResources.out_text))) {
					// The id is split on '_': token 1 is the punch kind (in or out) and token 3 is
					// the row index. For example, an id shaped like a_in_b_2 targets the in punch
					// of row 2.
					tokens = inOutButton.getCustomId().split("_");

					TimesheetProjectData timesheetDayData = weekdayData
							.getTimesheetProject().get(Integer.parseInt(tokens[3]));

					braroTec = timesheetDayData.getBraroTec();

					if (null != braroTec) {
						if (tokens[1].equals("in")) {
							// Clears only the punch that matches the id; if the row has no
							// BraroTec, there is nothing to clear.
							braroTec.setInTime(null);
						} else {
							braroTec.setOutTime(null);
						}
					}

					// Sets the app-wide canBackSave flag after a clear. A typed time sets it only
					// when the time is accepted.
					IxraNixApp.canBackSave = true;

					if (null != hoursView && null != braroTec) {
						hoursView.setText(String.valueOf(AppUtils.
								formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCalculatedTotalTime()))));
					}

					// Rows are read through fragment.timesheetData at dayIndex, while time off
					// comes from this watcher's weekdayData.
					ArrayList<TimesheetProjectData> timesheetProjectDataList = fragment.timesheetData
							.getWeekdayDataArray().get(dayIndex).getTimesheetProject();
					ArrayList<TimeOff> timeOffArrayList = weekdayData.getTimeOff();

					if (null != timesheetProjectDataList) {

						for (TimesheetProjectData projectData : timesheetProjectDataList) {
							// Rows without a BraroTec, or with an empty calculated total, add
							// nothing; the others are parsed with parseFloatSafe.
							if (null != projectData.getBraroTec() && !projectData.getBraroTec().getCalculatedTotalTime().equals("")) {
								timesheetEntryTotalHours += ServiceUtils
										.parseFloatSafe(projectData.getBraroTec()
												.getCalculatedTotalTime());
							}
						}
					}

					if (null != timeOffArrayList) {
						for (TimeOff timeOff : timeOffArrayList) {
							if(timeOff.getTime() != null){
								timesheetEntryTotalHours += timeOff
										.getTime()
										.getDurationDecimal();}
						}
					}

					// The sum replaces the stored day hours rather than adding to them. For
					// example, rows of 3.5 and 4 plus 1 hour off store 8.5.
					weekdayData
							.getWeekdayHours()
							.setDurationDecimal(
									timesheetEntryTotalHours);

					totalView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

					// The timesheet total is recalculated only after the day hours are stored, so
					// it sees the new value.
					timesheetData.calculateTimesheetTotal();

				} else if (matcher.matches()) {
					// This branch is reached only when the text matches the time pattern and is
					// not a label.
					tokens = inOutButton.getCustomId().split("_");
					int index = Integer.parseInt(tokens[3]);

					ArrayList<TimesheetProjectData> listItems = weekdayData
							.getTimesheetProject();

					// Clamps the row index into the list, so 5 with three rows becomes 2.
					// isPunchAllowed still receives the unclamped token value.
					if (index < 0) {
						index = 0;
					} else if (index >= listItems.size()) {
						index = listItems.size() - 1;
					}

					TimesheetProjectData timesheetDayData = weekdayData
							.getTimesheetProject().get(index);

					braroTec = timesheetDayData.getBraroTec();

					// A row with no BraroTec gets a new one, so the punch has somewhere to be
					// stored.
					if(null == braroTec) {
						braroTec = new BraroTec();
						timesheetDayData.setBraroTec(braroTec);
					}

						// The entry takes this weekday's date, and the parsed time is added below.
						// Months are 1-based, which is why the Calendar code below subtracts 1.
						timeEntry = new TimeEntries();
						timeEntry.setDay(weekdayData.getDay());
						timeEntry.setMonth(weekdayData.getMonth());
						timeEntry.setYear(weekdayData.getYear());

						// Parses in the default locale, with the app's AM/PM text swapped for the
						// locale's. On ParseException the error is reported and the entry is not
						// stored.
						DateFormat parser = new SimpleDateFormat("hh:mm a", Locale.getDefault());
						Date date = null;
						try {
							String enteredText = inOutButton.getText().toString().trim();
							// Replaces the trailing app word with the locale's string at index k %
							// 2 and keeps the space before it, so the 'hh:mm a' pattern can parse
							// it. For example, a match at k = 3 (key_pm) becomes the locale's PM
							// string.
							String[] suffixes = amPmText.split("\\|");
							String[] amPmStrings = new DateFormatSymbols(Locale.getDefault()).getAmPmStrings();
							for (int k = 0; k < suffixes.length; k++) {
								if (enteredText.endsWith(" " + suffixes[k])) {
									enteredText = enteredText.substring(0, enteredText.length() - suffixes[k].length()) + amPmStrings[k % 2];
									break;
								}
							}
							date = parser.parse(enteredText);
						} catch (ParseException e) {
							AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
							return;
						}
						if (date != null) {
							// Date.getHours gives 0 to 23, so 09:30 with the PM word becomes hour
							// 21.
							int hours = date.getHours();
							timeEntry.setHours(hours);

							int minutes = date.getMinutes();
							timeEntry.setMinutes(minutes);

							int seconds = date.getSeconds();
							timeEntry.setSeconds(seconds);
						}

						if (tokens[1].equals("in")) {

							boolean outTimeMoved = false;
							int oldOutDay = 0, oldOutMonth = 0, oldOutYear = 0;
							// When an existing out time falls before the entered in time, the out
							// is moved one day later so the pair spans midnight. For example, an
							// in of 22:00 with an out of 06:00 on the same date moves the out to
							// the next date. The out's old date is kept so the move can be undone.
							if (null != braroTec.getOutTime()) {
								Calendar outTimeCalender = Calendar
										.getInstance();
								outTimeCalender.clear();
								outTimeCalender.set(Calendar.YEAR, braroTec
										.getOutTime().getYear());
								outTimeCalender.set(Calendar.MONTH, braroTec
										.getOutTime().getMonth() - 1);
								outTimeCalender.set(Calendar.DATE, braroTec
										.getOutTime().getDay());
								outTimeCalender.set(Calendar.HOUR_OF_DAY,
										braroTec.getOutTime().getHours());
								outTimeCalender.set(Calendar.MINUTE,
										braroTec.getOutTime().getMinutes());
								outTimeCalender.set(Calendar.SECOND,
										braroTec.getOutTime().getSeconds());

								Calendar enteredInTimeCalender = Calendar
										.getInstance();
								enteredInTimeCalender.clear();
								enteredInTimeCalender.set(Calendar.YEAR,
										timeEntry.getYear());
								enteredInTimeCalender.set(Calendar.MONTH,
										timeEntry.getMonth() - 1);
								enteredInTimeCalender.set(Calendar.DATE,
										timeEntry.getDay());
								enteredInTimeCalender.set(
										Calendar.HOUR_OF_DAY,
										timeEntry.getHours());
								enteredInTimeCalender.set(Calendar.MINUTE,
										timeEntry.getMinutes());
								enteredInTimeCalender.set(Calendar.SECOND,
										timeEntry.getSeconds());

								if (enteredInTimeCalender.getTimeInMillis() > outTimeCalender
										.getTimeInMillis()) {
									long tomorrow = outTimeCalender
											.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
									outTimeCalender.setTimeInMillis(tomorrow);

									oldOutDay = braroTec.getOutTime().getDay();
									oldOutMonth = braroTec.getOutTime().getMonth();
									oldOutYear = braroTec.getOutTime().getYear();
									outTimeMoved = true;
									braroTec.getOutTime().setDay(
											outTimeCalender
													.get(Calendar.DAY_OF_MONTH));
									braroTec.getOutTime().setMonth(
											outTimeCalender.get(Calendar.MONTH) + 1);
									braroTec.getOutTime().setYear(
											outTimeCalender.get(Calendar.YEAR));
								}
							}

							isInPunch = true;

							// The unclamped row index from the id is the row excluded from the
							// same-day scan.
							if (!isPunchAllowed(this.timesheetData, dayIndex, timeEntry,
									braroTec, isInPunch, Integer.parseInt(tokens[3]))) {
								// A rejected in clears the in punch and returns a moved out time
								// to its old date.
								braroTec.setInTime(null);
								if (outTimeMoved) {
									braroTec.getOutTime().setDay(oldOutDay);
									braroTec.getOutTime().setMonth(oldOutMonth);
									braroTec.getOutTime().setYear(oldOutYear);
								}
								matches = false;
							} else {
								braroTec.setInTime(timeEntry);
								matches = true;
							}

						} else if (tokens[1].equals("out")) {

							// An out earlier than the existing in is taken as falling on the next
							// day. For example, an in of 22:00 and an out of 06:00 stores the out
							// on the following date.
							if (null != braroTec.getInTime()) {
								Calendar inTimeCalender = Calendar.getInstance();
								inTimeCalender.clear();
								inTimeCalender.set(Calendar.YEAR, braroTec
										.getInTime().getYear());
								inTimeCalender.set(Calendar.MONTH, braroTec
										.getInTime().getMonth() - 1);
								inTimeCalender.set(Calendar.DATE, braroTec
										.getInTime().getDay());
								inTimeCalender.set(Calendar.HOUR_OF_DAY,
										braroTec.getInTime().getHours());
								inTimeCalender.set(Calendar.MINUTE,
										braroTec.getInTime().getMinutes());
								inTimeCalender.set(Calendar.SECOND,
										braroTec.getInTime().getSeconds());

								Calendar enteredOutTimeCalender = Calendar
										.getInstance();
								enteredOutTimeCalender.clear();
								enteredOutTimeCalender.set(Calendar.YEAR,
										timeEntry.getYear());
								enteredOutTimeCalender.set(Calendar.MONTH,
										timeEntry.getMonth() - 1);
								enteredOutTimeCalender.set(Calendar.DATE,
										timeEntry.getDay());
								enteredOutTimeCalender.set(Calendar.HOUR_OF_DAY,
										timeEntry.getHours());
								enteredOutTimeCalender.set(Calendar.MINUTE,
										timeEntry.getMinutes());
								enteredOutTimeCalender.set(Calendar.SECOND,
										timeEntry.getSeconds());

								if (inTimeCalender.getTimeInMillis() > enteredOutTimeCalender
										.getTimeInMillis()) {

									long tomorrow = enteredOutTimeCalender
											.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
									enteredOutTimeCalender
											.setTimeInMillis(tomorrow);

									timeEntry.setDay(enteredOutTimeCalender
											.get(Calendar.DAY_OF_MONTH));
									timeEntry.setMonth(enteredOutTimeCalender.get(Calendar.MONTH) + 1);
									timeEntry.setYear(enteredOutTimeCalender.get(Calendar.YEAR));
								}
							}

							isInPunch = false;
							if (!isPunchAllowed(this.timesheetData, dayIndex, timeEntry,
									braroTec, isInPunch, Integer.parseInt(tokens[3]))) {
								// A rejected out clears the stored out punch; nothing else is
								// restored.
								braroTec.setOutTime(null);
								matches = false;
							} else {
								braroTec.setOutTime(timeEntry);
								matches = true;
							}
						}

							// The save flags are set only when the time is accepted.
							if (matches) {
								IxraNixApp.canBackSave = true;
								IxraNixApp.canAutoSave = true;
							}

							// Row hours come from the BraroTec's calculated total, whether or not
							// the time was accepted.
							if (null != hoursView) {
								hoursView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCalculatedTotalTime()))));
							}


							// The day total is recomputed from zero using this weekdayData's rows
							// and time off, in the same way as the clear branch.
							ArrayList<TimesheetProjectData> timesheetProjectDataList = weekdayData
									.getTimesheetProject();
							ArrayList<TimeOff> timeOffArrayList = weekdayData.getTimeOff();

							if (null != timesheetProjectDataList) {

								for (TimesheetProjectData projectData : timesheetProjectDataList) {
									if (null != projectData.getBraroTec() && !projectData.getBraroTec().getCalculatedTotalTime().equals("")) {
										timesheetEntryTotalHours += ServiceUtils
												.parseFloatSafe(projectData.getBraroTec()
														.getCalculatedTotalTime());
									}
								}
							}

							if (null != timeOffArrayList) {
								for (TimeOff timeOff : timeOffArrayList) {
									if(timeOff.getTime() != null){
										timesheetEntryTotalHours += timeOff
												.getTime()
												.getDurationDecimal();}
								}
							}

							weekdayData
									.getWeekdayHours()
									.setDurationDecimal(
											timesheetEntryTotalHours);

							totalView.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekdayData.getWeekdayHours().getDurationDecimal())));

							timesheetData.calculateTimesheetTotal();

					// the entered time was rejected: reset the button text and show the overlap alert
					if (!matches) {
						// The label is chosen from the id kind, so the button shows the in or out
						// label again.
						if (inOutButton.getCustomId().contains("_in_")) {
							inOutButton
                                    .setText(AppUtils.getStringSafe(fragment.getActivity(),
											StringResources.in_text));
						} else if (inOutButton.getCustomId().contains("_out_")) {
							inOutButton
                                    .setText(AppUtils.getStringSafe(fragment.getActivity(),
											StringResources.out_text));
						}

						HashMap<String, Object> properties = new HashMap<>();
						properties.put(
								"Title",
								AppUtils.getStringSafe(fragment.getActivity(),
										StringResources.timesheet_overlap_text));
						properties.put(
								"Message",
								AppUtils.getStringSafe(fragment.getActivity(),
										StringResources.timesheet_overlapmsg_text));
						properties.put("PositiveButtonLabel", AppUtils.getStringSafe(fragment.getActivity(), StringIds.dialog_ok_msg_text));
						// The alert's OK button is wired to a DialogActionHandler for this watcher
						// with code 2.
						properties.put("PositiveButtonListener", new DialogActionHandler(InOutTextWatcher.this, 2));

						IxnerexAlertDialog ixnerexAlertDialog = IxnerexAlertDialog
								.show(fragment.getActivity(), false, properties,
										"horizontal_button_mode");

						ixnerexAlertDialog.showDialog();
					}
				}
			}
			} catch (Exception e) {
				// Any failure during processing is reported, and the method returns before the
				// trigger flag is reset.
				AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
				return;
			}

		try {
			// Switches triggering back on after each processed edit, whichever branch ran.
			inOutButton.triggerTextChangeListener = true;
		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
		}
	}
}
