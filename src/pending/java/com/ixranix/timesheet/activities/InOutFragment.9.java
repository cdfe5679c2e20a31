package com.ixranix.timesheet.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import app.timesheet.mapper.TimesheetMapper2;
import app.resources.ids.StringIds;
import app.network.SessionManager;
import app.format.TimesheetStatusUtils;

/**
 * Shows one weekday of an in/out timesheet. The options menu depends on timesheetData and its
 * status, and the conflict receiver is only registered between onStart and onStop.
 */
@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment  {

	View objView;
	public KeyboardView mCurrentlyActiveKeyboard;
	CustomScrollDayViewList customScrollDayViewList;
	boolean isFromMultidayTimeoffFragment = false;
	View timesheetDayViews = null;
	TimesheetDayViewsExtendedInOutFragmentUIHandler handler;
	ConflictBroadcastReceiver objReceiver;
    public TimesheetData timesheetData;
	boolean isTimeoff = false;
	public boolean isViewMode;
	KeyboardView mNumberKeyboardView;
	int currentWeekDayIndex;
	WeekdayData weekDayData;
	TextView totalWeekdayHours;
	MainActivity mainActivity;

	@Inject
	public EventBus mEventBus;

	@Inject
	public TimesheetController mTimesheetController;

	private String EULA_PREFIX = "help_tip";
	boolean hasBeenShown;


	MenuItem addTimeoffbutton;
	MenuItem addTaskbutton;

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		try {
			super.onPrepareOptionsMenu(menu);

			addTaskbutton = menu.findItem(ViewIds.action_addtaskbutton);
			addTimeoffbutton = menu.findItem(ViewIds.action_addtimeoff);

			// A read-only timesheet hides both buttons and skips every status branch below.
			if (timesheetData != null && timesheetData.readOnly) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}
				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			} else {


			// Pending submission or submitted: neither tasks nor time off can be added.
			if (timesheetData != null && timesheetData.getPendingState() != null &&
					(timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingSubmissionText) || (timesheetData != null && timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText)))) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}
				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}

			} else if (timesheetData != null && timesheetData.getPendingState() != null && timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText)) {
				// Pending reopen keeps add-task visible whatever the edit right. Only the time-off
				// button depends on it.
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(true);
				}

				if(timesheetData != null && !timesheetData.isCanEditTimesheet()) {
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}

				}else {
					// Background sync or time-off access sets isTimeoff and shows the button.
					// Without either, the button follows the notifications setting.
					if (ServiceUtils.isBackgroundSync || (timesheetData != null && timesheetData.isHasTimesheetTimeoffAccess())) {
						isTimeoff = true;
						if (addTimeoffbutton != null) {
							addTimeoffbutton.setVisible(true);
						}
					} else {
						isTimeoff = false;
						if (ServiceUtils.isNotificationsOn) {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(true);
							}
						} else {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(false);
							}

						}
					}
				}
			} else if (timesheetData != null && (timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:open") || (timesheetData != null && timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:rejected")))) {
				// The LockedInOut edition hides both buttons even on open or rejected timesheets.
				if (SessionManager.edition.equals("LockedInOut")) {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(false);
					}
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}
				} else if(timesheetData != null && !timesheetData.isCanEditTimesheet()) {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(false);
					}
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}

				}else {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(true);
					}

					if (ServiceUtils.isBackgroundSync || (timesheetData != null && timesheetData.isHasTimesheetTimeoffAccess())) {
						isTimeoff = true;
						if (addTimeoffbutton != null) {
							addTimeoffbutton.setVisible(false);

						}
					} else {
						isTimeoff = false;
						if (ServiceUtils.isNotificationsOn) {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(true);
							}
						} else {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(false);
							}

						}
					}
				}
			} else {
				// Any other status, such as approved or waiting, hides both buttons.
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}

				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			}

			// This runs last, so view mode overrides whatever the status branches made visible.
			if(isViewMode || (timesheetData != null && timesheetData.readOnly)) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}

				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			}
			}

            // The help tip is shown at most once per install. The flag lives in the default shared
            // preferences under the "help_tip" key.
            String eulaKey = EULA_PREFIX;
            SharedPreferences eulaPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			hasBeenShown = eulaPrefs.getBoolean(eulaKey, false);

            // The tip only appears when add-task ended up visible and has not been shown before.
            // Approved and waiting timesheets never show it.
            if (addTaskbutton != null && addTaskbutton.isVisible() && !hasBeenShown) {
				if (timesheetData != null && !timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")
                        && !timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting")){

                    // The menu item gets a real ImageButton as its action view, so the tip has a
                    // laid-out view to attach to. It is styled to look like the normal add icon.
                    ImageButton dummyButton = new ImageButton(getActivity());
                    addTaskbutton.setActionView(dummyButton);

                    final ImageButton imageButton = (ImageButton) addTaskbutton.getActionView();
                    imageButton.setBackgroundColor(ContextCompat.getColor(mainActivity, ColorIds.color_transparent));
                    imageButton.setImageDrawable(ContextCompat.getDrawable(mainActivity, Drawables.addbuttonimage));


                    final QuickActionPopup helpTip = new QuickActionPopup(getActivity());

                    helpTip.helpTipTextView1.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheetextendedinouthelptipone));
                    helpTip.helpTipTextView2.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheetextendedinouthelptiptwo));

                    HelpTipCallback dismissCallback = new HelpTipCallback(this, 3);
                    helpTip.popupWindow.setOnDismissListener(helpTip);
                    helpTip.dismissCallback = dismissCallback;

                    // Shows the help tip once the action view is laid out and marks it as seen
                    new Handler().postDelayed(new ShowHelpTipRunnable(this, imageButton, helpTip, eulaPrefs, eulaKey), 400L);
                }
            }

		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// mainActivity is only assigned here. onPrepareOptionsMenu and the check in onStart both
		// depend on a resume having happened first.
		mainActivity = (MainActivity) getActivity();
		mainActivity.currentFragment = this;
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new receiver is registered on every start and unregistered in onStop. The two calls
		// must stay paired, because unregistering a receiver that is not registered throws
		// IllegalArgumentException.
		objReceiver = new ConflictBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE");
		filter.addAction("com.ixnerex.intent.action.TIMESHEETSUMMARY_UPDATED_DATA_AVAILABLE");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_APPROVAL_HISTORY_UPDATED");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_UPDATE_TIMESTAMP");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI");
		filter.addAction("com.ixnerex.intent.action.REFRESH_TIMESHEET");
		// From Android 13 the export flag can be passed. RECEIVER_NOT_EXPORTED keeps broadcasts
		// from other apps out.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			getActivity().registerReceiver(objReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
		}
		else{
			getActivity().registerReceiver(objReceiver, filter);
		}
	mEventBus.g(this);

		if (isFromMultidayTimeoffFragment && ServiceUtils.isNetworkConnected() && mainActivity != null) {
			// The extra is removed from the activity intent so it is not picked up again from
			// there.
			getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
			// Posted so the action runs after onStart has returned.
			new Handler().post(new UiActionRunnable(this, 5));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		getActivity().unregisterReceiver(objReceiver);
		mEventBus.i(this);
	}

	/**
	 * Handles the six timesheet actions registered in onStart. Each one acts on the fragment it
	 * was built with.
	 */
	public static class ConflictBroadcastReceiver extends BroadcastReceiver{
		public static final int NO_RESULT = 0;
		public final InOutFragment fragment;



		public ConflictBroadcastReceiver(InOutFragment fragment) {
			this.fragment = fragment;
		}

		public final void showConflictDialog(Context context,Intent intent) {
			// Stays false when there is no usable Load3Mapper or the server status matches the
			// local one. True means the approval status changed on the server.
			boolean isTaskExist = false;
			if (intent.hasExtra("Load3Mapper")) {
				Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");
				if (load3Mapper != null && load3Mapper.getD() != null && load3Mapper.getD().getTimesheetSummary() != null) {
					if (load3Mapper.getD().getTimesheetSummary().getTimesheetStatus() != null &&
							!TextUtils.isEmpty(load3Mapper.getD().getTimesheetSummary().getTimesheetStatus().getUri())) {
						String timesheetApprovalStatusUri = load3Mapper.getD().getTimesheetSummary().getTimesheetStatus().getUri();
						// Needs fragment.timesheetData to be non-null.
						if(fragment.timesheetData.getTimesheetApprovalStatusUri().equals(timesheetApprovalStatusUri)){
							isTaskExist = false;
						} else {
							isTaskExist = true;
						}

					}
				}
			}

			if(context != null && fragment != null && fragment.getActivity() != null) {
				HashMap<String,Object> dialogMap = new HashMap<>();
				dialogMap.put("Title",AppUtils.getStringSafe(context,StringResources.timesheet_infotext));

				// Changed status: the only choice is OK, which applies the server data. Otherwise
				// the user picks between the web changes and the mobile changes.
				if (isTaskExist) {
					dialogMap.put("Message", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_server_data_override));
					dialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringIds.dialog_ok_msg_text));
					dialogMap.put("PositiveButtonListener", new LoadDialogConfirmListener(this, intent));
					IxnerexAlertDialog.show(context, false, dialogMap, "horizontal_button_mode").showDialog();
				} else {
					dialogMap.put("Message", AppUtils.getStringSafe(context, StringResources.new_conflict_data_msg));
					dialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_web_changes));
					dialogMap.put("PositiveButtonListener", new ConfirmExitDialogListener(this, intent));
					dialogMap.put("NegativeButtonLabel", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_mobile_changes));
					dialogMap.put("NegativeButtonListener", new SaveTimesheetDialogListener(this));
					IxnerexAlertDialog.show(context, false, dialogMap, "vertical_button_mode").showDialog();
				}
			}
		}

		public final void applyServerTimesheet(Intent intent) {
			if(fragment != null && fragment.getActivity() != null) {
				if (intent.hasExtra("Load3Mapper")) {
					Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");
					// Removing the extra keeps this intent's server data from being applied twice.
					intent.removeExtra("Load3Mapper");
					// Server data is mapped into a new TimesheetData built from the current one.
					// The fragment only switches to it when the timesheet URI matches.
					TimesheetData timesheetDataFromServer = new TimesheetData(fragment.timesheetData);
					TimesheetMapper2.mapLoad3ToTimesheet(load3Mapper, timesheetDataFromServer, false);
					if (fragment.timesheetData == null || fragment.timesheetData.getTimesheetURI().equals(timesheetDataFromServer.getTimesheetURI())) {
						// The activity intent receives the same object the fragment now uses.
						fragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDataFromServer);
						fragment.timesheetData = timesheetDataFromServer;
						if (fragment.handler != null) {
							fragment.handler.loadWeekday(fragment.currentWeekDayIndex, fragment);
						}
					}
				}
			}
		}

		@Override
		public final void onReceive(Context context, Intent intent) 
		{
			String action = intent.getAction();

			if(action.equals("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI")) {
				// Reset clears the in-flight save state: saveInFlight becomes false and
				// saveTriggeredTime becomes -1.
				if(intent.getBooleanExtra("Reset", false)) {
					intent.removeExtra("Reset");
					if(fragment.timesheetData != null) {
						fragment.timesheetData.saveInFlight = false;
						fragment.timesheetData.saveTriggeredTime = -1;
					}

				}
				// Unsaved local edits, or no local data, make the user choose. Otherwise the
				// server version is applied silently.
				if(fragment.timesheetData == null || fragment.timesheetData.isTimesheetEntryChanged) {
					showConflictDialog(context,intent);
				}else {
					IxraNixApp.canBackSave = false;
					fragment.getActivity().invalidateOptionsMenu();
					OverlayHandler.getInstance().hideOverlay();
					applyServerTimesheet(intent);
				}
			}else if(action.equals("com.ixnerex.intent.action.TIMESHEET_APPROVAL_HISTORY_UPDATED")) {
				TimesheetData timesheetData = (TimesheetData) intent.getSerializableExtra("TimesheetData");
				if(timesheetData != null) {
					fragment.getActivity().getIntent().putExtra("TimesheetData", timesheetData);
					fragment.timesheetData = timesheetData;
					HashMap<String, Object> retrieveHashmap = new HashMap<String, Object>();
					retrieveHashmap.put("timesheetData", fragment.timesheetData);
					// The new data replaces both the activity's copy and the fragment's copy
					// before it is dispatched with the handler.
					fragment.mTimesheetController.dispatch(12002,fragment.handler,retrieveHashmap);
				}

			} else if (action.equals("com.ixnerex.intent.action.TIMESHEETSUMMARY_UPDATED_DATA_AVAILABLE")) {
				showConflictDialog(context, intent);
			} else if (action.equals("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE")) {
				if (intent.hasExtra("TimesheetUIData")) {
					// A finished save clears the change flag. It also adopts the timestamp and
					// modified-since values returned by the save.
					fragment.timesheetData.isTimesheetEntryChanged = false;
					TimesheetData timesheetData = (TimesheetData) intent
							.getSerializableExtra("TimesheetUIData");

					if (timesheetData!=null) {
						fragment.timesheetData.setTimeStamp(timesheetData.getTimeStamp());
						fragment.timesheetData.timesheetModifiedSince = timesheetData.timesheetModifiedSince;
					}

				}
			}else if(action.equals("com.ixnerex.intent.action.TIMESHEET_UPDATE_TIMESTAMP")) {
				if(intent.hasExtra("Load3Mapper")) {
					fragment.timesheetData.isTimesheetEntryChanged = false;
					Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");

					if(load3Mapper != null) {
						fragment.timesheetData.setTimeStamp(load3Mapper.getTimeStamp());
						fragment.timesheetData.timesheetModifiedSince = load3Mapper.timesheetModifiedSince;
					}

				}
			}else if(action.equals("com.ixnerex.intent.action.REFRESH_TIMESHEET")) {
				OverlayHandler.getInstance();
				// No overlay is shown while the downtime check is running.
				if(!ServiceUtils.isDownTimeCheckStarted) {
					OverlayHandler.getInstance().showOverlay(fragment.getActivity());
				}
			}

		}

	}



	/**
	 * With a null view the system keyboard is left as it is.
	 */
	public void showCustomKeyboard(View v) {
		IxraNixApp.isNumberKeyBoardDisplayed = true;
		objView.setVisibility(View.VISIBLE);
		mNumberKeyboardView.setEnabled(true);
		mCurrentlyActiveKeyboard = mNumberKeyboardView;
		if(v!=null){
			AppUtils.hideKeyboard(getActivity());
		}
	}

	/**
	 * Recomputes the day's totals from punches and time off. Example: punches of 3.5 and 4.25 h
	 * plus 2.0 h time off give 7.75 working hours and 9.75 total, shown as "9.75".
	 */
	public void validateAndUpdateWeekdayTotalHours(boolean recreatePunchPieChart) {
		if(!isViewMode) {
			IxraNixApp.canBackSave = true;
			IxraNixApp.canAutoSave = true;
		}

		ArrayList<TimesheetProjectData> listWeekdayData = weekDayData.getTimesheetProject();
		float totalWeekdayHours = 0;
		if(listWeekdayData != null) {
			for (TimesheetProjectData eachData : listWeekdayData) {
				// Suggestion rows and rows without a punch add nothing.
				if(!eachData.isSuggestionRow() && eachData.getBraroTec() != null) {
					totalWeekdayHours += eachData.getBraroTec().getCalculatedTotalTimeWithoutRoundOff();
				}

			}
		}

		// Working hours are stored before time off is added, so they exclude it.
		weekDayData.getWeekdayWorkingHours().setDurationDecimal(  (totalWeekdayHours));


		if(weekDayData.getTimeOff()!=null){
			for(TimeOff eachData: weekDayData.getTimeOff()){
				if(eachData.getTime()!=null){
					totalWeekdayHours += (eachData.getTime().getDurationDecimal());
				}
			}
		}
				
		weekDayData.getWeekdayHours().setDurationDecimal(totalWeekdayHours);

		this.totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDayData.getWeekdayHours().getDurationDecimal())));


        // The timesheet total is recalculated only after the weekday values are updated.
        timesheetData.calculateTimesheetTotal();

        // true rebuilds the whole day list. false only refreshes the labels and indicators of the
        // existing cells.
        if(recreatePunchPieChart) {
			DayListTapListener dayListTapListener = new DayListTapListener(this);
			this.customScrollDayViewList = new CustomScrollDayViewList(timesheetData, currentWeekDayIndex, this, timesheetDayViews);
			customScrollDayViewList.tapListener = dayListTapListener;
			customScrollDayViewList.populateDayList();
		}else {
			CustomScrollDayViewList dayViewBar = this.customScrollDayViewList;
			Fragment parentFragment = dayViewBar.fragment;
			if(parentFragment !=null && parentFragment.getActivity() != null) {
                parentFragment.getActivity().getLayoutInflater();
                TimesheetData timesheetData = dayViewBar.timesheetData;
                for(int i = 0; i<timesheetData.getWeekdayDataArray().size();i++) {
                	// Day cells use ids 1000 + index, so the first day is 1000 and the seventh is
                	// 1006.
                	View weekDayItemview   = dayViewBar.daysLayout.findViewById(1000+i);

                	if (weekDayItemview != null) {
                		TextView dayNameTV = (TextView) weekDayItemview.findViewById(ViewIds.daylist_dayname);
						TextView dateNameTV = (TextView) weekDayItemview.findViewById(ViewIds.daylist_dateName);
						dayNameTV.setText(timesheetData.getWeekdayDataArray().get(i).getDayInfoForWeekDayCells().toUpperCase(Locale.getDefault()));
						dateNameTV.setText(String.valueOf(timesheetData.getWeekdayDataArray().get(i).getDateInfoForWeekDayCells()));

						ImageView topindicator = (ImageView) weekDayItemview.findViewById(ViewIds.daylist_topindicator);
						// The indicator appears only for days with more than zero hours.
						if (timesheetData.getWeekdayDataArray().get(i).getWeekdayHours() != null && timesheetData.getWeekdayDataArray().get(i).getWeekdayHours().getDurationDecimal() > 0) {
							topindicator.setVisibility(View.VISIBLE);
						} else {
							topindicator.setVisibility(View.GONE);
						}
                	}
                }
            }
		}
	}
}
