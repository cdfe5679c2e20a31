package com.ixranix.timesheet.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.XmlResources;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.InOutFieldKeyboardListener;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import actionbar.ActionBarWrapper;
import dagger.hilt.android.AndroidEntryPoint;
import app.format.TimesheetStatusUtils;
import app.network.SessionManager;
import com.ixranix.timesheet.activities.DialogStringIds;
import app.widget.ui.DialogButtonAction;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class InOutFragment extends Hilt_InOutFragment {
    ProgressBar progressBar;
    RelativeLayout maskLayout;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    public TimesheetData timesheetData;
    boolean isFromApprovals, isFromApprover, isFromPreviousApprovals, isFromMultidayTimeoffFragment, isFromBookTimeoff, isFromGen4TimeSheet, hasBeenShown;
    public boolean isTimeoffEditMode, isViewMode;
    Keyboard mNumberKeyboard;
    View objView, mainView;
    KeyboardView mNumberKeyboardView;
    public EditTextWithBackIntercept selectedInOutField;
    View timesheetDayViews = null;
    TimesheetDayViewsExtendedInOutFragmentUIHandler handler;
    LinearLayout projectTaskLayout;
    Map<String,Object> dayViewsDataPutWorkEntry;
    ScrollView mainScrollView = null;
    int currentWeekDayIndex;
    boolean isFromAddProjectTaskScreen;
    WeekdayData weekDayData;
    @Inject
    public TimesheetController mTimesheetController;
    MainActivity mainActivity;
    private String EULA_PREFIX = "help_tip";
    View dummyFocusableView;
    ActionBarWrapper actionBar;

    /**
     * objView must already be set by onCreateView. The keypad view is null until initKeyBoard has
     * run, hence the check.
     */
    public void hideCustomKeyboard() {
        // This global flag is cleared first so other screens see the keypad as gone, even if a
        // later step throws.
        IxraNixApp.isNumberKeyBoardDisplayed = false;
        if (selectedInOutField != null) {
            selectedInOutField.clearFocus();
        }
        objView.setVisibility(View.GONE);
        if (mNumberKeyboardView != null) {
            mNumberKeyboardView.setEnabled(false);
        }

    }

    /**
     * Call after onCreateView has set objView. The listener captures timesheetData, weekDayData
     * and currentWeekDayIndex as they are now, so call this again after any of them change.
     */
    public void initKeyBoard() {
        mNumberKeyboard = new Keyboard(IxraNixApp.getContext(), XmlResources.custom_number_keypad);
        mNumberKeyboardView = (KeyboardView) objView.findViewById(ViewIds.numberkeypadview);
        mNumberKeyboardView.setKeyboard(mNumberKeyboard);
        InOutFieldKeyboardListener numKeyBoardListener = new InOutFieldKeyboardListener(timesheetData, weekDayData, null, currentWeekDayIndex, this );
        mNumberKeyboardView.setOnKeyboardActionListener(numKeyBoardListener);
        mNumberKeyboardView.setPreviewEnabled(false);
        // The keypad cannot take focus, so tapping its keys leaves focus on the selected in-out
        // field.
        mNumberKeyboardView.setFocusable(false);
        mNumberKeyboardView.setFocusableInTouchMode(false);
        // The system keyboard stays hidden so it does not cover the custom number keypad.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    /**
     * Returns true, after showing the sync dialog, while a save is in flight. Callers treat true
     * as a reason to drop the action.
     */
    public boolean isSyncInProgress(boolean waitForSync) {
		if(timesheetData.saveInFlight) {
			syncInProgressDialog();
			return true;
		}
		return false;
		}

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                // This registration is cleared in onDetach and before the menu actions navigate
                // away.
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
    }

    /**
     * The global canBackSave picks between the modified and reset actions. invalidateOptionsMenu
     * reruns this after it changes. The host must be MainActivity.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);

        if(IxraNixApp.canBackSave) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setModifiedAction();
        }else{
            MainActivity activity = (MainActivity) getActivity();
            activity.resetModifiedAction();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            if(mainActivity != null){
                mainActivity.disableDrawer();
                actionBar = mainActivity.getSupportActionBar();
            }
            setHasOptionsMenu(true);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            overlayHandler.hide();
            dayViewsDataPutWorkEntry = new HashMap<>();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // This defaults to false when the preference has never been written.
            hasBeenShown = prefs.getBoolean(EULA_PREFIX, false);
            isTimeoffEditMode=false;

            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview, container, false);
            isFromApprovals = getActivity().getIntent().getBooleanExtra("isFromApprovals", false);
            isFromApprover = getActivity().getIntent().getBooleanExtra("isFromApprover", false);
            isFromPreviousApprovals = getActivity().getIntent().getBooleanExtra("isFromPreviousApprovals", false);
            // The host intent is reused, so this flag is reset to stop later screens reading it as
            // set.
            getActivity().getIntent().putExtra("isFromTimesheetList", false);
            isFromGen4TimeSheet = getActivity().getIntent().getBooleanExtra("isFromGen4TimeSheet", false);
            mainView = timesheetDayViews;
            progressBar = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_progressBar);
            mainScrollView = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_mainlayout);
            LinearLayout totalHoursLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_totalhourslayout);
            totalHoursLayout.setOnTouchListener(new InOutTouchListener(this, 0));
            mainScrollView.setOnTouchListener(new InOutTouchListener(this, 1));
            projectTaskLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_projecttasklistlayout);
            maskLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_masklayout);
            dummyFocusableView = timesheetDayViews.findViewById(ViewIds.dummy_focusable_view);
            // An alpha of 192 out of 255 makes the mask about 75% opaque.
            maskLayout.getBackground().setAlpha(192);
            maskLayout.setOnClickListener(new InOutClickListener(this, 0));
            objView = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_keyboardview);
            objView.setFocusable(false);
            objView.setFocusableInTouchMode(false);
            // The position defaults to 0, the first day, when the extra is absent.
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            // The timesheet may arrive either directly or wrapped in a Bundle under the same key
            if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle){
                Bundle bundle = (Bundle)getActivity().getIntent().getExtras().get("TimesheetData");
                timesheetData = (TimesheetData) bundle.get("TimesheetData");
            }else {
                timesheetData = (TimesheetData)getActivity().getIntent().getExtras().get("TimesheetData");
            }
            // equals already rules out an empty string. The flag is only ever set to true here and
            // is never cleared on this screen.
            if (timesheetData.getTimesheetFormatUri()!= null && !timesheetData.getTimesheetFormatUri().isEmpty() && timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet")) {
                timesheetData.midnightCrossoverSplitAllowed = true;
            }
            if (timesheetData != null) {
                timesheetData.calculateTimesheetTotal();
            }
            // View-mode precedence: pending submission or submitted locks the screen. Pending
            // reopen then keeps it editable even when the approval status is approved or waiting.
            // After that, approved or waiting status, no edit permission or a read-only flag each
            // lock it. Anything else is editable.
            if (timesheetData.getPendingState() != null && !timesheetData.getPendingState().isEmpty() && (timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingSubmissionText) || timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText))){
                isViewMode = true;
            } else if (timesheetData.getPendingState() != null && !timesheetData.getPendingState().isEmpty() && (timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText))) {
                isViewMode = false;
            } else if (timesheetData.getTimesheetApprovalStatusUri() != null && !timesheetData.getTimesheetApprovalStatusUri().isEmpty() && (timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved") || timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting"))) {
                isViewMode = true;
            } else if(timesheetData.isCanEditTimesheet() == false) {
                isViewMode = true;
            } else if (timesheetData != null && timesheetData.readOnly) {
                isViewMode = true;
            } else {
                isViewMode = false;
            }
            // Opening from approvals forces view mode whatever the timesheet state is.
            if (isFromApprovals) {
                isViewMode = true;
            }
            if(!isViewMode){
                IxraNixApp.canAutoSave = true;
            }
            IxraNixApp.canAutoSave = true;
            objTimeOffTypeAdapter = new TimeOffTypeAdapter(IxraNixApp.getContext());
            // The handler gets a back-reference so controller callbacks can update this fragment.
            handler = new TimesheetDayViewsExtendedInOutFragmentUIHandler();
            handler.inOutFragment = this;

            boolean timesheetOverlap = timesheetData.hasOverlap(currentWeekDayIndex);
            // The overlap warning is shown only when the policy forbids overlaps, the current day
            // has one, and the server is not flagged as down.
            if(!timesheetData.getOverlapAllowed() && timesheetOverlap && !ServiceUtils.isServerDown){
                HashMap<String, Object> responseHandler = new HashMap<>();
                responseHandler.put("Title", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_overlap_text));
                responseHandler.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_overlapmsg_text));
                responseHandler.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), DialogStringIds.dialog_ok_msg_text));
                responseHandler.put("PositiveButtonListener", new DialogButtonAction(23));
                IxnerexAlertDialog.show(getActivity(), false, responseHandler, "horizontal_button_mode").showDialog();
            }

            if(actionBar!=null){
                actionBar.setTitle(timesheetData.getTimesheetFormattedStartEndDates("MMM dd", "MMM dd"));
            }
            isFromBookTimeoff = getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false);
            isFromMultidayTimeoffFragment = getActivity().getIntent().getBooleanExtra("isFromMultidayTimeoffFragment", false);
            if (isFromMultidayTimeoffFragment || isFromBookTimeoff) {
                if (ServiceUtils.isNetworkConnected()) {
                    if (mainActivity != null) {
                        // A zero delay shows the overlay at once. It appears only when the network
                        // is connected and the host is MainActivity.
                        OverlayHandler.showDelay = 0L;
                        overlayHandler.show(mainActivity);
                        // This is removed so a later view creation does not show the overlay
                        // again. isFromBookTimeoff is removed below in both branches.
                        getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
                    }
                }
            }
                // This is a one-shot flag: it is read and then taken off the intent straight away.
                isFromAddProjectTaskScreen = getActivity().getIntent().getBooleanExtra("isFromAddProjectTaskScreen", false);
                getActivity().getIntent().removeExtra("isFromAddProjectTaskScreen");
            // Both branches clear the Add, Edit and ReadOnly extras that the add-time-off action
            // puts on the host intent. This way they apply to one navigation only.
            if (!isFromGen4TimeSheet) {
                getActivity().getIntent().removeExtra("isFromBookTimeoff");
                getActivity().getIntent().removeExtra("Add");
                getActivity().getIntent().removeExtra("Edit");
                getActivity().getIntent().removeExtra("ReadOnly");
                HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                frmParams_onCreate.put("timesheetData", timesheetData);
                frmParams_onCreate.put("CurrentWeekDayPosition", currentWeekDayIndex);
                mTimesheetController.dispatch(4034, handler, frmParams_onCreate);

            } else {
                getActivity().getIntent().removeExtra("isFromBookTimeoff");
                getActivity().getIntent().removeExtra("Add");
                getActivity().getIntent().removeExtra("Edit");
                getActivity().getIntent().removeExtra("ReadOnly");
                if (isFromAddProjectTaskScreen) {
                    HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                    frmParams_onCreate.put("timesheetData", timesheetData);
                    frmParams_onCreate.put("CurrentWeekDayPosition", currentWeekDayIndex);
                    mTimesheetController.dispatch(4034, handler, frmParams_onCreate);
                } else {
                    HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                    frmParams_onCreate.put("TimesheetData", timesheetData);
                    frmParams_onCreate.put("isBack",false);
                    frmParams_onCreate.put("isFromApprover",isFromApprover);
                    frmParams_onCreate.put("isFromPreviousApprovals",isFromPreviousApprovals);
                    HashMap<String, Object> frmParams_onCreate2 = new HashMap<>();
                    frmParams_onCreate2.put("timesheetData", timesheetData);
                    frmParams_onCreate2.put("CurrentWeekDayPosition", currentWeekDayIndex);
                    mTimesheetController.dispatch(4034, handler, frmParams_onCreate2);

                }
                // Only the Gen4 path runs this after requesting the day view.
                triggerSyncInProgressAction();

            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return timesheetDayViews;
    }

    @Override
    public void onDetach() {
        try {
            if(mainActivity != null && mainActivity.currentFragment != null){
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keypad is hidden before any item is handled, even when the action is then blocked by
        // a running sync.
        hideCustomKeyboard();

        try{
            // Home is exempt here, and its own branch checks sync only when a back-save is
            // pending.
            if (android.R.id.home != item.getItemId() && isSyncInProgress(true)) {
                return true;
            }else if (item.getItemId() == ViewIds.action_addtimeoff){
                    try {

                        ((MainActivity) getActivity()).currentFragment = null;
                        AppUtils.hideKeyboard(getActivity());

                        // The empty row URI and Add=true open the time-off screen for a new entry
                        // rather than an edit.
                        getActivity().getIntent().putExtra("TimeoffRowUri", "");
                        getActivity().getIntent().putExtra("Add", true);
                        getActivity().getIntent().putExtra("Edit", false);
                        getActivity().getIntent().putExtra("ReadOnly", false);
                        OverlayHandler overlayHandler = OverlayHandler.getInstance();
                        overlayHandler.show(getActivity());

                        // A cancelled java.util.Timer cannot schedule further tasks, so restarting
                        // auto-save needs a new Timer.
                        Timer objAutoSaveTimer = IxraNixApp.objAutoSaveTimer;
                        if (objAutoSaveTimer != null) {
                            objAutoSaveTimer.cancel();
                        }

                        // The request goes out only while the server is not flagged as down.
                        if (!ServiceUtils.isServerDown) {

                            HashMap<String, Object> frmParams_getTimeoffDetails = new HashMap<>();
                            frmParams_getTimeoffDetails.put("TimesheetData", timesheetData);
                            frmParams_getTimeoffDetails.put("isBack", true);

                                // Back-save is armed only in editable mode. Rebuilding the menu
                                // makes onCreateOptionsMenu call setModifiedAction.
                                if (!isViewMode) {
                                    IxraNixApp.canBackSave = true;
                                    getActivity().invalidateOptionsMenu();
                                }
                                mTimesheetController.dispatch(4087, handler, frmParams_getTimeoffDetails);

                        }
                    } catch (Exception ex) {
                        try {
                            LogHandler.getInstance().writeLog("ERROR", "InOutFragment", "Error while Editing Timeoff");
                        } catch (Exception ex1) {
                            AppUtils.handleErrorWithTracker(ex1, getActivity(), null);
                        }
                    }
            }
            else if(item.getItemId() == ViewIds.action_addtaskbutton)
            {
                // Tasks can be added only to open or rejected timesheets.
                if (timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:open") || timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:rejected")) {
                    // The LockedInOut edition never allows adding tasks.
                    if (SessionManager.edition.equals("LockedInOut") == false) {
                        try
                        {
                            // The field loses focus before isValidTimeEntry is read.
                            if(selectedInOutField!=null){
                                selectedInOutField.clearFocus();
                            }
                            if(IxraNixApp.isValidTimeEntry)
                            {
                                ((MainActivity) getActivity()).currentFragment = null;
                                AppUtils.hideKeyboard(getActivity());

                                HashMap<String, Object> responseHandler = new HashMap<>();
                                responseHandler.put("timesheetData", timesheetData);
                                responseHandler.put("CurrentWeekDayPosition", currentWeekDayIndex);
                                mTimesheetController.dispatch(4054, handler, responseHandler);

                            }
                        }
                        catch (Exception e)
                        {
                            AppUtils.handleErrorWithTracker(e, getActivity(),null);
                        }

                    }
                }
            }
            else if (android.R.id.home == item.getItemId())
            {
                // The save runs only when a back-save is pending and no sync is running. The
                // overlay is shown before the dispatch.
                if (IxraNixApp.canBackSave) {
                    if(!isSyncInProgress(true)) {
                        HashMap<String, Object> responseHandler = new HashMap<>();
                        responseHandler.put("waitForSync", true);
                        responseHandler.put("homeIconSave", true);
                        responseHandler.put("TimesheetData", timesheetData);
                        OverlayHandler.getInstance().show(getActivity());
                        responseHandler.put("isBack", true);
                        mTimesheetController.dispatch(4002, handler, responseHandler);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
        // Handled items also return the superclass result. Only a blocked action returns true
        // early.
        return super.onOptionsItemSelected(item);
    }
}
