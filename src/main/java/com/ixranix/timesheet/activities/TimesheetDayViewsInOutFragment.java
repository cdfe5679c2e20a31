/*
 * Shows one timesheet's days in a pager inside MainActivity. It reads the timesheet and its entry
 * flags from the host activity's intent, and hands loading and saving to TimesheetController
 * through dispatch codes whose replies arrive on TimesheetDayViewsMessageHandler. onCreateView
 * sets view mode from the status, the edit permission, the approvals flag and readOnly, and
 * onPrepareOptionsMenu uses the same data to show or hide the three add items.
 * onOptionsItemSelected either edits the current day's project list in place or dispatches a
 * request behind the shared OverlayHandler overlay. Time-off results come over the EventBus, which
 * is registered in onStart and unregistered in onStop, and they trigger a refresh dispatch.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import app.network.SessionManager;
import app.resources.ids.StringIds;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.events.TimeOffSubmitEvent;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetDayViewsInOutFragment extends Hilt_TimesheetDayViewsInOutFragment
{
	ActionBar actionBar;
	View mainView;
	ViewPager daysPager;
	ProgressBar progressBar;
	/**
	 * Loaded from the intent in onCreateView and read by the menu and event code; the add-project
	 * action changes its weekday lists in place.
	 */
	public TimesheetData timesheetData;
	public CustomDatePicker targetDateUDFView;
	TimesheetDayViewsMessageHandler handler;
	TimeOffTypeAdapter objTimeOffTypeAdapter;
	public boolean isTargetTimeEntryUDF;
	public int targetRowIndex, targetDropDownIndex;
	public RelativeLayout targetDropDownLayout;
	public TextView targetDropDownView;
	public boolean isTimeoffEditMode;
	public WeekdayData targetWeekdayData;
	public String currentlyFocussedFieldId = "";
	/**
	 * Entry-source flags read from intent extras in onCreateView; isFromBookTimeoff and
	 * isFromMultidayTimeoffFragment are cleared again once a TimeOffSubmit event is handled.
	 */
	boolean isFromTimesheetList, isFromBookTimeoff, isFromApprovals = false, isFromPreviousApprovals,isFromMultidayTimeoffFragment;
	boolean isViewMode, isFromApprover;
	public KeyboardView mCurrentlyActiveKeyboard;
	MobileGetMyLandingSummary objLandingSummary;
	boolean addButtonPressed;
	/**
	 * currentPosition is used both as the index into getWeekdayDataArray and as the view id of
	 * that day's list; position is the starting day from CurrentWeekDayPosition, default 0, and is
	 * sent with the first load.
	 */
	int currentPosition, currentGroupPosition, position, currentListPosition;
	MainActivity mainActivity;
	ExpandableListView currentList;
	static final String TAG = TimesheetDayViewsInOutFragment.class.getSimpleName();
	@Inject
	public EventBus mEventBus;
	@Inject
	public TimesheetController timesheetController;
	@Inject
	public MobileTimeoffController mobileTimeoffController;
	@Inject
	ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	AddTimeOffCustomDialog addTimeOffCustomDialog;

	/**
	 * Refers to the same view as mainView and is what onCreateView returns, so it stays null only
	 * when inflation itself fails.
	 */
	View timesheetDayViews = null;

	/**
	 * Removes two independent groups of extras from the host activity's intent: the time-off
	 * dialog's activity name and URI, and the timesheet entry data; either, both or neither flag
	 * may be set. getActivity() is used without a check, so the fragment must be attached.
	 */
	public void clearIntentData(boolean removeTimesheetData, boolean removeTimeOffDialogData){
		Intent intent = getActivity().getIntent();
		if(removeTimeOffDialogData){
			intent.removeExtra("ActivityName");
			intent.removeExtra("ActivityUri");
		}
		if (removeTimesheetData) {
			intent.removeExtra("addProjectData");
			intent.removeExtra("addProjectDataForUpdate");
			intent.removeExtra("TimesheetEntryDetails");
			intent.removeExtra("AdhocTimeoffUri");
			intent.removeExtra("IsTimesheetViewMode");
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		try {
			// mainActivity stays null for any other host, which is why later code checks it before
			// use.
			if (context instanceof MainActivity) {
				mainActivity = ((MainActivity) context);
				mainActivity.currentFragment = this;
			}
			// Hilt's field injection happens inside this call, so mEventBus and the controllers
			// are set only after it returns.
			super.onAttach(context);
		}catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.timsheetdayviewinoutfragment_menu, menu);
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		try{
			if(mainActivity != null){
				mainActivity.disableDrawer();
				actionBar = mainActivity.getSupportActionBar();
			}
			setHasOptionsMenu(true);
			isTimeoffEditMode = false; //true means editing of timeoff. False means adding timeoff.
			IxraNixApp.canBackSave = false;
			IxraNixApp.canAutoSave = true;
			// Both fields refer to one inflated view that is not attached to container
			// (attachToRoot false), since the fragment manager attaches it.
			timesheetDayViews = mainView =inflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_pagerview, container, false);
			progressBar = mainView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_progressBar);
			position = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
			isFromApprovals = getActivity().getIntent().getBooleanExtra("isFromApprovals", false);
			isFromApprover = getActivity().getIntent().getBooleanExtra("isFromApprover", false);
			isFromPreviousApprovals = getActivity().getIntent().getBooleanExtra("isFromPreviousApprovals", false);
			isFromTimesheetList = getActivity().getIntent().getBooleanExtra("isFromTimesheetList", false);
			// The TimesheetData extra may arrive either wrapped in a Bundle under the same key or
			// as the object itself, and both forms are unpacked. A missing extras bundle or
			// timesheet throws here, and the catch below reports it while the view inflated
			// earlier is still returned.
			if(getActivity().getIntent().getExtras().get("TimesheetData") instanceof  Bundle) {
				Bundle bundle = (Bundle) getActivity().getIntent().getExtras().get("TimesheetData");
				timesheetData = (TimesheetData) bundle.get("TimesheetData");
			} else{
				this.timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
			}
			// View mode is decided in layers: an approved or waiting status URI, or no edit
			// permission, gives view mode, and then arriving from approvals or a readOnly
			// timesheet forces it on. For example, an open and editable timesheet opened from
			// approvals ends in view mode.
			if (timesheetData.getTimesheetApprovalStatusUri() != null && !timesheetData.getTimesheetApprovalStatusUri().isEmpty() && (timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved") || timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting"))) {
				isViewMode = true;
			} else {
				if (!timesheetData.isCanEditTimesheet()) {
					isViewMode = true;
				} else {
					isViewMode = false;
				}
			}
			if(isFromApprovals)
				isViewMode = true;
			if(timesheetData.readOnly)
				isViewMode = true;
			if (!isViewMode) {
				IxraNixApp.canAutoSave = true;
			}
			Context context = IxraNixApp.getContext();
			objTimeOffTypeAdapter = new TimeOffTypeAdapter(context);
			// The message handler takes the controller's replies for this fragment and gets the
			// time-off type adapter before any request is dispatched.
			handler = new TimesheetDayViewsMessageHandler(getActivity(), this);
			handler.timeoffListController = objTimeOffTypeAdapter;
			isFromBookTimeoff = getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false);
			isFromMultidayTimeoffFragment = getActivity().getIntent().getBooleanExtra("isFromMultidayTimeoffFragment", false);

			OverlayHandler overlayHandler = OverlayHandler.getInstance();
			// When arriving from a time-off booking flow with a network connection and a
			// MainActivity host, the overlay shows at once with zero delay, and onEventMainThread
			// dismisses it when the submit result arrives. The multiday extra is removed so that
			// recreating the view does not repeat this.
			if (isFromMultidayTimeoffFragment || isFromBookTimeoff) {

				if (ServiceUtils.isNetworkConnected()) {
					if (mainActivity != null) {
						overlayHandler.delayMillis = 0L;
						overlayHandler.show(mainActivity);
						getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
					}

				}
			}

			// These one-shot extras are used up here; the book-timeoff menu action sets Add, Edit
			// and ReadOnly again before leaving this screen.
			getActivity().getIntent().removeExtra("Add");
			getActivity().getIntent().removeExtra("Edit");
			getActivity().getIntent().removeExtra("ReadOnly");
			getActivity().getIntent().removeExtra("isFromBookTimeoff");

			HashMap<String,Object> inputMap  = new HashMap<String,Object>();
			inputMap.put("timesheetData", timesheetData);
			inputMap.put("position", position);
			// Starts the day load with the timesheet and starting position; the result goes to
			// handler and is not returned here.
			timesheetController.dispatch(4034, handler, inputMap);
			daysPager = (ViewPager) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerview_viewpager);
		}catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
		return timesheetDayViews;
	}

	@Override
	public void onDetach() {
		try {
			// Clears the activity's current-fragment reference only when it is this one.
			if(mainActivity!=null){
				if(mainActivity.currentFragment==this){
					mainActivity.currentFragment=null;
				}
			}
			super.onDetach();
		}catch (Exception e) {
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}
	}

	/**
	 * This method is to subscribe the events
	 * @param timeOffSubmitEvent
	 */
	public void onEventMainThread(TimeOffSubmitEvent timeOffSubmitEvent) {
		// This local OverlayHandler, named handler, hides the message-handler field, so the
		// refresh dispatch below names this.handler explicitly.
		OverlayHandler handler = OverlayHandler.getInstance();
		if ("TimeOffSubmit".equals(timeOffSubmitEvent.requestId)) {
			if (ServiceUtils.isNetworkConnected()) {

				// An overlay raised in onCreateView for a booking flow is dismissed first. Both
				// flags are then cleared so onStart does not post its runnable again, and a new
				// zero-delay overlay covers the refresh.
				if (isFromBookTimeoff || isFromMultidayTimeoffFragment){
					if(handler != null)
						handler.dismiss();
				}
				isFromBookTimeoff = false;
				isFromMultidayTimeoffFragment = false;
				handler.delayMillis = 0L;
				handler.show(getActivity());

				HashMap<String, Object> inputMap = new HashMap<String, Object>();
				// The request carries the result of a serialize/deserialize round trip of
				// timesheetData rather than the field itself, with isFromRefresh true and both
				// approver flags false.
				inputMap.put("TimesheetData", SerializationUtil.deserialize(SerializationUtil.serialize(timesheetData)));
				inputMap.put("isBack", false);
				inputMap.put("isFromApprover", false);
				inputMap.put("isFromPreviousApprovals",false);
				inputMap.put("isFromRefresh", true);
				timesheetController.dispatch(4002, this.handler, inputMap);
			} else {
				// When offline, any overlay is dropped and only a toast is shown; no refresh is
				// requested.
				if (handler != null)
					handler.dismiss();
				Toast.makeText(getActivity(), AppUtils.getStringSafe(getActivity(), StringIds.networkconnectionerrormessage), Toast.LENGTH_SHORT).show();
			}
		} else if ("TimeOffError".equals(timeOffSubmitEvent.requestId)) {
			// An error result only dismisses the overlay.
			if(handler != null)
				handler.dismiss();
		}
	}




	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_addtaskbutton) {
			// Adding a project row is allowed only for open or rejected timesheets outside the
			// LockedInOut edition; in every other case the tap does nothing.
			if ("urn:ixnerex:timesheet-status:open".equals(timesheetData.getTimesheetApprovalStatusUri()) ||
					"urn:ixnerex:timesheet-status:rejected".equals(timesheetData.getTimesheetApprovalStatusUri())) {
				if(!SessionManager.edition.equals("LockedInOut")) {
					try {
						HashMap<String, Object> breadCrumbsMap = new HashMap<String, Object>();
						// The anonymous class's enclosing method is onOptionsItemSelected, which
						// supplies the method name for the breadcrumb text.
						if (new Object() {}.getClass().getEnclosingMethod() != null) {
							String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
							breadCrumbsMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
							AppUtils.addBreadcrumb(breadCrumbsMap);
						}
						AppUtils.hideKeyboard(getActivity());
						addButtonPressed = true;
						ExpandableListView currentList = (ExpandableListView) mainView.findViewById(currentPosition).findViewById(currentPosition);
						ArrayList<TimesheetProjectData> timesheetProjectDetails = timesheetData.getWeekdayDataArray().get(currentPosition).getTimesheetProject();
						TimesheetProjectData addProjectData = new TimesheetProjectData();
						// A day without a project list gets a new one stored back on the weekday,
						// so the blank row added next is held by the timesheet and not by a
						// detached list.
						if (timesheetProjectDetails == null) {
							timesheetProjectDetails = new ArrayList<TimesheetProjectData>();
							timesheetData.getWeekdayDataArray().get(currentPosition).setTimesheetProject(timesheetProjectDetails);
						}
						// The new empty TimesheetProjectData goes at the end of the list; the
						// adapter, cast to DayListInOutAdapter, then clears focus and keyboards
						// before the list is told to redraw.
						timesheetProjectDetails.add(addProjectData);
						timesheetData.getWeekdayDataArray().get(currentPosition).getTimesheetProject();
						timesheetData.getWeekdayDataArray().get(currentPosition).getTimeOff();
						((DayListInOutAdapter) currentList.getExpandableListAdapter()).clearFocusAndHideKeyboards();
						((BaseExpandableListAdapter) currentList.getExpandableListAdapter()).notifyDataSetChanged();

					} catch (Exception e) {
						AppUtils.handleErrorWithTracker(e, getActivity(), null);
					}
				}
			}

		} else if (item.getItemId() == ViewIds.action_addtimeoff) {
			try {
				HashMap<String, Object> breadCrumbsMap = new HashMap<String, Object>();
				if (new Object() {}.getClass().getEnclosingMethod() != null) {
					String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
					breadCrumbsMap.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
					AppUtils.addBreadcrumb(breadCrumbsMap);
				}

				HashMap<String, Object> inputParams = new HashMap<String, Object>();
				inputParams.put("timesheetData", timesheetData);
				// Requests time-off entry handling for this timesheet, then sets
				// FLAG_NOT_TOUCHABLE so the window stops taking touches, and starts the down-time
				// check on the same message handler.
				timesheetController.dispatch(4044, handler, inputParams);
				getActivity().getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				ServiceUtils.startDownTimeCheck(handler);
			} catch (Exception e) {
				AppUtils.handleErrorWithTracker(e, getActivity(), null);
			}
		} else if(item.getItemId() == ViewIds.action_addbookedtimeoff){
			try{
				((MainActivity) getActivity()).currentFragment = null;
				AppUtils.hideKeyboard(getActivity());
				getActivity().getIntent().putExtra("Add", true);
				getActivity().getIntent().putExtra("Edit", false);
				getActivity().getIntent().putExtra("ReadOnly", false);
				HashMap<String, Object> inputMap = new HashMap<String, Object>();
				inputMap.put("TimesheetData", timesheetData);
				inputMap.put("isBack", true);
				IxraNixApp.canBackSave = true;

				if (IxraNixApp.objAutoSaveTimer != null) {
					IxraNixApp.objAutoSaveTimer.cancel();
				}
				OverlayHandler.getInstance().show(getActivity());
				timesheetController.dispatch(4087, handler, inputMap);
			} catch (Exception e) {
				AppUtils.handleErrorWithTracker(e, getActivity(), null);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuItem addProject = menu.findItem(ViewIds.action_addtaskbutton);
		MenuItem addTimeoff = menu.findItem(ViewIds.action_addtimeoff);
		MenuItem addBookedTimeoff = menu.findItem(ViewIds.action_addbookedtimeoff);

		// Titles come from string resources each time the menu is prepared; any item missing from
		// the inflated menu is skipped.
		if(addProject!=null){
			addProject.setTitle(StringResources.add);
		}
		if(addTimeoff!=null){
			addTimeoff.setTitle(StringResources.addtimeoffentry);
		}

		if(addBookedTimeoff !=null){
			addBookedTimeoff.setTitle(StringResources.booktimeoff_title);
		}


		// Menu rules. A read-only timesheet hides all three items. Open or rejected: LockedInOut
		// hides only add-project; otherwise add-project shows, and background sync shows
		// add-timeoff and hides booked, while without it booked shows only with time-off booking
		// access. Any other status hides all three.
		if (timesheetData != null && timesheetData.readOnly) {
			if(addBookedTimeoff !=null){
				addBookedTimeoff.setVisible(false);
			}
			if (addProject != null) {
				addProject.setVisible(false);
			}
			if (addTimeoff != null) {
				addTimeoff.setVisible(false);
			}
		}
		else
			if (timesheetData != null && ("urn:ixnerex:timesheet-status:open".equals(timesheetData.getTimesheetApprovalStatusUri()) || "urn:ixnerex:timesheet-status:rejected".equals(timesheetData.getTimesheetApprovalStatusUri()))) {
			if(SessionManager.edition.equals("LockedInOut")){
			if (addProject != null) {
				addProject.setVisible(false);
			}
		} else {
			if (addProject != null) {
				addProject.setVisible(true);
			}

			if(ServiceUtils.isBackgroundSync){
				if(addTimeoff!=null){
					addTimeoff.setVisible(true);
				}
				if(addBookedTimeoff!=null){
					addBookedTimeoff.setVisible(false);
				}
			}
			else {
				if(addTimeoff !=null){
				addTimeoff.setVisible(false);}
				if(addBookedTimeoff!=null) {
					if (ServiceUtils.hasTimeoffBookingAccess) {
						addBookedTimeoff.setVisible(true);
					} else {
						addBookedTimeoff.setVisible(false);
					}
				}
			}
		}
        } else {
            if(addBookedTimeoff !=null){
                addBookedTimeoff.setVisible(false);
            }
            if (addProject != null) {
				addProject.setVisible(false);
			}
			if (addTimeoff != null) {
				addTimeoff.setVisible(false);
			}
		}
		// Applied after the status rules, so a timesheet without edit permission loses add-timeoff
		// and add-project even when open; book-timeoff keeps whatever the rules above gave it.
		if (timesheetData != null && !timesheetData.isCanEditTimesheet()) {
			if (addTimeoff != null) {
				addTimeoff.setVisible(false);
			}
			if (addProject != null) {
				addProject.setVisible(false);
			}

		}

	}

	/** The Event bus Event subscription called before Fragment visible to user **/
	@Override
	public void onStart() {
		super.onStart();
		// This registration is paired with the unregister in onStop, so onEventMainThread runs
		// only while the fragment is started.
		mEventBus.register(this);
		if(isFromMultidayTimeoffFragment){
			if (ServiceUtils.isNetworkConnected()) {
				if (mainActivity != null) {
					getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
					// Created on the main thread, this Handler posts to the main looper, so
					// UiActionRunnable with code 7 runs after onStart returns. It needs a network
					// connection and a MainActivity host, and removing the extra first keeps the
					// runnable from being posted again from a recreated fragment.
					Handler handler = new Handler();
					handler.post(new UiActionRunnable(this, 7));
				}
			}
		}
	}

	/** The Event bus Event subscription called before Fragment close from the visibility state **/
	@Override
	public void onStop() {
		super.onStop();
		mEventBus.unregister(this);
	}
	
}
