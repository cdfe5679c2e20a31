package com.ixranix.timesheet.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import app.format.LocalizedStrings;
import app.format.TimesheetStatusUtils;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {

    View timesheetDayViews;
    ProgressBar progressBar;

    public TimesheetData timesheetData;
    ProgressBar deleteButtonProgressBar;

    public WeekdayData weekDayData;
    LinearLayout projectTaskLayout;
    RelativeLayout maskLayout;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    public int currentWeekDayIndex;
    boolean hasBeenShown;
    boolean timesheetSyncBlocker;
    MenuItem addTaskbutton;
    MenuItem addTimeoffbutton;
    boolean isFromBookTimeoff;
    boolean isFromMultidayTimeoffFragment;
    boolean isTimeoffEditMode = false;
    ScrollView mainScrollView = null;
    TimesheetDayViewsFragmentUIHandler handler;
    final String helpTipKey;
    private SaveDataReceiver objReceiver;
    boolean isFromApprovals;
    final TimesheetDayViewsFragment timesheetDayViewsFragment = this;
    boolean isViewMode;
    boolean isTimeoff = false;

    @Inject
    public TimesheetController mTimesheetController;

    @Inject
    public EventBus mEventBus;

    @Inject
    MasterTracker masterTracker;

    MainActivity mainActivity;

    /**
     * Builds the adapter rows for one day in a fixed order: time-off entries, then project rows
     * that are not suggestions, then one suggestions header, then the suggestion rows. Every row
     * is followed by a separator map, so list positions advance by 2. With two time-offs, they get
     * positions 0 and 2 and the first project gets 4. Returns an empty list when the day has
     * neither time-off nor projects.
     */
    public ArrayList<Map<String, Object>> getTimesheetProjectTimeoffMapData() {
        ArrayList<Map<String, Object>> arrayListTimesheetProject = new ArrayList<>();
        Map<String, Object> map;
        int position = 0;

        if (weekDayData.getTimeOff() != null) {
            for (int i = 0; i < weekDayData.getTimeOff().size(); i++) {
                map = new HashMap<>();
                // This changes the shared WeekdayData entries in place. Each rebuild also clears
                // time-off focus.
                weekDayData.getTimeOff().get(i).setTimeoffPosition(i);
                weekDayData.getTimeOff().get(i).setTimeoffEntryFocused(false);

                weekDayData.getTimeOff().get(i).setListPosition(position);
                map.put("TimeOff", weekDayData.getTimeOff().get(i));
                arrayListTimesheetProject.add(map);
                map = new HashMap<>();
                map.put("Separator", "");
                arrayListTimesheetProject.add(map);
                position = position+2;
            }
        }


        if (weekDayData.getTimesheetProject() != null) {
            // In view mode, suggestions are left out entirely, both the header and the rows.
            boolean readOnly = this.isViewMode;

            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                // add only project rows which are not suggestions
                if (!weekDayData.getTimesheetProject().get(i).isSuggestionRow()) {
                    // The project position is the index in the full project list, suggestions
                    // included, not the position in the adapter list.
                    String projectPosition = i + "";
                    weekDayData.getTimesheetProject().get(i).setProjectPosition(projectPosition);
                    weekDayData.getTimesheetProject().get(i).setListPosition(position);
                    map = new HashMap<>();
                    map.put("TimesheetProjectData", weekDayData.getTimesheetProject().get(i));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                }
            }

            // add the suggestions header once if any suggestion row exists
            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && !readOnly) {
                    map = new HashMap<>();
                    map.put("SuggestionsRowHeader", getActivity().getResources().getString(StringResources.suggestionsrow_header));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                    break;
                }
            }
            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && !readOnly) {
                    String projectPosition = i + "";
                    weekDayData.getTimesheetProject().get(i).setProjectPosition(projectPosition);

                    weekDayData.getTimesheetProject().get(i).setListPosition(position);
                    map = new HashMap<>();
                    map.put("SuggestionsRow", weekDayData.getTimesheetProject().get(i));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                }
            }
            return arrayListTimesheetProject;
        } else {
            return arrayListTimesheetProject;
        }
    }

    /**
     * Receives save-completed broadcasts. Only the timestamp and the modified-since marker are
     * copied into the fragment's timesheet; the rest of the fragment's data is kept.
     */
    public static class SaveDataReceiver extends BroadcastReceiver {

        public final TimesheetDayViewsFragment fragment;

        public SaveDataReceiver(TimesheetDayViewsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE") == true) {

                // Broadcasts without timesheet data, or with a null payload, change nothing.
                if (intent.hasExtra("TimesheetUIData") == true) {
                    TimesheetData mUpdatedTimesheetData = (TimesheetData) intent.getSerializableExtra("TimesheetUIData");

                    if (mUpdatedTimesheetData != null) {
                        fragment.timesheetData.setTimeStamp(mUpdatedTimesheetData.getTimeStamp());
                        fragment.timesheetData.timesheetModifiedSince = mUpdatedTimesheetData.timesheetModifiedSince;
                    }
                }
            }
        }

    }

    public boolean isSyncInProgress(boolean shouldShowDialog) {
        long mCurrentTimeInMillis = System.currentTimeMillis();
        if (timesheetData != null) {
            long mLastUpdatedTime = timesheetData.lastUpdatedTimeInMillis;
            if (mLastUpdatedTime != 0) {
                // The timeout is LocalizedStrings.decimalPlaces minutes: a value of 5 allows
                // 300,000 ms. Once it has passed, the blocker is cleared and false is returned,
                // whatever the view mode or network state.
                if ((mCurrentTimeInMillis - mLastUpdatedTime) > (LocalizedStrings.decimalPlaces * 60 * 1000)) {
                    /*
                    Remove the blocker if it has been stuck longer than the configured number of minutes
                     */
                    resetSync();
                    return false;
                }
            }
        }
        // The blocker only counts when editing and online. Offline or in view mode, this always
        // returns false.
        if (isViewMode == false) {
            if (ServiceUtils.isNetworkConnected())
                if (timesheetSyncBlocker == true) {
                    if (shouldShowDialog) {
                        // The dialog needs an attached activity. Without one, the call still
                        // reports true but shows nothing.
                        if (getActivity() != null)
                            syncInProgressDialog();
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The current fragment is registered before super.onAttach. Any failure is sent to the
        // tracker instead of crashing the attach.
        try {
            if (context instanceof MainActivity){
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,getActivity(),null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        // The activity's modified action follows the global unsaved-changes flag each time the
        // menu is created.
        if (true == IxraNixApp.canBackSave) {
            ((MainActivity) getActivity()).setModifiedAction();
        } else {
            ((MainActivity) getActivity()).resetModifiedAction();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if(mainActivity != null) {
                mainActivity.disableDrawer();
                mainActivity.currentFragment = this;
            }
            // The timesheet can arrive nested inside a Bundle or as a direct serializable extra.
            // If it is neither, the previous value is kept.
            if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
                timesheetData = (TimesheetData) ((Bundle) getActivity().getIntent().getExtras().get("TimesheetData")).get("TimesheetData");
            } else if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof TimesheetData) {
                timesheetData = (TimesheetData) getActivity().getIntent().getSerializableExtra("TimesheetData");
            }

            setHasOptionsMenu(true);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            overlayHandler.clear();
            isFromBookTimeoff = getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false);
            isFromMultidayTimeoffFragment = getActivity().getIntent().getBooleanExtra("isFromMultidayTimeoffFragment", false);
            // Arriving from a time-off flow while online shows the overlay with no delay. The
            // flags are removed so that returning here does not show it again. Offline, the flags
            // stay until the removal below.
            if (isFromMultidayTimeoffFragment || isFromBookTimeoff) {
                if (ServiceUtils.isNetworkConnected()) {
                    if (mainActivity != null) {
                        OverlayHandler.delayMillis = 0;
                        overlayHandler.show(mainActivity);
                        getActivity().getIntent().removeExtra("isFromBookTimeoff");
                        getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
                    }
                }
            }

            SharedPreferences objPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            hasBeenShown = objPreferences.getBoolean(helpTipKey, false);
            clearIntentData(true, true);
            isTimeoffEditMode = false;
            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_projecttaskview, container, false);
            progressBar = (ProgressBar) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_progressBar);
            mainScrollView = (ScrollView) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_mainlayout);
            LinearLayout totalHoursLayout = (LinearLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourslayout);
            totalHoursLayout.setOnTouchListener(new ScrollToCenterTouchListener(3, this));
            mainScrollView.setOnTouchListener(new ScrollToCenterTouchListener(4, this));
            projectTaskLayout = (LinearLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_projecttasklistlayout);

            maskLayout = (RelativeLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_masklayout);

            // 192 of 255 leaves the mask about three quarters opaque.
            maskLayout.getBackground().setAlpha(192);
            maskLayout.setOnClickListener(new InOutClickListener(this, 1));
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            isFromApprovals = getActivity().getIntent().getBooleanExtra("isFromApprovals", false);
            objTimeOffTypeAdapter = new TimeOffTypeAdapter(IxraNixApp.getContext());
            handler = new TimesheetDayViewsFragmentUIHandler();
            handler.dayViewsFragment = this;
            HashMap<String, Object> mParameters = new HashMap<String, Object>();
            mParameters.put("timesheetData", timesheetData);
            mParameters.put("CurrentWeekDayPosition", currentWeekDayIndex);
            if(mainActivity != null) {
                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.v(timesheetData.getTimesheetFormattedStartEndDates("MMM dd", "MMM dd"));
                }
            }
            this.deleteButtonProgressBar = (ProgressBar) this.timesheetDayViews.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebuttonprogressbar);


            // This local shadows the field. It re-reads the intent flag, which is still present
            // when the earlier removal was skipped.
            boolean isFromBookTimeoff = false;
            if (getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false) == true || isFromMultidayTimeoffFragment) {
                isFromBookTimeoff = true;
            }
            getActivity().getIntent().removeExtra("isFromBookTimeoff");
            getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
            getActivity().getIntent().removeExtra("Add");
            getActivity().getIntent().removeExtra("Edit");
            getActivity().getIntent().removeExtra("ReadOnly");

            HashMap<String, Object> mBackParameters = new HashMap<String, Object>();
            mBackParameters.put("TimesheetData", timesheetData);
            mBackParameters.put("isBack", false);
            mBackParameters.put("isFromApprover", false);
            mBackParameters.put("isFromPreviousApprovals", false);
            mBackParameters.put("isFromBookTimeoff", isFromBookTimeoff);
            mTimesheetController.dispatch(4034, handler, mParameters);
            this.triggerSyncInProgressAction();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,getActivity(),null);
        }

        return timesheetDayViews;
    }

    /**
     * This clears whichever fragment is registered on the activity, not only this one.
     */
    @Override
    public void onDetach() {
         try {
             if(mainActivity != null && mainActivity.currentFragment != null) {
                 mainActivity.currentFragment = null;
             }
                 super.onDetach();
         } catch (Exception e) {
             AppUtils.handleErrorWithTracker(e,getActivity(),null);
         }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // While a sync is blocking, every item except Home is consumed here, and the dialog is
        // shown.
        if ((android.R.id.home != item.getItemId() && isSyncInProgress(true))) {
            return true;
        } else if (item.getItemId() == ViewIds.action_addtimeoff) {
            if(!isViewMode) {
                IxraNixApp.canBackSave = true;
            }
            try {
                masterTracker.log("Clicked on timeoff button");
                if(mainActivity != null)
                    mainActivity.currentFragment = null;
                AppUtils.hideKeyboard(getActivity());
                // onCreateView removes these flags when this screen is built again, so they only
                // reach the next screen.
                getActivity().getIntent().putExtra("Add", true);
                getActivity().getIntent().putExtra("Edit", false);
                getActivity().getIntent().putExtra("ReadOnly", false);
                OverlayHandler.getInstance().show(getActivity());
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                mParameters.put("TimesheetData", timesheetData);
                mParameters.put("isBack", true);
                IxraNixApp.canBackSave = true;
                // The auto-save timer is stopped before leaving, so it cannot fire during
                // navigation.
                if (IxraNixApp.objAutoSaveTimer != null) {
                    IxraNixApp.objAutoSaveTimer.cancel();
                }
                mTimesheetController.dispatch(4087, this.handler, mParameters);

            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        } else if (item.getItemId() == ViewIds.action_addtaskbutton) {
            try {
                masterTracker.log("Clicked on addtaskbutton");
                if(mainActivity != null)
                    mainActivity.currentFragment = null;
                AppUtils.hideKeyboard(getActivity());
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                mParameters.put("timesheetData", this.timesheetData);
                mParameters.put("CurrentWeekDayPosition", this.currentWeekDayIndex);
                mTimesheetController.dispatch(4009, this.handler, mParameters);
                // Extras left over from a previous row edit are cleared so they do not carry into
                // the new task.
                getActivity().getIntent().removeExtra("RowLevelOEFsArray");
                getActivity().getIntent().removeExtra("fromOEFListFragment");
                getActivity().getIntent().removeExtra("uri_OEF");
                getActivity().getIntent().removeExtra("displayText_OEF");
                getActivity().getIntent().removeExtra("currentlyUsedOEFUri");
                getActivity().getIntent().removeExtra("mapLocalMaintenanceDropDown");
                getActivity().getIntent().removeExtra("mapLocalMaintenanceDropDownUri");
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        } else if (android.R.id.home == item.getItemId() && IxraNixApp.canBackSave) {
            if (!isSyncInProgress(true)) {
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                mParameters.put("waitForSync", true);
                mParameters.put("homeIconSave", true);
                mParameters.put("TimesheetData", timesheetData);
                OverlayHandler.getInstance().show(getActivity());
                mParameters.put("isBack", true);
                mTimesheetController.dispatch(4002, this.handler, mParameters);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        addTaskbutton = menu.findItem(ViewIds.action_addtaskbutton);
        addTimeoffbutton = menu.findItem(ViewIds.action_addtimeoff);
        if(timesheetData != null) {
            String pendingUri = timesheetData.getPendingState();
            String actualStatus = TimesheetStatusUtils.resolveStatusUrn(pendingUri, timesheetData.getTimesheetApprovalStatusUri());
            // Checks run in order of precedence: a read-only timesheet, then approvals, then an
            // approved or waiting status. Only that last case also turns off back-save and
            // auto-save. The pending state takes part in resolving the status.
            if(timesheetData.readOnly)
                this.isViewMode = true;
            else if(this.isFromApprovals)
                this.isViewMode = true;
            else if (actualStatus != null && (actualStatus.equals("urn:ixnerex:timesheet-status:approved") || actualStatus.equals("urn:ixnerex:timesheet-status:waiting"))) {
                isViewMode = true;
                IxraNixApp.canBackSave = false;
                IxraNixApp.canAutoSave = false;
                if(addTimeoffbutton != null) {
                    addTimeoffbutton.setVisible(false);
                }
            } else {
                // When a background sync is running, the time-off flag is set. The block below
                // decides the button's final visibility from the notifications setting alone.
                if(ServiceUtils.isBackgroundSync) {
                    isTimeoff = true;
                    if(addTimeoffbutton != null) {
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
                isViewMode = false;
                IxraNixApp.canAutoSave = true;
            }
        }
        // The add buttons are shown only when editing a timesheet that is not read-only. With no
        // timesheet, the previous view mode is kept.
        if(!isViewMode && (timesheetData == null || !timesheetData.readOnly)) {
            if(addTaskbutton != null)  addTaskbutton.setVisible(true);
            if(addTimeoffbutton != null) {
                if(ServiceUtils.isNotificationsOn)
                    addTimeoffbutton.setVisible(true);
                else
                    addTimeoffbutton.setVisible(false);
            }
        } else {
            if(addTaskbutton != null) addTaskbutton.setVisible(false);
            if(addTimeoffbutton != null) addTimeoffbutton.setVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is created and registered in onStart and unregistered in onStop, so each
        // start/stop pair handles exactly one registration.
        objReceiver = new SaveDataReceiver(this);
        String timesheet_save_data_available_intent_action = "com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(timesheet_save_data_available_intent_action);
        // From Android 13, the not-exported flag keeps this runtime receiver limited to broadcasts
        // from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(objReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(objReceiver, intentFilter);
        }
        // It is registered here and unregistered in onStop, so events are only delivered while the
        // fragment is started.
        mEventBus.register(this);
        if (isFromMultidayTimeoffFragment && ServiceUtils.isNetworkConnected() && mainActivity != null) {
            // The runnable is posted so that it runs after the current start has finished, and
            // only for the multi-day time-off return while online.
            new Handler().post(new UiActionRunnable(this, 6));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(objReceiver);
        mEventBus.unregister(this);
    }
}
