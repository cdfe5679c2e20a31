/*
 * Builds week-long shift periods for a shift list. getShifts finds the week that holds a selected
 * day, or now, and returns it followed by the next weeks. That week starts on the user's work-week
 * start day, read from the home summary, or on Sunday when there is none. getMoreShifts appends
 * further weeks after a given end date, and getShiftsOnSpecifiedDate returns only the week that
 * holds a date, matching the start day by URI instead of by name. Each week runs from its start
 * day through six days later, labelled like "Mar 03 - Mar 09, <year>", and a week that crosses
 * into a new year shows both years. Failures inside each method's work are rethrown as
 * ShiftException.
 */
package com.ixranix.evtemex.data.daos;

import android.content.Context;
import android.util.Log;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.exceptions.ShiftException;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.utils.MobileUtil;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShiftsDAO {

	/**
	 * Returns a flat list in display order: a "ShiftType" map with the current-shift label, a
	 * "ShiftValues" map with the current week, a "ShiftType" map with the next-shift label, then
	 * one "ShiftValues" map per following week. pageSize counts the current week, so a pageSize of
	 * 3 yields the current week and two next weeks.
	 */
	public ArrayList<HashMap<String, Object>> getShifts(Object object) throws ShiftException {
		ArrayList<HashMap<String, Object>> shiftDataArray = new ArrayList<HashMap<String, Object>>();
		Map<String, String> requestInputMap = (Map<String, String>) object;

		String dayOfWeek = "";
		String [] dayOfWeekDataArray = null;
		HashMap<String, Object> shiftNameMap = new HashMap<String, Object>();

		try {
			// A missing or non-numeric "pageSize" throws here and surfaces as ShiftException.
			int pageSize = Integer.valueOf(requestInputMap.get("pageSize"));

			// The display text of the work-week start day is matched against weekday names below;
			// without home summary data the week falls back to starting on Sunday.
			if (IxraNixApp.objHomeSummaryDetails != null &&
			IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay() != null) {
				dayOfWeek = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay().getDisplayText();
			}

			// Localized weekday names, indexed by Calendar.DAY_OF_WEEK
			DateFormatSymbols symbols = new DateFormatSymbols();
			dayOfWeekDataArray = symbols.getWeekdays();
			Calendar cal = Calendar.getInstance();
			// Without a "date" entry the calendar keeps the current time, so the current week is
			// the one containing now; either way the time of day is carried into every start and
			// end value.
			if(requestInputMap.get("date") != null ) {
				String dateMilliSeconds = requestInputMap.get("date");
				long selectedDate  = Long.parseLong(dateMilliSeconds);
				cal.clear();
				cal.setTimeInMillis(selectedDate);
			}
			if (dayOfWeek != null && !dayOfWeek.isEmpty()) {
				// Index 0 of getWeekdays() is empty and 1 to 7 match Calendar.SUNDAY to
				// Calendar.SATURDAY, so a matching index can be passed straight to DAY_OF_WEEK. If
				// no name matches (case ignored, default locale), no current-week entries are
				// added and the next weeks count on from the selected day itself.
				for (int dayOfWeekDataIndex = 0; dayOfWeekDataIndex < dayOfWeekDataArray.length; dayOfWeekDataIndex++) {
					if (dayOfWeekDataArray[dayOfWeekDataIndex].toUpperCase(Locale.getDefault())
							.equals(dayOfWeek.toUpperCase(Locale.getDefault()))) {


						long startDay;
						String shiftPeriod;
						String endDate;
						int currentYear, oldYear;
						ShiftData shiftData = new ShiftData();

						long selectedTime = cal.getTimeInMillis();
						// Setting DAY_OF_WEEK moves within the calendar's current week and can
						// land after the selected day; stepping back seven days then gives the
						// latest start day on or before it. With a Friday start and a selected
						// Wednesday, if the set lands on the Friday two days ahead, the start
						// becomes the Friday five days back.
						cal.set(Calendar.DAY_OF_WEEK, dayOfWeekDataIndex);
						if (cal.getTimeInMillis() > selectedTime) {
							cal.add(Calendar.DAY_OF_MONTH, -7);
						}
						startDay = cal.getTimeInMillis();
						shiftPeriod = Util.formatDate("MMM dd, yyyy", cal);
						shiftData.setStartDate(startDay);
						// The start year is kept so the label can drop it when the week ends in
						// the same year.
						oldYear = cal.get(Calendar.YEAR);
						// Six calendar days later, so a week starting Mar 03 ends Mar
						// 09.
						cal.add(Calendar.DATE, 6); //+6 days
						startDay = cal.getTimeInMillis();

						cal.setTimeInMillis(startDay);

						endDate = Util.formatDate("MMM dd, yyyy", cal);
						shiftData.setEndDate(startDay);

						currentYear = cal.get(Calendar.YEAR);
						// Only a week crossing into a new year keeps the year on its start, as in
						// "Dec 29, <year> - Jan 04, <next year>".
						if (currentYear == oldYear) {
							shiftPeriod = shiftPeriod.split(",")[0];
						}
						shiftData.setShiftPeriod(shiftPeriod + " - " + endDate);


						// Uses the stored activity context if there is one, otherwise the
						// application context, to load the localized label.
						Context ctx = IxraNixApp.contAct == null? IxraNixApp.getContext():IxraNixApp.contAct;
						String currentShift = MobileUtil.getResourceBundleString(ctx,
								R.string.shifts_current_shift);
						shiftNameMap.put("ShiftType", currentShift);
						shiftDataArray.add(shiftNameMap);

						HashMap<String, Object> shiftDataMap = new HashMap<String, Object>();
						shiftDataMap.put("ShiftValues", shiftData);
						shiftDataArray.add(shiftDataMap);
						System.out.println(shiftPeriod + " - " + endDate);
						break;
					}
				}
			} else {
				long startDay;
				String shiftPeriod;
				String endDate;
				int currentYear, oldYear;
				ShiftData shiftData = new ShiftData();

				long selectedTime = cal.getTimeInMillis();
				// With no configured start day the week starts on Sunday, found with the same
				// step-back rule as above.
				cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
				if (cal.getTimeInMillis() > selectedTime) {
					cal.add(Calendar.DAY_OF_MONTH, -7);
				}
				startDay = cal.getTimeInMillis();
				shiftPeriod = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setStartDate(startDay);
				oldYear = cal.get(Calendar.YEAR);
				cal.add(Calendar.DATE, 6); //+6 days
				startDay = cal.getTimeInMillis();

				cal.setTimeInMillis(startDay);

				endDate = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setEndDate(startDay);

				currentYear = cal.get(Calendar.YEAR);
				if (currentYear == oldYear) {
					shiftPeriod = shiftPeriod.split(",")[0];
				}
				shiftData.setShiftPeriod(shiftPeriod + " - " + endDate);

				Context ctx = IxraNixApp.contAct == null? IxraNixApp.getContext():IxraNixApp.contAct;
				String currentShift = MobileUtil.getResourceBundleString(ctx,
						R.string.shifts_current_shift);
				shiftNameMap.put("ShiftType", currentShift);
				shiftDataArray.add(shiftNameMap);

				HashMap<String, Object> shiftDataMap = new HashMap<String, Object>();
				shiftDataMap.put("ShiftValues", shiftData);
				shiftDataArray.add(shiftDataMap);
			}

			// Next Shift(s)
			HashMap<String, Object> nextShiftsMap = new HashMap<String, Object>();
			Context context = IxraNixApp.contAct == null? IxraNixApp.getContext():IxraNixApp.contAct;
			String nextShift = MobileUtil.getResourceBundleString(context,
					R.string.shifts_next_shift);
			// The next-shift header is added even when pageSize is 1 or less and no following
			// weeks are produced.
			nextShiftsMap.put("ShiftType", nextShift);
			shiftDataArray.add(nextShiftsMap);

			// Starts at 1 because the current week already counts toward pageSize.
			for(int dayOfCurrentShift = 1; dayOfCurrentShift < pageSize; dayOfCurrentShift++) {
				long startDay;
				String shiftPeriod;
				String endDate;
				int currentYear, oldYear;
				ShiftData shiftData = new ShiftData();

				// The calendar still sits on the previous week's last day, so one day later is the
				// next start day and the weeks follow on without gaps or overlap.
				cal.add(Calendar.DATE, 1); //next day
				startDay = cal.getTimeInMillis();

				cal.clear();
				cal.setTimeInMillis(startDay);

				shiftPeriod = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setStartDate(startDay);
				oldYear = cal.get(Calendar.YEAR);
				cal.add(Calendar.DATE, 6); //+6 days
				startDay = cal.getTimeInMillis();

				cal.setTimeInMillis(startDay);

				endDate = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setEndDate(startDay);

				currentYear = cal.get(Calendar.YEAR);
				if (currentYear == oldYear) {
					shiftPeriod = shiftPeriod.split(",")[0];
				}

				shiftData.setShiftPeriod(shiftPeriod + " - " + endDate);
				HashMap<String, Object> shiftDataMap = new HashMap<String, Object>();
				shiftDataMap.put("ShiftValues", shiftData);
				shiftDataArray.add(shiftDataMap);
				System.out.println(shiftPeriod + " - " + endDate);
			}

		} catch (Exception exp) {
			// Only the caught exception's stack trace is passed on, under a fixed message.
			throw new ShiftException("Data Access Error", exp.getStackTrace(),
					null);
		}

		return shiftDataArray;
	}

	/**
	 * Returns one ShiftData for the week that holds the "date" entry, or now, starting on the
	 * work-week start day identified by its URI, or on Sunday when there is no URI. If the URI
	 * matches no entry, the returned object is left unset.
	 */
	public ShiftData getShiftsOnSpecifiedDate(Object object) throws ShiftException {

		Map<String, Object> requestInputMap = (Map<String, Object>) object;

		String[] shiftWeekDayUriArray = null;
		String workWeekStartDayUri = "";
		ShiftData currentShiftObj = new ShiftData();

		try {
			if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay() != null) {
				workWeekStartDayUri = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getWorkWeekStartDay().getUri();
			}
			// Index 0 is blank so that positions 1 to 7 line up with Calendar.SUNDAY to
			// Calendar.SATURDAY, and the matched index can be used as a DAY_OF_WEEK value.
			shiftWeekDayUriArray = new String[]{
					"",
					"urn:ixnerex:day-of-week:sunday",
					"urn:ixnerex:day-of-week:monday",
					"urn:ixnerex:day-of-week:tuesday",
					"urn:ixnerex:day-of-week:wednesday",
					"urn:ixnerex:day-of-week:thursday",
					"urn:ixnerex:day-of-week:friday",
					"urn:ixnerex:day-of-week:saturday"
			};
			Calendar cal = Calendar.getInstance(Locale.ENGLISH);
			if(requestInputMap.get("date") != null ) {
				// toString() lets "date" arrive as a number or as text; a non-numeric value throws
				// and becomes ShiftException.
				long selectedDate  = Long.valueOf(requestInputMap.get("date").toString());
				Log.d("millis date", ""+selectedDate);
				cal.clear();
				cal.setTimeInMillis(selectedDate);
			}
			if (workWeekStartDayUri != null && !workWeekStartDayUri.isEmpty()) {
				for (int dayOfWeekDataIndex = 1;
                     dayOfWeekDataIndex < shiftWeekDayUriArray.length;
                     dayOfWeekDataIndex++) {
					if (shiftWeekDayUriArray[dayOfWeekDataIndex].equals(workWeekStartDayUri)) {
                        // Read before the DAY_OF_WEEK set below, because it must hold the selected
                        // day's weekday for the comparison.
                        int currentDayOfMonth = cal.get(Calendar.DAY_OF_WEEK);
						long startDay;
						String tmp;
						String endDate;
						int currentYear, oldYear;
						ShiftData shiftData = currentShiftObj;

						cal.set(Calendar.DAY_OF_WEEK, dayOfWeekDataIndex);

                        // Go back to the previous week when the start day lies after the selected day
                        int nextDayIndex = cal.get(Calendar.DAY_OF_WEEK);
                        // Compares weekday numbers rather than instants. With a Monday start (2)
                        // and a selected Wednesday (4) the week stays; with a Friday start (6) it
                        // moves back seven days.
                        if (nextDayIndex > currentDayOfMonth)
                        {
                            cal.add(Calendar.DAY_OF_MONTH, -7);
                        }
						startDay = cal.getTimeInMillis();
						tmp = Util.formatDate("MMM dd, yyyy", cal);
						shiftData.setStartDate(startDay);
						oldYear = cal.get(Calendar.YEAR);
						cal.add(Calendar.DATE, 6);
						startDay = cal.getTimeInMillis();
						
						cal.setTimeInMillis(startDay);

						endDate = Util.formatDate("MMM dd, yyyy", cal);
						shiftData.setEndDate(startDay);
						
						currentYear = cal.get(Calendar.YEAR);
						if (currentYear == oldYear) {
							tmp = tmp.split(",")[0];
						}
						shiftData.setShiftPeriod(tmp + " - " + endDate);
						break;
					}
				}
			} else {
                // Without a start-day URI the week starts on the Sunday of the calendar's current
                // week, with no step back.
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
				long startDay;
				String tmp;
				String endDate;
				int currentYear, oldYear;
				ShiftData shiftData = currentShiftObj;

				startDay = cal.getTimeInMillis();
				tmp = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setStartDate(startDay);
				oldYear = cal.get(Calendar.YEAR);
				cal.add(Calendar.DATE, 6); //+6 days
				startDay = cal.getTimeInMillis();

				cal.setTimeInMillis(startDay);

				endDate = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setEndDate(startDay);

				currentYear = cal.get(Calendar.YEAR);
				if (currentYear == oldYear) {
					tmp = tmp.split(",")[0];
                }
				shiftData.setShiftPeriod(tmp + " - " + endDate);
			}
		} catch (Exception exp) {
			throw new ShiftException("Data Access Error", exp.getStackTrace(),
					null);
		}
        return currentShiftObj;
    }

	/**
	 * Produces pageSize consecutive weeks, the first starting the day after "lastEndDate". Passing
	 * the end date of the last week already produced continues the series: an end of Mar 09 gives
	 * Mar 10 - Mar 16, then Mar 17 - Mar 23. Both entries are required, and a missing one throws
	 * and becomes ShiftException.
	 */
	public ArrayList<HashMap<String, Object>> getMoreShifts(Object object) throws ShiftException {

		ArrayList<HashMap<String, Object>> shiftDataArray = new ArrayList<HashMap<String, Object>>();
		Map<String, Object> requestInputMap = (Map<String, Object>) object;

		try {
			int pageSize = Integer.valueOf(requestInputMap.get("pageSize").toString());
			long lastEndDate  = Long.parseLong(requestInputMap.get("lastEndDate").toString());

			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.setTimeInMillis(lastEndDate);

			// Starts at 0 because no current week is included here, and no "ShiftType" header maps
			// are added.
			for(int dayOfCurrentShift = 0; dayOfCurrentShift < pageSize; dayOfCurrentShift++) {
				long startDay;
				String shiftPeriod;
				String endDate;
				int currentYear, oldYear;
				ShiftData shiftData = new ShiftData();

				cal.add(Calendar.DATE, 1); //+1 day
				startDay = cal.getTimeInMillis();

				cal.clear();
				cal.setTimeInMillis(startDay);

				shiftPeriod = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setStartDate(startDay);
				oldYear = cal.get(Calendar.YEAR);
				cal.add(Calendar.DATE, 6); //+6 days
				startDay = cal.getTimeInMillis();

				cal.setTimeInMillis(startDay);

				endDate = Util.formatDate("MMM dd, yyyy", cal);
				shiftData.setEndDate(startDay);

				currentYear = cal.get(Calendar.YEAR);
				if (currentYear == oldYear) {
					shiftPeriod = shiftPeriod.split(",")[0];
				}

				shiftData.setShiftPeriod(shiftPeriod + " - " + endDate);
				HashMap<String, Object> shiftDataMap = new HashMap<String, Object>();
				shiftDataMap.put("ShiftValues", shiftData);
				shiftDataArray.add(shiftDataMap);
				System.out.println(shiftPeriod + " - " + endDate);
			}

		} catch (Exception exp) {
			throw new ShiftException("Data Access Error", exp.getStackTrace(),
					null);
		}

		return shiftDataArray;
	}

}
