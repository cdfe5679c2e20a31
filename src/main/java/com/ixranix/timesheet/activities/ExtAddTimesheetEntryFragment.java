/*
 * Drives the screen that adds, edits or views one timesheet row: a project/task/activity entry, a
 * break or a time-off entry. onCreateView reads the host activity's Intent extras to decide the
 * mode, the source screen and the tab to show. It then fills the chosen tab and builds the row's
 * custom fields, as object-extension fields when the timesheet has the standard widget permission
 * and as custom fields otherwise. The Intent extras act as shared state with the search and picker
 * screens that replace this fragment and later return to it. Saving edits the TimesheetData rows
 * in place and dispatches it to the controller. Every reply lands in ActivityContextListener,
 * which either opens a search screen or pops the back stack.
 */
package com.ixranix.timesheet.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.DecimalInputWatcher;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.AddProjectData;
import com.ixranix.timesheet.data.tos.AttendanceData;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.format.LocaleDecimalFilter;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

/**
 * Hilt injects mTimesheetController through the generated base class during super.onAttach, so the
 * controller is ready before onCreateView runs. All requests go through
 * mTimesheetController.dispatch with objHandler as the reply target, and every reply is handled in
 * ActivityContextListener.handleMessage.
 */
@AndroidEntryPoint
public class ExtAddTimesheetEntryFragment extends Hilt_ExtAddTimesheetEntryFragment {
	private LinearLayout tabViewLayout;
	/**
	 * The content panes of the three tabs. displayBreakView and displayTimeOffView switch between
	 * them, and onCreateView starts with only addtimelayout visible.
	 */
	private RelativeLayout addtimelayout, addbreaklayout, addtimeofflayout;
	private Button deleteTimeEntryButton;
	private ProgressBar progressBar, listProgressBar, timeOffListProgressBar;
	/**
	 * The root view inflated by onCreateView and returned from it. The OEF helpers look up their
	 * rows inside it, so they need onCreateView to have built it first.
	 */
	public View objAddProjectView = null;
	private MainActivity mainActivity;
	LayoutInflater mLayoutInflater;
	public ActionBar actionBar;
	/**
	 * Set to false in onCreateView; onPrepareOptionsMenu hides the save item when it is true.
	 */
	boolean hideSaveButton;
	private AddTimesheetEntryTabClickListener tabClickListener;
	private RelativeLayout moreLayout;
	private PullToRefreshListView list, timeOffList;
	private BreakAdapter adapter;
	private ImageView clearBreakText;
	private TextView timesheetPeriodView, objProjectClientValue, objClientValue, objBillingValue, objActivityValue,
			taskField;
	private RelativeLayout searchPaneLayout;
	private EditText searchPane;
	private AddProjectData addProjectData, addProjectDataForUpdate;
	private AttendanceData attendanceData;
	private RelativeLayout timeOffMoreLayout;
	/**
	 * Read from Intent extras in onCreateView. fromTrackTime comes only from the Bundle-wrapped
	 * form of the TimesheetData extra. isTimeOffType and an entry-details map each switch
	 * isEditEntryMode on.
	 */
	private boolean isFromApprovals, isEditEntryMode = false, fromTrackTime, fromAttendance,
			fromTeamTime, isTimeOffType = false, isBreakType, isBreak;
	/**
	 * True when the IsTimesheetViewMode extra says so. It disables every input, hides the save
	 * item and skips the click listeners on OEF rows.
	 */
	public boolean isTimesheetViewMode = false;
	private TimeOffAdapter timeOffAdapter;
	/**
	 * The one handler passed to every dispatch. When the delete button is shown it is also stored
	 * app-wide, so the 4085 and 4086 cases can enable or disable that button.
	 */
	public ActivityContextListener objHandler;

	private TimesheetData timesheetData;

	static final String TAG = "ExtAddTimesheetEntryFragment";
	/**
	 * timeentryRowPosition stays -1 unless an existing row is being edited. It then indexes the
	 * same row in every weekday's project list. currentWeekDayPosition stays -1 for track-time,
	 * attendance and team-time launches. projectIndex reads the same TimeEntryRowPosition extra,
	 * with -1 as the default.
	 */
	private int timeentryRowPosition = -1, currentWeekDayPosition = -1, projectIndex;
	MenuItem saveButton;
	/**
	 * targetDropDownIndex, targetDropDownView and targetDropDownLayout are set by
	 * DropDownUdfClickListener just before it dispatches. The 4047 case then opens the dropdown
	 * picker and passes this fragment to it.
	 */
	public int targetDropDownIndex;
	public TextView targetDropDownView;
	private LinearLayout targetDropDownLayout;
	/**
	 * The working list of row custom fields. Each watcher's position indexes into it.
	 * saveTimesheetDetails attaches this same list object to every row it writes.
	 */
	public ArrayList<CustomFieldsTimesheetData> objTimeEntryLocalUDFsArray;
	/**
	 * The action bar title, captured in the 4047 case just before the dropdown picker is added on
	 * top.
	 */
	public CharSequence title;
	/**
	 * pageCount and pageCheck are the paging state for the break and time-off lists. pageCheck
	 * stays true while the last page came back full, and the 4056 and 4059 cases set it to false
	 * once a page holds 9 items or fewer.
	 */
	private int pageCount = 1;
	private boolean pageCheck;
	@Inject
	public TimesheetController mTimesheetController;
	/**
	 * Read and written only through the static accessors at the end of the class.
	 */
	private ObjectExtensionFieldFragment objectExtensionFieldFragment;
	private HomeSummaryDetails objHomeSummaryDetails;

	/**
	 * Takes no arguments, because every input is read from the host activity's Intent in
	 * onCreateView.
	 */
	public static ExtAddTimesheetEntryFragment newInstance() {
		ExtAddTimesheetEntryFragment fragment = new ExtAddTimesheetEntryFragment();
		return fragment;
	}

	/**
	 * Registers this fragment as the activity's current fragment, and onDetach removes that
	 * registration. super.onAttach runs inside the try, so a failure there is reported and not
	 * thrown.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		try {
			if (context instanceof MainActivity) {
				mainActivity = (MainActivity) context;
				mainActivity.currentFragment = this;
			}
			super.onAttach(context);
		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
		}
	}

	/**
	 * Only inflates the save item; onPrepareOptionsMenu decides whether it is visible.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(Menus.projecttaskcommententryfragment_menu, menu);
		((MainActivity) getActivity()).resetModifiedAction();
	}

	/**
	 * Builds the whole screen from Intent extras and sets the view state in order. Intent data is
	 * read first, then edit or view mode, delete button and custom fields, then the selection
	 * copies and the initial tab. A chain of visibility rules for the three tabs runs last, and
	 * later rules override earlier ones. Any exception is reported through handleError, and
	 * whatever view was built so far is returned.
	 */
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
		try {
			// Dismisses any overlay still showing from the previous screen.
			OverlayHandler.getInstance().hideOverlay();

			mLayoutInflater = layoutInflater;
			if (mainActivity != null) {
				mainActivity.disableDrawer();
				actionBar = mainActivity.getSupportActionBar();
			}
			setHasOptionsMenu(true);
			attendanceData = (AttendanceData) getActivity().getIntent().getSerializableExtra("AttendanceData");
			// Starts paging afresh, as if more list pages may follow.
			pageCheck = true;
			// Clears the shared last-response text. The handler clears it again on every message
			// it accepts.
			ServiceUtils.lastResponseBody = "";
			// Created before any display method runs, because each of them dispatches a request
			// that replies to this handler.
			objHandler = new ActivityContextListener(ExtAddTimesheetEntryFragment.this);
			fromAttendance = getActivity().getIntent().getBooleanExtra("fromAttendance", false);
			fromTeamTime = getActivity().getIntent().getBooleanExtra("fromTeamTime", false);
			isBreak = getActivity().getIntent().getBooleanExtra("isBreak", false);

			// With isFromCamera set, nothing is built, and the method returns whatever
			// objAddProjectView already holds, which is null on a first creation.
			if (!getActivity().getIntent().getBooleanExtra("isFromCamera", false)) {
				objAddProjectView = layoutInflater.inflate(LayoutIds.timesheet_extaddprojectfragment_addproject,
						viewGroup, false);
				tabViewLayout = (LinearLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_tabView);
				addtimelayout = (RelativeLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimelayout);
				addbreaklayout = (RelativeLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addbreaklayout);
				addtimeofflayout = (RelativeLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeofflayout);
				searchPaneLayout = (RelativeLayout) objAddProjectView.findViewById(ViewIds.search_panel);
				searchPane = (EditText) objAddProjectView.findViewById(ViewIds.custom_search_searchpane);
				clearBreakText = (ImageView) objAddProjectView.findViewById(ViewIds.custom_search_searchpane_clearbreaktext);
				timesheetPeriodView = (TextView) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_timesheetperiod);
				deleteTimeEntryButton = (Button) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_deleteEntry);
				// The clear icon empties the search pane, and that change in turn fires whichever
				// search watcher is attached.
				ClearBreakTextClickListener listener = new ClearBreakTextClickListener(searchPane);
				clearBreakText.setOnClickListener(listener);

				TextView addTimeLabel = (TextView) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtime_tv_label);
				TextView addBreakLabel = (TextView) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addbreak_tv_label);
				TextView addTimeOffLabel = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff_tv_label);
				addTimeLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addtimetablabel));
				addBreakLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.breaktext));
				addTimeOffLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_title));
				// TimesheetData can arrive wrapped in a Bundle under the same key, or directly.
				// The check at 289 repeats this read and also takes fromTrackTime, which exists
				// only in the Bundle form.
				if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
					Bundle bundle = (Bundle) getActivity().getIntent().getExtras().get("TimesheetData");
					timesheetData = (TimesheetData) bundle.get("TimesheetData");
				} else {
					timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
				}

				hideSaveButton = false;

				// The default layout is the time tab, with the break and time-off panes hidden
				// until a display method or a tab click switches to them.
				tabViewLayout.setVisibility(View.VISIBLE);
				addtimelayout.setVisibility(View.VISIBLE);
				addbreaklayout.setVisibility(View.GONE);
				addtimeofflayout.setVisibility(View.GONE);

				listProgressBar = (ProgressBar) objAddProjectView.findViewById(ViewIds.listProgressBar);
				timeOffListProgressBar = (ProgressBar) objAddProjectView.findViewById(ViewIds.timeofflistProgressBar);
				TextView clientTitle = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_client_label);
				if (clientTitle != null) {
					// When isDownTimeChecked is set, the client row is labelled with the programs
					// text and not the client text.
					if (ServiceUtils.isDownTimeChecked) {
						clientTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.programs));
					} else {
						clientTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.client));
					}
				}
				TextView clientSelection = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_client_value);
				if (clientSelection != null) {
					clientSelection.setText(AppUtils.getStringSafe(getActivity(), StringResources.taptoselect));
				}

				TextView clientProjectTitle = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientproject_label);
				if (clientProjectTitle != null) {
					clientProjectTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.project));
				}

				TextView taskLabel = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_task_label);
				if (taskLabel != null) {
					taskLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.task));
				}

				TextView billingLabel = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_billing_label);
				if (billingLabel != null) {
					billingLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.billing));
				}

				TextView activityLabel = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_activity_label);
				if (activityLabel != null) {
					activityLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.activity));
				}

				// Only the time tab's highlight starts visible. The display methods move it to the
				// tab they open.
				TextView tabAddTimeHighLight = (TextView) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtime_highlight);
				if (tabAddTimeHighLight != null) {
					tabAddTimeHighLight.setVisibility(View.VISIBLE);
				}

				TextView tabAddBreakHighLight = (TextView) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addbreak_highlight);
				if (tabAddBreakHighLight != null) {
					tabAddBreakHighLight.setVisibility(View.INVISIBLE);
				}

				TextView tabAddTimeOffHighLight = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff_highlight);
				if (tabAddTimeOffHighLight != null) {
					tabAddTimeOffHighLight.setVisibility(View.INVISIBLE);
				}

				// All three tab buttons start visible. The rules from 412 onward hide the ones
				// that do not apply.
				RelativeLayout addTime = (RelativeLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtime);
				addTime.setVisibility(View.VISIBLE);
				RelativeLayout addBreak = (RelativeLayout) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addbreak);
				addBreak.setVisibility(View.VISIBLE);
				RelativeLayout addTimeOff = (RelativeLayout) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtimeoff);
				addTimeOff.setVisibility(View.VISIBLE);

				// One listener serves all three tabs, so it has to tell them apart by the clicked
				// view.
				tabClickListener = new AddTimesheetEntryTabClickListener(ExtAddTimesheetEntryFragment.this);

				addTime.setOnClickListener(tabClickListener);
				addBreak.setOnClickListener(tabClickListener);
				addTimeOff.setOnClickListener(tabClickListener);

				// Clears any not-touchable flag left on the window, so the new screen accepts
				// touches until a request blocks them again.
				getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				progressBar = (ProgressBar) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_progressBar);
				Button addToTimesheetButton = (Button) objAddProjectView.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_addtoTimesheet);
				addToTimesheetButton.setVisibility(View.GONE);
				projectIndex = getActivity().getIntent().getIntExtra("TimeEntryRowPosition", -1);

				if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
					Bundle bundle = (Bundle) getActivity().getIntent().getExtras().get("TimesheetData");
					fromTrackTime = bundle.getBoolean("fromTrackTime");
					timesheetData = (TimesheetData) bundle.get("TimesheetData");
				} else if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof TimesheetData) {
					timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
				}

				// Only a plain timesheet launch has a weekday. It falls back to day 0 when the
				// extra is absent; the other launch sources keep -1.
				if (!fromTrackTime && !fromAttendance && !fromTeamTime) {
					currentWeekDayPosition = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
				}

				// A non-null map means an existing row is being edited. Its keys ClientName,
				// ProjectName, TaskName and their Uri counterparts are read further down.
				HashMap<?, ?> timesheetEntryDetails = (HashMap<?, ?>) getActivity().getIntent().getExtras()
						.get("TimesheetEntryDetails");

				isTimeOffType = getActivity().getIntent().getExtras().getBoolean("TimeOffType");

				// In edit mode the TimeEntryRowPosition extra must be present, because it is
				// unboxed directly. When the view-mode extra exists, it also sets isFromApprovals
				// and forces timesheetData.readOnly to match.
				if (timesheetEntryDetails != null || isTimeOffType) {
					isEditEntryMode = true;
					timeentryRowPosition = (Integer) getActivity().getIntent().getExtras().get("TimeEntryRowPosition");
					if (getActivity().getIntent().getExtras().get("IsTimesheetViewMode") != null) {
						isTimesheetViewMode = (Boolean) getActivity().getIntent().getExtras().get("IsTimesheetViewMode");
						isFromApprovals = isTimesheetViewMode;
						timesheetData.readOnly = isTimesheetViewMode;
					} else {
						isTimesheetViewMode = false;
						isFromApprovals = false;
					}
				} else {
					isEditEntryMode = false;
				}
				timesheetPeriodView = (TextView) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_timesheetperiod);

				deleteTimeEntryButton = (Button) objAddProjectView
						.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_deleteEntry);
				// The delete button and the row custom fields appear only for plain timesheet
				// launches, in the Standard edition or with the standard widget permission, and
				// never for time-off entries.
				if (!fromTrackTime && !fromAttendance && !fromTeamTime
						&& (SessionManager.edition.equals("Standard")
						|| timesheetData.isHasStandardTimsheetWidgetPermission())
						&& !isTimeOffType) {
					if (!isTimesheetViewMode) {
						IxraNixApp.handlerForTimeEntryDeleteButton = objHandler;
						// While an auto-save is running, the button starts disabled and greyed.
						// The handler's 4085 and 4086 cases toggle it later.
						if (IxraNixApp.isAutoSaveInProgress) {
							deleteTimeEntryButton.setEnabled(false);
							deleteTimeEntryButton
									.setBackgroundResource(Drawables.button_enable_or_disable_selector);
						} else {
							deleteTimeEntryButton.setEnabled(true);
							deleteTimeEntryButton.setBackgroundResource(Drawables.reject_or_delete_button_selector);
						}
						deleteTimeEntryButton.setVisibility(View.VISIBLE);
						// Sets the delete label from the string resources before the click
						// listener is attached.
						if (deleteTimeEntryButton != null) {
							deleteTimeEntryButton.setText(
									AppUtils.getStringSafe(getActivity(), StringResources.deletetimeentry));
						}
						deleteTimeEntryButton
								.setOnClickListener(new DeleteTimeEntryClickListener(ExtAddTimesheetEntryFragment.this));
					}
					// The standard widget permission chooses object-extension fields; without it
					// the older custom fields are shown.
					if (timesheetData.isHasStandardTimsheetWidgetPermission()) {
						displayTimesheetRowOEFs();
					} else {
						displayTimesheetRowUDFs(objAddProjectView);
					}
				}
				// Two selections travel through the Intent. addProjectData gives the task name
				// that is displayed, while addProjectDataForUpdate holds the client, project and
				// task that save writes and that the field texts show.
				addProjectData = (AddProjectData) getActivity().getIntent().getSerializableExtra("addProjectData");
				addProjectDataForUpdate = (AddProjectData) getActivity().getIntent()
						.getSerializableExtra("addProjectDataForUpdate");

				// Editing a time row hides the tab strip. In the Standard edition the timesheet
				// period is also shown above the fields.
				if (isEditEntryMode && !isTimeOffType) {
					tabViewLayout.setVisibility(View.GONE);
					if (SessionManager.edition.equals("Standard") && (timesheetPeriodView != null)) {
						timesheetPeriodView.setVisibility(View.VISIBLE);
						String timesheetPeriod = getTimesheetPeriod(timesheetData);
						timesheetPeriodView.setText(timesheetPeriod);
					}
					if (!isTimesheetViewMode && !timesheetData.readOnly) {
						if (SessionManager.edition.equals("Standard")
								|| timesheetData.isHasStandardTimsheetWidgetPermission()) {
							deleteTimeEntryButton.setVisibility(View.VISIBLE);
						}
					} else {
						// A viewed or read-only Standard-edition entry hides both the delete
						// button and the period line.
						if (SessionManager.edition.equals("Standard") && (timesheetPeriodView != null)) {
							deleteTimeEntryButton.setVisibility(View.GONE);
							timesheetPeriodView.setVisibility(View.GONE);
						}
					}
				}

				// When no selection came through the Intent, both copies are built from the entry
				// details. String.valueOf turns a missing key into the four-letter text null, not
				// into a null reference.
				if (isEditEntryMode && (addProjectDataForUpdate == null) && (addProjectData == null)
						&& !isTimeOffType) {
					getActivity().getIntent().removeExtra("addProjectData");
					getActivity().getIntent().removeExtra("addProjectDataForUpdate");
					addProjectDataForUpdate = new AddProjectData();
					addProjectDataForUpdate.setClientName(String.valueOf(timesheetEntryDetails.get("ClientName")));
					addProjectDataForUpdate.setClientUri(String.valueOf(timesheetEntryDetails.get("ClientUri")));
					addProjectDataForUpdate.setProjectName(String.valueOf(timesheetEntryDetails.get("ProjectName")));
					addProjectDataForUpdate.setProjectUri(String.valueOf(timesheetEntryDetails.get("ProjectUri")));
					addProjectDataForUpdate.setTaskName(String.valueOf(timesheetEntryDetails.get("TaskName")));
					addProjectDataForUpdate.setTaskUri(String.valueOf(timesheetEntryDetails.get("TaskUri")));
					addProjectDataForUpdate.setTimesheetUri(timesheetData.getTimesheetURI());

					addProjectData = new AddProjectData();
					addProjectData.setClientName(String.valueOf(timesheetEntryDetails.get("ClientName")));
					addProjectData.setClientUri(String.valueOf(timesheetEntryDetails.get("ClientUri")));
					addProjectData.setProjectName(String.valueOf(timesheetEntryDetails.get("ProjectName")));
					addProjectData.setProjectUri(String.valueOf(timesheetEntryDetails.get("ProjectUri")));
					addProjectData.setTaskName(String.valueOf(timesheetEntryDetails.get("TaskName")));
					addProjectData.setTaskUri(String.valueOf(timesheetEntryDetails.get("TaskUri")));
					addProjectData.setTimesheetUri(timesheetData.getTimesheetURI());

					// Written back so that a later onCreateView, after returning from a search
					// screen, finds both extras and skips this rebuild.
					getActivity().getIntent().putExtra("addProjectData", addProjectData);
					getActivity().getIntent().putExtra("addProjectDataForUpdate", addProjectDataForUpdate);
				}

				// A BreakType extra opens the break tab, otherwise isTimeOffType opens the
				// time-off tab, and the time tab is the fallback.
				isBreakType = getActivity().getIntent().getBooleanExtra("BreakType", false);
				if (isBreakType) {
					displayBreakView(tabAddTimeHighLight, tabAddBreakHighLight, tabAddTimeOffHighLight);
				} else if (isTimeOffType) {
					displayTimeOffView(tabAddTimeHighLight, tabAddBreakHighLight, tabAddTimeOffHighLight);
				} else {
					displayAddProjectView(objAddProjectView);
				}

				// Hides the time-off tab whenever isBackgroundSync is false. The first operand
				// matters only when all three source flags are set together.
				if ((fromTrackTime && fromAttendance && fromTeamTime) || !ServiceUtils.isBackgroundSync) {
					addTimeOff.setVisibility(View.GONE);
				} else {
					addTimeOff.setVisibility(View.VISIBLE);
				}

				// Hides the break tab for the standard timesheet format, for the standard widget
				// permission, or without break access. The literal URI is compared with the
				// timesheet's format URI.
				if (!isBreakType && !isBreak) {
					if ((fromTrackTime && fromAttendance && fromTeamTime)
							|| "urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet"
									.equals(timesheetData.getTimesheetFormatUri())
							|| timesheetData.isHasStandardTimsheetWidgetPermission() || !timesheetData.isHasBreakAccess()) {
						addBreak.setVisibility(View.GONE);
					} else {
						addBreak.setVisibility(View.VISIBLE);
						// When break is the only usable kind of entry (no upload-pending mode, no
						// activity access, no background sync), the tab strip is dropped and the
						// break list opens at once.
						if (!ServiceUtils.isUploadPending && !timesheetData.isHasActivityAccess()
								&& !ServiceUtils.isBackgroundSync) {
							tabViewLayout.setVisibility(View.GONE);
							displayBreakView(tabAddTimeHighLight, tabAddBreakHighLight, tabAddTimeOffHighLight);
						}
					}
				}

				// An isBreak launch always ends on the break list, whatever the tab rules above
				// chose.
				if (isBreak) {
					displayBreakView(tabAddTimeHighLight, tabAddBreakHighLight, tabAddTimeOffHighLight);
				}

				// With upload-pending mode or activity access, the tab strip is hidden when no
				// break or time-off tab could apply. Without either, the time tab button is
				// hidden.
				if (ServiceUtils.isUploadPending || timesheetData.isHasActivityAccess()) {
					if (!ServiceUtils.isBackgroundSync
							&& ("urn:ixnerex:policy:timesheet:timesheet-format:standard-timesheet"
									.equals(timesheetData.getTimesheetFormatUri())
									|| timesheetData.isHasStandardTimsheetWidgetPermission()
									|| !timesheetData.isHasBreakAccess())) {
						tabViewLayout.setVisibility(View.GONE);
					} else {
						addTime.setVisibility(View.VISIBLE);
					}
				} else if (!ServiceUtils.isUploadPending && !timesheetData.isHasActivityAccess()) {
					addTime.setVisibility(View.GONE);
				}

				// Overrides the rule above: plain timesheet launches always keep the time tab
				// button, and every other source loses the whole tab strip.
				if (!fromTrackTime && !fromAttendance && !fromTeamTime) {
					addTime.setVisibility(View.VISIBLE);
				} else {
					tabViewLayout.setVisibility(View.GONE);
				}
				// A plain timesheet without break access, background sync, upload-pending mode or
				// activity access has nothing to switch to, so the strip is hidden.
				if (!fromTrackTime && !fromAttendance && !fromTeamTime && !ServiceUtils.isBackgroundSync
						&& !timesheetData.isHasBreakAccess() && !ServiceUtils.isUploadPending
						&& !timesheetData.isHasActivityAccess()) {
					tabViewLayout.setVisibility(View.GONE);
				}
				// Read-only data never shows delete, even where an earlier branch made the button
				// visible.
				if (timesheetData != null && timesheetData.readOnly) {
					if (deleteTimeEntryButton != null) {
						deleteTimeEntryButton.setVisibility(View.GONE);
					}
				}
			}
		} catch (Exception exception) {
			AppUtils.handleError(exception, getActivity());
		}
		return objAddProjectView;
	}

	/**
	 * Removes the selection extras shared with the search screens, so the next search starts from
	 * nothing. With timeEntry false, no extra is removed.
	 */
	public void clearIntentData(boolean timeEntry, boolean advanceSearch) {

		Intent intent = getActivity().getIntent();
		if (timeEntry) {
			intent.removeExtra("ClientData");
			intent.removeExtra("ClientName");
			intent.removeExtra("ClientUri");
			intent.removeExtra("ProjectData");
			intent.removeExtra("ProjectName");
			intent.removeExtra("ProjectUri");
			intent.removeExtra("TaskName");
			intent.removeExtra("TaskUri");
			intent.removeExtra("FromClient");

			intent.removeExtra("BreakType");
			intent.removeExtra("BreakUri");
			intent.removeExtra("BreakName");
			intent.removeExtra("TimeOffTypeName");
			intent.removeExtra("AdhocTimeoffUri");
			intent.removeExtra("TimeOffType");
			intent.removeExtra("TaskFieldHint");

		}
	}

	/**
	 * The click listener is attached to the whole row. It gets the tag-type flag and the
	 * definition URI that identify which OEF row was tapped.
	 */
	public void clickOnDropDown(RelativeLayout optionDropDownList, boolean titmeSheetDimension, final String uri) {
		optionDropDownList
				.setOnClickListener(new OefListClickListener(ExtAddTimesheetEntryFragment.this, titmeSheetDimension,
						optionDropDownList, uri, 0));
	}

	/**
	 * Fills the time tab. It picks the title, shows the client, project, task, billing and
	 * activity rows that the session flags allow, and fills their texts. It enables or disables
	 * them for view mode and attaches the field click listeners. It reads the Intent extras, so it
	 * needs onCreateView to have set addProjectData, addProjectDataForUpdate and timesheetData
	 * first.
	 */
	private void displayAddProjectView(View view) {
		final Bundle intentBundle = getActivity().getIntent().getExtras();
		String taskName = null;
		if (addProjectData != null) {
			taskName = addProjectData.getTaskName();
		}
		// The hint shown in the task field when no task name is selected.
		String taskHint = intentBundle.getString("TaskFieldHint");
		if (isEditEntryMode) {
			// The title says view entry for view mode or read-only data, edit entry otherwise, and
			// add entry for a new row.
			if ((isTimesheetViewMode) || timesheetData.readOnly) {
				if (actionBar != null) {
					actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.viewentry));
				}
			} else {
				if (actionBar != null) {
					actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.editentry));
				}
			}
		} else {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addentry));
			}
			// A new row in the Standard edition or with the widget permission hides the delete
			// button, since there is nothing to delete yet.
			if (SessionManager.edition.equals("Standard")
					|| (timesheetData != null && timesheetData.isHasStandardTimsheetWidgetPermission())) {
				if (!fromTrackTime && !fromAttendance && !fromTeamTime) {
					deleteTimeEntryButton.setVisibility(View.GONE);
				}
			}
		}

		// An attendance launch replaces whichever title was set above.
		if (fromAttendance) {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.attendance_clockinwith_title));
			}
		}

		TextView timesheetRowTypeTextView = (TextView) view
				.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_selectionheader);

		View clientProjectLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientprojectlayout);
		View clientLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientlayout);
		RelativeLayout taskLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_tasklayout);
		RelativeLayout billingLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_billinglayout);
		RelativeLayout activityLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_activitylayout);
		objProjectClientValue = (TextView) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientproject_value);
		objClientValue = (TextView) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_client_value);
		objActivityValue = (TextView) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_activity_value);
		taskField = (TextView) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_task_value);
		objBillingValue = (TextView) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_billing_value);
		// A real task name wins. Only when it is missing or empty is the hint text shown.
		if ((taskName != null) && (!taskName.isEmpty())) {
			taskField.setText(taskName);
		} else {
			if ((taskHint != null) && (!taskHint.isEmpty())) {
				taskField.setHint(taskHint);
			}
		}
		// Chooses the header and rows. Activity access, with no upload-pending, strict or downtime
		// mode, leaves only the activity row. Upload-pending without activity access uses the
		// project header and hides activity. Every other case also uses the project header. Client
		// stays visible only under strict or downtime mode.
		if (timesheetData.isHasActivityAccess()
				&& !ServiceUtils.isUploadPending
				&& !ServiceUtils.isStrictMode
				&& !ServiceUtils.isDownTimeChecked) {
			timesheetRowTypeTextView.setText(AppUtils
					.getStringSafe(getActivity(), StringResources.activityselection));
			clientProjectLayout.setVisibility(View.GONE);
			clientLayout.setVisibility(View.GONE);
			taskLayout.setVisibility(View.GONE);
			billingLayout.setVisibility(View.GONE);
		} else if (!timesheetData.isHasActivityAccess()
				&& ServiceUtils.isUploadPending) {
			timesheetRowTypeTextView.setText(AppUtils
					.getStringSafe(getActivity(), StringResources.projectslection));
			activityLayout.setVisibility(View.GONE);
			if (!ServiceUtils.isStrictMode && !ServiceUtils.isDownTimeChecked) {
				clientLayout.setVisibility(View.GONE);
			} else {
				clientLayout.setVisibility(View.VISIBLE);
			}
		} else {
			if (!ServiceUtils.isStrictMode && !ServiceUtils.isDownTimeChecked) {
				clientLayout.setVisibility(View.GONE);
			} else {
				clientLayout.setVisibility(View.VISIBLE);
			}
			timesheetRowTypeTextView.setText(AppUtils
					.getStringSafe(getActivity(), StringResources.projectslection));
		}

		if (!timesheetData.isHasActivityAccess()) {
			activityLayout.setVisibility(View.GONE);
		}

		if (!ServiceUtils.isVerbose) {
			billingLayout.setVisibility(View.GONE);
		}
		// The combined project row belongs to upload-pending mode only.
		if (!ServiceUtils.isUploadPending) {
			clientProjectLayout.setVisibility(View.GONE);
		}
		// updateFieldValues must run before the billing check below, because that check reads the
		// project text it sets.
		updateFieldSelections(taskLayout, billingLayout);
		updateFieldValues(objProjectClientValue, taskField, objBillingValue, objActivityValue);

		// Billing stays hidden until a real project is shown. Empty text and the tap-to-select
		// prompt both count as no project.
		if (objProjectClientValue.getText().toString().isEmpty()
				|| objProjectClientValue.getText().toString()
				.equals(AppUtils.getStringSafe(getActivity(), StringResources.taptoselect))) {
			billingLayout.setVisibility(View.GONE);
		} else {
			if (!ServiceUtils.isVerbose) {
				billingLayout.setVisibility(View.GONE);
			} else {
				billingLayout.setVisibility(View.VISIBLE);
			}
		}
		final ProjectClientClickListener projectClientClickListener = new ProjectClientClickListener(
				ExtAddTimesheetEntryFragment.this);
		RelativeLayout projectClientTaskLayout = (RelativeLayout) view.findViewById(ViewIds.timesheet_extaddprojectfragment_addproject_clientprojecttasklayout);
		projectClientTaskLayout.setOnClickListener(projectClientClickListener);
		// View mode or read-only data disables every row, including the combined project, client
		// and task row.
		if ((!isTimesheetViewMode) && ((timesheetData == null) || (!timesheetData.readOnly))) {
			projectClientTaskLayout.setEnabled(true);
			clientProjectLayout.setEnabled(true);
			clientLayout.setEnabled(true);
			taskLayout.setEnabled(true);
			billingLayout.setEnabled(true);
			activityLayout.setEnabled(true);
		} else {
			projectClientTaskLayout.setEnabled(false);
			clientProjectLayout.setEnabled(false);
			clientLayout.setEnabled(false);
			taskLayout.setEnabled(false);
			billingLayout.setEnabled(false);
			activityLayout.setEnabled(false);
		}

		if ((taskHint != null)
				&& (taskHint.equalsIgnoreCase("" + AppUtils.getStringSafe(getActivity(),StringResources.noselection)))) {
		}

		activityLayout.setOnClickListener(new ActivityFieldOnClickListener(ExtAddTimesheetEntryFragment.this));
		billingLayout.setOnClickListener(new BillingFieldClickListener(ExtAddTimesheetEntryFragment.this));

		// A project showing the no-selection text locks the task and billing rows. It fills them
		// with fixed texts and writes BillingName into the Intent, where saveTimesheetDetails
		// reads it.
		if ((!objProjectClientValue.getText().toString().isEmpty())
				&& objProjectClientValue.getText().toString()
				.equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection))) {
			billingLayout.setClickable(false);
			taskLayout.setClickable(false);
			taskField.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
			getActivity().getIntent().putExtra("TaskName",
					(CharSequence) AppUtils.getStringSafe(getActivity(), StringResources.noselection));
			objBillingValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_msg_text));
			getActivity().getIntent().putExtra("BillingName",
					(CharSequence) AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_msg_text));
		}
		// The combined project, client and task row is shown only in upload-pending mode.
		if (ServiceUtils.isUploadPending) {
			projectClientTaskLayout.setVisibility(View.VISIBLE);
		} else {
			projectClientTaskLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Switches to the time-off tab and starts the time-off type search. It resets the search text
	 * and paging, and empties the old list. It then wires the pull-to-refresh list's click,
	 * refresh and scroll listeners, dispatches request 4058 and blocks touches until a reply
	 * arrives.
	 */
	public void displayTimeOffView(TextView tabAddTimeHighLight,
			TextView tabAddBreakHighLight, TextView tabAddTimeOffHighLight) {
		TimeOffSearchTextWatcher timeOffWatcher = new TimeOffSearchTextWatcher(
				ExtAddTimesheetEntryFragment.this);
		searchPane.setHint(AppUtils.getStringSafe(getActivity(),
				StringResources.timeoffsearchdefaulttext));
		// Clearing runs before this call's watcher is attached at the end, so the reset does not
		// fire the new watcher.
		if (searchPane != null) {
			searchPane.setText("");
		}
		if (isEditEntryMode) {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeofftype));
			}
		} else {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addtimeoffentry));
			}
		}
		// Resets paging so that the first reply starts a fresh list.
		pageCheck = true;
		pageCount = 1;
		if (timeOffAdapter != null) {
			timeOffAdapter.items.clear();
			timeOffAdapter.notifyDataSetChanged();
		}
		if (tabAddTimeHighLight != null) {
			tabAddTimeHighLight.setVisibility(View.INVISIBLE);
		}
		if (tabAddBreakHighLight != null) {
			tabAddBreakHighLight.setVisibility(View.INVISIBLE);
		}
		// The time-off pane is shown only when its highlight view was found.
		if (tabAddTimeOffHighLight != null) {
			tabAddTimeOffHighLight.setVisibility(View.VISIBLE);
			addtimelayout.setVisibility(View.GONE);
			addbreaklayout.setVisibility(View.GONE);
			searchPaneLayout.setVisibility(View.VISIBLE);
			addtimeofflayout.setVisibility(View.VISIBLE);
		}
		timeOffList = (PullToRefreshListView) objAddProjectView
				.findViewById(ViewIds.timeoffpuldownrefreshlist);
		// Only pull-down from the top triggers a refresh in this list.
		timeOffList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		TimeOffItemClickListener timeOffItemsListener = new TimeOffItemClickListener(
				ExtAddTimesheetEntryFragment.this);
		timeOffList.setOnItemClickListener(timeOffItemsListener);
		TimeOffRefreshListener timeOffListener = new TimeOffRefreshListener(
				ExtAddTimesheetEntryFragment.this);
		timeOffList.setOnRefreshListener(timeOffListener);
		TimeOffListScrollListener timeOffListScrollListener = new TimeOffListScrollListener(
				ExtAddTimesheetEntryFragment.this);
		timeOffList.setOnScrollListener(timeOffListScrollListener);
		HashMap<String, Object> data = new HashMap<String, Object>();
		if(timesheetData != null) {
			data.put("timesheetUri", timesheetData.getTimesheetURI());
		}
		// The pane was just cleared, so queryText is null and the first request is not filtered.
		data.put("queryText", searchPane.getText().toString().isEmpty() ? null
				: searchPane.getText().toString());
		// Asks for 10 results. The page cases test for more than 9 items, so a full page of 10
		// keeps pageCheck true.
		data.put("maximumResultCount", 10);

		mTimesheetController.dispatch(4058, objHandler,
				data);
		// The window ignores touches until the handler's common step clears the flag on the next
		// reply.
		getActivity().getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		ServiceUtils.startDownTimeCheck(objHandler);
		// Attached last, so only text typed from now on reaches it.
		searchPane.addTextChangedListener(timeOffWatcher);
	}

	/**
	 * Switches to the break tab and loads the break list. Titles follow isBreak, then edit mode,
	 * then the attendance source. Unlike the time-off tab, pull-to-refresh is disabled here. The
	 * request also carries page 1, a page size of 100 and three false source flags.
	 */
	public void displayBreakView(TextView tabAddTimeHighLight,
			TextView tabAddBreakHighLight, TextView tabAddTimeOffHighLight) {
		BreakSearchWatcher breakWatcher = new BreakSearchWatcher();
		searchPane.setHint(AppUtils.getStringSafe(getActivity(),
				StringResources.breaksearchdefaulttext));
		// An isBreak launch is choosing a break, so its title wins over the edit or add title.
		if (isBreak) {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.selectbreakentry));
			}
		} else {
			if (isEditEntryMode) {
				if (actionBar != null) {
					actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.editbreakentry));
				}
			} else {
				if (actionBar != null) {
					actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.addbreakentry));
				}
			}
		}
		if (fromAttendance) {
			if (actionBar != null) {
				actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.attendance_clockinwith_title));
			}
		}
		if (searchPane != null) {
			searchPane.setText("");
		}
		pageCheck = true;
		pageCount = 1;
		// Empties the current list at once, so stale breaks do not stay visible while the new
		// request runs.
		if (adapter != null) {
			adapter.breaks.clear();
			adapter.notifyDataSetChanged();
		}
		if (tabAddTimeHighLight != null) {
			tabAddTimeHighLight.setVisibility(View.INVISIBLE);
		}
		if (tabAddTimeOffHighLight != null) {
			tabAddTimeOffHighLight.setVisibility(View.INVISIBLE);
		}
		if (tabAddBreakHighLight != null) {
			tabAddBreakHighLight.setVisibility(View.VISIBLE);
			addtimelayout.setVisibility(View.GONE);
			addtimeofflayout.setVisibility(View.GONE);
			searchPaneLayout.setVisibility(View.VISIBLE);
			addbreaklayout.setVisibility(View.VISIBLE);
		}
		list = (PullToRefreshListView) objAddProjectView
				.findViewById(ViewIds.puldownrefreshlist);
		list.setMode(PullToRefreshBase.Mode.DISABLED);
		BreakListItemClickListener breakItemListener = new BreakListItemClickListener(
				ExtAddTimesheetEntryFragment.this);
		list.setOnItemClickListener(breakItemListener);

		// queryText is null here for the same reason as in the time-off tab: the pane was just
		// cleared.
		HashMap<String, Object> data = new HashMap<String, Object>();
		if(timesheetData != null) {
			data.put("timesheetUri", timesheetData.getTimesheetURI());
		}
		data.put("queryText", searchPane.getText().toString().isEmpty() ? null
				: searchPane.getText().toString());
		data.put("maximumResultCount", 10);
		data.put("Page", "1");
		data.put("PageSize", "100");
		data.put("isFromMore", false);
		data.put("isFromRefresh", false);
		data.put("isFromSearch", false);

		mTimesheetController.dispatch(4055, objHandler,
				data);
		getActivity().getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		ServiceUtils.startDownTimeCheck(objHandler);
		searchPane.addTextChangedListener(breakWatcher);
	}

	/**
	 * Hides billing unless a project name is selected and isVerbose is set.
	 */
	private void updateFieldSelections(RelativeLayout taskLayout,
			RelativeLayout billingLayout) {
		String projectName = null;
		if (addProjectData != null) {
			projectName = addProjectData.getProjectName();
		}

		if ((projectName != null) && (!projectName.isEmpty())) {
			if (!ServiceUtils.isVerbose) {
				billingLayout.setVisibility(View.GONE);
			}
		} else {
			billingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the project, client, task, activity and billing texts. The order of precedence is the
	 * saved selection, then the Intent extras, then placeholders chosen by the session flags.
	 * Placeholders for project and activity are also written back into the Intent, so later
	 * screens and save read the same text. Without any Intent extras, all four fields are emptied.
	 */
	private void updateFieldValues(TextView clientProjectValue,
			TextView taskFieldValue, TextView billingFieldValue,
			TextView activityValue) {
		final Bundle intentBundle = getActivity().getIntent().getExtras();
		String activityFieldName = "";
		String billingFieldName = "";

		String enteredProjectName = null;
		String enteredTaskName = null;
		String enteredClientName = null;
		String enteredTaskUri = null;
		String enteredClientUri = null;
		String enteredProjectUri = null;
		// The selection to update is the source of every entered value below. Without it, all six
		// stay null and only the defaults apply.
		if (addProjectDataForUpdate != null) {
			enteredProjectName = addProjectDataForUpdate.getProjectName();
			enteredClientName = addProjectDataForUpdate.getClientName();
			enteredTaskName = addProjectDataForUpdate.getTaskName();
			enteredTaskUri = addProjectDataForUpdate.getTaskUri();
			enteredClientUri = addProjectDataForUpdate.getClientUri();
			enteredProjectUri = addProjectDataForUpdate.getProjectUri();
		}
		if (intentBundle != null) {
			if (intentBundle.get("ActivityName") != null) {
				activityFieldName = intentBundle.get("ActivityName").toString();
			}
			if (intentBundle.get("BillingName") != null) {
				billingFieldName = intentBundle.get("BillingName").toString();
			}
			// Defaults set here are overwritten further down when a real selection exists.
			if (!ServiceUtils.isOfflineMode) {
				clientProjectValue.setText(AppUtils.getStringSafe(
						getActivity(), StringResources.noselection));
				getActivity().getIntent().putExtra("ProjectName",
						(CharSequence) AppUtils.getStringSafe(getActivity(), StringResources.noselection));
			} else {
				clientProjectValue.setText("");
			}
			// Either task flag in the extras shows the no-selection text; otherwise the task field
			// starts blank.
			if ((intentBundle.getBoolean("isTimeAllocationAllowed"))
					|| (intentBundle.getBoolean("hasTasksAvailableForTimeAllocation"))) {
				taskFieldValue.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.noselection));
			} else {
				taskFieldValue.setText("");
			}


			// By Java precedence this reads A or (B and C). The block runs when the project name
			// is the no-selection text, or when both the task name and the task URI are non-null.
			if (((enteredProjectName != null) && (enteredProjectName.equals(AppUtils
					.getStringSafe(getActivity(), StringResources.noselection))))
					|| (enteredTaskName != null) && (enteredTaskUri != null)) {

				// The client text comes from the first match: the client name when a client URI
				// exists, then no-selection when only a project URI exists, then tap-to-select in
				// editable view mode, and otherwise no-selection.
				if ((enteredClientUri != null) && (!enteredClientUri.isEmpty())) {
					objClientValue.setText(enteredClientName);
				} else if ((enteredProjectUri != null)
						&& (!enteredProjectUri.isEmpty())) {
					objClientValue.setText(AppUtils.getStringSafe(
							getActivity(), StringResources.noselection));
				} else if (isTimesheetViewMode && !timesheetData.readOnly) {
					objClientValue.setText(AppUtils.getStringSafe(
							getActivity(), StringResources.taptoselect));
				} else {
					objClientValue.setText(AppUtils.getStringSafe(
							getActivity(), StringResources.noselection));
				}
				if ((enteredProjectName != null) && !enteredProjectName.isEmpty()) {
					if (enteredProjectName.equals(AppUtils.getStringSafe(
							getActivity(), StringResources.noselection))) {
						// A project of no-selection without a client URI forces the client to
						// no-selection too.
						if (enteredClientUri == null) {
							objClientValue.setText(AppUtils.getStringSafe(
									getActivity(), StringResources.noselection));
						}
					}
					clientProjectValue.setText(enteredProjectName);
				} else {
					// Without a project name, offline mode prompts tap-to-select. Online, strict
					// or downtime mode stores no-selection and the normal mode stores
					// tap-to-select, and both are written to the ProjectName extra.
					if (ServiceUtils.isOfflineMode) {
						clientProjectValue.setText(AppUtils.getStringSafe(
								getActivity(), StringResources.taptoselect));
					} else {
						if (ServiceUtils.isStrictMode
								|| ServiceUtils.isDownTimeChecked) {
							clientProjectValue
									.setText(AppUtils
											.getStringSafe(
													getActivity(),
													StringResources.noselection));
							getActivity().getIntent().putExtra(
									"ProjectName",
									(CharSequence) AppUtils.getStringSafe(getActivity(),
											StringResources.noselection));
						} else {
							clientProjectValue
									.setText(AppUtils
											.getStringSafe(
													getActivity(),
													StringResources.taptoselect));
							getActivity().getIntent().putExtra(
									"ProjectName",
									(CharSequence) AppUtils.getStringSafe(getActivity(),
											StringResources.taptoselect));
						}
					}
				}

				// A missing task name shows no-selection when either task flag is set, a blank
				// field under strict or downtime mode, and no-selection otherwise.
				if ((enteredTaskName != null) && !enteredTaskName.isEmpty()) {
					taskFieldValue.setText(enteredTaskName);
				} else {
					if ((intentBundle.getBoolean("isTimeAllocationAllowed"))
							|| (intentBundle
									.getBoolean("hasTasksAvailableForTimeAllocation"))) {
						taskFieldValue.setText(AppUtils.getStringSafe(
								getActivity(), StringResources.noselection));
					} else {
						if (ServiceUtils.isStrictMode
								|| ServiceUtils.isDownTimeChecked) {
							taskFieldValue.setText("");
						} else {
							taskFieldValue.setText(AppUtils.getStringSafe(
									getActivity(), StringResources.noselection));
						}
					}
				}
			}

			// An empty activity shows no-selection and stores that text as ActivityName, unless
			// the activity check is disabled. saveTimesheetDetails then reads this placeholder
			// text back as a non-empty activity name.
			if ((activityFieldName != null) && !activityFieldName.isEmpty()) {
				activityValue.setText(activityFieldName);
			} else {
				if (!ServiceUtils.isActivityCheckDisabled) {
					activityValue.setText(AppUtils.getStringSafe(
							getActivity(), StringResources.noselection));
					getActivity().getIntent().putExtra(
							"ActivityName",
							(CharSequence) AppUtils.getStringSafe(getActivity(),
									StringResources.noselection));
				} else {
					activityValue.setText("");
				}
			}

			if ((billingFieldName != null) && !billingFieldName.isEmpty()) {
				billingFieldValue.setText(billingFieldName);
			} else {
				// A missing billing name becomes no-selection only when the project itself is
				// no-selection. A real project leaves the billing text untouched, and no project
				// empties it.
				if ((enteredProjectName != null) && !enteredProjectName.isEmpty()) {
					if (enteredProjectName.equals(AppUtils.getStringSafe(
							getActivity(), StringResources.noselection))) {
						billingFieldValue.setText(AppUtils.getStringSafe(
								getActivity(), StringResources.noselection));
					}
				} else {
					billingFieldValue.setText("");
				}
			}
		} else {
			clientProjectValue.setText("");
			taskFieldValue.setText("");
			billingFieldValue.setText("");
			activityValue.setText("");
		}
	}

	/**
	 * Builds the object-extension rows into their container. In edit mode they come from the saved
	 * row at currentWeekDayPosition and projectIndex, with its stored values. For a new row they
	 * come from the timesheet's widget definitions, filled from picker-return extras when present.
	 * Each row's tag holds its type URI and each value view's tag holds its definition URI;
	 * restoreOefValues and generateOefValues both depend on this tagging. The container is cleared
	 * first, so every onCreateView rebuilds it.
	 */
	private void displayTimesheetRowOEFs() {
		RelativeLayout timesheetRowOefLayout = objAddProjectView.findViewById(
				ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowoeflayout);
		timesheetRowOefLayout.setVisibility(View.VISIBLE);
		ViewGroup timesheetRowOefs = timesheetRowOefLayout.findViewById(
				ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetroweofs);
		timesheetRowOefs.removeAllViewsInLayout();
		boolean hasVisibleOef = false;
		if (isEditEntryMode) {
			// Edit mode needs currentWeekDayPosition and projectIndex to point at an existing day
			// and row.
			WeekdayData weekdayDataObj = timesheetData.getWeekdayDataArray().get(currentWeekDayPosition);
			if (weekdayDataObj.getTimesheetProject() != null) {
				TimesheetProjectData timesheetProjectData = weekdayDataObj.getTimesheetProject().get(projectIndex);
				if (timesheetProjectData.getRowLevelOEFValueDetails() != null) {
					List<ObjectExtensionFieldValueDetails1> timesheetRowsOefs =
							timesheetProjectData.getRowLevelOEFValueDetails();
					if (timesheetRowsOefs != null && !timesheetRowsOefs.isEmpty()) {
						for (int i = 0; i < timesheetRowsOefs.size(); i++) {
							ObjectExtensionFieldValueDetails1 timesheetRowsOef = timesheetRowsOefs.get(i);
							int layoutId = 0;
							int titleView = 0;
							int valueView = 0;
							boolean targetDropDown = false;
							// Three types map to layouts: text, numeric and tag (a dropdown).
							// Values of any other type get no view and are skipped.
							if (timesheetRowsOef.definitionTypeUri.equals(
									"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
								layoutId = LayoutIds.custom_textudfrow;
								titleView = ViewIds.customfield_textudf_label;
								valueView = ViewIds.customfield_textUdf_value;
							} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
									.equals(timesheetRowsOef.definitionTypeUri)) {
								layoutId = LayoutIds.custom_numericudfrow;
								titleView = ViewIds.customfield_numericudf_label;
								valueView = ViewIds.customfield_numericUdf_value;
							} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
									.equals(timesheetRowsOef.definitionTypeUri)) {
								layoutId = LayoutIds.custom_dropdownudfrow;
								titleView = ViewIds.customfield_dropdownudf_label;
								targetDropDown = true;
							} else {
								continue;
							}
							RelativeLayout timesheetRowUdf = (RelativeLayout) mLayoutInflater
									.inflate(layoutId, null);
							// The id is the index in the source list, not in the container, so the
							// two differ once a value has been skipped.
							timesheetRowUdf.setId(i);
							timesheetRowUdf.setTag(timesheetRowsOef.definitionTypeUri);

							TextView timesheetRowUdfTitle = (TextView) timesheetRowUdf.findViewById(
									titleView);
							timesheetRowUdfTitle.setText(timesheetRowsOef.definition.displayText);

							EditTextWithBackIntercept timesheetRowUdfValue = null;
							TextView timesheetRowUdfDropDownValue = null;

							if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
									.equals(timesheetRowsOef.definitionTypeUri)) {
								timesheetRowUdfDropDownValue = (TextView) timesheetRowUdf.findViewById(
										ViewIds.customfield_dropdowuudf_value);
								// This index-based tag is temporary; the definition URI replaces
								// it below.
								timesheetRowUdfDropDownValue.setTag(
										ViewIds.customfield_dropdowuudf_value + i);
							} else {
								timesheetRowUdfValue = (EditTextWithBackIntercept) timesheetRowUdf.findViewById(
										valueView);
								timesheetRowUdfValue.setTag(valueView + i);
							}

							if (valueView == ViewIds.customfield_textUdf_value) {
								if (!isTimesheetViewMode) {
									timesheetRowUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
											StringResources.textudf_prompttext));
								}
								timesheetRowUdfValue.setText(timesheetRowsOef.textValue);
							} else if (valueView == ViewIds.customfield_numericUdf_value) {
								if (!isTimesheetViewMode) {
									timesheetRowUdfValue.setHint(getActivity().getResources().getString(
											StringResources.numberudf_prompttext));
								}
								// Numeric OEFs allow two decimal places. The stored value is
								// parsed and formatted to that width before it is shown.
								timesheetRowUdfValue.setFilters(new InputFilter[] {
										new LocaleDecimalFilter(2)
								});
								timesheetRowUdfValue.addTextChangedListener(new OefDecimalInputWatcher(
										timesheetRowUdfValue, 2));
								timesheetRowUdfValue.setText(
										AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(
												timesheetRowsOef.numericValue)));
							} else {
								// A tag value shows its display text. When there is none, an
								// editable field gets the select prompt and a view-only field
								// stays blank.
								if (timesheetRowsOef.tag != null) {
									if (!timesheetRowsOef.tag.displayText.isEmpty()) {
										timesheetRowUdfDropDownValue.setText(timesheetRowsOef.tag.displayText);
									}
									else {
										if (!isTimesheetViewMode) {
											timesheetRowUdfDropDownValue.setHint(AppUtils.getStringSafe(getActivity(),
													StringResources.select_prompttext));
										}
										else {
											timesheetRowUdfDropDownValue.setText("");
										}
									}
								}
								else {
									if (!isTimesheetViewMode) {
										timesheetRowUdfDropDownValue.setHint(AppUtils.getStringSafe(getActivity(),
												StringResources.select_prompttext));
									}
									else {
										timesheetRowUdfDropDownValue.setText("");
									}
								}
							}
							if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
									.equals(timesheetRowsOef.definitionTypeUri)) {
								// From here on, the value view's tag is the definition URI, which
								// the restore and generate methods use as their lookup key.
								timesheetRowUdfDropDownValue.setTag(timesheetRowsOef.definition.uri);
							} else {
								timesheetRowUdfValue.setTag(timesheetRowsOef.definition.uri);
							}
							if (isTimesheetViewMode || timesheetData.readOnly) {
								if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
										.equals(timesheetRowsOef.definitionTypeUri)) {
									timesheetRowUdfDropDownValue.setEnabled(false);
								} else {
									timesheetRowUdfValue.setEnabled(false);
								}
							}
							// Click handling is attached to the whole row, and only outside view
							// mode.
							if (!isTimesheetViewMode) {
								clickOnDropDown(timesheetRowUdf, targetDropDown, timesheetRowsOef.definition.uri);
							}

							timesheetRowOefs.addView(timesheetRowUdf);
							hasVisibleOef = true;
						}
					}
				}
			}
		}
		else {
			// For a new row every widget definition gets an empty row. Text and numeric rows only
			// get their hints.
			List<ObjectExtensionDefinitionReference1> widgetRowLevelOefs =
					timesheetData.getWidgetRowLevelObjectExtensionFieldDetails();
			if (widgetRowLevelOefs != null && !widgetRowLevelOefs.isEmpty()) {
				for (int i = 0; i < widgetRowLevelOefs.size(); i++) {
					ObjectExtensionDefinitionReference1 widgetRowLevelOef = widgetRowLevelOefs.get(i);
					int layoutId = 0;
					int titleView = 0;
					int valueView = 0;
					boolean targetDropDown = false;
					if (widgetRowLevelOef.definitionTypeUri.equals(
							"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
						layoutId = LayoutIds.custom_textudfrow;
						titleView = ViewIds.customfield_textudf_label;
						valueView = ViewIds.customfield_textUdf_value;
					} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-numeric"
							.equals(widgetRowLevelOef.definitionTypeUri)) {
						layoutId = LayoutIds.custom_numericudfrow;
						titleView = ViewIds.customfield_numericudf_label;
						valueView = ViewIds.customfield_numericUdf_value;
					} else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
							.equals(widgetRowLevelOef.definitionTypeUri)) {
						layoutId = LayoutIds.custom_dropdownudfrow;
						titleView = ViewIds.customfield_dropdownudf_label;
						targetDropDown = true;
					} else {
						continue;
					}
					RelativeLayout timesheetRowUdf = (RelativeLayout) mLayoutInflater
							.inflate(layoutId, null);
					timesheetRowUdf.setId(i);
					timesheetRowUdf.setTag(widgetRowLevelOef.definitionTypeUri);

					TextView timesheetRowUdfTitle = (TextView) timesheetRowUdf.findViewById(
							titleView);
					timesheetRowUdfTitle.setText(widgetRowLevelOef.displayText);

					EditTextWithBackIntercept timesheetRowUdfValue = null;
					TextView timesheetRowUdfDropDownValue = null;

					if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
							.equals(widgetRowLevelOef.definitionTypeUri)) {
						timesheetRowUdfDropDownValue = (TextView) timesheetRowUdf.findViewById(
								ViewIds.customfield_dropdowuudf_value);
						timesheetRowUdfDropDownValue.setTag(
								ViewIds.customfield_dropdowuudf_value + i);
					} else {
						timesheetRowUdfValue = (EditTextWithBackIntercept) timesheetRowUdf.findViewById(
								valueView);
						timesheetRowUdfValue.setTag(valueView + i);
					}
					if (valueView == ViewIds.customfield_textUdf_value) {
						timesheetRowUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
								StringResources.textudf_prompttext));
					} else if (valueView == ViewIds.customfield_numericUdf_value) {
						timesheetRowUdfValue.setHint(getActivity().getResources().getString(
								StringResources.numberudf_prompttext));
						timesheetRowUdfValue.setFilters(new InputFilter[] {
								new LocaleDecimalFilter(2)
						});
						timesheetRowUdfValue.addTextChangedListener(new OefDecimalInputWatcher(
								timesheetRowUdfValue, 2));
					} else {
						timesheetRowUdfDropDownValue.setHint(getActivity().getResources().
								getString(StringResources.select_prompttext));
						// On return from the OEF list picker, currentlyUsedOEFUri names the row
						// that was picked for. An empty uri_OEF means the choice was cleared.
						// Every other tag row takes its text from the mapLocalMaintenanceDropDown
						// map, keyed by definition URI.
						if (getActivity().getIntent().getBooleanExtra("fromOEFListFragment",
								false)) {
							String currentlyUsedOefUri =
									getActivity().getIntent().getStringExtra("currentlyUsedOEFUri");
							if (currentlyUsedOefUri != null && !currentlyUsedOefUri.isEmpty()) {
								if (widgetRowLevelOef.uri.equals(currentlyUsedOefUri)) {
									String displayTextOef = getActivity().getIntent().
											getStringExtra("displayText_OEF");
									if (getActivity().getIntent().hasExtra("uri_OEF") &&
											getActivity().getIntent().getStringExtra("uri_OEF") != null &&
											!getActivity().getIntent().getStringExtra("uri_OEF").isEmpty()) {
										timesheetRowUdfDropDownValue.setText(displayTextOef);
									}
									else {
										timesheetRowUdfDropDownValue.setText("");
									}
								}
								else {
									Map<String, String> mapMaintenanceDropDown =
											(Map<String, String>) getActivity().getIntent()
													.getSerializableExtra("mapLocalMaintenanceDropDown");
									if (mapMaintenanceDropDown.containsKey(widgetRowLevelOef.uri) &&
											mapMaintenanceDropDown.get(widgetRowLevelOef.uri) != null) {
										timesheetRowUdfDropDownValue.setText(mapMaintenanceDropDown.get(widgetRowLevelOef.uri));
									}
								}
							}
						}
					}
					if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
							.equals(widgetRowLevelOef.definitionTypeUri)) {
						timesheetRowUdfDropDownValue.setTag(widgetRowLevelOef.uri);
					} else {
						timesheetRowUdfValue.setTag(widgetRowLevelOef.uri);
					}
					if (!isTimesheetViewMode) {
						clickOnDropDown(timesheetRowUdf, targetDropDown, widgetRowLevelOef.uri);
					}

					timesheetRowOefs.addView(timesheetRowUdf);
					hasVisibleOef = true;
				}
			}
		}
		// The section stays hidden when no row of a known type was added.
		if (hasVisibleOef) {
			timesheetRowOefLayout.setVisibility(View.VISIBLE);
		}
		else {
			timesheetRowOefLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the older custom-field rows for date, text, numeric and dropdown types, from the
	 * working list objTimeEntryLocalUDFsArray. Each row's index is its view id, its position in
	 * the container and its watcher's index into the list. Any exception is only written to the
	 * log, so the section may end up partly built.
	 */
	private void displayTimesheetRowUDFs(View addProjectView) {
		try {
			RelativeLayout timesheetRowUDFLayout = (RelativeLayout) addProjectView
					.findViewById(ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowudflayout);
			timesheetRowUDFLayout.setVisibility(View.VISIBLE);
			LinearLayout timesheetRowUDFs = (LinearLayout) timesheetRowUDFLayout
					.findViewById(ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowudfs);
			timesheetRowUDFLayout.setVisibility(View.VISIBLE);
			// Read before the branch below. This method runs only for plain timesheet launches, so
			// currentWeekDayPosition is a real day here.
			WeekdayData weekdayDataObj = timesheetData.getWeekdayDataArray().get(currentWeekDayPosition);
			Bundle intentBundle = getActivity().getIntent().getExtras();
			// A list passed back through the Intent holds edits made before leaving the screen. It
			// is reused as is and the extra is removed, so it applies once only.
			objTimeEntryLocalUDFsArray = (ArrayList<CustomFieldsTimesheetData>) intentBundle.get("TimeEntryLocalUDFsArray");
			if (objTimeEntryLocalUDFsArray == null) {
				objTimeEntryLocalUDFsArray = new ArrayList<CustomFieldsTimesheetData>();
				// When editing, the list is built from the saved row's fields, with each one
				// wrapped in a new CustomFieldsTimesheetData made from it.
				if (isEditEntryMode) {
					if (weekdayDataObj.getTimesheetProject() != null) {
						TimesheetProjectData timesheetProjectData = weekdayDataObj.getTimesheetProject()
								.get(projectIndex);
						if (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null) {
							for (int i = 0; i < timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size(); i++) {
								CustomFieldsTimesheetData rowLevelCustomFieldsTimesheetData = new CustomFieldsTimesheetData(
										timesheetProjectData.getRowLevelCustomFieldsTimesheetData().get(i));
								objTimeEntryLocalUDFsArray.add(rowLevelCustomFieldsTimesheetData);
							}
						}
					}
				} else { // Build the row UDF list from the system timesheet row custom fields

					objTimeEntryLocalUDFsArray = createSystemTimesheetRowDFDataArray(weekdayDataObj);
				}
			} else {
				getActivity().getIntent().removeExtra("TimeEntryLocalUDFsArray");
			}
			// Each field type builds its row, fills it from the stored value or the default,
			// disables it for view or read-only data, adds it at index i and then attaches a
			// watcher.
			for (int i = 0; i < objTimeEntryLocalUDFsArray.size(); i++) {
				CustomFieldsTimesheetData objTimeEntryLocalUDF = objTimeEntryLocalUDFsArray.get(i);
				if (objTimeEntryLocalUDF.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
					RelativeLayout timesheetRowDateUdf = (RelativeLayout) mLayoutInflater.inflate(
							LayoutIds.custom_dateudfrow, null);
					timesheetRowDateUdf.setId(i);

					TextView timesheetRowDateUdfTitle = (TextView) timesheetRowDateUdf.findViewById(
							ViewIds.customfield_dateUdf_label);
					timesheetRowDateUdfTitle.setText(objTimeEntryLocalUDF.getName());

					CustomDatePicker timesheetRowDateUdfValue = (CustomDatePicker) timesheetRowDateUdf
							.findViewById(ViewIds.customfield_dateUdf_value);
					// Stored months count from 1 and Calendar months from 0, so a stored month of
					// 3 becomes Calendar.MONTH 2.
					Calendar cal = Calendar.getInstance();
					cal.clear();
					// A non-null stored value takes priority over the default. A missing day (0 or
					// less) shows the select prompt when editable, and the none text otherwise.
					if (objTimeEntryLocalUDF.getFieldValue() != null) {
						if (objTimeEntryLocalUDF.getDateValue() != null && objTimeEntryLocalUDF.getDateValue().getDay() > 0) {
							cal.set(Calendar.DATE, objTimeEntryLocalUDF.getDateValue().getDay());
							cal.set(Calendar.MONTH, objTimeEntryLocalUDF.getDateValue().getMonth() - 1);
							cal.set(Calendar.YEAR, objTimeEntryLocalUDF.getDateValue().getYear());

							timesheetRowDateUdfValue.setText(ServiceUtils.formatDate(
									"MMM dd, yyyy", cal));
							timesheetRowDateUdfValue.setDate(timesheetRowDateUdfValue);
							timesheetRowDateUdfValue.setDay(objTimeEntryLocalUDF.getDateValue().getDay());
							timesheetRowDateUdfValue.setMonth(objTimeEntryLocalUDF.getDateValue().getMonth());
							timesheetRowDateUdfValue.setYear(objTimeEntryLocalUDF.getDateValue().getYear());

						} else if (!isTimesheetViewMode && !timesheetData.readOnly) {
							timesheetRowDateUdfValue.setText(getActivity().getResources().getString(
									StringResources.select_prompttext));
						} else {
							timesheetRowDateUdfValue.setText(AppUtils.getStringSafe(getActivity(),
									StringResources.none_text));
						}
					} else {
						if (objTimeEntryLocalUDF.getDateDefaultValue() != null
								&& objTimeEntryLocalUDF.getDateDefaultValue().getDay() > 0) {
							cal.set(Calendar.DATE, objTimeEntryLocalUDF.getDateDefaultValue().getDay());
							cal.set(Calendar.MONTH, objTimeEntryLocalUDF.getDateDefaultValue().getMonth() - 1);
							cal.set(Calendar.YEAR, objTimeEntryLocalUDF.getDateDefaultValue().getYear());

							timesheetRowDateUdfValue.setText(ServiceUtils.formatDate(
									"MMM dd, yyyy", cal));
							timesheetRowDateUdfValue.setDate(timesheetRowDateUdfValue);
							timesheetRowDateUdfValue.setDay(objTimeEntryLocalUDF.getDateDefaultValue().getDay());
							timesheetRowDateUdfValue.setMonth(objTimeEntryLocalUDF.getDateDefaultValue().getMonth());
							timesheetRowDateUdfValue.setYear(objTimeEntryLocalUDF.getDateDefaultValue().getYear());

						} else if (!isTimesheetViewMode && !timesheetData.readOnly) {
							timesheetRowDateUdfValue.setText(getActivity().getResources().getString(
									StringResources.select_prompttext));
						} else {
							timesheetRowDateUdfValue.setText(AppUtils.getStringSafe(getActivity(),
									StringResources.none_text));
						}
					}
					if (isTimesheetViewMode || timesheetData.readOnly) {
						timesheetRowDateUdfValue.setEnabled(false);
					}
					// The watcher is attached after the text has been set, so the initial fill
					// does not mark the field as edited.
					timesheetRowDateUdfValue.setDate(timesheetRowDateUdfValue);
					timesheetRowUDFs.addView(timesheetRowDateUdf, i);

					DateUdfTextWatcher timesheetRowDateUdftextWatcher =
							new DateUdfTextWatcher(i, timesheetRowDateUdfValue);
					timesheetRowDateUdfValue.addTextChangedListener(timesheetRowDateUdftextWatcher);
				} else if (objTimeEntryLocalUDF.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:text")) {
					RelativeLayout timesheetRowTextUDF = (RelativeLayout) mLayoutInflater.inflate(
							LayoutIds.custom_textudfrow, null);
					timesheetRowTextUDF.setId(i);

					TextView timesheetRowUdfTitle = (TextView) timesheetRowTextUDF.findViewById(
							ViewIds.customfield_textudf_label);
					timesheetRowUdfTitle.setText(objTimeEntryLocalUDF.getName());

					EditTextWithBackIntercept timesheetRowUdfValue = (EditTextWithBackIntercept) timesheetRowTextUDF
							.findViewById(ViewIds.customfield_textUdf_value);
					timesheetRowUdfTitle.setText(objTimeEntryLocalUDF.getName());

					if (objTimeEntryLocalUDF.getFieldValue() != null) {
						if (!objTimeEntryLocalUDF.getFieldValue().isEmpty()) {

							// The stored text is applied through a runnable posted to a Handler,
							// so it runs on a later pass of the looper, after this loop has
							// attached the watcher. The last argument is 0 here, 1 for the text
							// default and 2 in the numeric branch.
							CustomFieldTextUpdater objRowDataLoader = new CustomFieldTextUpdater(
									timesheetRowUdfValue, objTimeEntryLocalUDF, 0);

							new Handler().post(objRowDataLoader);

						} else {
							// The prompt is kept unless the field is in view mode and read-only at
							// the same time.
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
										StringResources.textudf_prompttext));
							}
						}
					} else {
						if (objTimeEntryLocalUDF.getTextDefaultValue() != null
								&& !objTimeEntryLocalUDF.getTextDefaultValue().isEmpty()) {
							CustomFieldTextUpdater objRowDataLoader = new CustomFieldTextUpdater(
									timesheetRowUdfValue, objTimeEntryLocalUDF, 1);

							new Handler().post(objRowDataLoader);

						} else {
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
										StringResources.textudf_prompttext));
							}
						}
					}
					if (isTimesheetViewMode || timesheetData.readOnly) {
						timesheetRowUdfValue.setEnabled(false);
					}
					timesheetRowUDFs.addView(timesheetRowTextUDF, i);

					TextUdfTextWatcher timesheetRowTextUdfTextWatcher = new TextUdfTextWatcher(i);
					timesheetRowUdfValue.addTextChangedListener(timesheetRowTextUdfTextWatcher);

				} else if (objTimeEntryLocalUDF.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:numeric")) {
					RelativeLayout timesheetRowNumberUDF = (RelativeLayout) mLayoutInflater.inflate(
							LayoutIds.custom_numericudfrow, null);
					timesheetRowNumberUDF.setId(i);

					TextView timesheetRowUdfTitle = (TextView) timesheetRowNumberUDF.findViewById(
							ViewIds.customfield_numericudf_label);
					timesheetRowUdfTitle.setText(objTimeEntryLocalUDF.getName());

					EditTextWithBackIntercept timesheetRowUdfValue = (EditTextWithBackIntercept) timesheetRowNumberUDF
							.findViewById(ViewIds.customfield_numericUdf_value);
					timesheetRowUdfTitle.setText(objTimeEntryLocalUDF.getName());
					// The input filter uses the field's own number of decimal places.
					timesheetRowUdfValue.setFilters(new InputFilter[] {
							new LocaleDecimalFilter(objTimeEntryLocalUDF.getNumDecimalPlaces())
					});

					if (objTimeEntryLocalUDF.getFieldValue() != null) {
						if (!objTimeEntryLocalUDF.getFieldValue().isEmpty()) {

							CustomFieldTextUpdater objRowDataLoader = new CustomFieldTextUpdater(
									timesheetRowUdfValue, objTimeEntryLocalUDF, 2);

							new Handler().post(objRowDataLoader);
						} else {
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setHint(getActivity().getResources().getString(
										StringResources.numberudf_prompttext));
							}
						}
					} else {
						// A numeric default is formatted to the field's decimal places and set at
						// once, before the watcher is attached.
						if (objTimeEntryLocalUDF.getNumericDefaultValue() != null) {
							double numericDefaultValue = objTimeEntryLocalUDF.getNumericDefaultValue();
							timesheetRowUdfValue.setText(AppUtils.formatFixedDecimals(
									objTimeEntryLocalUDF.getNumDecimalPlaces(), numericDefaultValue));
						} else {
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setHint(getActivity().getResources().getString(
										StringResources.numberudf_prompttext));
							}
						}
					}
					if (isTimesheetViewMode || timesheetData.readOnly) {
						timesheetRowUdfValue.setEnabled(false);
					}
					timesheetRowUDFs.addView(timesheetRowNumberUDF, i);
					NumericUdfTextWatcher timesheetRowNumberUdfTextWatcher = new NumericUdfTextWatcher(
							timesheetRowUdfValue, i);
					timesheetRowUdfValue.addTextChangedListener(timesheetRowNumberUdfTextWatcher);
				} else if (objTimeEntryLocalUDF.getFieldTypeUri().equals(
						"urn:ixnerex:custom-field-type:drop-down")) {
					RelativeLayout timesheetRowUdf = (RelativeLayout) mLayoutInflater.inflate(
							LayoutIds.custom_dropdownudfrow, null);
					timesheetRowUdf.setId(i);

					TextView timesheetRowUdfTitle = (TextView) timesheetRowUdf.findViewById(
							ViewIds.customfield_dropdownudf_label);
					timesheetRowUdfTitle.setText(objTimeEntryLocalUDF.getName());

					TextView timesheetRowUdfValue = (TextView) timesheetRowUdf.findViewById(
							ViewIds.customfield_dropdowuudf_value);

					// Dropdown rows show their value as plain text. Editable fields show the
					// select prompt as real text, not as a hint, when there is no value.
					if (objTimeEntryLocalUDF.getFieldValue() != null) {
						if (!objTimeEntryLocalUDF.getFieldValue().isEmpty()) {
							timesheetRowUdfValue.setText(objTimeEntryLocalUDF.getFieldValue());
						}
						else {
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setText(AppUtils.getStringSafe(getActivity(),
										StringResources.select_prompttext));
							}
							else {
								timesheetRowUdfValue.setText("");
							}
						}
					}
					else {
						if (objTimeEntryLocalUDF.getDropdownDefaultValue() != null &&
								!objTimeEntryLocalUDF.getDropdownDefaultValue().isEmpty()) {
							timesheetRowUdfValue.setText(objTimeEntryLocalUDF.getDropdownDefaultValue());
						}
						else {
							if (!isTimesheetViewMode || !timesheetData.readOnly) {
								timesheetRowUdfValue.setText(AppUtils.getStringSafe(getActivity(),
										StringResources.select_prompttext));
							}
							else {
								timesheetRowUdfValue.setText("");
							}

						}
					}
					// Both the row and its text are disabled, because the click listener sits on
					// the row.
					if (isTimesheetViewMode || timesheetData.readOnly) {
						timesheetRowUdfValue.setEnabled(false);
						timesheetRowUdf.setEnabled(false);
					}
					timesheetRowUDFs.addView(timesheetRowUdf, i);
					// Tapping the row opens the dropdown picker for this index, through request
					// 4047.
					timesheetRowUdf.setOnClickListener(new DropDownUdfClickListener(i, timesheetRowUDFs,
							timesheetRowUdfValue));

					DropDownUdfTextWatcher timesheetRowDropDownUdfTextWatcher = new DropDownUdfTextWatcher(i);
					timesheetRowUdfValue.addTextChangedListener(timesheetRowDropDownUdfTextWatcher);
				}
			}
		} catch (Exception exception) {
			LogHandler.getInstance().writeLog("Error", "ExtAddTimesheetEntryFragment", "Error while displaying Row UDFs");
		}
	}

	/**
	 * Builds the working list for a new row from the app-wide summary's row custom fields: text,
	 * numeric, dropdown and date, in that order. A field is included only when it is visible and
	 * its URI is in enabledCustomEntryFieldUrisNodeArray, so a null or empty URI list gives no
	 * fields at all. Defaults become initial field values, and the result is sorted with
	 * CustomFieldComparator.
	 */
	private ArrayList<CustomFieldsTimesheetData> createSystemTimesheetRowDFDataArray(WeekdayData weekdayDataObj) {
		TimeSheetEntryCustomFieldsData timeSheetEntryCustomFieldsData =
				IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData();
		ArrayList<CustomFieldsTimesheetData> customFieldsTimeSheetDataArrayList = new ArrayList<CustomFieldsTimesheetData>();
		if (timeSheetEntryCustomFieldsData != null) {
			if (timeSheetEntryCustomFieldsData.getTextUdfDataArray() != null) {
				for (int i = 0; i < timeSheetEntryCustomFieldsData.getTextUdfDataArray().size(); i++) {
					CustomFieldsTimesheetData systemTimesheetTextRowCustomFieldsData = new CustomFieldsTimesheetData();
					systemTimesheetTextRowCustomFieldsData.setTextDefaultValue(timeSheetEntryCustomFieldsData
							.getTextUdfDataArray().get(i).getDefaultTextValue());
					systemTimesheetTextRowCustomFieldsData
							.setEnabled(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
					systemTimesheetTextRowCustomFieldsData
							.setFieldType(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
					systemTimesheetTextRowCustomFieldsData
							.setFieldTypeUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
					systemTimesheetTextRowCustomFieldsData
							.setFieldUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getUri());
					// The default text also becomes the field value, so a new row starts with it
					// filled in.
					if (timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
						systemTimesheetTextRowCustomFieldsData.setFieldValue(timeSheetEntryCustomFieldsData
								.getTextUdfDataArray().get(i).getDefaultTextValue());
					}
					systemTimesheetTextRowCustomFieldsData
							.setGroupUri(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
					systemTimesheetTextRowCustomFieldsData
							.setName(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
					systemTimesheetTextRowCustomFieldsData
							.setRequired(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
					systemTimesheetTextRowCustomFieldsData
							.setVisible(timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible());

					if (timeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
						if ((IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null)
								&& (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0)) {
							if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetEntryCustomFieldsData
									.getTextUdfDataArray().get(i).getUri())) {
								customFieldsTimeSheetDataArrayList.add(systemTimesheetTextRowCustomFieldsData);
							}
						}
					}
				}
			}
			if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray() != null) {
				for (int i = 0; i < timeSheetEntryCustomFieldsData.getNumericUdfDataArray().size(); i++) {
					CustomFieldsTimesheetData systemTimesheetNumericRowCustomFieldsData = new CustomFieldsTimesheetData();
					systemTimesheetNumericRowCustomFieldsData.setNumDecimalPlaces(timeSheetEntryCustomFieldsData
							.getNumericUdfDataArray().get(i).getDecimalPlaces());
					systemTimesheetNumericRowCustomFieldsData.setNumericDefaultValue(
							timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
					systemTimesheetNumericRowCustomFieldsData
							.setEnabled(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isEnabled());
					systemTimesheetNumericRowCustomFieldsData
							.setFieldType(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeName());
					systemTimesheetNumericRowCustomFieldsData
							.setFieldTypeUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeUri());
					systemTimesheetNumericRowCustomFieldsData
							.setFieldUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri());

					if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i)
							.getDefaultNumericValue() != null) {
						// The default is turned into text by string concatenation, so a default of
						// 2.5 is stored as "2.5".
						systemTimesheetNumericRowCustomFieldsData.setFieldValue(
								"" + timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
					}

					systemTimesheetNumericRowCustomFieldsData
							.setGroupUri(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getGroupUri());
					systemTimesheetNumericRowCustomFieldsData
							.setName(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getNumericUdfName());
					systemTimesheetNumericRowCustomFieldsData
							.setRequired(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isRequired());
					systemTimesheetNumericRowCustomFieldsData
							.setVisible(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible());

					if (timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible()) {
						if ((IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null)
								&& (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0)) {
							if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray
									.contains(timeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri())) {
								customFieldsTimeSheetDataArrayList.add(systemTimesheetNumericRowCustomFieldsData);
							}
						}
					}
				}
			}

			if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
				for (int i = 0; i < timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
					CustomFieldsTimesheetData systemTimesheetDropDownRowCustomFieldsData = new CustomFieldsTimesheetData();
					systemTimesheetDropDownRowCustomFieldsData.setDropdownDefaultValue(timeSheetEntryCustomFieldsData
							.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
					systemTimesheetDropDownRowCustomFieldsData.setDropdownDefaultValueUri(timeSheetEntryCustomFieldsData
							.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
					systemTimesheetDropDownRowCustomFieldsData
							.setEnabled(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
					systemTimesheetDropDownRowCustomFieldsData
							.setFieldType(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
					systemTimesheetDropDownRowCustomFieldsData
							.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());

					// The default name becomes the value only when a default URI exists.
					if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i)
							.getDropDownUdfDefaultUri() != null) {
						systemTimesheetDropDownRowCustomFieldsData.setFieldValue(timeSheetEntryCustomFieldsData
								.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
					}
					systemTimesheetDropDownRowCustomFieldsData
							.setFieldUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
					systemTimesheetDropDownRowCustomFieldsData
							.setGroupUri(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
					systemTimesheetDropDownRowCustomFieldsData
							.setName(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
					systemTimesheetDropDownRowCustomFieldsData
							.setRequired(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
					systemTimesheetDropDownRowCustomFieldsData
							.setVisible(timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());

					if (timeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible()) {
						if ((IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null)
								&& (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0)) {
							if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetEntryCustomFieldsData
									.getDropDownUdfDataArray().get(i).getUri())) {
								customFieldsTimeSheetDataArrayList.add(systemTimesheetDropDownRowCustomFieldsData);
							}
						}
					}
				}
			}
			if (timeSheetEntryCustomFieldsData.getDateUdfDataArray() != null) {
				for (int i = 0; i < timeSheetEntryCustomFieldsData.getDateUdfDataArray().size(); i++) {
					CustomFieldsTimesheetData systemTimesheetDateRowCustomFieldsData = new CustomFieldsTimesheetData();
					CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
					dateDefaultValue.setDay(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
					dateDefaultValue
							.setMonth(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
					dateDefaultValue
							.setYear(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());

					systemTimesheetDateRowCustomFieldsData.setDateDefaultValue(dateDefaultValue);
					systemTimesheetDateRowCustomFieldsData
							.setEnabled(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
					systemTimesheetDateRowCustomFieldsData
							.setFieldType(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
					systemTimesheetDateRowCustomFieldsData
							.setFieldTypeUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());
					systemTimesheetDateRowCustomFieldsData
							.setFieldUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getUri());
					Calendar cal = Calendar.getInstance();
					cal.clear();
					// A date default with a positive day is formatted as "MMM dd, yyyy" for the
					// value text, and is also copied into the DateValue that the date row reads.
					if (systemTimesheetDateRowCustomFieldsData.getDateDefaultValue() != null
							&& systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getDay() > 0) {
						cal.set(Calendar.DATE, systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getDay());
						cal.set(Calendar.MONTH,
								systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getMonth() - 1);
						cal.set(Calendar.YEAR,
								systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getYear());

						systemTimesheetDateRowCustomFieldsData
								.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", cal));
						CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
						dateValue.setDay(systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getDay());
						dateValue.setMonth(systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getMonth());
						dateValue.setYear(systemTimesheetDateRowCustomFieldsData.getDateDefaultValue().getYear());
						systemTimesheetDateRowCustomFieldsData.setDateValue(dateValue);

					}
					systemTimesheetDateRowCustomFieldsData
							.setGroupUri(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
					systemTimesheetDateRowCustomFieldsData
							.setName(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
					systemTimesheetDateRowCustomFieldsData
							.setRequired(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
					systemTimesheetDateRowCustomFieldsData
							.setVisible(timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible());

					if (timeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible()) {
						if ((IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null)
								&& (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0)) {
							if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetEntryCustomFieldsData
									.getDateUdfDataArray().get(i).getUri())) {
								customFieldsTimeSheetDataArrayList.add(systemTimesheetDateRowCustomFieldsData);
							}
						}
					}
				}
			}
		}
		// Sorted after all four groups are added, so the type order above does not decide the
		// display order.
		Collections.sort(customFieldsTimeSheetDataArrayList, new CustomFieldsTimesheetData.CustomFieldComparator());
		return customFieldsTimeSheetDataArrayList;
	}

	/**
	 * Validates the chosen selection, writes it into timesheetData and dispatches request 4045
	 * with the whole TimesheetData. The window is blocked and back navigation is off until a reply
	 * arrives or validation fails. A new row is added to the current day, or to every weekday,
	 * depending on the edition. An edited row is updated at timeentryRowPosition.
	 */
	public void saveTimesheetDetails() {

		IxraNixApp.canGoBack = false;
		progressBar.setVisibility(View.VISIBLE);
		getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

		String projectName = null;
		String clientName = null;
		String projectUri = null;
		String taskName = null;
		String clientUri = null;
		String taskUri = null;
		String taskValue = "";
		// Client, project and task come from the selection copy. taskValue is the text the task
		// field shows, which can be the no-selection placeholder.
		if (addProjectDataForUpdate != null) {
			projectName = addProjectDataForUpdate.getProjectName();
			projectUri = addProjectDataForUpdate.getProjectUri();
			taskName = addProjectDataForUpdate.getTaskName();
			taskUri = addProjectDataForUpdate.getTaskUri();
			if (taskField != null) {
				taskValue = "" + taskField.getText();
			}
			clientName = addProjectDataForUpdate.getClientName();
			clientUri = addProjectDataForUpdate.getClientUri();
		}
		// Billing and activity come from the Intent extras, which the search screens and
		// updateFieldValues fill.
		String billingName = getActivity().getIntent().getStringExtra("BillingName");
		String billingUri = getActivity().getIntent().getStringExtra("BillingUri");
		String activityName = getActivity().getIntent().getStringExtra("ActivityName");
		String activityUri = getActivity().getIntent().getStringExtra("ActivityUri");
		String validationMessage = "";
		// The checks depend on isActivityCheckDisabled and isOfflineMode. When both are false,
		// nothing is checked. In each branch the first failing check sets the only message.
		if (ServiceUtils.isActivityCheckDisabled && !ServiceUtils.isOfflineMode) {
			if (timesheetData.isHasActivityAccess() && ((activityName == null) || (activityName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.activityvalidationmsg, builder);
			}
			else if (ServiceUtils.isVerbose && ((billingName == null) || (billingName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.billingvalidationmsg, builder);
			}
		}
		else if (!ServiceUtils.isActivityCheckDisabled && ServiceUtils.isOfflineMode) {
			if((projectName == null) || (projectName.isEmpty())) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.projectvalidationmsg, builder);
			}
			else if (!taskValue.equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection))
					&& ((taskName == null) || (taskName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.taskvalidationmsg, builder);
			}
			else if (ServiceUtils.isVerbose && ((billingName == null) || (billingName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.billingvalidationmsg, builder);
			}
		}
		else if (ServiceUtils.isActivityCheckDisabled && ServiceUtils.isOfflineMode) {
			if ((projectName == null) || (projectName.isEmpty())) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.projectvalidationmsg, builder);
			} else if (!taskValue.equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection))
					&& ((taskName == null) || (taskName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.taskvalidationmsg, builder);
			}
			else if (ServiceUtils.isVerbose) {
				if ((billingName == null) || (billingName.isEmpty())) {
					StringBuilder builder = new StringBuilder("");
					validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(),
							StringResources.billingvalidationmsg, builder);
				}
				else if (timesheetData.isHasActivityAccess() && ((activityName == null) || (activityName.isEmpty()))) {
					StringBuilder builder = new StringBuilder("");
					validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(),
							StringResources.activityvalidationmsg, builder);
				}
			}
			else if (timesheetData.isHasActivityAccess() && ((activityName == null) || (activityName.isEmpty()))) {
				StringBuilder builder = new StringBuilder("");
				validationMessage = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.activityvalidationmsg, builder);
			}
		}

		// On a validation failure the screen is unblocked at once and nothing is changed or sent.
		if (!validationMessage.isEmpty()) {
			IxraNixApp.canGoBack = true;
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			progressBar.setVisibility(View.GONE);
			Toast toast = Toast.makeText(getActivity(), validationMessage, Toast.LENGTH_SHORT);
			toast.show();
		} else {
			ArrayList<WeekdayData> weekdayDataArray = timesheetData.getWeekdayDataArray();
			if (weekdayDataArray != null) {
				int totalDays = weekdayDataArray.size();
				if (!isEditEntryMode) {
					// ExtendedInOut adds one row to the current day only. Its row URI is "new_"
					// plus its index, so a day that had 2 rows gets "new_2". It also gets an
					// in-time for that day with hours, minutes and seconds set to -1.
					if (SessionManager.edition.equals("ExtendedInOut")) {
						WeekdayData weekdayDataObj = weekdayDataArray.get(currentWeekDayPosition);
						ArrayList<TimesheetProjectData> timesheetProjectDataArray = weekdayDataObj
								.getTimesheetProject();
						if (timesheetProjectDataArray == null) {
							timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
							weekdayDataObj.setTimesheetProject(timesheetProjectDataArray);
						}
						TimesheetProjectData timesheetProjectDataObj = new TimesheetProjectData();
						timesheetProjectDataObj.setClientName(clientName);
						timesheetProjectDataObj.setClientUri(clientUri);
						timesheetProjectDataObj.setProjectName(projectName);
						timesheetProjectDataObj.setProjectURI(projectUri);
						timesheetProjectDataObj.setActivityName(activityName);
						timesheetProjectDataObj.setActivityUri(activityUri);
						timesheetProjectDataObj.setBillingName(billingName);
						timesheetProjectDataObj.setBillingUri(billingUri);
						timesheetProjectDataObj.setComments("");
						timesheetProjectDataObj.setTaskName(taskName);
						timesheetProjectDataObj.setTaskURI(taskUri);
						TimeEntries dayHours = new TimeEntries();
						dayHours.setDay(weekdayDataObj.getDay());
						dayHours.setMonth(weekdayDataObj.getMonth());
						dayHours.setYear(weekdayDataObj.getYear());
						timesheetProjectDataObj.setDayHours(dayHours);

						timesheetProjectDataArray.add(timesheetProjectDataObj);
						String blankRowUniqueUri = "new_" + timesheetProjectDataArray.indexOf(timesheetProjectDataObj);
						timesheetProjectDataObj.setRowUri(blankRowUniqueUri);
						BraroTec inoutTimes = new BraroTec();
						TimeEntries inTime = new TimeEntries();
						inTime.setDay(weekdayDataObj.getDay());
						inTime.setMonth(weekdayDataObj.getMonth());
						inTime.setYear(weekdayDataObj.getYear());
						inTime.setHours(-1);
						inTime.setMinutes(-1);
						inTime.setSeconds(-1);
						inoutTimes.setInTime(inTime);
						timesheetProjectDataObj.setBraroTec(inoutTimes);
						timesheetProjectDataObj.setSuggestionRow(false);
					} else {
						// Other editions add a row to every weekday, all sharing one row URI made
						// of "new" followed by a random double from 0 up to 1.
						SecureRandom secureRandom = new SecureRandom();
						String newRowIdentifier = "new" + secureRandom.nextDouble();
						for (int i = 0; i < totalDays; i++) {
							WeekdayData weekdayDataObj = weekdayDataArray.get(i);
							ArrayList<TimesheetProjectData> timesheetProjectDataArray = weekdayDataObj
									.getTimesheetProject();
							if (timesheetProjectDataArray == null) {
								timesheetProjectDataArray = new ArrayList<TimesheetProjectData>();
								weekdayDataObj.setTimesheetProject(timesheetProjectDataArray);
							}
							TimesheetProjectData timesheetProjectDataObj = new TimesheetProjectData();
							if (timesheetData.isHasStandardTimsheetWidgetPermission()) {
								timesheetProjectDataObj.setStandardWidgetEntry(true);
								// Under the widget permission, each day numbers its new row one
								// above that day's highest, so a highest of 3 gives row 4.
								int highestRowNumber = weekdayDataObj.getHighestRowNumberForStandardWidget();
								int newRowNumber = highestRowNumber + 1;
								timesheetProjectDataObj.setRowNumber(newRowNumber);
							}
							timesheetProjectDataObj.setClientName(clientName);
							timesheetProjectDataObj.setClientUri(clientUri);
							timesheetProjectDataObj.setProjectName(projectName);
							timesheetProjectDataObj.setProjectURI(projectUri);
							timesheetProjectDataObj.setActivityName(activityName);
							timesheetProjectDataObj.setActivityUri(activityUri);
							timesheetProjectDataObj.setBillingName(billingName);
							timesheetProjectDataObj.setBillingUri(billingUri);
							timesheetProjectDataObj.setComments("");
							timesheetProjectDataObj.setTaskName(taskName);
							timesheetProjectDataObj.setTaskURI(taskUri);
							timesheetProjectDataObj.setRowUri(newRowIdentifier);
							// The same list object is attached to every day's new row.
							timesheetProjectDataObj.setRowLevelCustomFieldsTimesheetData(objTimeEntryLocalUDFsArray);
							if (timesheetData.isHasStandardTimsheetWidgetPermission()) {
								// generateOefValues runs once per day and reads the current field
								// views each time.
								timesheetProjectDataObj.setRowLevelOEFValueDetails(generateOefValues());
							}
							TimeEntries dayHours = new TimeEntries();
							dayHours.setDay(weekdayDataObj.getDay());
							dayHours.setMonth(weekdayDataObj.getMonth());
							dayHours.setYear(weekdayDataObj.getYear());
							timesheetProjectDataObj.setDayHours(dayHours);
							timesheetProjectDataArray.add(timesheetProjectDataObj);
							// Only the current day's new row is marked as not a suggestion row.
							if (i == currentWeekDayPosition) {
								timesheetProjectDataObj.setSuggestionRow(false);
							}
						}
					}
				}
				if (isEditEntryMode) {
					if (SessionManager.edition.equals("ExtendedInOut")) {
						// ExtendedInOut updates only the current day's row at
						// timeentryRowPosition.
						TimesheetProjectData timesheetProjectDataObj = weekdayDataArray.get(currentWeekDayPosition)
								.getTimesheetProject().get(timeentryRowPosition);
						timesheetProjectDataObj.setClientName(clientName);
						timesheetProjectDataObj.setClientUri(clientUri);
						timesheetProjectDataObj.setProjectName(projectName);
						timesheetProjectDataObj.setProjectURI(projectUri);
						timesheetProjectDataObj.setActivityName(activityName);
						timesheetProjectDataObj.setActivityUri(activityUri);
						timesheetProjectDataObj.setBillingName(billingName);
						timesheetProjectDataObj.setBillingUri(billingUri);
						timesheetProjectDataObj.setTaskName(taskName);
						timesheetProjectDataObj.setTaskURI(taskUri);
					} else {
						// Bounds are checked on the current day only. The loop then reads index
						// timeentryRowPosition on every day, so each day must hold that row at the
						// same index.
						ArrayList<WeekdayData> timesheetDataWeekdayDataArray = timesheetData.getWeekdayDataArray();
						if (timesheetDataWeekdayDataArray != null
								&& timesheetDataWeekdayDataArray.size() > currentWeekDayPosition) {
							ArrayList<TimesheetProjectData> timesheetDataTimesheetProjectDataArray =
									timesheetData.getWeekdayDataArray().get(currentWeekDayPosition).getTimesheetProject();
							if (timesheetDataTimesheetProjectDataArray != null
									&& timesheetDataTimesheetProjectDataArray.size() > timeentryRowPosition) {
								String currentRowUri =
										timesheetData.getWeekdayDataArray().get(currentWeekDayPosition).getTimesheetProject()
												.get(timeentryRowPosition).getRowUri();
								for (int i = 0; i < totalDays; i++) {
									WeekdayData weekdayDataObj = timesheetDataWeekdayDataArray.get(i);
									TimesheetProjectData timesheetProjectDataObj = weekdayDataObj
											.getTimesheetProject().get(timeentryRowPosition);
									timesheetProjectDataObj.setClientName(clientName);
									timesheetProjectDataObj.setClientUri(clientUri);
									timesheetProjectDataObj.setProjectName(projectName);
									timesheetProjectDataObj.setProjectURI(projectUri);
									timesheetProjectDataObj.setActivityName(activityName);
									timesheetProjectDataObj.setActivityUri(activityUri);
									timesheetProjectDataObj.setBillingName(billingName);
									timesheetProjectDataObj.setBillingUri(billingUri);
									timesheetProjectDataObj.setTaskName(taskName);
									timesheetProjectDataObj.setTaskURI(taskUri);
									// Every day's copy gets the current day's row URI, so the row
									// keeps one identity across the week.
									timesheetProjectDataObj.setRowUri(currentRowUri);
									timesheetProjectDataObj.setRowLevelCustomFieldsTimesheetData(
											objTimeEntryLocalUDFsArray);
									if (timesheetData.isHasStandardTimsheetWidgetPermission()) {
										timesheetProjectDataObj.setRowLevelOEFValueDetails(generateOefValues());
									}
									// Each day's hours are marked as edited, but only where that
									// day has hours.
									if (weekdayDataObj.getTimesheetProject().get(timeentryRowPosition).getDayHours() != null) {
										weekdayDataObj.getTimesheetProject().get(timeentryRowPosition)
												.getDayHours().setTimeEntryEdited(true);
									}
									if (i == currentWeekDayPosition) {
										timesheetProjectDataObj.setSuggestionRow(false);
									}
								}
							}
						}
					}
				}
			}
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("TimesheetData", timesheetData);
			// Cleared again by the reply cases 1002, 4045, 4057 and 4060.
			IxraNixApp.isFromAddTimeEntry = true;

			mTimesheetController.dispatch(4045, objHandler, params);
			// Drops the OEF values stashed by onPause, so a later resume does not restore values
			// that are already saved.
			getActivity().getIntent().removeExtra("RowLevelOEFsArray");
		}
	}

	/**
	 * Formats the period as the "for" text, the start date, the "to" text and the end date. The
	 * start omits its year when it matches the end's year, while the end always shows its year.
	 */
	private String getTimesheetPeriod(TimesheetData timesheetData) {
		Calendar startCal = Calendar.getInstance();
		startCal.clear();
		startCal.setTime(timesheetData.getStartDate());
		Calendar endCal = Calendar.getInstance();
		endCal.clear();
		endCal.setTime(timesheetData.getEndDate());
		String endDateStr = ServiceUtils.formatDate("EEE, MMM dd, yyyy", endCal);
		String startDateStr;
		if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
			startDateStr = ServiceUtils.formatDate("EEE, MMM dd", startCal);
		} else {
			startDateStr = ServiceUtils.formatDate("EEE, MMM dd, yyyy", startCal);
		}
		String strTimesheetPeriod = AppUtils.getStringSafe(getActivity(), StringResources.fortext) + " " + startDateStr
				+ " " + AppUtils.getStringSafe(getActivity(), StringResources.to) + " " + endDateStr;
		return strTimesheetPeriod;

	}

	/**
	 * Save hides the keyboard first. Any exception from saveTimesheetDetails is reported and not
	 * thrown, and the call still goes on to super.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIds.action_save) {
			try {
				AppUtils.hideKeyboard(getActivity());
				logBreadCrumb("onOptionsItemSelected", "onClick");
				saveTimesheetDetails();
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDetach() {
		try {
			// The registration is removed only while it is this fragment.
			if (mainActivity != null && mainActivity.currentFragment == this) {
				mainActivity.currentFragment = null;
			}
			// The delete-button handler registration is dropped when it is this screen's.
			if (IxraNixApp.handlerForTimeEntryDeleteButton == objHandler) {
				IxraNixApp.handlerForTimeEntryDeleteButton = null;
			}
			super.onDetach();
		} catch (Exception exception) {
			AppUtils.handleErrorWithTracker(exception, getActivity(), null);
		}
	}

	/**
	 * Stashes the current OEF values into the Intent, so they survive while a picker screen
	 * replaces this one. onResume puts them back.
	 */
	@Override
	public void onPause() {
		if (timesheetData != null && timesheetData.isHasStandardTimsheetWidgetPermission()) {
			stashOefValuesToIntent();
		}
		super.onPause();
	}

	/**
	 * Save is shown only outside view mode, outside isBreak launches, when hideSaveButton is false
	 * and when the data is not read-only. The read-only check runs last and overrides the others.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		saveButton = menu.findItem(ViewIds.action_save);
		if (saveButton != null) {
			saveButton.setTitle(StringResources.save);
			if ((!isTimesheetViewMode) && (!isBreak) && !(hideSaveButton))
				saveButton.setVisible(true);
			else
				saveButton.setVisible(false);
			if (timesheetData != null && timesheetData.readOnly) {
				saveButton.setVisible(false);
			}
		}
	}

	/**
	 * Keeps objTimeEntryLocalUDFsArray in step with one date row. On each change it stores the
	 * displayed text, together with the day, month and year read back from the picker, and marks
	 * the field as edited.
	 */
	public class DateUdfTextWatcher implements TextWatcher {
		public final int position;
		public final CustomDatePicker timesheetRowDateUdfValue;

		public DateUdfTextWatcher(int position, CustomDatePicker timesheetRowDateUdfValue) {
			this.position = position;
			this.timesheetRowDateUdfValue = timesheetRowDateUdfValue;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable textValue) {
			try {
				final int position = this.position;
				final CustomDatePicker timesheetRowDateUdfValue = this.timesheetRowDateUdfValue;
				logBreadCrumb("ProjectTaskRowDateUDFOnTextChangeListener", "afterTextChanged");
				CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
				timesheetRowDateUdfValue.setDate(timesheetRowDateUdfValue);
				objTimeEntryLocalUDFsArray.get(position).setFieldValue(textValue.toString());
				dateValue.setDay(timesheetRowDateUdfValue.getDay());
				dateValue.setMonth(timesheetRowDateUdfValue.getMonth());
				dateValue.setYear(timesheetRowDateUdfValue.getYear());
				objTimeEntryLocalUDFsArray.get(position).setDateValue(dateValue);
				objTimeEntryLocalUDFsArray.get(position).setDateUDFEdited(true);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * Records a breadcrumb whose text has the form "Class:" + className + "=======Method:" +
	 * method.
	 */
	private void logBreadCrumb(String className, String method) {
		HashMap<String, String> crumbMap = new HashMap<String, String>();
		crumbMap.put("breadCrumbText", "Class:" + className + "=======Method:" + method);
		AppUtils.addBreadcrumb(crumbMap);
	}

	/**
	 * Copies a text row's new text into the working list at its position and marks the field as
	 * edited.
	 */
	public class TextUdfTextWatcher implements TextWatcher {
		public final int position;

		public TextUdfTextWatcher(int position) {
			this.position = position;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable textValue) {
			try {
				int position = this.position;
				logBreadCrumb("ProjectTaskRowTextUDFOnTextChangeListener", "afterTextChanged");
				objTimeEntryLocalUDFsArray.get(position).setFieldValue(textValue.toString());
				objTimeEntryLocalUDFsArray.get(position).setTextUDFEdited(true);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * The constructor reads the field's decimal places from the working list, so the list must
	 * already hold an entry at this position.
	 */
	public class NumericUdfTextWatcher extends DecimalInputWatcher {
		public final int position;

		public NumericUdfTextWatcher(EditText editText, int position) {
			super(editText, ExtAddTimesheetEntryFragment.this.objTimeEntryLocalUDFsArray.get(position).getNumDecimalPlaces());
			this.position = position;
		}

		/**
		 * These empty overrides replace the base class's versions, so only its afterTextChanged
		 * still runs.
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable textValue) {
			try {
				// The base class runs first, so lastText is current before it is parsed. The
				// parsed double is stored as Java prints it, so 2 becomes "2.0".
				super.afterTextChanged(textValue);
				final int position = this.position;
				logBreadCrumb("ProjectTaskRowNumberUDFOnTextChangeListener", "afterTextChanged");

				objTimeEntryLocalUDFsArray.get(position).setFieldValue(String.valueOf(
						AppUtils.parseLocalizedDouble(lastText)));
				objTimeEntryLocalUDFsArray.get(position).setNumericUDFEdited(true);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * Clears the search pane only when it holds something other than whitespace. Text made only of
	 * spaces is left in place.
	 */
	public class ClearBreakTextClickListener implements View.OnClickListener {

		public final EditText searchPane;

		public ClearBreakTextClickListener(EditText searchPane) {
			this.searchPane = searchPane;
		}

		@Override
		public void onClick(View view) {
			// Clears the search text.
			final EditText searchPane = this.searchPane;
			try {
				logBreadCrumb("ClearBreakTextClickListener", "onClick");
				if (searchPane.getText().toString().trim().length() > 0) {
					searchPane.setText("");
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	// Break Search pane watcher class.
	public class BreakSearchWatcher implements TextWatcher {
		/**
		 * The screen whose search pane this watches; the search task reads it.
		 */
		public final ExtAddTimesheetEntryFragment fragment = ExtAddTimesheetEntryFragment.this;
		/**
		 * The pending search. Each keystroke cancels it and schedules a new one.
		 */
		public Timer timer;
		public final ArrayList<String> results = new ArrayList<String>();

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			try {
				logBreadCrumb("BreakSearchPaneTextWatcher", "onTextChanged");
				// The clear icon is shown only while the pane holds non-blank text.
				if (s.toString().trim().length() > 0) {
					clearBreakText.setVisibility(View.VISIBLE);
				} else {
					clearBreakText.setVisibility(View.GONE);
				}
				// Any new query restarts paging from page 1.
				pageCheck = true;
				pageCount = 1;
				// Postpone searching to control repetitive invocations.

				if (timer != null) {
					timer.cancel();
				}
				// The search runs 350 ms after the last keystroke, on the Timer's own background
				// thread. Typing three letters less than 350 ms apart leaves only one scheduled
				// search.
				timer = new Timer();
				long delay = 350l;
				timer.schedule(new SearchTimerTask(BreakSearchWatcher.this), delay);

			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}

	}

	//Adapter Class for BreakList
	public class BreakAdapter extends BaseAdapter {
		/**
		 * Holds the list passed in, so replies that append through addItems change that same list.
		 */
		public final ArrayList<BreakData> breaks;

		public BreakAdapter(ArrayList<BreakData> breaks) {
			this.breaks = breaks;
		}

		/**
		 * Appends without notifying; the caller must call notifyDataSetChanged, as the 4056 case
		 * does.
		 */
		public void addItems(ArrayList<BreakData> items) {
			breaks.addAll(items);
		}

		@Override
		public int getCount() {
			return breaks.size();

		}

		@Override
		public Object getItem(int position) {
			if (breaks != null) {
				return breaks.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so ids cannot tell rows apart.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				BreakData breakData = breaks.get(position);
				// Reuses the recycled row view when the list offers one, and inflates a new row
				// otherwise.
				if (convertView == null) {
					convertView = mLayoutInflater.inflate(LayoutIds.custom_listrow, null);
				}
				TextView breakName = (TextView) convertView.findViewById(ViewIds.timesheet_entryname);
				if (breakName != null) {
					breakName.setText(breakData.getBreakName());
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
			return convertView;
		}

	}

	//Adapter Class for TimeOffList
	public class TimeOffAdapter extends BaseAdapter {

		/**
		 * Holds the list passed in. The 4058 case builds a new adapter for every first page, and
		 * the 4059 case appends to this one.
		 */
		public final ArrayList<TimeOff> items;

		public TimeOffAdapter(ArrayList<TimeOff> items) {

			this.items = items;
		}

		/**
		 * Like the break adapter, it appends without notifying.
		 */
		public void addItems(ArrayList<TimeOff> items) {
			this.items.addAll(items);
		}

		@Override
		public int getCount() {
			return items.size();

		}

		@Override
		public Object getItem(int position) {
			if (items != null) {
				return items
						.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				TimeOff timeOffData = items.get(position);
				if (convertView == null) {
					convertView = mLayoutInflater.inflate(LayoutIds.custom_listrow, null);
				}
				TextView itemname = (TextView) convertView
						.findViewById(ViewIds.timesheet_entryname);
				if (itemname != null) {
					itemname.setText(timeOffData.getTimeOffType());
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception,
						getActivity(), null);
			}
			return convertView;
		}

	}

	/**
	 * The watcher for numeric OEF rows, built with the decimal places passed in, which is 2 in
	 * every use here.
	 */
	public class OefDecimalInputWatcher extends DecimalInputWatcher {
		public OefDecimalInputWatcher(EditText editText, int allowedDecimalPlaces) {
			super(editText, allowedDecimalPlaces);
		}
	}

	/**
	 * Paired with onPause, so that OEF rows rebuilt by onCreateView get back the values typed
	 * before leaving.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Restore row level OEF values stashed to the intent.
		if (timesheetData != null && timesheetData.isHasStandardTimsheetWidgetPermission()) {
			restoreOefValuesFromIntent();
		}
	}

	/**
	 * Does nothing when no stash exists or the stash is empty.
	 */
	public void restoreOefValuesFromIntent() {
		ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefsDetails =
				getActivity().getIntent().getParcelableArrayListExtra("RowLevelOEFsArray");
		if (rowLevelOefsDetails != null && !rowLevelOefsDetails.isEmpty()) {
			restoreOefValues(rowLevelOefsDetails);
		}
	}

	/**
	 * Writes stashed OEF values back into the rows that are built. Values are keyed by definition
	 * URI, so a later duplicate replaces an earlier one. Each row is found through its type tag,
	 * and its value through the value view's definition-URI tag. Rows without a stashed value keep
	 * their current text.
	 */
	private void restoreOefValues(ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefValues) {
		HashMap<String, ObjectExtensionFieldValueDetails1> uriToOefValue =
				new HashMap<>(rowLevelOefValues.size());
		for (ObjectExtensionFieldValueDetails1 rowOef : rowLevelOefValues) {
			uriToOefValue.put(rowOef.definition.uri, rowOef);
		}
		RelativeLayout timesheetRowOefLayout = objAddProjectView.findViewById(
				ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowoeflayout);
		ViewGroup rowViewsContainer = timesheetRowOefLayout.findViewById(
				ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetroweofs);
		for (int i = 0; i < rowViewsContainer.getChildCount(); i++) {
			EditTextWithBackIntercept timesheetRowUdfValue = null;
			TextView timesheetRowUdfDropDownValue = null;
			View timesheetRowUdf = rowViewsContainer.getChildAt(i);
			if (timesheetRowUdf.getTag().equals(
					"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
				timesheetRowUdfValue = (EditTextWithBackIntercept) timesheetRowUdf.findViewById(
						ViewIds.customfield_textUdf_value);
			} else if (timesheetRowUdf.getTag().equals(
					"urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
				timesheetRowUdfValue = timesheetRowUdf.findViewById(ViewIds.customfield_numericUdf_value);
			} else if (timesheetRowUdf.getTag().equals(
					"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
				timesheetRowUdfDropDownValue = timesheetRowUdf.findViewById(
						ViewIds.customfield_dropdowuudf_value);
				// Tag rows get the select prompt back as their hint before any value is applied.
				timesheetRowUdfDropDownValue.setHint(AppUtils.getStringSafe(getActivity(),
						StringResources.select_prompttext));
			} else {
				continue;
			}

			ObjectExtensionFieldValueDetails1 rowLevelOefValue = uriToOefValue.get(
					timesheetRowUdf.getTag().equals(
							"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")
							? timesheetRowUdfDropDownValue.getTag().toString()
							: timesheetRowUdfValue.getTag().toString());

			if (rowLevelOefValue != null) {
				if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
					timesheetRowUdfValue.setText(rowLevelOefValue.textValue);
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
					// Numeric text is set as stored, without the two-decimal formatting that the
					// build step applies.
					timesheetRowUdfValue.setText(rowLevelOefValue.numericValue);
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
					// The picker-return logic matches the build step. The row that was picked for
					// takes the returned text, or is blanked when the choice was cleared. The
					// others take their text from the maintained map.
					if (getActivity().getIntent().getBooleanExtra("fromOEFListFragment", false)) {
						String currentlyUsedOefUri =
								getActivity().getIntent().getStringExtra("currentlyUsedOEFUri");
						if (currentlyUsedOefUri != null && !currentlyUsedOefUri.isEmpty()) {
							if (rowLevelOefValue.definition.uri.equals(currentlyUsedOefUri)) {
								String displayTextOef = getActivity().getIntent().
										getStringExtra("displayText_OEF");
								if (getActivity().getIntent().hasExtra("uri_OEF") &&
										getActivity().getIntent().getStringExtra("uri_OEF") != null &&
										!getActivity().getIntent().getStringExtra("uri_OEF").isEmpty()) {
									timesheetRowUdfDropDownValue.setText(displayTextOef);
								}
								else {
									timesheetRowUdfDropDownValue.setText("");
								}
							}
							else {
								Map<String, String> mapMaintenanceDropDown =
										(Map<String, String>) getActivity().getIntent().
												getSerializableExtra("mapLocalMaintenanceDropDown");
								if (mapMaintenanceDropDown.containsKey(rowLevelOefValue.definition.uri) &&
										mapMaintenanceDropDown.get(rowLevelOefValue.definition.uri) != null) {
									timesheetRowUdfDropDownValue.setText(mapMaintenanceDropDown.get(
											rowLevelOefValue.definition.uri));
								}
							}
						}
					} else {
						// Without a picker return, the stashed tag's display text is used.
						timesheetRowUdfDropDownValue.setText(rowLevelOefValue.tag.displayText);
					}
				}
			}
		}
	}

	/**
	 * A null or empty result leaves any earlier stash in the Intent unchanged.
	 */
	public void stashOefValuesToIntent() {
		ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefValues = generateOefValues();
		if (rowLevelOefValues != null && !rowLevelOefValues.isEmpty()) {
			getActivity().getIntent().putParcelableArrayListExtra("RowLevelOEFsArray", rowLevelOefValues);
		}
	}

	/**
	 * Reads every OEF row back into value objects. Text is kept as typed, numeric text is parsed
	 * and stored as a string, and tag text goes with the URI from the
	 * mapLocalMaintenanceDropDownUri extra. It returns null when the timesheet has no widget
	 * definitions, and an empty list when no row of a known type exists.
	 */
	private ArrayList<ObjectExtensionFieldValueDetails1> generateOefValues() {
		List<ObjectExtensionDefinitionReference1> widgetRowLevelOefs =
				timesheetData.getWidgetRowLevelObjectExtensionFieldDetails();
		if (widgetRowLevelOefs != null && !widgetRowLevelOefs.isEmpty()) {
			HashMap<String, ObjectExtensionDefinitionReference1> uriToOef =
					getUriObjectExtensionDefinitionReference1Map(widgetRowLevelOefs);
			ArrayList<ObjectExtensionFieldValueDetails1> rowLevelOefValues =
					new ArrayList<>();
			RelativeLayout timesheetRowOefLayout = objAddProjectView.findViewById(
					ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetrowoeflayout);
			ViewGroup rowViewsContainer = timesheetRowOefLayout.findViewById(
					ViewIds.timesheet_exttimesheetdayviewsfragment_addprojectfragment_timesheetroweofs);
			for (int i = 0; i < rowViewsContainer.getChildCount(); i++) {
				EditTextWithBackIntercept timesheetRowUdfValue = null;
				TextView timesheetRowUdfDropDownValue = null;
				View timesheetRowUdf = rowViewsContainer.getChildAt(i);
				if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
					timesheetRowUdfValue = timesheetRowUdf.findViewById(
							ViewIds.customfield_textUdf_value);
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
					timesheetRowUdfValue = timesheetRowUdf.findViewById(
							ViewIds.customfield_numericUdf_value);
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
					timesheetRowUdfDropDownValue = timesheetRowUdf.findViewById(
							ViewIds.customfield_dropdowuudf_value);
				} else {
					continue;
				}
				String rowLevelOefValue = null;
				if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
					rowLevelOefValue = timesheetRowUdfDropDownValue.getText().toString();
				} else {
					rowLevelOefValue = timesheetRowUdfValue.getText().toString();
				}
				// The definition is found through the value view's definition-URI tag. When it is
				// not found, the value has no definition or type.
				ObjectExtensionDefinitionReference1 rowLevelOef =
						uriToOef.get(timesheetRowUdf.getTag().equals(
								"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")
								? timesheetRowUdfDropDownValue.getTag().toString()
								: timesheetRowUdfValue.getTag().toString());
				ObjectExtensionFieldValueDetails1 rowLevelOefReference = new ObjectExtensionFieldValueDetails1();
				if (rowLevelOef != null) {
					rowLevelOefReference.definition = rowLevelOef;
					rowLevelOefReference.definitionTypeUri = rowLevelOef.definitionTypeUri;
				}
				if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-text")) {
					rowLevelOefReference.textValue = rowLevelOefValue;
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-numeric")) {
					// Parsed and then printed again, so the stored text is in Java's own double
					// format, for example "4.0".
					rowLevelOefReference.numericValue = String.valueOf(AppUtils.parseLocalizedDouble(
							rowLevelOefValue));
				} else if (timesheetRowUdf.getTag().equals(
						"urn:ixnerex:object-extension-definition-type:object-extension-type-tag")) {
					ObjectExtensionTagReference1 rowLevelOefTagReference = new ObjectExtensionTagReference1();
					rowLevelOefTagReference.displayText = rowLevelOefValue;
					Map<String, String> mapMaintenanceDropDownUri = (Map<String,String>)getActivity().
							getIntent().getSerializableExtra("mapLocalMaintenanceDropDownUri");
					// The tag URI stays null when the map extra is missing or empty.
					rowLevelOefTagReference.uri = mapMaintenanceDropDownUri != null &&
							mapMaintenanceDropDownUri.size() != 0 ?
							mapMaintenanceDropDownUri.get(rowLevelOefReference.definition.uri) :
							null;
					rowLevelOefReference.tag = rowLevelOefTagReference;
				} else {
					continue;
				}
				rowLevelOefValues.add(rowLevelOefReference);
			}
			return rowLevelOefValues;
		}
		return null;
	}

	/**
	 * Builds a map from definition URI to definition. Duplicate URIs keep the last one.
	 */
	@NonNull
	private HashMap<String, ObjectExtensionDefinitionReference1> getUriObjectExtensionDefinitionReference1Map(
			List<ObjectExtensionDefinitionReference1> definitions) {
		HashMap<String, ObjectExtensionDefinitionReference1> uriToTimesheetRowLevelOef =
				new HashMap<>(definitions.size());

		Iterator<ObjectExtensionDefinitionReference1> oefDefinitions = definitions.iterator();
		while (oefDefinitions.hasNext()) {
			ObjectExtensionDefinitionReference1 oefDefintion = oefDefinitions.next();
			uriToTimesheetRowLevelOef.put(oefDefintion.uri, oefDefintion);
		}
		return uriToTimesheetRowLevelOef;
	}

	/**
	 * Copies a dropdown row's new text into the working list at its position and marks the field
	 * as edited.
	 */
	public class DropDownUdfTextWatcher implements TextWatcher {
		public final int position;

		public DropDownUdfTextWatcher(int position) {
			this.position = position;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable textValue) {
			try {
				int position = this.position;
				logBreadCrumb("ProjectTaskRowDropDownUDFOnTextChangeListener", "afterTextChanged");
				objTimeEntryLocalUDFsArray.get(position).setFieldValue(textValue.toString());
				objTimeEntryLocalUDFsArray.get(position).setDropDownUDFEdited(true);
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * Records which dropdown row was tapped, then dispatches request 4047 with that field's URI.
	 * The 4047 case then opens the picker.
	 */
	public class DropDownUdfClickListener implements View.OnClickListener {
		public final int position;
		public final LinearLayout timesheetRowUDFs;
		public final TextView timesheetRowUdfValue;

		public DropDownUdfClickListener(int position,
										LinearLayout timesheetRowUDFs,
										TextView timesheetRowUdfValue) {
			this.position = position;
			this.timesheetRowUDFs = timesheetRowUDFs;
			this.timesheetRowUdfValue = timesheetRowUdfValue;
		}

		@Override
		public void onClick(View v) {
			try {
				AppUtils.hideKeyboard(getActivity());
				logBreadCrumb("ProjectTaskRowDropDownUDFOnClickListener", "onClick");
				targetDropDownLayout = timesheetRowUDFs;
				targetDropDownView = timesheetRowUdfValue;
				targetDropDownIndex = position;
				HashMap<String, Object> parameters = new HashMap<String, Object>();
				parameters.put("TimesheetDropDownCustomFieldUri",
						objTimeEntryLocalUDFsArray.get(position).getFieldUri());
				mTimesheetController.dispatch(4047, objHandler, parameters);

			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * The confirm button dismisses the dialog and dispatches request 4051 with params; cancel only
	 * dismisses it. dialog must be assigned before a click can arrive.
	 */
	public class DeleteConfirmClickListener implements View.OnClickListener {
		public DeleteConfirmDialogFragment dialog;
		public final Map params;

		public DeleteConfirmClickListener(Handler handler, Map<String, Object> params) {
			this.params = params;
		}

		@Override
		public void onClick(View view) {
			try {
				if (view.getId()
						== ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton) {
					dialog.dismiss();
					mTimesheetController.dispatch(4051, objHandler, params);
				} else if (view.getId()
						== ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton) {
					dialog.dismiss();
				}
			} catch (Exception exception) {
				AppUtils.handleErrorWithTracker(exception, getActivity(), null);
			}
		}
	}

	/**
	 * The single reply handler for this screen. The base class gets the message first, and
	 * processing goes on only when it did not handle the message and both the activity and this
	 * fragment are alive. Otherwise a warning is logged. Every accepted message first undoes the
	 * busy state, then a switch on msg.what opens a search screen, updates a list or finishes
	 * after a save or delete.
	 */
	public class ActivityContextListener extends ActivityFragmentHandler {

		public ActivityContextListener(ExtAddTimesheetEntryFragment parent) {
			super(parent.getActivity(), parent);
		}

		@Override
		public void handleMessage(Message msg) {
			String clientSearchText = "";
			super.handleMessage(msg);
			if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
				final ExtAddTimesheetEntryFragment parent = ExtAddTimesheetEntryFragment.this;
				if (parent != null) {
					try {
						if (getActivity() != null) {
							ServiceUtils.lastResponseBody = "";
							ServiceUtils.isDownTimeCheckStarted = false;
							// The common step hides the list spinners, unblocks the window and
							// re-enables the root view before the switch on msg.what.
							parent.listProgressBar.setVisibility(View.INVISIBLE);
							if (parent.timeOffListProgressBar != null) {
								parent.timeOffListProgressBar.setVisibility(View.INVISIBLE);
							}
							getActivity()
									.getWindow()
									.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
							if (parent.objAddProjectView != null) {
								parent.objAddProjectView.setEnabled(true);
							}
							switch (msg.what) {
								// The common step above has just hidden the spinners, so this case
								// shows them again while loading goes on.
								case 1001:
									parent.listProgressBar.setVisibility(View.VISIBLE);
									if (parent.timeOffListProgressBar != null) {
										parent.timeOffListProgressBar.setVisibility(View.VISIBLE);
									}
									break;
								// An error reply undoes the save's busy state, re-enables back
								// navigation and shows the error.
								case 1002:
									if (parent.progressBar != null) {
										parent.progressBar.setVisibility(View.GONE);
									}
									parent.pageCheck = true;
									IxraNixApp.canGoBack = true;
									getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
									if (parent.progressBar != null) {
										parent.progressBar.setVisibility(View.GONE);
									}
									IxraNixApp.isFromAddTimeEntry = false;
									AppUtils.handleError(msg.obj, getActivity());
									break;
								// Opens task search only when a project is chosen. Each of these
								// transactions adds the new screen, removes this one and goes on
								// the back stack, so going back re-adds this fragment and reruns
								// onCreateView.
								case 4010: {
									parent.getActivity().getIntent().getExtras();
									String projectUri;
									if (parent.addProjectData != null) {
										projectUri = parent.addProjectData.getProjectUri();
									} else {
										projectUri = null;
									}
									ServiceUtils.isFirstLaunch = true;
									if (projectUri != null && !projectUri.isEmpty()) {
										TaskSearchFragment taskSearchFragment = TaskSearchFragment.newInstance();
										androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
										ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
												PopRotateAnimIds.popin, PopRotateAnimIds.popout);
										ft.add(ViewIds.ixranix_containeractivity_fragment_main, taskSearchFragment, "tasksearch");
										ft.remove(parent);
										ft.addToBackStack(null);
										ft.commit();
									}
									break;
								}
								// Before opening project search, the case clears the old selection
								// extras and reloads timesheetData from the Intent, refreshing its
								// widget capabilities. Caching is on only under strict or downtime
								// mode. It also seeds empty selection copies that carry the
								// timesheet URI and sets a page size of 50.
								case 4015: {
									parent.clearIntentData(true, false);
									Intent intent = getActivity().getIntent();
									if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
										Bundle bundle = (Bundle) getActivity().getIntent().getExtras()
												.get("TimesheetData");
										parent.timesheetData = (TimesheetData) bundle.get("TimesheetData");
										if (parent.timesheetData != null) {
											parent.timesheetData.setWidgetCapabilities();
										}
									} else {
										parent.timesheetData = (TimesheetData) getActivity().getIntent().getExtras()
												.get("TimesheetData");
										if (parent.timesheetData != null) {
											parent.timesheetData.setWidgetCapabilities();
										}
									}
									if (!ServiceUtils.isStrictMode
											&& !ServiceUtils.isDownTimeChecked) {
										ServiceUtils.isCacheEnabled = false;
									} else {
										ServiceUtils.isCacheEnabled = true;
									}
									if (intent.getSerializableExtra("addProjectData") == null) {
										AddProjectData addTimesheetProjectData = new AddProjectData();
										addTimesheetProjectData.setTimesheetUri(
												parent.timesheetData.getTimesheetURI());
										intent.putExtra("addProjectData", addTimesheetProjectData);
									}
									if (intent.getSerializableExtra("addProjectDataForUpdate") == null) {
										AddProjectData addTimesheetProjectDataForUpdate = new AddProjectData();
										addTimesheetProjectDataForUpdate.setTimesheetUri(
												parent.timesheetData.getTimesheetURI());
										intent.putExtra("addProjectDataForUpdate", addTimesheetProjectDataForUpdate);
									}
									intent.putExtra("pageSize", "50");

									String projectName;
									if (parent.addProjectDataForUpdate != null) {
										projectName = parent.addProjectDataForUpdate.getProjectName();
									} else {
										projectName = "";
									}

									// The current client text becomes the client search text,
									// unless it is the tap-to-select prompt.
									if (!parent.objClientValue.getText().toString().equals(
											AppUtils.getStringSafe(getActivity(), StringResources.taptoselect))) {
										clientSearchText = parent.objClientValue.getText().toString();
									}
									// Normal mode opens project search, while strict or downtime
									// mode opens the combined project and client search. In both
									// cases an older screen with the same tag is removed first.
									if (!ServiceUtils.isStrictMode && !ServiceUtils.isDownTimeChecked) {
										intent.putExtra("ProjectSearchEditText", projectName);
										Fragment existingFragment = parent.getParentFragmentManager()
												.findFragmentByTag("projectsearch");
										if (existingFragment != null) {
											androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
											ft.remove(existingFragment);
											ft.commit();
										}
										ProjectSearchFragment projectSearchFragment = ProjectSearchFragment.newInstance();
										androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
										ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
												PopRotateAnimIds.popin, PopRotateAnimIds.popout);
										ft.add(ViewIds.ixranix_containeractivity_fragment_main, projectSearchFragment, "projectsearch");
										ft.remove(parent);
										ft.addToBackStack(null);
										ft.commit();
									} else {
										intent.putExtra("ProjectSearchEditText", projectName);
										intent.putExtra("ClientSearchEditText", clientSearchText);
										Fragment existingFragment = parent.getParentFragmentManager()
												.findFragmentByTag("projectclientsearch");
										if (existingFragment != null) {
											androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
											ft.remove(existingFragment);
											ft.commit();
										}
										ProjectClientSearchFragment projectClientSearchFragment =
												ProjectClientSearchFragment.newInstance();
										androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
										ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
												PopRotateAnimIds.popin, PopRotateAnimIds.popout);
										ft.add(ViewIds.ixranix_containeractivity_fragment_main, projectClientSearchFragment, "projectclientsearch");
										ft.remove(parent);
										ft.addToBackStack(null);
										ft.commit();
									}
									break;
								}
								// The billing search is pre-filled with the current billing text
								// only when a billing URI exists.
								case 4025: {
									String billingUri = getActivity().getIntent().getStringExtra("BillingUri");
									Intent intent = getActivity().getIntent();

									if ((billingUri != null) && !billingUri.isEmpty()) {
										intent.putExtra("BillingSearchEditText", parent.objBillingValue.getText()
												.toString());
									} else {
										intent.removeExtra("BillingSearchEditText");
									}

									BillingSearchFragment billingSearchFragment = BillingSearchFragment.newInstance();
									androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
									ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
											PopRotateAnimIds.popin, PopRotateAnimIds.popout);
									ft.add(ViewIds.ixranix_containeractivity_fragment_main, billingSearchFragment, "billingsearch");
									ft.remove(parent);
									ft.addToBackStack(null);
									ft.commit();
									break;
								}
								// Before opening activity search, the case reloads timesheetData
								// and passes its URI on. The search is pre-filled only when an
								// activity URI exists, and any userUri extra is removed.
								case 4029: {
									String activityUri = parent.getActivity().getIntent().getStringExtra("ActivityUri");
									parent.clearIntentData(false, true);
									Intent intent = getActivity().getIntent();
									if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
										Bundle bundle = (Bundle) getActivity().getIntent().getExtras()
												.get("TimesheetData");
										parent.timesheetData = (TimesheetData) bundle.get("TimesheetData");
									} else {
										parent.timesheetData = (TimesheetData) getActivity().getIntent().getExtras()
												.get("TimesheetData");
									}
									intent.putExtra("TimesheetUri", parent.timesheetData.getTimesheetURI());

									if ((activityUri != null) && !activityUri.isEmpty()) {
										intent.putExtra("ActivitySearchEditText", parent.objActivityValue.getText()
												.toString());
									} else {
										intent.removeExtra("ActivitySearchEditText");
									}
									intent.removeExtra("userUri");
									ActivitySearchFragment activitySearchFragment = ActivitySearchFragment.newInstance();
									androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
									ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
											PopRotateAnimIds.popin, PopRotateAnimIds.popout);
									ft.add(ViewIds.ixranix_containeractivity_fragment_main, activitySearchFragment, "activitysearch");
									ft.remove(parent);
									ft.addToBackStack(null);
									ft.commit();
									break;
								}
								// A completed save re-enables back navigation and saving, and
								// stores the returned TimesheetData in the Intent. An edit pops
								// back to the TimesheetDetailsPage entry while keeping it, and a
								// new row pops one entry.
								case 4045:
									IxraNixApp.canGoBack = true;
									IxraNixApp.isFromAddTimeEntry = false;
									IxraNixApp.lastRowPosition = -1;
									IxraNixApp.canAutoSave = true;
									IxraNixApp.canBackSave = true;
									getActivity().getWindow().clearFlags(
											WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
									parent.progressBar.setVisibility(View.GONE);
									parent.timesheetData = (TimesheetData) msg.obj;
									getActivity().getIntent().putExtra("TimesheetData", parent.timesheetData);
									if (parent.isEditEntryMode) {
										parent.getParentFragmentManager().popBackStack("TimesheetDetailsPage", 0);
									} else {
										parent.getParentFragmentManager().popBackStack();
									}
									break;
								// The dropdown picker is added on top without removing this
								// screen, so this fragment keeps its view. The title is saved
								// first.
								case 4047: {
									HashMap<?, ?> objMap = (HashMap<?, ?>) msg.obj;
									if (objMap != null) {
										getActivity().getIntent().putExtra("TimesheetDropDownCustomFieldUri",
												(String) objMap
														.get("TimesheetDropDownCustomFieldUri"));

										parent.title = parent.actionBar.getTitle();
										ProjectTaskRowCustomDropDownUdfFragment fragment = ProjectTaskRowCustomDropDownUdfFragment.newInstance(parent);
										androidx.fragment.app.FragmentTransaction ft = parent.getParentFragmentManager().beginTransaction();
										ft.add(ViewIds.ixranix_containeractivity_fragment_main, fragment);
										ft.addToBackStack(null);
										ft.commit();
									}
									break;
								}
								// A confirmed delete removes the row at timeentryRowPosition from
								// every weekday. It then adds up the current day's hours again:
								// all time-off durations plus the non-suggestion rows, so 2.0
								// hours off with rows of 3.5 and 1.0 gives 6.5. Totals are updated
								// and sent with request 12001 before popping back.
								case 4051: {
									ArrayList<WeekdayData> weekdayDataArray =
											parent.timesheetData.getWeekdayDataArray();
									int totalDays = weekdayDataArray.size();
									for (int i = 0; i < totalDays; i++) {
										weekdayDataArray.get(i).getTimesheetProject().remove(
												parent.timeentryRowPosition);
									}
									WeekdayData weekdayDataObj = weekdayDataArray.get(parent.currentWeekDayPosition);
									ArrayList<TimesheetProjectData> timesheetProjectDataArray =
											weekdayDataObj.getTimesheetProject();
									ArrayList<TimeOff> timeOffArray = weekdayDataObj.getTimeOff();
									float rowTotalHours = 0;
									if(timeOffArray != null) {
										for (TimeOff timeOffObject: timeOffArray) {
											if(timeOffObject.getTime() != null) {
												rowTotalHours += timeOffObject.getTime().getDurationDecimal();
											}
										}
									}
									if (timesheetProjectDataArray !=null ) {
										for (TimesheetProjectData timesheetProjectDataObject: timesheetProjectDataArray) {
											if (!timesheetProjectDataObject.isSuggestionRow() &&
													timesheetProjectDataObject.getDayHours() != null) {
												rowTotalHours += timesheetProjectDataObject.getDayHours().getDurationDecimal();
											}
										}
									}
									weekdayDataObj.getWeekdayHours().setDurationDecimal(rowTotalHours);
									weekdayDataObj.updateWeekDayHours();
									parent.timesheetData.updateStandardTimesheetTotal();
									parent.timesheetData.calculateTimesheetTotal();
									HashMap<String, Object> timesheetDetailsMap =
											new HashMap<String, Object>();
									timesheetDetailsMap.put("timesheetData",
											parent.timesheetData);
									parent.mTimesheetController.dispatch(
											12001,
											parent.objHandler, timesheetDetailsMap);
									IxraNixApp.canBackSave = true;
									IxraNixApp.canAutoSave = true;
									getActivity().getIntent().putExtra("isGoBack", true);
									parent.getParentFragmentManager().popBackStack();
									break;
								}
								// 4085 enables the delete button and 4086 greys it out. These
								// messages reach this screen through the app-wide handler
								// registration.
								case 4085:
									if (parent.deleteTimeEntryButton != null) {
										parent.deleteTimeEntryButton.setEnabled(true);
										parent.deleteTimeEntryButton
												.setBackgroundResource(Drawables.reject_or_delete_button_selector);
									}
									break;
								case 4086:
									if (parent.deleteTimeEntryButton != null) {
										parent.deleteTimeEntryButton.setEnabled(false);
										parent.deleteTimeEntryButton
												.setBackgroundResource(Drawables.button_enable_or_disable_selector);
									}
									break;
								// A first page of breaks. An empty reply becomes one placeholder
								// row carrying the no-result text. A new adapter is built each
								// time, and paging restarts.
								case 4055: {
									ArrayList<BreakData> listItems = (ArrayList<BreakData>) msg.obj;
									if (listItems != null) {
										if (listItems.size() == 0) {
											BreakData item = new BreakData();
											item.setBreakName(""
													+ AppUtils.getStringSafe(getActivity(),
													StringResources.timesheet_search_noresult));
											listItems.add(item);
											parent.adapter = new BreakAdapter(listItems);
											parent.list.setAdapter(parent.adapter);
										} else {
											parent.adapter = new BreakAdapter(listItems);
											parent.list.setAdapter(parent.adapter);
										}
									}
									parent.list.onRefreshComplete();
									parent.pageCount = 1;
									parent.pageCheck = true;
									break;
								}
								// A further page of breaks. moreLayout must have been set before
								// this arrives. A page of more than 9 items keeps paging on, so 10
								// items continue and 7 stop.
								case 4056: {
									parent.moreLayout.setVisibility(View.INVISIBLE);
									ArrayList<BreakData> items = (ArrayList<BreakData>) msg.obj;
									if (items.size() > 9) {
										parent.pageCheck = true;
									} else {
										parent.pageCheck = false;
									}
									parent.adapter.addItems(items);
									parent.adapter.notifyDataSetChanged();
									break;
								}
								// Like the save reply, but the returned data is regrouped first.
								// The flag isFromAddProjectTaskScreen is also set for the screen
								// that is shown next.
								case 4057:
									IxraNixApp.canGoBack = true;
									IxraNixApp.isFromAddTimeEntry = false;
									IxraNixApp.canAutoSave = true;
									IxraNixApp.canBackSave = true;
									IxraNixApp.lastRowPosition = -1;
									if (parent.progressBar != null) {
										parent.progressBar.setVisibility(View.GONE);
									}
									parent.timesheetData = (TimesheetData) msg.obj;
									parent.timesheetData = parent.timesheetData.getGroupedTimeSheetData(parent.timesheetData);
									getActivity().getIntent().putExtra("isFromAddProjectTaskScreen", true);
									getActivity().getIntent().putExtra("TimesheetData", parent.timesheetData);
									parent.getParentFragmentManager().popBackStack();
									break;
								// The first page of time-off types, handled like the break list,
								// including the one-row placeholder for an empty result.
								case 4058: {
									ArrayList<TimeOff> timeOffItems = (ArrayList<TimeOff>) msg.obj;
									if (timeOffItems != null) {
										if (timeOffItems.size() == 0) {
											TimeOff item = new TimeOff();
											item.setTimeOffType(""
													+ AppUtils.getStringSafe(getActivity(),
													StringResources.timesheet_search_noresult));
											timeOffItems.add(item);
											parent.timeOffAdapter = new TimeOffAdapter(timeOffItems);
											parent.timeOffList.setAdapter(parent.timeOffAdapter);
										} else {
											parent.timeOffAdapter = new TimeOffAdapter(timeOffItems);
											parent.timeOffList.setAdapter(parent.timeOffAdapter);
										}
									}
									parent.timeOffList.onRefreshComplete();
									parent.pageCount = 1;
									parent.pageCheck = true;
									break;
								}
								// A further page of time-off types. timeOffMoreLayout must be set
								// first, through its setter. Paging stops on a page of 9 items or
								// fewer.
								case 4059: {
									parent.timeOffMoreLayout.setVisibility(View.INVISIBLE);
									ArrayList<TimeOff> items = (ArrayList<TimeOff>) msg.obj;
									if (items.size() > 9) {
										parent.pageCheck = true;
									} else {
										parent.pageCheck = false;
									}
									parent.timeOffAdapter.addItems(items);
									parent.timeOffAdapter.notifyDataSetChanged();
									break;
								}
								// Like the save reply, but it always pops a single entry, whatever
								// the mode.
								case 4060:
									IxraNixApp.canGoBack = true;
									IxraNixApp.isFromAddTimeEntry = false;
									IxraNixApp.canAutoSave = true;
									IxraNixApp.canBackSave = true;
									IxraNixApp.lastRowPosition = -1;
									parent.progressBar.setVisibility(View.GONE);
									parent.timesheetData = (TimesheetData) msg.obj;
									getActivity().getIntent().putExtra("TimesheetData", parent.timesheetData);
									parent.getParentFragmentManager().popBackStack();
									break;
								default:
									break;
							}
						}
					} catch (Exception exception) {
						AppUtils.handleError(exception, getActivity());
					}
				}
				return;
			}
			// Reached only when the message was skipped. The log records which of the three
			// conditions blocked it.
			LogHandler.getInstance().log("WARN", ExtAddTimesheetEntryFragment.TAG,
					"messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive()
							+ ", hasActiveFragment: " + isFragmentAlive());
		}
	}

	/**
	 * These static accessors read or write private fields directly, with no checks. Callers see
	 * the live view and adapter objects, not copies.
	 */
	public static TextView getObjClientValue(ExtAddTimesheetEntryFragment fragment) {
		return fragment.objClientValue;
	}

	public static HomeSummaryDetails getObjHomeSummaryDetails(ExtAddTimesheetEntryFragment fragment) {
		return fragment.objHomeSummaryDetails;
	}

	public static ObjectExtensionFieldFragment getObjectExtensionFieldFragment(ExtAddTimesheetEntryFragment fragment) {
		return fragment.objectExtensionFieldFragment;
	}

	/**
	 * True while the last list page came back full, meaning another page may exist.
	 */
	public static boolean isPageCheck(ExtAddTimesheetEntryFragment fragment) {
		return fragment.pageCheck;
	}

	public static int getPageCount(ExtAddTimesheetEntryFragment fragment) {
		return fragment.pageCount;
	}

	public static ProgressBar getProgressBar(ExtAddTimesheetEntryFragment fragment) {
		return fragment.progressBar;
	}

	public static EditText getSearchPane(ExtAddTimesheetEntryFragment fragment) {
		return fragment.searchPane;
	}

	public static RelativeLayout getSearchPaneLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.searchPaneLayout;
	}

	public static TimeOffAdapter getTimeOffAdapter(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timeOffAdapter;
	}

	public static PullToRefreshListView getTimeOffList(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timeOffList;
	}

	public static ProgressBar getTimeOffListProgressBar(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timeOffListProgressBar;
	}

	public static RelativeLayout getTimeOffMoreLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timeOffMoreLayout;
	}

	public static int getTimeentryRowPosition(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timeentryRowPosition;
	}

	public static TimesheetData getTimesheetData(ExtAddTimesheetEntryFragment fragment) {
		return fragment.timesheetData;
	}

	/**
	 * Replacing the adapter here does not attach it to the list. The handler cases attach theirs
	 * with setAdapter.
	 */
	public static void setAdapter(ExtAddTimesheetEntryFragment fragment, BreakAdapter adapter) {
		fragment.adapter = adapter;
	}

	public static void setObjHomeSummaryDetails(ExtAddTimesheetEntryFragment fragment,
			HomeSummaryDetails objHomeSummaryDetails) {
		fragment.objHomeSummaryDetails = objHomeSummaryDetails;
	}

	public static void setObjectExtensionFieldFragment(ExtAddTimesheetEntryFragment fragment,
			ObjectExtensionFieldFragment objectExtensionFieldFragment) {
		fragment.objectExtensionFieldFragment = objectExtensionFieldFragment;
	}

	public static void setPageCheck(ExtAddTimesheetEntryFragment fragment, boolean pageCheck) {
		fragment.pageCheck = pageCheck;
	}

	public static void setPageCount(ExtAddTimesheetEntryFragment fragment, int pageCount) {
		fragment.pageCount = pageCount;
	}

	/**
	 * Sets the same field that DropDownUdfClickListener sets before it opens the dropdown picker.
	 */
	public static void setTargetDropDownLayout(ExtAddTimesheetEntryFragment fragment,
			LinearLayout targetDropDownLayout) {
		fragment.targetDropDownLayout = targetDropDownLayout;
	}

	public static void setTimeOffAdapter(ExtAddTimesheetEntryFragment fragment, TimeOffAdapter timeOffAdapter) {
		fragment.timeOffAdapter = timeOffAdapter;
	}

	/**
	 * The 4059 case uses this layout, so it must be set before more time-off pages arrive.
	 */
	public static void setTimeOffMoreLayout(ExtAddTimesheetEntryFragment fragment, RelativeLayout timeOffMoreLayout) {
		fragment.timeOffMoreLayout = timeOffMoreLayout;
	}

	public static void setTimesheetData(ExtAddTimesheetEntryFragment fragment, TimesheetData timesheetData) {
		fragment.timesheetData = timesheetData;
	}

	/**
	 * Lets code outside the class use the same breadcrumb format as the listeners inside it.
	 */
	public static void logBreadCrumbFromFragment(ExtAddTimesheetEntryFragment fragment, String className,
			String method) {
		fragment.logBreadCrumb(className, method);
	}

	public static BreakAdapter getAdapter(ExtAddTimesheetEntryFragment fragment) {
		return fragment.adapter;
	}

	public static AddProjectData getAddProjectData(ExtAddTimesheetEntryFragment fragment) {
		return fragment.addProjectData;
	}

	public static AddProjectData getAddProjectDataForUpdate(ExtAddTimesheetEntryFragment fragment) {
		return fragment.addProjectDataForUpdate;
	}

	public static RelativeLayout getAddBreakLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.addbreaklayout;
	}

	public static RelativeLayout getAddTimeLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.addtimelayout;
	}

	public static RelativeLayout getAddTimeOffLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.addtimeofflayout;
	}

	public static AttendanceData getAttendanceData(ExtAddTimesheetEntryFragment fragment) {
		return fragment.attendanceData;
	}

	public static ImageView getClearBreakText(ExtAddTimesheetEntryFragment fragment) {
		return fragment.clearBreakText;
	}

	public static int getCurrentWeekDayPosition(ExtAddTimesheetEntryFragment fragment) {
		return fragment.currentWeekDayPosition;
	}

	public static Button getDeleteTimeEntryButton(ExtAddTimesheetEntryFragment fragment) {
		return fragment.deleteTimeEntryButton;
	}

	public static boolean isFromAttendance(ExtAddTimesheetEntryFragment fragment) {
		return fragment.fromAttendance;
	}

	public static boolean isFromTeamTime(ExtAddTimesheetEntryFragment fragment) {
		return fragment.fromTeamTime;
	}

	public static boolean isFromTrackTime(ExtAddTimesheetEntryFragment fragment) {
		return fragment.fromTrackTime;
	}

	public static boolean isBreak(ExtAddTimesheetEntryFragment fragment) {
		return fragment.isBreak;
	}

	public static boolean isEditEntryMode(ExtAddTimesheetEntryFragment fragment) {
		return fragment.isEditEntryMode;
	}

	public static PullToRefreshListView getList(ExtAddTimesheetEntryFragment fragment) {
		return fragment.list;
	}

	public static ProgressBar getListProgressBar(ExtAddTimesheetEntryFragment fragment) {
		return fragment.listProgressBar;
	}

	public static RelativeLayout getMoreLayout(ExtAddTimesheetEntryFragment fragment) {
		return fragment.moreLayout;
	}

	public static TextView getObjActivityValue(ExtAddTimesheetEntryFragment fragment) {
		return fragment.objActivityValue;
	}

	public static TextView getObjBillingValue(ExtAddTimesheetEntryFragment fragment) {
		return fragment.objBillingValue;
	}

}
