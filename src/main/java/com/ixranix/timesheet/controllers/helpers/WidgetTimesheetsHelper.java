package com.ixranix.timesheet.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.timesheet.data.tos.TimesheetData;

import app.events.StackServiceFailure;

import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.TimesheetException;

/**
 * These tasks read the lowercase key "timesheetData", unlike "TimesheetData" in
 * WeeklySummaryHelper. Failures reach the handler with what = 1002; PutWorkEntryTask also
 * logs them.
 */
public class WidgetTimesheetsHelper {

	public final WidgetTimesheetDAO widgetTimesheetDAO;
	public final WeeklySummaryDAO weeklySummaryDAO;
	public final WidgetTimesheetProvider widgetTimesheetProvider;

	@Inject
	public WidgetTimesheetsHelper(
			WidgetTimesheetDAO widgetTimesheetDAO,
			TimesheetsDAO timesheetsDAO,
			WeeklySummaryDAO weeklySummaryDAO,
			WidgetTimesheetProvider widgetTimesheetProvider) {
		this.widgetTimesheetDAO = widgetTimesheetDAO;
		this.weeklySummaryDAO = weeklySummaryDAO;
		this.widgetTimesheetProvider = widgetTimesheetProvider;
	}

	/**
	 * Recalculates the totals and saves the timesheet to the database.
	 * Expects key "timesheetData" with the {@link TimesheetData} object to be updated.
	 */
	public class UpdateTimesheetTask implements Runnable {

		public final int what;
		public final Handler handler;
		public final Object params;

		public UpdateTimesheetTask(int what, Handler handler, Object params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {

			Handler currtHandler = handler;
			try {
				// A missing "timesheetData" throws on the total calculation and reports 1002. The
				// success message carries an empty bundle and no obj.
				TimesheetData tsData = (TimesheetData) ((Map) params).get("timesheetData");
				tsData.calculateTimesheetTotal();
				widgetTimesheetDAO.saveTimesheetData(tsData, tsData.getTimesheetURI());

				Message msg = currtHandler.obtainMessage();
				msg.what = what;
				msg.setData(new Bundle());
				currtHandler.sendMessage(msg);

			} catch (TimesheetException e) {
				{
					Message message = currtHandler.obtainMessage();
					message.what = 1002;
					message.obj = e;
					currtHandler.sendMessage(message);
				}
			} catch (Exception e) {
				Message message = currtHandler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				currtHandler.sendMessage(message);
			}
		}

	}

	/**
	 * Finishes the sync of a single timesheet.
	 * Expects key "TimesheetUri" with the uri of the timesheet.
	 */
	public class DeleteTimesheetTask implements Runnable {

		public final Handler handler;
		public final Object params;

		/**
		 * `what` is not kept. Success sends no message; only failures reach the handler.
		 */
		public DeleteTimesheetTask(int what, Handler handler, Object params) {
			this.handler = handler;
			this.params = params;
		}

		@Override
		@SuppressWarnings("unchecked")
		public void run() {

			Handler currtHandler = handler;
			try {
				String timesheetUri = (String) ((Map<String, Object>) params).get("TimesheetUri");
				widgetTimesheetDAO.finishSync(timesheetUri);
			} catch (StackServiceFailure e) {
				Message message = currtHandler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				currtHandler.sendMessage(message);
			} catch (Exception e) {
				Message message = currtHandler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				currtHandler.sendMessage(message);
			}
		}

	}

	/**
	 * Saves the timesheet with its work entries to the database and updates its weekly summary.
	 * Expects key "timesheetData" with the {@link TimesheetData} object.
	 */
	public class PutWorkEntryTask implements Runnable {

		public final int what;
		public final Handler handler;
		public final Object params;

		public PutWorkEntryTask(int what, Handler handler, Object params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {
			TimesheetData timesheetData = null;
			// Any failure in the save or the summary update is logged and reported to the handler
			// with what = 1002.
			try {
				timesheetData = (TimesheetData) ((Map) params).get("timesheetData");
				//save the timesheet data to the database
				widgetTimesheetDAO.saveTimesheetData(timesheetData, timesheetData.getTimesheetURI());

				// Without a weekly summary DAO the summary is not updated, but the message is
				// still sent.
				if (weeklySummaryDAO != null){
					weeklySummaryDAO.saveTimesheetData(timesheetData, false, true, false);
				}

			} catch (Exception e) {
				LogHandler.getInstance().writeLog("Error",
						"Error in PutWorkEntryRunnable.run()", "Error while Adding TimeEntry to Database");
				if (handler != null) {
					Message message = handler.obtainMessage();
					message.what = 1002;
					message.obj = e;
					handler.sendMessage(message);
				}
				return;
			}

			Handler currentHandler = handler;
			// With a null handler the data is still saved, but nothing is posted.
			if (currentHandler == null)
				return;
			try {
				Message msg = currentHandler.obtainMessage();
				msg.what = what;
				msg.obj = timesheetData;
				currentHandler.sendMessage(msg);
			} catch (Exception e) {
				LogHandler.getInstance().writeLog("Error",
						"Error in PutWorkEntryRunnable.run()", "Error while Adding TimeEntry to Database");
			}
		}
	}

	/**
	 * Updates the weekly summary of a timesheet.
	 * Expects keys "timesheetData", "isFromApprovers" and "isFromPreviousApprovers".
	 */
	public class UpdateApproversTask implements Runnable {

		public final int what;
		public final Handler handler;
		public final Object params;

		public UpdateApproversTask(int what, Handler handler, Object params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		public void run() {

			Handler currtHandler = handler;
			try {
				Map<String, Object> parameters = (Map) params;
				TimesheetData tsData = (TimesheetData) parameters.get("timesheetData");
				// Both flags are required; a missing one unboxes null and reports 1002. These keys
				// differ from "isFromApprover" and "isFromPreviousApprovals" in
				// WeeklySummaryHelper.
				boolean isFromApproversList = (Boolean) parameters.get("isFromApprovers");
				boolean isFromBlowUp = (Boolean) parameters.get("isFromPreviousApprovers");
				weeklySummaryDAO.saveTeamTimeTimesheet(tsData, isFromApproversList, isFromBlowUp);

				Message msg = currtHandler.obtainMessage();
				msg.what = what;
				msg.setData(new Bundle());
				currtHandler.sendMessage(msg);

			} catch (TimesheetException e) {
				{
					Message message = currtHandler.obtainMessage();
					message.what = 1002;
					message.obj = e;
					currtHandler.sendMessage(message);
				}
			} catch (Exception e) {
				Message message = currtHandler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				currtHandler.sendMessage(message);
			}
		}

	}

	/**
	 * Checks whether the timesheet is still in sync progress in the widget.
	 * Expects key "TimesheetUri" with the uri of the timesheet; the result is sent
	 * as a Boolean in the message object.
	 */
	public class CheckTimesheetUriTask implements Runnable {

		public final int what;
		public final Handler handler;
		public final Object params;

		public CheckTimesheetUriTask(int what, Handler handler, Object params) {
			this.what = what;
			this.handler = handler;
			this.params = params;
		}

		@Override
		@SuppressWarnings("unchecked")
		public void run() {

			Handler currtHandler = handler;
			try {
				String timesheetUri = (String) ((Map<String, Object>) params).get("TimesheetUri");
				// A null uri gives false without asking the provider.
				boolean isSync = (timesheetUri != null) ? widgetTimesheetProvider.isSyncInProgress(timesheetUri) : false;

				Message msg = currtHandler.obtainMessage();
				msg.what = what;
				// Autoboxed, so the receiver reads msg.obj as a Boolean.
				msg.obj = isSync;
				currtHandler.sendMessage(msg);

			} catch (Exception e) {
				Message message = currtHandler.obtainMessage();
				message.what = 1002;
				message.obj = e;
				currtHandler.sendMessage(message);
			}
		}
	}

}
