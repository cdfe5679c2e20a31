/*
 * Runs timesheet load, save, unsubmit, submit and time-off lookups as Runnable tasks that report
 * back by posting a Message to the caller's Handler. Each task reads its inputs from a params map.
 * On success it uses its own int code as Message.what; on failure it uses 1002, with the exception
 * as Message.obj. LoadTimesheetTask either serves the stored local copy or starts a
 * SaveTimesheetTask on a new thread. That task can save to the server and then rewrite the local
 * tables, coordinating through static flags on IxraNixApp.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimesheetData;

import app.events.StackServiceFailure;
import app.network.SessionManager;
import app.timesheet.mapper.Load3TimesheetMapper;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import com.ixranix.exceptions.TimesheetException;

/**
 * The tasks are inner, non-static classes, so they are created through an instance, as in
 * helper.new LoadTimesheetTask(what, handler, params), and share its three data-access objects.
 */
public class WeeklySummaryHelper {

	/**
	 * Used by all five tasks to delete, read and save the stored timesheet sections, to submit and
	 * unsubmit, and to fetch time-off types.
	 */
	public final WeeklySummaryDAO weeklySummaryDAO;
	/**
	 * Saves the timesheet through saveTimesheet and stores its list form through storeTimesheets;
	 * only SaveTimesheetTask and finishAndNotify call it.
	 */
	public final TimesheetsDAO timesheetsDAO;
	/**
	 * Holds the widget's copy of a timesheet: punch history is deleted on refresh, and the row is
	 * rewritten after a submit or unsubmit.
	 */
	public final WidgetTimesheetProvider widgetTimesheetProvider;

	@Inject
	public WeeklySummaryHelper(
			WeeklySummaryDAO weeklySummaryDAO,
			TimesheetsDAO timesheetsDAO,
			WidgetTimesheetProvider widgetTimesheetProvider) {
		this.weeklySummaryDAO = weeklySummaryDAO;
		this.timesheetsDAO = timesheetsDAO;
		this.widgetTimesheetProvider = widgetTimesheetProvider;
	}

	/**
	 * Saves the timesheet.
	 */
	public class SaveTimesheetTask implements Runnable {

		public final int what;
		public final Handler handler;
		public boolean isFromApprover = false;
		public boolean isBack = false;
		public final Map<String, Object> params;

		public SaveTimesheetTask(final int what, final Handler handler,
				final Map<String, Object> params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {
			try {
				TimesheetData timesheetData = (TimesheetData) params
						.get("TimesheetData");
				// isBack is unboxed with no null check, so it must be in params; the other flags
				// fall back to false when absent.
				isBack = (Boolean) params.get("isBack");
				boolean isFromBookTimeoff = false;
				boolean isFromPreviousApprovals = false;
				if(params.get("isFromBookTimeoff")!=null){
					isFromBookTimeoff = (Boolean) params.get("isFromBookTimeoff");
				}
				if(params.get("isFromApprover")!=null){
					isFromApprover = (Boolean) params.get("isFromApprover");
				}
				if(params.get("isFromPreviousApprovals")!=null){
					isFromPreviousApprovals = (Boolean) params.get("isFromPreviousApprovals");
				}
				// A refresh drops the stored copy first, so the local tables no longer hold this
				// timesheet until the save below rewrites them.
				if (params.get("isFromRefresh")!=null && (Boolean) params.get("isFromRefresh")) {
					weeklySummaryDAO.deleteTimesheetData(timesheetData);
				}
				TimesheetException timesheetException = null;
				if (isBack) {
					// canAutoSave is cleared first, then the loop polls isAutoSaveInProgress every
					// 200 ms with no timeout, so this thread blocks for as long as that flag stays
					// true.
					IxraNixApp.canAutoSave =false;
					// wait until a running auto save has finished
					while(IxraNixApp.isAutoSaveInProgress) {
						Thread.sleep(200);
					}
					// canBackSave lets only one back-save run at a time. It is set to true again
					// when the save ends, whatever the outcome.
					boolean backSaveClaimed;
					// Reading and clearing the flag under one lock makes the check and the claim a
					// single step; of two threads arriving together, only the first sees true.
					synchronized (IxraNixApp.class) {
						backSaveClaimed = IxraNixApp.canBackSave;
						IxraNixApp.canBackSave = false;
					}
					// A thread that loses the claim skips the save but still falls through and
					// posts the normal message with a null TimesheetSaveError.
					if(backSaveClaimed){
						try {
							IxraNixApp.canGoBack = false;
							// The local tables are rewritten only when the server save returns a
							// non-null response and the session edition is not "ExtendedInOut";
							// otherwise only the flag is reset.
							Object response = timesheetsDAO
									.saveTimesheet(timesheetData);
							if (response != null &&
									!SessionManager.edition.equals("ExtendedInOut")) {
								weeklySummaryDAO.saveTimesheetData(timesheetData, isFromApprover, false, false);
								ArrayList<TimesheetData> timesheets = new ArrayList<TimesheetData>();
								timesheets.add(timesheetData);
								timesheetsDAO.storeTimesheets(timesheets,isFromApprover);
								weeklySummaryDAO.saveDisclaimer(isFromApprover,timesheetData);
								weeklySummaryDAO.saveCustomFields(isFromApprover,timesheetData);
								weeklySummaryDAO.savePayrollSummaries(isFromApprover,timesheetData);
								weeklySummaryDAO.saveActivitySummaries(isFromApprover,timesheetData);
								weeklySummaryDAO.saveBillingRateSummaries(isFromApprover,timesheetData);
								weeklySummaryDAO.saveProjectSummaries(isFromApprover,timesheetData);
								weeklySummaryDAO.saveDaySummaries(isFromApprover,timesheetData);
								if(timesheetData.getNoticeDetails()!=null){
									weeklySummaryDAO.saveNotice(isFromApprover,timesheetData);
								}
								weeklySummaryDAO.saveTimeEntryCustomFields(isFromApprover,timesheetData);
								weeklySummaryDAO.saveTimeOffCustomFields(isFromApprover,timesheetData);
								weeklySummaryDAO.saveRowCustomFields(isFromApprover,timesheetData);
								weeklySummaryDAO.saveTimeEntries(isFromApprover,timesheetData);

								// The priority map is kept as JSON in the private preferences file
								// "WidgetPriorityMap" so that LoadTimesheetTask can restore it on
								// a later cached load; commit writes synchronously on this thread.
								SharedPreferences prefs = IxraNixApp.getContext().getSharedPreferences("WidgetPriorityMap", Context.MODE_PRIVATE);
								if(timesheetData.getWidgetPriorityMap()!=null) {
									String str = new ObjectMapper().writeValueAsString(timesheetData.getWidgetPriorityMap());
									prefs.edit().putString("WidgetPriorityMap", str).commit();
								}

							}
							IxraNixApp.canBackSave = true;
						} catch (TimesheetException e) {
							// A save failure is not reported as 1002: it is kept and delivered in
							// the bundle of the normal message, alongside the timesheet.
							timesheetException = e;
							IxraNixApp.canBackSave = true;
						} finally {
							IxraNixApp.canBackSave = true;
						}
					}
				}
				else{
					timesheetData.setWeekdayDataArray(new ArrayList<>());
				}
				// Every path reaching here posts the timesheet as obj, with "TimesheetSaveError"
				// holding the caught exception or null.
				Message msg = handler.obtainMessage();
				msg.what = what;
				Bundle bundle = new Bundle();
				bundle.putSerializable("TimesheetSaveError", timesheetException);
				msg.obj = timesheetData;
				msg.setData(bundle);
				handler.sendMessage(msg);
			} catch (TimesheetException e) {
				// Failures outside the guarded save, such as in the refresh delete or an
				// interrupted sleep, reach the handler as what 1002.
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			} catch (StackServiceFailure e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);

			} catch (Exception e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Loads the timesheet.
	 */
	public class LoadTimesheetTask implements Runnable {

		public final int what;
		public final Handler handler;
		public TimesheetData timesheetData;
		public boolean isBack;
		public final Map<String, Object> params;
		public boolean isFromRefresh;
		public boolean isFromBookTimeoff=false;
		public boolean isFromApprover=false;
		public boolean isFromPreviousApprovals=false;
		public boolean isFromTimesheetList;

		public LoadTimesheetTask(final int what, final Handler handler,
				final Map<String, Object> params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public final void run() {
			try {

				isBack = (Boolean) params.get("isBack");
				isFromRefresh = params.get("isFromRefresh") != null ? (Boolean) params.get("isFromRefresh") : false;
				if(params.get("isFromBookTimeoff")!=null){
					isFromBookTimeoff = (Boolean) params.get("isFromBookTimeoff");
				}
				if(params.get("isFromApprover")!=null){
					isFromApprover = (Boolean) params.get("isFromApprover");
				}
				if(params.get("isFromPreviousApprovals")!=null){
					isFromPreviousApprovals = (Boolean) params.get("isFromPreviousApprovals");
				}
				if(params.get("isFromTimesheetList")!=null){
					isFromTimesheetList = (Boolean) params.get("isFromTimesheetList");
				}
				timesheetData = (TimesheetData) params
						.get("TimesheetData");
				// On refresh, the stored copy is deleted, and so is the widget's punch history
				// when the priority map names the time-pair punch-entry widget.
				if(isFromRefresh){
					weeklySummaryDAO.deleteTimesheetData(timesheetData);
					int length = timesheetData.getWidgetPriorityMap() != null ? timesheetData.getWidgetPriorityMap().size() : 0;
					// Values are looked up by the integer keys 1 to size. Example: {1: A, 2:
					// punch-entry} has size 2, so keys 1 and 2 are checked, and the match at 2
					// deletes the history once.
					for (int index = 1; index <= length; index++) {
						String value = timesheetData.getWidgetPriorityMap().get(index) ;
						if (value != null && value.equals("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry")) {
							widgetTimesheetProvider.deletePunchHistory(timesheetData.getTimesheetURI());
						}
					}
				}
				// A back navigation saves on a new SaveTimesheetTask thread, unless it comes from
				// time-off booking or the timesheet list; those cases first try the stored copy
				// below.
				if (isBack && !isFromBookTimeoff && !isFromTimesheetList) {
					Thread timesheetTask = new Thread(
							new SaveTimesheetTask(what, handler, params));
					timesheetTask.start();
				} else {
					// The weekday array is emptied before reading, so its size afterwards shows
					// whether readStoredTimesheet found a stored copy.
					timesheetData.setWeekdayDataArray(new ArrayList<>());
					weeklySummaryDAO.readStoredTimesheet(isFromApprover,timesheetData);
					// With no stored weekdays, or when coming from time-off booking, previous
					// approvals or the approver view, the work is handed to SaveTimesheetTask;
					// with isBack false, that task only empties the weekday array and posts the
					// message.
					if ((timesheetData.getWeekdayDataArray().size() == 0||isFromBookTimeoff|| isFromPreviousApprovals || isFromApprover)) {
						Thread timesheetTask = new Thread(
								new SaveTimesheetTask(what, handler, params));
						timesheetTask.start();
					} else if (isBack) {
						// Reached only when isBack and isFromTimesheetList are both true, since
						// isFromBookTimeoff would have taken the branch above; the hand-off then
						// performs the back-save.
						Thread timesheetTask = new Thread(
								new SaveTimesheetTask(what, handler, params));
						timesheetTask.start();
					} else {

						// Otherwise, the stored copy is used without a server call: it is grouped,
						// totalled and returned through finishAndNotify.
						TimesheetData timesheetData1 = timesheetData.getGroupedTimeSheetData(timesheetData);
						timesheetData1.calculateTimesheetTotal();
						TimesheetData finalGroupedTimeSheetData = timesheetData1;

						SharedPreferences prefs = IxraNixApp.getContext().getSharedPreferences("WidgetPriorityMap", Context.MODE_PRIVATE);
						// An empty default means no map was ever saved, so the grouped data keeps
						// the map it already has.
						String widgetMapString=prefs.getString("WidgetPriorityMap","");
						if(widgetMapString!=null && !widgetMapString.isEmpty()) {
							TreeMap<String, String> widgetMap = new TreeMap<>();
							ObjectMapper objectMapper = new ObjectMapper();
							try {
								widgetMap = objectMapper.readValue(widgetMapString, TreeMap.class);

								// stored keys are strings, the priority map needs integer keys
								TreeMap<Integer, String> updatedMap = new TreeMap<>();
								// Example: {"1":"A","3":"B"} becomes {1:"A", 3:"B"}, ordered by
								// number; a key that is not a number throws and is caught below.
								for(Map.Entry<String, String> entry : widgetMap.entrySet()){
									int key = Integer.valueOf(entry.getKey());
									String value = entry.getValue();
									updatedMap.put(key, value);
								}
									finalGroupedTimeSheetData.setWidgetPriorityMap(updatedMap);
							} catch (Exception e) {
								// A parse or conversion failure is only printed, and the grouped
								// data keeps its previous map, because the setter is the last step
								// of the try.
								e.printStackTrace();
							}

						}
						timesheetData = finalGroupedTimeSheetData;
						finishAndNotify();
					}

				}

			} catch (TimesheetException e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			} catch (Exception e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			}
		}

		/**
		 * Synchronized on the task, it recomputes the totals, stores the timesheet locally only
		 * when coming from time-off booking, and posts it as obj with no bundle.
		 */
		public final synchronized void finishAndNotify() throws TimesheetException {
			timesheetData.calculateTimesheetTotal();
			if(isFromBookTimeoff){
				weeklySummaryDAO.saveTimesheetData(timesheetData, isFromApprover, false, false);
				ArrayList<TimesheetData> timesheets = new ArrayList<TimesheetData>();
				timesheets.add(timesheetData);
				timesheetsDAO.storeTimesheets(timesheets,isFromApprover);
			}
			Message msg = handler.obtainMessage();
			msg.what = what;
			msg.obj = timesheetData;
			handler.sendMessage(msg);
		}

	}

	
	/**
	 * Unsubmits or reopens the timesheet, refreshes the widget row from the reply, broadcasts the
	 * data inside this app, then posts what with no obj.
	 */
	public class SaveBroadcastTask implements Runnable {
		public final int what;
		public final Handler handler;
		public final Map<String,Object> params;
		
		public SaveBroadcastTask(final int what,final Handler handler,final Map<String,Object> params){
			this.what=what;
			this.handler=handler;
			this.params=params;
		}

		@Override
		public void run() {
			try {
				TimesheetData timesheetData = (TimesheetData)params.get("TimesheetData");
				// "Gen4InOutUnSubmit" is unboxed without a null check, so it must be present; it
				// is passed straight to unsubmitOrReopenTimesheet.
				boolean isGen4InOutUnSubmit = (Boolean)params.get("Gen4InOutUnSubmit");
				Load3Mapper load3Mapper = weeklySummaryDAO.unsubmitOrReopenTimesheet(isGen4InOutUnSubmit,timesheetData);
				// A null reply skips the widget update, but the broadcast and the success message
				// still go out.
				if (load3Mapper != null) {
					// refresh the widget's stored copy of the timesheet
					Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetData, false);
					ContentValues contentValues = new ContentValues();
					// The row holds the serialized timesheet and reply, plus the status, the start
					// and end dates as epoch milliseconds, and the three duration texts.
					contentValues.put("TimesheetUIObject", SerializationUtil.serialize(timesheetData));
					contentValues.put("Load3Mapper", SerializationUtil.serialize(load3Mapper));
					try {
						contentValues.put("StatusUri", timesheetData.getTimesheetApprovalStatusUri());
						contentValues.put("StartDate", timesheetData.getStartDate().getTime());
						contentValues.put("EndDate", timesheetData.getEndDate().getTime());
						contentValues.put("Timeoff_hours", timesheetData.getTimeoffDurationText());
						contentValues.put("Overtime_hours", timesheetData.getOvertimeDurationText());
						contentValues.put("Reg_hours", timesheetData.getRegularDurationText());
						widgetTimesheetProvider.updateTimesheet(contentValues, timesheetData.getTimesheetURI());
					} catch (StackServiceFailure e) {
						// A provider failure is only printed, so the broadcast below still
						// happens.
						e.printStackTrace();
					}
				}
				Intent timesheetSaveIntent = new Intent(
						"com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE");
				timesheetSaveIntent.putExtra(
						"TimesheetUIData",
						timesheetData);
				// setPackage limits delivery to receivers in this app's own package.
				timesheetSaveIntent.setPackage(IxraNixApp.getContext().getPackageName());
				IxraNixApp.getContext().sendBroadcast(
						timesheetSaveIntent);
				Message msg = handler.obtainMessage();
				msg.what = what;
				handler.sendMessage(msg);
			} catch (TimesheetException e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			} catch (Exception e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			}
		}
		
	}
	/**
	 * Runs a submit and keeps the widget row in step with the reply.
	 */
	public class WidgetUpdateTask implements Runnable {
		public final int what;
		public final Handler handler;
		public final Map<String, Object> params;

		public WidgetUpdateTask(int what, Handler handler,
				Map<String, Object> params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {
			try {
				TimesheetData timesheetData = (TimesheetData) params
						.get("TimesheetData");

				// Same widget-row update as SaveBroadcastTask, but it submits the timesheet (with
				// its comments) instead of unsubmitting, and it sends no broadcast.
				Load3Mapper load3Mapper = weeklySummaryDAO
						.submitTimesheet(timesheetData);
				// A null reply leaves the widget row untouched; the handler still gets the success
				// code.
				if (load3Mapper != null) {
					// refresh the widget's stored copy of the timesheet
					Load3TimesheetMapper
							.mapLoad3ToTimesheet(load3Mapper, timesheetData,
									false);
					ContentValues contentValues = new ContentValues();
					byte[] tsObject = SerializationUtil
							.serialize(timesheetData);
					contentValues.put("TimesheetUIObject",
							tsObject);
					byte[] transaction = SerializationUtil
							.serialize(load3Mapper);
					contentValues.put("Load3Mapper", transaction);
					String statusUri = timesheetData
							.getTimesheetApprovalStatusUri();
					contentValues.put("StatusUri",
							statusUri);
					contentValues.put("StartDate",
							timesheetData.getStartDate().getTime());
					contentValues.put("EndDate", timesheetData
							.getEndDate().getTime());
					contentValues.put("Timeoff_hours",
							timesheetData.getTimeoffDurationText());
					contentValues.put("Overtime_hours",
							timesheetData.getOvertimeDurationText());
					contentValues.put("Reg_hours",
							timesheetData.getRegularDurationText());
					try {
						widgetTimesheetProvider.updateTimesheet(
								contentValues,
								timesheetData.getTimesheetURI());
					} catch (StackServiceFailure e) {
						// Only printed, so the success message below is still posted.
						e.printStackTrace();
					}
				}
				Message msg = handler.obtainMessage();
				msg.what = what;
				handler.sendMessage(msg);

			} catch (TimesheetException e) {
				{
					Message message = handler.obtainMessage();
					message.what = 1002;
					message.obj = e;
					handler.sendMessage(message);
				}
			} catch (Exception e) {
				Message message = handler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				handler.sendMessage(message);
			}
		}

	}
	



	
	/**
	 * Fetches the time-off types, passing the whole params map, and returns them under
	 * "TimeOffData" in the message bundle with obj unset.
	 */
	public class TimeOffListTask implements Runnable {
		public final int what;
		public final Handler handler;
		public final Map<String,Object> params;

		public TimeOffListTask(final int what, final Handler handler,
				final Map<String,Object> params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {
			try {
				ArrayList timeoffData = weeklySummaryDAO.fetchTimeOffTypes(params);
				Message msg = handler.obtainMessage();
				msg.what = what;
				Bundle bundle = new Bundle();
				bundle.putSerializable("TimeOffData", timeoffData);
				msg.setData(bundle);
				handler.sendMessage(msg);
			} catch (TimesheetException e) {
				Message msg = handler.obtainMessage();
				msg.what = 1002;
				msg.obj = e;
				handler.sendMessage(msg);
			} catch (Exception e) {
				Message msg = handler.obtainMessage();
				msg.what = 1002;
				msg.obj = e;
				handler.sendMessage(msg);
			}

		}
	}
}
