/*
 * Reacts to the results that controllers post back to the day-by-day in/out timesheet screen. It
 * writes them into the fragment's fields and the activity's intent extras, and chains the next
 * request. Timesheet data (4087) triggers a landing summary request (7009), and that reply either
 * loads time off details (7016) or opens a new booking screen. Deleting, editing or saving a time
 * off row leads through 4045 or 4046 to 4034, which rebuilds the day pager. 4034 also starts a
 * 20-second timer that dispatches 4038, and the 4038 reply restarts that timer while the sheet is
 * editable. State is shared through fragment fields, static IxraNixApp flags and the timer, and
 * the intent extras.
 */
package com.ixranix.timesheet.activities;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the main thread as the fragment's message handler, so each case may touch views
 * directly.
 */
class TimesheetDayViewsInOutFragmentUIHandler extends BaseUIHandler
{
	/**
	 * Gets the same list of time off types that is handed to the add time off dialog in case 4044.
	 */
	private TimeOffRowListAdapter objTimeOffTypeAdapter;

	/**
	 * The fragment must already be attached, because its activity is read here and passed to the
	 * base handler together with the fragment.
	 */
	TimesheetDayViewsInOutFragmentUIHandler(TimesheetDayViewsInOutFragment fragment, TimeOffRowListAdapter adapter)
	{
		super(fragment.getActivity(), fragment);
		this.objTimeOffTypeAdapter = adapter;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// The base handler runs first and may set messageHandled; the early return then keeps the
		// cases from touching a detached fragment or a finished activity.
		super.handleMessage(msg);
		if (messageHandled || !hasActiveActivity() || !hasActiveFragment())
		{
			LogHandler.getLogHandler().log("WARN", TimesheetDayViewsInOutFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity()
					+ ", hasActiveFragment: " + hasActiveFragment());
			return;
		}
		// The cast relies on the constructor having been given a TimesheetDayViewsInOutFragment.
		final TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment = (TimesheetDayViewsInOutFragment) getFragment();
		if (timesheetDayViewsInOutFragment == null)
			return;

		// Any exception thrown by a case is caught at the end and logged rather than crashing the
		// main thread. This covers a ClassCastException from an unexpected msg.obj or an index out
		// of range on the weekday lists.
		try
		{
			if (timesheetDayViewsInOutFragment.getActivity() != null)
			{
				final OverlayHandler overlayHandler = OverlayHandler.getOverlayHandler();
				// The overlay is hidden first for every code except 4087, which starts the 7009
				// request at once and leaves the overlay up while it runs. It is also left up when
				// the fragment came from booking time off; cases 7016 and the add branch of 7009
				// hide it themselves.
				if (!timesheetDayViewsInOutFragment.isFromBookTimeoff && overlayHandler != null && msg.what != 4087)
				{
					overlayHandler.hideOverlay();
				}
				switch (msg.what)
				{
				case 4087:
					// timesheet data received: request the time off landing summary
					timesheetDayViewsInOutFragment.timesheetData = (TimesheetData) msg.obj;
					// The intent extra is kept in step with the fragment field; the same copy is
					// repeated after each later change to timesheetData.
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					// Cleared again by case 4053 while a delete is being sent and set back to true
					// by case 4045.
					IxraNixApp.canGoBack = true;
					HashMap<String, Object> timeoffLandingSummaryRequestParameters = new HashMap<String, Object>();
					timeoffLandingSummaryRequestParameters.put("isFromTimesheet", Boolean.TRUE);
					timeoffLandingSummaryRequestParameters.put("pageSize", 5);
					timeoffLandingSummaryRequestParameters.put("startDate", null);
					timeoffLandingSummaryRequestParameters.put("endDate", null);
					// The reply is posted to the fragment's handler and handled by case 7009
					// below.
					MobileTimeoffController.getTimeOffController().processAction(7009, timesheetDayViewsInOutFragment.handler,
							timeoffLandingSummaryRequestParameters);
					break;
				case 1001:
					// Util.displayProgressBar(this, 1001) in case 4052 routes here; case 4044
					// hides the bar again.
					timesheetDayViewsInOutFragment.progressBar.setVisibility(View.VISIBLE);
					break;
				case 7016:
					// time off details loaded: open them in the multiday time off screen
					overlayHandler.hideOverlay();
					TimeoffDetails timeoffDetails = null;
					// Two shapes are accepted: a bare TimeoffDetails, or a map holding one under
					// TimeoffData, which is the shape case 7009 builds for its 7016 request.
					if (msg != null && msg.obj != null)
					{
						if (msg.obj instanceof TimeoffDetails)
						{
							timeoffDetails = (TimeoffDetails) msg.obj;
						}
						else
						{
							// A msg.obj that is neither shape fails this unchecked cast, and the
							// outer catch logs it.
							Map<String, Object> dataHash = (Map<String, Object>) msg.obj;
							if (dataHash != null && dataHash.get("TimeoffData") != null && dataHash.get("TimeoffData") instanceof TimeoffDetails)
							{
								timeoffDetails = (TimeoffDetails) dataHash.get("TimeoffData");
							}

						}
					}
					// When neither shape carried details, no screen is opened and the message is
					// dropped.
					if (timeoffDetails != null)
					{
						Bundle bundleLandingSummary = new Bundle();
						bundleLandingSummary.putParcelable("TimeoffDetails", timeoffDetails);
						bundleLandingSummary.putSerializable("TimeoffLandingSummary", timesheetDayViewsInOutFragment.objLandingSummary);
						// This bundle carries LoadMode with the found details, whereas the add
						// branch of 7009 builds NewBookingMode and NewBookingTime with no details.
						bundleLandingSummary.putBoolean("LoadMode", true);

						MultidayTimeoffFragment objMultidayTimeoffFragment = MultidayTimeoffFragment.newInstance(bundleLandingSummary);
						String replaceFragmentTag = MultidayTimeoffFragment.TAG;
						String fragmentBackStackTag = MultidayTimeoffFragment.TAG;

						// The multiday screen is added over inflateFragmentsHere under its own
						// back stack tag, so pressing back pops it with the pop animations.
						UIUtil.addFragmentWithAnimations(R.id.inflateFragmentsHere, replaceFragmentTag, timesheetDayViewsInOutFragment,
								objMultidayTimeoffFragment, fragmentBackStackTag, R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);

					}
					break;
				case 4034:
					// Expects the map that cases 4045 and 4046 build, with timesheetData and an
					// Integer position; a missing position fails unboxing and is caught below.
					HashMap<String, Object> timesheetData = (HashMap<String, Object>) msg.obj;
					timesheetDayViewsInOutFragment.timesheetData = (TimesheetData) timesheetData.get("timesheetData");
					int position = (Integer) timesheetData.get("position");
					// A fresh adapter is built on the new data object, and the page listener is
					// rebuilt as well because it also keeps a reference to timesheetData. With
					// position 3, setCurrentItem shows the fourth day.
					TimesheetDayViewsInOutPagerAdapter daysPagerAdapter = new TimesheetDayViewsInOutPagerAdapter(timesheetDayViewsInOutFragment,
							timesheetDayViewsInOutFragment.timesheetData, position);
					timesheetDayViewsInOutFragment.daysPager.setAdapter(daysPagerAdapter);

					timesheetDayViewsInOutFragment.daysPager.setCurrentItem(position);
					timesheetDayViewsInOutFragment.daysPager.setOnPageChangeListener(new PageChangeListenerForInOut(timesheetDayViewsInOutFragment.timesheetData, timesheetDayViewsInOutFragment));
					
					// Lifts the FLAG_NOT_TOUCHABLE that case 4052 set while time off types were
					// loading.
					timesheetDayViewsInOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog != null && timesheetDayViewsInOutFragment.addTimeOffCustomDialog.progressBar != null)
					{
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);
					}
					// Cancelling first means at most one auto-save timer is pending; Timer.cancel
					// drops any task not yet run.
					if (IxraNixApp.objAutoSaveTimer != null)
						IxraNixApp.objAutoSaveTimer.cancel();

					// restart the auto-save timer
					IxraNixApp.objAutoSaveTimer = new Timer();
					// After 20000 ms the task runs on the Timer's own thread and dispatches 4038
					// with whatever timesheetData holds at that moment, not when it was scheduled.
					// Case 4038 then reschedules, so a save repeats every 20 seconds.
					IxraNixApp.objAutoSaveTimer.schedule(new TimerTask()
					{
						@Override
						public void run()
						{
							HashMap<String, Object> taskData = new HashMap<String, Object>();
							taskData.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
							// The reply goes to the fragment's handler, so it arrives back on the
							// main thread as case 4038.
							timesheetDayViewsInOutFragment.timesheetController.dispatch(4038, timesheetDayViewsInOutFragment.handler, taskData);
						}
					}, 20000L);
					break;
				case 4053:
					// delete the time off entry at the given position
					IxraNixApp.lastRowPosition = -1;
					// Only an empty or null list skips this block. Otherwise the row at
					// currentGroupPosition of the current day, and each of its custom fields,
					// loses its focus flags before the row is removed.
					if (timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff() != null
							&& timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff().size() > 0)
					{

						timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).setCommentsFocused(false);
						timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).setTimeoffEntryFocused(false);
						if (timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray() != null)
						{
							for (int j = 0; j < timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
									.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray().size(); j++)
							{
								timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
										.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray().get(j).setFieldFocused(false);
							}
						}
					}
					timesheetDayViewsInOutFragment.clearIntentData(true, true);
					MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());

					// newPosition is the index of the row to remove from the current day's time
					// off list; with three rows and newPosition 1, rows 0 and 2 remain.
					HashMap<String, Object> sampleTimeoffData = (HashMap<String, Object>) msg.obj;
					int newPosition = (Integer) sampleTimeoffData.get("newPosition");
					TimesheetData localTimesheetData = timesheetDayViewsInOutFragment.timesheetData;
					ArrayList<WeekdayData> weekdayDataArray = localTimesheetData.getWeekdayDataArray();
					int length = weekdayDataArray.size();
					WeekdayData weekdayData = weekdayDataArray.get(timesheetDayViewsInOutFragment.currentListPosition);
					// Because newPosition is unboxed to an int, List.remove(int) is chosen and
					// removes by index, not by value.
					weekdayData.getTimeOff().remove(newPosition);

					// Hours are recomputed for every day in the week, not only the edited one.
					for (int i = 0; i < length; i++)
					{
						weekdayData = weekdayDataArray.get(i);
						weekdayData.updateWeekDayHours();
					}
					IxraNixApp.isFromAddTimeEntry = true;

					HashMap<String, Object> taskData = new HashMap<String, Object>();
					taskData.put("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					IxraNixApp.canGoBack = false;
					// The dispatch targets this handler, which has a case 4045 that restores
					// canGoBack and rebuilds the pager through 4034.
					timesheetDayViewsInOutFragment.timesheetController.dispatch(4045, this, taskData);
					break;
				case 4052:
					// edit the selected time off entry: load the adhoc time off types
					if (timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff() != null
							&& timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff().size() > 0)
					{

						timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).setCommentsFocused(false);
						timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).setTimeoffEntryFocused(false);
						if (timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
								.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray() != null)
						{
							for (int j = 0; j < timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
									.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray().size(); j++)
							{
								timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentListPosition).getTimeOff()
										.get(timesheetDayViewsInOutFragment.currentGroupPosition).getCustomFieldsTimesheetDataArray().get(j).setFieldFocused(false);
							}
						}
					}
					timesheetDayViewsInOutFragment.clearIntentData(true, true);
					MobileUtil.hideKeyboard(timesheetDayViewsInOutFragment.getActivity());

					// The entry is read from the weekdayData carried in the message, not from the
					// day at currentListPosition that the focus reset above used.
					HashMap<String, Object> adhocTimeoffData = (HashMap<String, Object>) msg.obj;
					int groupPosition = (Integer) adhocTimeoffData.get("newPosition");
					WeekdayData weekdayDataSelected = (WeekdayData) adhocTimeoffData.get("weekdayData");
					TimeOff timeOffEntry = weekdayDataSelected.getTimeOff().get(groupPosition);
					String timeOffUri = timeOffEntry.getTimeOffUri();
					HashMap<String, Object> timesheetTaskData = new HashMap<String, Object>();
					timesheetTaskData.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
					// The URI waits in the intent until case 4044 uses it to preselect the
					// dialog's type; 4044 then removes it in both of its branches.
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("AdhocTimeoffUri", timeOffUri);
					timesheetDayViewsInOutFragment.timesheetController.dispatch(4044, timesheetDayViewsInOutFragment.handler, timesheetTaskData);
					// Touches stay blocked until a later case clears the flag; 4044, 4034, 4002
					// and 1002 each do so.
					timesheetDayViewsInOutFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					// Sends code 1001 to this handler, which case 1001 turns into a visible
					// progress bar.
					Util.displayProgressBar(this, 1001);
					break;
				case 4002:
					// Unlike the instance read before the switch, this one is checked for null
					// before use.
					OverlayHandler currentOverlayHandler = OverlayHandler.getOverlayHandler();
					if (currentOverlayHandler != null)
					{
						currentOverlayHandler.hideOverlay();
					}
					timesheetDayViewsInOutFragment.timesheetData = (TimesheetData) msg.obj;
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					HashMap<String, Object> taskDataForHandleTimesheet = new HashMap<String, Object>();
					taskDataForHandleTimesheet.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
					taskDataForHandleTimesheet.put("position", timesheetDayViewsInOutFragment.position);

					// Rebuilds the pager like case 4034, but at the fragment's own position and
					// without restarting the auto-save timer.
					timesheetDayViewsInOutFragment.daysPager.setAdapter(new TimesheetDayViewsInOutPagerAdapter(timesheetDayViewsInOutFragment, timesheetDayViewsInOutFragment.timesheetData,
							timesheetDayViewsInOutFragment.position));
					timesheetDayViewsInOutFragment.daysPager.setCurrentItem(timesheetDayViewsInOutFragment.position);
					timesheetDayViewsInOutFragment.daysPager.setOnPageChangeListener(new PageChangeListenerForInOut(timesheetDayViewsInOutFragment.timesheetData, timesheetDayViewsInOutFragment));
					timesheetDayViewsInOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

					if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog != null && timesheetDayViewsInOutFragment.addTimeOffCustomDialog.progressBar != null)
					{
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.progressBar.setVisibility(View.GONE);
					}
					break;
				case 4038:
					// timesheet saved: restart the auto-save timer unless read only
					if (msg.obj != null)
					{
						// A null result keeps the data already held, and that data is still
						// written to the intent.
						timesheetDayViewsInOutFragment.timesheetData = (TimesheetData) msg.obj;
					}
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					if (IxraNixApp.objAutoSaveTimer != null)
						IxraNixApp.objAutoSaveTimer.cancel();
					// A read-only sheet switches to view mode; nothing in this handler switches it
					// back.
					if (timesheetDayViewsInOutFragment.timesheetData.readOnly)
					{
						timesheetDayViewsInOutFragment.isViewMode = true;
					}
					// In view mode the timer is cancelled above and not rescheduled, which ends
					// the 20-second auto-save cycle.
					if (!timesheetDayViewsInOutFragment.isViewMode)
					{
						IxraNixApp.objAutoSaveTimer = new Timer();
						IxraNixApp.objAutoSaveTimer.schedule(new TimerTask()
						{
							@Override
							public void run()
							{
								HashMap<String, Object> taskData = new HashMap<String, Object>();
								taskData.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
								timesheetDayViewsInOutFragment.timesheetController.dispatch(4038, timesheetDayViewsInOutFragment.handler, taskData);
							}
						}, 20000L);
					}
					break;
				case 7009:
					// landing summary received: open the time off for editing or booking
					timesheetDayViewsInOutFragment.objLandingSummary = (MobileGetMyLandingSummary) msg.obj;
					// Both flags are read before clearIntentData runs below; if both are set, the
					// edit branch wins.
					boolean isAdd = timesheetDayViewsInOutFragment.getActivity().getIntent().getBooleanExtra("Add", false);
					boolean isEdit = timesheetDayViewsInOutFragment.getActivity().getIntent().getBooleanExtra("Edit", false);
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("isFromTimesheet", true);
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("LandingSummary", timesheetDayViewsInOutFragment.objLandingSummary);
					timesheetDayViewsInOutFragment.clearIntentData(true, true);
					if (isEdit)
					{
						Bundle timesheetDataBundle = timesheetDayViewsInOutFragment.getActivity().getIntent().getExtras();
						TimeOff timeoffTimesheetData = null;
						// The details object is removed from the intent right after it is read, so
						// a later 7009 does not reuse it.
						if (timesheetDataBundle.get("TimesheetTimeOffDetailsData") != null)
							timeoffTimesheetData = (TimeOff) timesheetDataBundle.get("TimesheetTimeOffDetailsData");
						timesheetDayViewsInOutFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");

						if (timeoffTimesheetData != null)
						{
							TimeoffDetails timeoffData = null;
							// Matches by row URI when there is one, otherwise by time off URI,
							// against each summary entry's URI or local URI. If no entry matches,
							// the loop ends with timeoffData set to the last entry, or null when
							// the list is empty.
							for (int i = 0; i < timesheetDayViewsInOutFragment.objLandingSummary.timeoffDetails.size(); i++)
							{
								timeoffData = timesheetDayViewsInOutFragment.objLandingSummary.timeoffDetails.get(i);
								if (timeoffTimesheetData.getTimeOffRowUri() != null ? (timeoffTimesheetData.getTimeOffRowUri().equals(timeoffData.getUri())
										|| timeoffTimesheetData.getTimeOffRowUri().equals(timeoffData.getLocalUri())) : (timeoffTimesheetData.getTimeOffUri().equals(timeoffData
										.getUri()) || timeoffTimesheetData.getTimeOffUri().equals(timeoffData.getLocalUri())))
									break;
							}

							// Builds the map shape that case 7016 unpacks through its TimeoffData
							// key.
							HashMap<String, Object> hashMapData = new HashMap<String, Object>();
							hashMapData.put("TimeoffData", timeoffData);
							if (timeoffTimesheetData.getTimeOffRowUri() != null)
							{
								hashMapData.put("TimeoffRowUri", timeoffTimesheetData.getTimeOffRowUri());
								hashMapData.put("timeoffTargetUri", timeoffTimesheetData.getTimeOffRowUri());
							}
							else if (timeoffTimesheetData.getTimeOffUri() != null)
							{
								hashMapData.put("TimeoffRowUri", timeoffTimesheetData.getTimeOffUri());
								hashMapData.put("timeoffTargetUri", timeoffTimesheetData.getTimeOffRowUri());
							}
							hashMapData.put("LoadFromService", Boolean.TRUE);
							// The request names this handler, so the loaded details come back here
							// as case 7016.
							MobileTimeoffController.getTimeOffController().processAction(7016, this, hashMapData);
						}
					}
					else if (isAdd)
					{
						overlayHandler.hideOverlay();
						timesheetDayViewsInOutFragment.getActivity().getIntent().removeExtra("TimeoffData");
						Bundle bundleLandingSummary = new Bundle();
						bundleLandingSummary.putSerializable("TimeoffLandingSummary", timesheetDayViewsInOutFragment.objLandingSummary);
						bundleLandingSummary.putBoolean("NewBookingMode", true);
						// The booking time is the millisecond value of the day at currentPosition,
						// a separate field from the currentListPosition used elsewhere.
						bundleLandingSummary.putLong("NewBookingTime", timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().get(timesheetDayViewsInOutFragment.currentPosition)
								.getWeekDayMillis());

						MultidayTimeoffFragment objMultidayTimeoffFragment = MultidayTimeoffFragment.newInstance(bundleLandingSummary);
						String replaceFragmentTag = MultidayTimeoffFragment.TAG;
						String fragmentBackStackTag = MultidayTimeoffFragment.TAG;

						UIUtil.addFragmentWithAnimations(R.id.inflateFragmentsHere, replaceFragmentTag, timesheetDayViewsInOutFragment,
								objMultidayTimeoffFragment, fragmentBackStackTag, R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);

					}
					break;
				case 1002:
					// error: re-enable the add time off dialog
					if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog != null)
					{
						// Restores each dialog control that may have been disabled while a request
						// ran, then dismisses the dialog if it is showing.
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setCancelable(true);
						if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog.addButton != null)
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog.addButton.setEnabled(true);

						if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog.cancelButton != null)
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog.cancelButton.setEnabled(true);
						if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog.typeSpinner != null)
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog.typeSpinner.setEnabled(true);
						if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog.isVisible())
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog.dismiss();
					}
					timesheetDayViewsInOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					// With arg1 100 the error is not logged and the auto-save timer is restarted
					// as in case 4034; any other arg1 logs msg.obj.
					if (msg.arg1 == 100)
					{
						if (IxraNixApp.objAutoSaveTimer != null)
							IxraNixApp.objAutoSaveTimer.cancel();

						IxraNixApp.objAutoSaveTimer = new Timer();
						IxraNixApp.objAutoSaveTimer.schedule(new TimerTask()
						{
							@Override
							public void run()
							{
								HashMap<String, Object> taskData = new HashMap<String, Object>();
								taskData.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
								timesheetDayViewsInOutFragment.timesheetController.dispatch(4038, timesheetDayViewsInOutFragment.handler, taskData);
							}
						}, 20000L);
					}
					else
					{
						MobileUtil.logError(msg.obj, timesheetDayViewsInOutFragment.getActivity());
					}
					break;
				case 4047:
					HashMap<String, Object> udfDataHash = (HashMap<String, Object>) msg.obj;
					if (udfDataHash != null)
					{
						// The custom field URI is left in the intent for the new fragment. The
						// fragment is added over the screen and pushed onto the back stack without
						// a name, so back removes it.
						timesheetDayViewsInOutFragment.getActivity().getIntent()
								.putExtra("TimesheetDropDownCustomFieldUri", (String) udfDataHash.get("TimesheetDropDownCustomFieldUri"));
						InOutTimeOffCustomDropDownUdfFragment addInOutDropDownCustomFieldFragment = InOutTimeOffCustomDropDownUdfFragment.newInstance(timesheetDayViewsInOutFragment);
						timesheetDayViewsInOutFragment.getFragmentManager().beginTransaction().add(R.id.inflateFragmentsHere, addInOutDropDownCustomFieldFragment).addToBackStack(null)
								.commit();
					}
					break;
				case 4044:
					// adhoc time off types loaded: show the add time off dialog
					timesheetDayViewsInOutFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
					// Resets the shared progress flag set through Util.displayProgressBar in case
					// 4052 and hides the bar it showed.
					Util.DISPLAY_PROGRESSBAR = false;
					timesheetDayViewsInOutFragment.progressBar.setVisibility(View.GONE);
					// A new dialog is created each time. It cannot be cancelled, so it closes only
					// through its own buttons or a later 1002 or 4046.
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog = new AddTimeOffCustomDialog();
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setCancelable(false);
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setTimesheetFragment(timesheetDayViewsInOutFragment);
					TimeOffDialogSaveClickListener buttonClickListener = new TimeOffDialogSaveClickListener(timesheetDayViewsInOutFragment,
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog, timesheetDayViewsInOutFragment.timesheetData);
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setClickListener(buttonClickListener);
					// The types arrive in the message's data bundle under TimeOffData, not in
					// msg.obj. If the key is missing, size() below throws and the outer catch logs
					// it.
					ArrayList timeOffTypes = (ArrayList) msg.getData().get("TimeOffData");
					String adhocTimeoffUri = timesheetDayViewsInOutFragment.getActivity().getIntent().getStringExtra("AdhocTimeoffUri");
					// An empty type list shows a single-button alert instead of the dialog.
					if (timeOffTypes.size() != 0)
					{
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setTimeOffs(timeOffTypes);
						if (adhocTimeoffUri != null && !adhocTimeoffUri.isEmpty())
						{
							timesheetDayViewsInOutFragment.addTimeOffCustomDialog.setTimeOffUri(adhocTimeoffUri);
						}
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.show(timesheetDayViewsInOutFragment.getFragmentManager(), "dialog");
						objTimeOffTypeAdapter.setData(timeOffTypes);
					}
					else
					{
						// no time off types available
						Map<String, Object> alertDialogPropertiesMap = new HashMap<String, Object>();
						alertDialogPropertiesMap.put("Message",
								MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), StringResources.no_timeofftype));
						alertDialogPropertiesMap.put("PositiveButtonLabel",
								MobileUtil.getResourceBundleString(timesheetDayViewsInOutFragment.getActivity(), R.string.dialog_ok_msg_text));
						alertDialogPropertiesMap.put("PositiveButtonListener", new IxnerexAlertDialog.IxnerexAlertDialogClickListener()
						{

							@Override
							public void onClick(IxnerexAlertDialog dialog)
							{
								dialog.dismiss();
							}
						});
						IxnerexAlertDialog.getIxnerexAlertDialog(timesheetDayViewsInOutFragment.getActivity(), false, alertDialogPropertiesMap, "horizontal_button_mode")
								.show();
					}
					timesheetDayViewsInOutFragment.getActivity().getIntent().removeExtra("AdhocTimeoffUri");
					break;
				case 4045:
					// Called through the dispatch in case 4053 after a row is deleted.
					Util.DISPLAY_PROGRESSBAR = false;
					ProgressBar inOutProgressBar = timesheetDayViewsInOutFragment.progressBar;
					if (inOutProgressBar != null)
					{
						inOutProgressBar.setVisibility(View.INVISIBLE);
					}
					IxraNixApp.canGoBack = true;
					IxraNixApp.isFromAddTimeEntry = false;
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					HashMap<String, Object> taskDataAfterDelete = new HashMap<String, Object>();
					taskDataAfterDelete.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
					// The static IxraNixApp.currentListPosition is used here, not the
					// fragment's own field. Sending 4034 to this handler rebuilds the pager at
					// that day.
					taskDataAfterDelete.put("position", IxraNixApp.currentListPosition);
					// Totals are recomputed before 4034 is sent, so the rebuilt pages show the new
					// totals.
					timesheetDayViewsInOutFragment.timesheetData.updateStandardTimesheetTotal();
					// Sent to this handler; case 4034 then rebuilds the pager at the chosen day
					// and restarts the auto-save timer.
					timesheetDayViewsInOutFragment.timesheetController.dispatch(4034, this, taskDataAfterDelete);
					break;
				case 4046:
					// time off saved: close the dialog and refresh the current and adjacent day lists
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog.cancelButton.setEnabled(true);
					timesheetDayViewsInOutFragment.addTimeOffCustomDialog.typeSpinner.setEnabled(true);
					timesheetDayViewsInOutFragment.isTimeoffEditMode = false;
					IxraNixApp.isFromAddTimeEntry = false;
					if (timesheetDayViewsInOutFragment.addTimeOffCustomDialog != null && timesheetDayViewsInOutFragment.addTimeOffCustomDialog.isVisible())
					{
						timesheetDayViewsInOutFragment.addTimeOffCustomDialog.dismiss();
					}
					((BaseExpandableListAdapter) ((ExpandableListView) timesheetDayViewsInOutFragment.daysPager.findViewWithTag("list_" + IxraNixApp.currentListPosition))
							.getExpandableListAdapter()).notifyDataSetChanged();
					// Adjacent pages are refreshed too, as the pager can keep them built; each
					// list is found by its "list_" plus index tag. With seven days, position 6 has
					// no next page and position 0 no previous one, and the bounds checks skip
					// those.
					if (IxraNixApp.currentListPosition < timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray().size() - 1)
					{
						((BaseExpandableListAdapter) ((ExpandableListView) timesheetDayViewsInOutFragment.daysPager.findViewWithTag("list_" + (IxraNixApp.currentListPosition + 1)))
								.getExpandableListAdapter()).notifyDataSetChanged();
					}
					if (IxraNixApp.currentListPosition > 0)
					{
						((BaseExpandableListAdapter) ((ExpandableListView) timesheetDayViewsInOutFragment.daysPager.findViewWithTag("list_" + (IxraNixApp.currentListPosition - 1)))
								.getExpandableListAdapter()).notifyDataSetChanged();
					}
					timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDayViewsInOutFragment.timesheetData);
					HashMap<String, Object> taskDataAfterSave = new HashMap<String, Object>();
					taskDataAfterSave.put("timesheetData", timesheetDayViewsInOutFragment.timesheetData);
					taskDataAfterSave.put("position", IxraNixApp.currentListPosition);
					ArrayList<WeekdayData> weekdays = timesheetDayViewsInOutFragment.timesheetData.getWeekdayDataArray();
					int weekdayCount = weekdays.size();
					// Every day's hours and then the sheet total are recomputed before 4034
					// rebuilds the pager from this same data.
					for (int i = 0; i < weekdayCount; i++)
					{
						weekdays.get(i).updateWeekDayHours();
					}
					timesheetDayViewsInOutFragment.timesheetData.updateStandardTimesheetTotal();
					timesheetDayViewsInOutFragment.timesheetController.dispatch(4034, timesheetDayViewsInOutFragment.handler, taskDataAfterSave);
					break;
				default:
					break;
				}
			}
		}
		catch (Exception exception)
		{
			// Exceptions from any case end up here and are logged against the fragment's activity.
			MobileUtil.logError(exception, timesheetDayViewsInOutFragment.getActivity());
		}
	}

}
