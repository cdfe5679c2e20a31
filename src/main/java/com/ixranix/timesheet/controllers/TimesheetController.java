/*
 * Routes integer action codes from callers to timesheet work and reports every outcome to the
 * caller's Handler as a Message. Most codes either start a new Thread running an inner task of one
 * of the five injected helpers, or echo straight back with the caller's input map (or nothing)
 * attached. Retired codes and some failures come back as what 1002 with an exception as obj. Code
 * 4038 is different: it saves the timesheet on the calling thread, locks timesheetsHelper, and
 * toggles the static IxraNixApp auto-save flags around the save. It also brackets the save with
 * 4086 and 4085 messages to the two delete-button handlers.
 */
package com.ixranix.timesheet.controllers;

import android.content.Context;
import app.async.HelperDispatchTask;

import app.network.SessionManager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.CausedServiceException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.controllers.helpers.SearchHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetSummaryHelper;
import com.ixranix.timesheet.controllers.helpers.TimesheetsHelper;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;
import com.ixranix.timesheet.controllers.helpers.WidgetTimesheetsHelper;
import com.ixranix.timesheet.data.tos.TimesheetData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.ixranix.exceptions.TimesheetException;

/**
 * A controller class for timesheet stuff.
 */
@Singleton
public class TimesheetController implements IController2
{
	/** Helper for weekly summary */
	public final WeeklySummaryHelper weeklySummaryHelper;

	/** Helper for timesheet summary */
	public final TimesheetSummaryHelper timesheetSummaryHelper;

	/**
	 * Runs the fetch, auto-refresh, suggestion, time-off, break and notification tasks; dispatch
	 * also calls its two DAOs directly for auto-save, and it is the lock object for code 4038.
	 */
	public final TimesheetsHelper timesheetsHelper;

	/**
	 * Supplies every search runnable; the trailing boolean passed to them is true only for codes
	 * 4055, 4058, 4101, 4105 and 4110.
	 */
	public final SearchHelper searchHelper;

	/**
	 * Runs the widget-side tasks and is the lock object for code 12001.
	 */
	public final WidgetTimesheetsHelper widgetTimesheetsHelper;

	/**
	 * Dependencies are automatically injected.
	 */
	@Inject
	public TimesheetController( SearchHelper searchHelper, WeeklySummaryHelper weeklySummaryHelper,
								TimesheetSummaryHelper timesheetSummaryHelper, TimesheetsHelper timesheetsHelper, WidgetTimesheetsHelper widgetTimesheetsHelper )
	{
		// All helpers arrive through the injected constructor and the fields are final, so a
		// controller keeps the same five helpers for its whole life.
		this.searchHelper = searchHelper;
		this.weeklySummaryHelper = weeklySummaryHelper;
		this.timesheetSummaryHelper = timesheetSummaryHelper;
		this.timesheetsHelper = timesheetsHelper;
		this.widgetTimesheetsHelper = widgetTimesheetsHelper;
	}

	/**
	 * @see com.ixnerex.ngmobileservicelib.common.IController2#dispatch(int,
	 *      android.os.Handler, java.util.Map)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void dispatch( int actionCode, Handler originalHandler, Map controllerInputHolder )
	{
		// Shared by the cases that build a reply; each of them assigns it before use, so no value
		// carries over between calls.
		Message msg;
		// Each case ends the call once its work is started or its reply is queued; replies are
		// delivered later on the Handler's own thread, not inside this call.
		switch( actionCode )
		{
			case 4001:
				// 4001 and 4005 share FetchTimesheetsTask; the action code passed in lets the task tell
				// the two apart. Other paired codes below work the same way.
				new Thread( timesheetsHelper.new FetchTimesheetsTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4002:
				// Codes 4002, 4091 and 4099 all run SummaryLoadTask, which receives the action
				// code to tell them apart.
				new Thread( timesheetSummaryHelper.new SummaryLoadTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4003:
				// Pure echo: the caller gets its own code back with no payload and nothing else
				// happens.
				originalHandler.sendEmptyMessage( 4003 );
				break;

			case 4004:
				// Unlike fetch, auto-refresh has its own task class and a single action code.
				new Thread( timesheetsHelper.new AutoRefreshTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4005:
				new Thread( timesheetsHelper.new FetchTimesheetsTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4007:
				msg = originalHandler.obtainMessage();
				msg.what = 4007;
				// The input map must be non-null and hold a TimesheetData under "TimesheetData";
				// get is called on it directly, and the value is cast before it is sent back.
				msg.obj = ( TimesheetData )controllerInputHolder.get( "TimesheetData" );
				originalHandler.sendMessage( msg );
				break;

			case 4008:
				originalHandler.sendEmptyMessage( 4008 );
				break;

			case 4009:
				msg = originalHandler.obtainMessage();
				// Unlike 4007, the whole input map goes back as obj, unchanged.
				msg.obj = controllerInputHolder;
				msg.what = actionCode;
				originalHandler.sendMessage( msg );
				break;

			case 4010:
				// A null map is allowed here: the reply has what 4010 either way, but obj is only
				// set when there is a map to carry.
				if( controllerInputHolder == null )
				{
					originalHandler.sendEmptyMessage( 4010 );
					break;
				}
				msg = originalHandler.obtainMessage();
				msg.what = 4010;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4011:
				// 4011 and 4013 run the same SearchTaskRunnable with the flag false.
				new Thread( searchHelper.new SearchTaskRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4012:
				// Codes 4012, 4016, 4020 and 4042 always reply with error 1002 carrying a
				// IxraNixException; no work is done.
				IxraNixException exception = new IxraNixException( "Service Error", null,
						"GET_DEFAULT_PROJECT_AND_CLIENT no longer supported in this Controller, use ClientProjectTaskController" );
				// obtainMessage(1002) sets what to 1002, not the action code, so the receiver can
				// tell the retired codes apart only by the exception's message text.
				msg = originalHandler.obtainMessage( 1002 );
				msg.obj = exception;
				originalHandler.sendMessage( msg );
				break;

			case 4013:
				new Thread( searchHelper.new SearchTaskRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4014:
				// Echoes the input map back as obj under the same code.
				msg = originalHandler.obtainMessage();
				msg.what = 4014;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4015:
				originalHandler.sendEmptyMessage( 4015 );
				break;

			case 4016:
				IxraNixException exception2 = new IxraNixException("Service Error", null,
						"GET_DEFAULT_PROJECT_AND_CLIENT no longer supported in this Controller, use ClientProjectTaskController");
				msg = originalHandler.obtainMessage(1002);
				msg.obj = exception2;
				originalHandler.sendMessage(msg);
				break;

			case 4017:
				// 4017 and 4018 share SearchProjectClientRunnable with the flag false.
				new Thread( searchHelper.new SearchProjectClientRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4018:
				new Thread( searchHelper.new SearchProjectClientRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4019:
				// Same null rule as 4010: an empty 4019 message for null input, otherwise the map
				// as obj.
				if( controllerInputHolder == null )
				{
					originalHandler.sendEmptyMessage( 4019 );
					break;
				}
				msg = originalHandler.obtainMessage();
				msg.what = 4019;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4020:
				IxraNixException exception3 = new IxraNixException("Service Error", null,
						"GET_PROJECTS no longer supported in this Controller, use ClientProjectTaskController");
				msg = originalHandler.obtainMessage(1002);
				msg.obj = exception3;
				originalHandler.sendMessage(msg);
				break;

			case 4021:
				// SearchProjectRunnable is the only search runnable here built without the
				// trailing boolean.
				new Thread( searchHelper.new SearchProjectRunnable( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4022:
				msg = originalHandler.obtainMessage();
				msg.what = 4022;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4023:
				originalHandler.sendEmptyMessage( 4023 );
				break;

			case 4024:
				originalHandler.sendEmptyMessage( 4024 );
				break;

			case 4025:
				originalHandler.sendEmptyMessage( 4025 );
				break;

			case 4026:
				// 4026 and 4027 share SearchBillingRunnable with the flag false.
				new Thread( searchHelper.new SearchBillingRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4027:
				new Thread( searchHelper.new SearchBillingRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4028:
				msg = originalHandler.obtainMessage();
				msg.what = 4028;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4029:
				// Same null rule as 4010 and 4019, under code 4029.
				if( controllerInputHolder == null )
				{
					originalHandler.sendEmptyMessage( 4029 );
					break;
				}
				msg = originalHandler.obtainMessage();
				msg.what = 4029;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4030:
				// 4030 and 4031 share SearchActivitiesRunnable with the flag false.
				new Thread( searchHelper.new SearchActivitiesRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4031:
				new Thread( searchHelper.new SearchActivitiesRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4032:
				msg = originalHandler.obtainMessage();
				msg.what = 4032;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4033:
				// Sends actionCode rather than a literal; inside this case that is always 4033, so
				// the reply is the same either way.
				originalHandler.sendEmptyMessage( actionCode );
				break;

			case 4034:
				msg = originalHandler.obtainMessage();
				msg.obj = controllerInputHolder;
				msg.what = actionCode;
				originalHandler.sendMessage( msg );
				break;

			case 4035:
				originalHandler.sendEmptyMessage( actionCode );
				break;

			case 4036:
				// Loads a timesheet through weeklySummaryHelper on a new thread.
				new Thread( weeklySummaryHelper.new LoadTimesheetTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4038:

				// Runs on the caller's thread, not a new one, and holds the timesheetsHelper
				// monitor for the whole save and reply, so two 4038 calls cannot interleave their
				// DAO writes.
				synchronized (timesheetsHelper) {
				TimesheetData timesheetData1 = null;
				try
				{
					System.out
							.println( ">>>>>>>>>>>>>>>>>>>>> Auto Save Timer Running... >>>>>>>>>>>>>>>>>>>>>" );
					// Reads the lowercase key "timesheetData", unlike the "TimesheetData" used by
					// 4007, 4045 and 4087. If the map is not a HashMap, the cast throws
					// ClassCastException, which the generic catch below reports as 1002.
					timesheetData1 = ( ( TimesheetData )( ( HashMap<String, Object> )controllerInputHolder ).get(
							"timesheetData" ) );

					// Both flags must be true for any saving. Otherwise the block is skipped and
					// the 4038 reply at the end is still sent, carrying the extracted data.
					if( IxraNixApp.canAutoSave && IxraNixApp.canBackSave )
					{
						// Set before the 4086 notices and before any DAO call, so the catch
						// branches can use it to know the delete-button handlers still need their
						// 4085.
						IxraNixApp.isAutoSaveInProgress = true;

						if( IxraNixApp.handlerForTimeEntryDeleteButton != null )
						{
							// Each handler gets 4086 here and 4085 after the save; both handlers
							// are checked separately because either may be null.
							Message msg3 = new Message();
							msg3.what = 4086;
							IxraNixApp.handlerForTimeEntryDeleteButton.sendMessage( msg3 );
						}
						if( IxraNixApp.handlerForTimeoffDeleteButton != null )
						{
							Message msgTimeOff = new Message();
							msgTimeOff.what = 4086;
							IxraNixApp.handlerForTimeoffDeleteButton.sendMessage( msgTimeOff );
						}

						// Saves only a timesheet already stored locally, and never when the
						// edition is "ExtendedInOut". If the key was missing, timesheetData1 is
						// null and getTimesheetURI throws. The generic catch then clears the flag,
						// sends 4085 and replies 1002 with arg1 100.
						if( timesheetsHelper.weeklySummaryDAO.isTimesheetExists( timesheetData1.getTimesheetURI() )
								&& !SessionManager.edition.equals( "ExtendedInOut" ) )
						{
							// The stored record is deleted first and then fully rewritten, so each
							// save call below writes into a cleared timesheet rather than merging
							// with old rows.
							timesheetsHelper.weeklySummaryDAO.deleteTimesheetData( timesheetData1 );
							ArrayList<TimesheetData> timesheetList = new ArrayList<TimesheetData>();
							// storeTimesheets takes a list, so the single timesheet is wrapped in
							// a one-element list.
							timesheetList.add( timesheetData1 );

							timesheetsHelper.timesheetsDAO.storeTimesheets( timesheetList, false );
							timesheetsHelper.weeklySummaryDAO.saveTimesheetData( timesheetData1, false, false, false );
							timesheetsHelper.weeklySummaryDAO.saveDisclaimer( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveCustomFields( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.savePayrollSummaries( false, timesheetData1 );
							timesheetsHelper.weeklySummaryDAO.saveActivitySummaries( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveBillingRateSummaries( false, timesheetData1 );
							timesheetsHelper.weeklySummaryDAO.saveProjectSummaries( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveDaySummaries( false, timesheetData1 );

							// A notice is written only when the timesheet carries notice details;
							// otherwise that save step is skipped.
							if( timesheetData1.getNoticeDetails() != null )
								timesheetsHelper.weeklySummaryDAO.saveNotice( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveTimeEntryCustomFields( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveTimeOffCustomFields( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveRowCustomFields( false, timesheetData1 );

							timesheetsHelper.weeklySummaryDAO.saveTimeEntries( false, timesheetData1 );

							//update the shared preferences for the widgetPriorityMap
							SharedPreferences settings = IxraNixApp.getContext().getSharedPreferences(
									"WidgetPriorityMap", Context.MODE_PRIVATE );

							// The priority map is written as JSON with Jackson under key
							// "WidgetPriorityMap" in the private preferences file of the same
							// name. When the map is null, the stored value is left as it was.
							if( timesheetData1.getWidgetPriorityMap() != null )
							{
								String json = "";
								ObjectMapper mapper = new ObjectMapper();
								try
								{
									// If serialisation throws, the stack trace is printed and the
									// initial value of json is still committed below, replacing
									// whatever was stored.
									json = mapper.writeValueAsString( timesheetData1.getWidgetPriorityMap() );
								}
								catch( JsonProcessingException e )
								{
									e.printStackTrace();
								}
								// commit() writes synchronously and blocks this thread until the
								// preferences are saved.
								settings.edit().putString( "WidgetPriorityMap", json ).commit();
							}

						}

						// Cleared on the normal path whether or not the timesheet existed locally,
						// so it is never left set after a successful run.
						IxraNixApp.isAutoSaveInProgress = false;

						if( IxraNixApp.handlerForTimeEntryDeleteButton != null )
						{
							Message msg3 = new Message();
							msg3.what = 4085;
							IxraNixApp.handlerForTimeEntryDeleteButton.sendMessage( msg3 );
						}
						if( IxraNixApp.handlerForTimeoffDeleteButton != null )
						{
							Message msgTimeOff = new Message();
							msgTimeOff.what = 4085;
							IxraNixApp.handlerForTimeoffDeleteButton.sendMessage( msgTimeOff );
						}
					}



					// The success reply goes out even when the save was skipped, with obj set to
					// the extracted TimesheetData (null if the key was absent).
					Message msg3 = originalHandler.obtainMessage();
					msg3.what = actionCode;
					msg3.obj = timesheetData1;
					originalHandler.sendMessage( msg3 );

				}
				catch( TimesheetException exception1 )
				{
					// Every failure goes out as 1002 with arg1 100. If it came after
					// isAutoSaveInProgress was set, the flag is also cleared and the delete-button
					// handlers get 4085.
					Message msg3 = originalHandler.obtainMessage();
					msg3.what = 1002;
					msg3.obj = exception1;
					// arg1 100 marks this as an auto-save failure; the other 1002 replies in this
					// method leave arg1 unset.
					msg3.arg1 = 100;
					// The flag tells whether the failure came after the 4086 notices, so 4085 is
					// sent only when a matching 4086 went out first.
					if( IxraNixApp.isAutoSaveInProgress )
					{
						IxraNixApp.isAutoSaveInProgress = false;
						if( IxraNixApp.handlerForTimeEntryDeleteButton != null )
						{
							Message msg4 = new Message();
							msg4.what = 4085;
							IxraNixApp.handlerForTimeEntryDeleteButton.sendMessage( msg4 );
						}
						if( IxraNixApp.handlerForTimeoffDeleteButton != null )
						{
							Message msg4 = new Message();
							msg4.what = 4085;
							IxraNixApp.handlerForTimeoffDeleteButton.sendMessage( msg4 );
						}
					}
					// Sent only after the flag and delete-button handlers are restored, so the
					// receiver sees the cleaned-up state.
					originalHandler.sendMessage( msg3 );
				}
				catch( Exception exception1 )
				{
					// Same rule as the TimesheetException branch: every failure is reported as
					// 1002 with arg1 100.
					Message msg3 = originalHandler.obtainMessage();
					msg3.what = 1002;
					msg3.arg1 = 100;
					msg3.obj = exception1;
					if( IxraNixApp.isAutoSaveInProgress )
					{
						IxraNixApp.isAutoSaveInProgress = false;
						if( IxraNixApp.handlerForTimeEntryDeleteButton != null )
						{
							Message msg4 = new Message();
							msg4.what = 4085;
							IxraNixApp.handlerForTimeEntryDeleteButton.sendMessage( msg4 );
						}
						if( IxraNixApp.handlerForTimeoffDeleteButton != null )
						{
							Message msg4 = new Message();
							msg4.what = 4085;
							IxraNixApp.handlerForTimeoffDeleteButton.sendMessage( msg4 );
						}
					}
					originalHandler.sendMessage( msg3 );
				}
				}
				break;

			case 4039:
				// 4039 and 4041 share WidgetUpdateTask, which receives the action code to tell
				// them apart.
				new Thread( weeklySummaryHelper.new WidgetUpdateTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4040:
				// Runs SaveBroadcastTask through weeklySummaryHelper on a new thread.
				new Thread( weeklySummaryHelper.new SaveBroadcastTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4041:
				new Thread( weeklySummaryHelper.new WidgetUpdateTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4042:
				IxraNixException exception4 = new IxraNixException("Service Error", null,
						"GET_DEFAULT_BILLING no longer supported in this Controller, use ClientProjectTaskController");
				msg = originalHandler.obtainMessage(1002);
				msg.obj = exception4;
				originalHandler.sendMessage(msg);
				break;

			case 4043:
				msg = originalHandler.obtainMessage();
				msg.what = 4043;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4044:
				// Runs TimeOffListTask through weeklySummaryHelper on a new thread.
				new Thread( weeklySummaryHelper.new TimeOffListTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4045:
				// Only the TimesheetData under "TimesheetData" is passed on, not the map. The map
				// must be non-null, and the lookup and cast happen on the caller's thread.
				new Thread( timesheetsHelper.new SuggestionRowsTask( actionCode, originalHandler, ( TimesheetData )controllerInputHolder.get( "TimesheetData" ) ) ).start();
				break;

			case 4046:
				// 4046 and 4060 both run AddTimeOffTask.
				new Thread( timesheetsHelper.new AddTimeOffTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4047:
				msg = originalHandler.obtainMessage();
				msg.what = 4047;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4048:
			// 4048 falls through to share 4049's body. The break inside the if ends the case, so
			// the 1002 reply below is reached only for a null map.
			case 4049:
				if( controllerInputHolder != null )
				{
					// Unlike 4109, this HelperDispatchTask gets weeklySummaryHelper and an extra
					// trailing argument.
					new Thread( new HelperDispatchTask( weeklySummaryHelper, actionCode, originalHandler, controllerInputHolder, 5 ) ).start();
					break;
				}
				msg = originalHandler.obtainMessage();
				msg.what = 1002;
				// Missing input is reported as 1002 carrying a CausedServiceException rather than
				// an IxraNixException.
				msg.obj = new CausedServiceException( "Input parameters are missing", null, null );
				originalHandler.sendMessage( msg );
				break;

			case 4050:
				// Echo with no payload, keyed by actionCode (always 4050 here).
				originalHandler.sendEmptyMessage( actionCode );
				break;

			case 4051:
				msg = originalHandler.obtainMessage();
				// 4051, 4052 and 4053 each echo the input map under their own code.
				msg.what = 4051;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4052:
				msg = originalHandler.obtainMessage();
				msg.what = 4052;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4053:
				msg = originalHandler.obtainMessage();
				msg.what = 4053;
				msg.obj = controllerInputHolder;
				originalHandler.sendMessage( msg );
				break;

			case 4054:
				originalHandler.sendEmptyMessage( 4054 );
				break;

			case 4055:
				// 4055 and 4101 pass true to SearchBreaksRunnable; 4056 passes false.
				new Thread( searchHelper.new SearchBreaksRunnable( actionCode, originalHandler, controllerInputHolder, true ) ).start();
				break;

			case 4056:
				new Thread( searchHelper.new SearchBreaksRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4057:
				// Adds a break through timesheetsHelper on a new thread.
				new Thread( timesheetsHelper.new AddBreakTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4058:
				// 4058 passes true to SearchTasksRunnable; 4059 passes false.
				new Thread( searchHelper.new SearchTasksRunnable( actionCode, originalHandler, controllerInputHolder, true ) ).start();
				break;

			case 4059:
				new Thread( searchHelper.new SearchTasksRunnable( actionCode, originalHandler, controllerInputHolder, false ) ).start();
				break;

			case 4060:
				new Thread( timesheetsHelper.new AddTimeOffTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4061:
				originalHandler.sendEmptyMessage( 4061 );
				break;

			case 4087:
				// The map must be non-null and hold a TimesheetData under "TimesheetData".
				TimesheetData data = ( TimesheetData )controllerInputHolder.get( "TimesheetData" );
				// Approved, rejected and waiting timesheets are not saved; the caller is answered
				// at once on its own code. A null status, or any other status, goes to
				// SaveTimesheetTask.
				if( data.getTimesheetApprovalStatusUri() != null
						&& ( data.getTimesheetApprovalStatusUri().equals( "urn:ixnerex:timesheet-status:approved" )
								|| data.getTimesheetApprovalStatusUri().equals(
										"urn:ixnerex:timesheet-status:rejected" )
								|| data.getTimesheetApprovalStatusUri().equals( "urn:ixnerex:timesheet-status:waiting" ) ) )
				{
					Bundle bundle = new Bundle();
					// The key is stored with a null value, so the receiver finds
					// "TimesheetSaveError" present but holding no error.
					bundle.putSerializable( "TimesheetSaveError", null );
					Message message2 = originalHandler.obtainMessage();
					message2.what = actionCode;
					message2.obj = data;
					message2.setData( bundle );
					originalHandler.sendMessage( message2 );
				}
				else
				{
					// Any other status is saved on a new thread, which replies under the same
					// action code.
					new Thread( weeklySummaryHelper.new SaveTimesheetTask( actionCode, originalHandler, controllerInputHolder ) )
							.start();
				}
				break;

			case 4088:
				// 4088 echoes the map as obj, the same as 4009 and 4034.
				msg = originalHandler.obtainMessage();
				msg.obj = controllerInputHolder;
				msg.what = actionCode;
				originalHandler.sendMessage( msg );
				break;

			case 4091:
				new Thread( timesheetSummaryHelper.new SummaryLoadTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4099:
				new Thread( timesheetSummaryHelper.new SummaryLoadTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4101:
				new Thread( searchHelper.new SearchBreaksRunnable( actionCode, originalHandler, controllerInputHolder, true ) ).start();
				break;

			case 4103:
				// The widget approver update runs on a new thread through widgetTimesheetsHelper.
				new Thread( widgetTimesheetsHelper.new UpdateApproversTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4105:
				// SyncBreaksRunnable is always given true here.
				new Thread( searchHelper.new SyncBreaksRunnable( actionCode, originalHandler, controllerInputHolder, true ) ).start();
				break;

			case 4107:
				// The timesheet URI check runs on a new thread through widgetTimesheetsHelper.
				new Thread( widgetTimesheetsHelper.new CheckTimesheetUriTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4108:
				// The delete runs through widgetTimesheetsHelper on a new thread.
				new Thread( widgetTimesheetsHelper.new DeleteTimesheetTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4109:
				// Passes timesheetsHelper to HelperDispatchTask without the extra argument used by
				// 4048 and 4049.
				new Thread( new HelperDispatchTask( timesheetsHelper, actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			case 4110:
				// LoadBreaksRunnable is always given true here.
				new Thread( searchHelper.new LoadBreaksRunnable( actionCode, originalHandler, controllerInputHolder, true ) ).start();
				break;

			case 6046:
				try
				{
					// NotificationSummaryTask gets only the handler, with no action code or input.
					// The catch covers only building and starting the thread; exceptions thrown
					// later inside the task's run are not seen here.
					new Thread( timesheetsHelper.new NotificationSummaryTask( originalHandler ) ).start();
				}
				catch( Exception exception5 )
				{
					msg = originalHandler.obtainMessage();
					msg.what = 1002;
					msg.obj = exception5;
					originalHandler.sendMessage( msg );
				}
				break;

			case 8006:
				// 8006 and 8019 echo the input map under their own codes, like the 40xx echo
				// cases.
				msg = originalHandler.obtainMessage();
				msg.obj = controllerInputHolder;
				msg.what = actionCode;
				originalHandler.sendMessage( msg );
				break;

			case 8019:
				msg = originalHandler.obtainMessage();
				msg.obj = controllerInputHolder;
				msg.what = actionCode;
				originalHandler.sendMessage( msg );
				break;

			case 12001:
				// The lock is held only while the thread is created and started, not while
				// PutWorkEntryTask runs.
				synchronized( widgetTimesheetsHelper )
				{
					new Thread( widgetTimesheetsHelper.new PutWorkEntryTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				}
				break;

			case 12002:
				// Unlike 12001, this task is started without holding the widgetTimesheetsHelper
				// lock.
				new Thread( widgetTimesheetsHelper.new UpdateTimesheetTask( actionCode, originalHandler, controllerInputHolder ) ).start();
				break;

			// Codes with no case, such as 4006 or 4037, get no reply at all, so a caller waiting
			// on the Handler never hears back.
			default:
				break;

		}

	}

}
