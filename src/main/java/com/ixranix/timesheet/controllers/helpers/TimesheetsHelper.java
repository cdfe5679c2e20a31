/*
 * Runs timesheet work as Runnables and reports results to an Android Handler, which delivers them
 * on its own Looper. Each task is a non-static inner class, so it must be created from a
 * TimesheetsHelper instance and uses that instance's DAOs. The caller decides which thread runs a
 * task. Successful replies use the what code the caller passed, except the notification task,
 * which uses a fixed one. Timesheet lists travel in the data Bundle under "TimesheetsArray" and
 * single timesheets travel in obj. Caught failures send what 1002 with the exception in obj.
 * SessionManager.edition selects the behaviour of the suggestion, time-off and break tasks.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.TimesheetException;

public class TimesheetsHelper {

	public final TimesheetsDAO timesheetsDAO;
	public final WeeklySummaryDAO weeklySummaryDAO;
	public final WidgetTimesheetDAO widgetTimesheetDAO;
    public final TimesheetsProvider timesheetsProvider;

	/**
	 * The constructor only stores the collaborators, so the tasks read them later, when they run.
	 */
	@Inject
	public TimesheetsHelper(final TimesheetsDAO timesheetsDAO, final WeeklySummaryDAO weeklySummaryDAO,
			final WidgetTimesheetDAO widgetTimesheetDAO, final TimesheetsProvider timesheetsProvider) {
		this.timesheetsDAO = timesheetsDAO;
		this.weeklySummaryDAO = weeklySummaryDAO;
		this.widgetTimesheetDAO = widgetTimesheetDAO;
        this.timesheetsProvider = timesheetsProvider;
	}
	
	/**
	 * Loads a further page of timesheets through loadMoreTimesheets, using the request object the
	 * caller passed, and sends the list under "TimesheetsArray".
	 */
	public class FetchTimesheetsTask implements Runnable {
		public final int what;
		public final Handler handler;
		public final Object request;
		
		public FetchTimesheetsTask(int what, Handler handler, Object request) {
            this.what = what;
                this.handler = handler;
            this.request = request;
		}

		@Override
		final public void run() {
			Handler handler = this.handler;

			try {
                // The request object goes to the DAO unchanged, so its expected shape is set by
                // loadMoreTimesheets.
                ArrayList<TimesheetData> timesheets = timesheetsDAO.loadMoreTimesheets(request);
				Message msg = handler.obtainMessage();
				msg.what = what;
				Bundle b = new Bundle();
                // The receiving handler must read this key, and sendCurrentTimesheet uses the same
                // one.
                b.putSerializable("TimesheetsArray", timesheets);
				msg.setData(b);
				handler.sendMessage(msg);
			} catch (TimesheetException mexception) {
	            Message message = handler.obtainMessage();
	            message.what = 1002;
	            message.obj = mexception;
	            handler.sendMessage(message);
	        } catch (Exception exception) {
	            Message message = handler.obtainMessage();
	            message.what = 1002;
	            message.obj = exception;
	            handler.sendMessage(message);
	        }
		}
	}

    // Reloads the first page when none of the given timesheets covers today, then sends the list.
    public final void sendCurrentTimesheet(int what, Handler handler, ArrayList<TimesheetData> timesheets) {
        // The current time is read once, so every timesheet is compared against the same instant.
        Calendar calendar = Calendar.getInstance();
        Calendar timesheetStartDate, timesheetEndDate;
        boolean break_flag = false;
        // The loop stops at the first timesheet that covers today. An empty list never matches, so
        // it always triggers the reload below.
        for (int i = 0; i < timesheets.size(); i++) {
            TimesheetData timesheetData = timesheets.get(i);
            timesheetStartDate = Calendar.getInstance();
            timesheetStartDate.clear();
            timesheetStartDate.setTime(timesheetData.getStartDate());
            timesheetEndDate = Calendar.getInstance();
            timesheetEndDate.clear();
            timesheetEndDate.setTime(timesheetData.getEndDate());
            // A timesheet matches when today's date in the default time zone equals its start date
            // or its end date, or when the current time lies inclusively inside its millisecond
            // range. For a timesheet from the 1st to the 7th, the 4th matches through the range
            // check, and the 7th matches through the end-date check even after the end millis have
            // passed.
            if ((calendar.get(Calendar.DAY_OF_MONTH) == timesheetStartDate.get(Calendar.DAY_OF_MONTH)
                    && calendar.get(Calendar.MONTH) == timesheetStartDate.get(Calendar.MONTH)
                    && calendar.get(Calendar.YEAR) == timesheetStartDate.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_MONTH) == timesheetEndDate.get(Calendar.DAY_OF_MONTH)
                    && calendar.get(Calendar.MONTH) == timesheetEndDate.get(Calendar.MONTH)
                    && calendar.get(Calendar.YEAR) == timesheetEndDate.get(Calendar.YEAR))
                    || (calendar.get(Calendar.DAY_OF_MONTH) == timesheetStartDate.get(Calendar.DAY_OF_MONTH)
                    && calendar.get(Calendar.MONTH) == timesheetStartDate.get(Calendar.MONTH)
                    && calendar.get(Calendar.YEAR) == timesheetStartDate.get(Calendar.YEAR))
                    || (calendar.get(Calendar.DAY_OF_MONTH) == timesheetEndDate.get(Calendar.DAY_OF_MONTH)
                    && calendar.get(Calendar.MONTH) == timesheetEndDate.get(Calendar.MONTH)
                    && calendar.get(Calendar.YEAR) == timesheetEndDate.get(Calendar.YEAR))
                    || (calendar.getTimeInMillis() >= timesheetData.getTimesheetStartDateMillis()
                    && calendar.getTimeInMillis() <= timesheetData.getTimesheetEndDateMillis())) {
                break_flag = true;
                break;
            }
        }
        if (!break_flag) {
            try{
                // Requests page 1 with 10 items, both given as strings, and passes the current
                // list under "timesheetData". The fetched list then replaces timesheets for the
                // message sent below.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("page", "1");
                params.put("pageSize", "10");
                params.put("isFirstRequest", "true");
                params.put("isStartEndDateSame", "true");
                params.put("timesheetData", timesheets);
                timesheets = timesheetsDAO.fetchTimesheets(params);
            } catch (TimesheetException mexception) {
                Message message = handler.obtainMessage();
                message.what = 1002;
                message.obj = mexception;
                handler.sendMessage(message);
            } catch (Exception exception) {
                Message message = handler.obtainMessage();
                message.what = 1002;
                message.obj = exception;
                handler.sendMessage(message);
            }
        }
        // This message is sent in every case, whether or not the reload ran or succeeded.
        Message msg = handler.obtainMessage();
        msg.what = what;
        Bundle b = new Bundle();
        b.putSerializable("TimesheetsArray", timesheets);
        msg.setData(b);
        handler.sendMessage(msg);
    }

	/**
	 * Syncs the cached timesheets through syncCacheUpdates, then calls sendCurrentTimesheet on the
	 * same thread, so a reload may happen before the reply is sent.
	 */
	public class AutoRefreshTask implements Runnable {
		public final int what;
		public final Handler handler;
		public final Object params;
		
		public AutoRefreshTask(int what, Handler handler, Object params) {
            this.what = what;
                this.handler = handler;
            this.params = params;
		}

		@Override
		final public void run() {

			int what = this.what;
			Handler handler = this.handler;

			try {
				// params must be a HashMap. Any other type throws ClassCastException, which the
				// generic catch reports as 1002.
				HashMap<String, Object> params =  (HashMap<String, Object>) this.params;

				boolean refreshTimesheet = false;
				ArrayList<TimesheetData> timesheets = null;
				
				// A missing flag counts as false. A key present with a null value fails on
				// unboxing and is reported as 1002.
				if (params.containsKey("isAutoRefreshTimesheet")) {
					refreshTimesheet = (Boolean) params
							.get("isAutoRefreshTimesheet");
				}
				// With the flag set, the sync runs only when loadSortedByDueDate returns a
				// non-empty list; otherwise the task sends no message at all. Without the flag,
				// the sync always runs.
				if (refreshTimesheet) {
					if (!timesheetsDAO.loadSortedByDueDate().isEmpty()) {
						timesheets = timesheetsDAO.syncCacheUpdates(params);
						sendCurrentTimesheet(what, handler, timesheets);
					}
                }
                else {
                    timesheets = timesheetsDAO.syncCacheUpdates(params);
                    sendCurrentTimesheet(what, handler, timesheets);
				}

			} catch (TimesheetException mexception) {
				
				// sendCurrentTimesheet catches and reports its own fetch failures, so those never
				// reach this block.
				Message message = handler.obtainMessage();
	            message.what = 1002;
	            message.obj = mexception;
	            handler.sendMessage(message);
				
			} catch (Exception exception) {
				
				Message message = handler.obtainMessage();
	            message.what = 1002;
	            message.obj = exception;
	            handler.sendMessage(message);
				
			}
		}
	}
	
	/**
	 * Prepares the rows shown for one timesheet on the thread that runs the task. The
	 * ExtendedInOut edition groups the data, and every other edition computes suggestion rows.
	 */
	public class SuggestionRowsTask implements Runnable {
		public final Handler handler;
		public final int what;
		/**
		 * This field is not final because run replaces it with the processed result, so running
		 * the same task twice processes already processed data.
		 */
		public TimesheetData timesheetData;

		
		public SuggestionRowsTask(int what, Handler handler, TimesheetData timesheetData) {
		    this.what = what;
            this.handler = handler;
			this.timesheetData = timesheetData;
		}

		@Override
		final public void run() {
			
			Handler handler = this.handler;

			try {
				// A null edition throws here and is reported as 1002.
				if(SessionManager.edition.equals("ExtendedInOut")) {
					timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
				}else {
					timesheetData = timesheetData.determineSuggestionRows(timesheetData);
				}
				Message message = handler.obtainMessage();
				message.what = what;
				// The result travels in obj, not in a Bundle.
				message.obj = timesheetData;
				handler.sendMessage(message);
			} catch (Exception exception) {
				// Unlike the other tasks, this one also prints the stack trace before sending
				// 1002.
				exception.printStackTrace();
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = exception;
				handler.sendMessage(message);
			}
		}
	}
	
	/**
	 * Adds a time-off row to a timesheet's weekdays, or in edit mode stages a new type on an
	 * existing row. Either way it changes the passed objects in place.
	 */
	public class AddTimeOffTask implements Runnable {
		public final Handler handler;
		public final int what;
		public final Map params;

		
		public AddTimeOffTask(int what, Handler handler, Map params) {
		    this.what = what;
            this.handler = handler;
			this.params = params;
		}

		@Override
		final public void run() {
			
			Handler handler = this.handler;
			Map _params = this.params;
			
			try {

				// The keys read are "timesheetData" and "timeoff". A missing timesheetData throws
				// at getWeekdayDataArray and is reported as 1002.
				TimesheetData timesheetData = (TimesheetData) _params.get("timesheetData");
				TimeOff timeOff = (TimeOff) _params.get("timeoff");
				boolean isEditMode = false;
				int currentRowPosition = -1;
				
				// When "isEditMode" is present, "currentRowPosition" must be present too, or the
				// Integer unboxing throws.
				if(_params.get("isEditMode")!=null) {
					isEditMode = (Boolean) _params.get("isEditMode");
					currentRowPosition = (Integer) _params.get("currentRowPosition");
				}
				
				ArrayList<WeekdayData> weekdayDataArray = timesheetData.getWeekdayDataArray();
				if(!isEditMode) {
				for(WeekdayData weekdayData : weekdayDataArray) {
					ArrayList<TimeOff> timeOffList = weekdayData.getTimeOff();
					// Every weekday gets a list here, including days the time off is not added to.
					if(timeOffList==null) {
						timeOffList = new ArrayList<TimeOff>();
						weekdayData.setTimeOff(timeOffList);
					}
					
					TimeEntries timeOffTime = timeOff.getTime();
					
					// The InOut editions add the given TimeOff object itself, only to the weekday
					// whose day, month and year equal its time. They also overwrite its comments
					// and its ad hoc flag.
					if(SessionManager.edition.equals("InOut") || SessionManager.edition.equals("ExtendedInOut")) {
						if(weekdayData.getDay()==timeOffTime.getDay() && weekdayData.getMonth()==timeOffTime.getMonth() && weekdayData.getYear()==timeOffTime.getYear()) {
							timeOff.setComments("");
							timeOff.setAdHoc(true);
							timeOffList.add(timeOff);
						}
					}else {
						// Other editions add a separate copy to each weekday, carrying that day's
						// date. A seven-day timesheet therefore gets seven new rows with the same
						// type and URI.
						TimeOff to = new TimeOff();
						to.setComments("");
						to.setTimeOffType(timeOff.getTimeOffType());
						to.setTimeOffUri(timeOff.getTimeOffUri());
						TimeEntries time = new TimeEntries();
						time.setDay(weekdayData.getDay());
						time.setMonth(weekdayData.getMonth());
						time.setYear(weekdayData.getYear());
						to.setTime(time);
						to.setAdHoc(true);
						timeOffList.add(to);
					}
				}
				
				}else {
					// Edit mode sets only the temporary type and URI, so the row's own type and
					// URI stay as they are.
					TimeOff to = null;
					for(WeekdayData weekdayData : weekdayDataArray) {
						TimeEntries timeOffTime = timeOff.getTime();
						if(SessionManager.edition.equals("InOut") || SessionManager.edition.equals("ExtendedInOut")) {
							// If no weekday matches the time-off date, nothing changes and the
							// unchanged timesheet is still sent.
							if(weekdayData.getDay()==timeOffTime.getDay() && weekdayData.getMonth()==timeOffTime.getMonth() && weekdayData.getYear()==timeOffTime.getYear()) {
								to = weekdayData.getTimeOff().get(currentRowPosition);
								to.setTempTimeoffURI(timeOff.getTimeOffUri());
								to.setTempTimeoffType(timeOff.getTimeOffType());
							}
						}else {
							// Other editions stage the change on the row at currentRowPosition of
							// every weekday. Each weekday's list must therefore have that index,
							// or the resulting exception is reported as 1002.
							to = weekdayData.getTimeOff().get(currentRowPosition);
							to.setTempTimeoffURI(timeOff.getTimeOffUri());
							to.setTempTimeoffType(timeOff.getTimeOffType());
						}						
					}
				}
				
				// The payload is the timesheetData passed in, which this task changed in place.
				Message message = handler.obtainMessage();
				message.what = what;
				message.obj = timesheetData;
				handler.sendMessage(message);
				
			}catch (Exception exception) {
				
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = exception;
				handler.sendMessage(message);
				
			}
		}
	}
	
/**
 * Adds a break row to one weekday or changes an existing one, but only in the ExtendedInOut
 * edition or while ServiceUtils.isServerDown is set. Otherwise it sends the timesheet back
 * unchanged.
 */
public class AddBreakTask implements Runnable {
		public final Handler handler;
		public final int what;
		public final Map params;

		
		public AddBreakTask(int what, Handler handler, Map params) {
		    this.what = what;
            this.handler = handler;
			this.params = params;
		}

		@Override
		final public void run() {
			
			Handler handler = this.handler;
			Map _params = this.params;
			
			try {

				TimesheetData timesheetData = (TimesheetData) _params.get("timesheetData");
				if(SessionManager.edition.equals("ExtendedInOut") || ServiceUtils.isServerDown) {
				BreakData breakData = (BreakData) _params.get("breakData");
				// Both positions are unboxed even when adding a row, so a missing value throws and
				// is reported as 1002.
				int currentWeekDayPosition =  (Integer) _params.get("currentWeekDayPosition");
				int currentRowPosition = (Integer) _params.get("currentRowPosition");
				
				// If the key is absent or its value is null, the task treats it as false and adds
				// a new row.
				boolean isEditEntryMode = _params.get("isEditEntryMode") != null ? (Boolean)_params.get("isEditEntryMode") : false;
										
				ArrayList<WeekdayData> weekdayDataArray = timesheetData.getWeekdayDataArray();
				if(!isEditEntryMode) {					
					// currentWeekDayPosition indexes weekdayDataArray and must be in range.
					WeekdayData weekdayData = weekdayDataArray.get(currentWeekDayPosition);
					TimesheetProjectData timesheetProjectData = new TimesheetProjectData();
					timesheetProjectData.setNewlyAdded(true);
					timesheetProjectData.setBreakName(breakData.getBreakName());
					timesheetProjectData.setBreakUri(breakData.getBreakUri());
					timesheetProjectData.setBreakType(true);
					BraroTec braroTec = new BraroTec();
					TimeEntries timeEntries = new TimeEntries();	
					// The new break's in time gets -1 for hours, minutes and seconds, and only the
					// weekday's date is set.
					timeEntries.setHours(-1);
					timeEntries.setMinutes(-1);
					timeEntries.setSeconds(-1);
					timeEntries.setDay(weekdayData.getDay());
					timeEntries.setMonth(weekdayData.getMonth());
					timeEntries.setYear(weekdayData.getYear());
					braroTec.setInTime(timeEntries);
					timesheetProjectData.setBraroTec(braroTec);
					timesheetProjectData.setSuggestionRow(false);
					if(weekdayData.getTimesheetProject()==null) {
						weekdayData.setTimesheetProject(new ArrayList<TimesheetProjectData>());
					}
					// The row is appended after the existing rows of that day.
					weekdayData.getTimesheetProject().add(timesheetProjectData);
				}else {
					WeekdayData weekdayData = weekdayDataArray.get(currentWeekDayPosition);
					TimesheetProjectData timesheetProjectData = weekdayData.getTimesheetProject().get(currentRowPosition);	
					// The row at currentRowPosition must exist. Editing marks breakTypeChanged and
					// overwrites the break's name and URI.
					timesheetProjectData.setBreakTypeChanged(true);
					timesheetProjectData.setBreakName(breakData.getBreakName());
					timesheetProjectData.setBreakUri(breakData.getBreakUri());
				}
				}
				// Grouping runs before saving, so the widget copy stored under the timesheet URI
				// is the grouped one. The grouped object, not the one passed in, is what gets
				// sent.
				if(SessionManager.edition.equals("ExtendedInOut") || ServiceUtils.isServerDown) {
					timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
					widgetTimesheetDAO.saveTimesheetData(timesheetData, timesheetData.getTimesheetURI());
				}
				
				Message message = handler.obtainMessage();
				message.what = what;
				message.obj = timesheetData;
				handler.sendMessage(message);
				
			}catch (Exception exception) {
				
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = exception;
				handler.sendMessage(message);
				
			}
		}
	}

	/**
	 * Asks the server for the user's notification summary (6046, sent by the notification badge)
	 * and sends 6046 back with its counts; the DAO only logs a failure (the counts are then null).
	 */
	public class NotificationSummaryTask implements Runnable {
		private final Handler handler;

		public NotificationSummaryTask(Handler handler) {
			this.handler = handler;
		}

		@Override
		public final void run() {
			// fetchNotificationSummary runs on the thread that runs this task, and its result goes
			// into obj whatever its value.
			handler.sendMessage(handler.obtainMessage(6046, timesheetsDAO.fetchNotificationSummary()));
		}
	}
}
