/*
 * A fragment that shows a timesheet's days in a ViewPager for approvals. onAttach records the host
 * MainActivity and marks itself as the activity's current fragment. onCreateView turns off
 * back-save and auto-save and cancels the shared auto-save timer. It then reads the day position
 * and the TimesheetData from the activity's intent and asks the controller, through command 4034,
 * to fill the pager using a new ApprovalsTimesheetDayHandler. onDetach gives up the
 * current-fragment slot, and the menu's three add actions are always hidden. Exceptions in these
 * lifecycle methods go to AppUtils.handleErrorWithTracker instead of propagating.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.activities.TimeOffTypeAdapter;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsTimesheetDayViewsInOutFragment extends Hilt_ApprovalsTimesheetDayViewsInOutFragment {

   /**
    * Filled in by the members injector when the Hilt base class runs its onAttach, so it is set
    * before onCreateView uses it.
    */
   @Inject
    TimesheetController timesheetController;
    ExpandableListView currentList;
    MainActivity mainActivity;

    ActionBar actionBar;
    View mainView;
    TimesheetData timesheetData;

    View timesheetDayViews;


    ProgressBar progressBar;
    boolean addButtonPressed;
    int currentPosition = 0;

    int currentGroupPosition = 0;
    int currentListPosition = 0;

    ViewPager daysPager;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    ApprovalsTimesheetDayHandler handler;

    static final String TAG = "ApprovalsTimesheetDayViewsInOutFragment";


    public String currentlyFocussedFieldId = "";
    public RelativeLayout targetDropDownLayout;
    public TextView targetDropDownView;
    public int targetDropDownIndex;
    public int targetRowIndex;
    public WeekdayData targetWeekdayData;
    public boolean isTargetTimeEntryUDF;
    // KeyboardView active instance
    public KeyboardView mCurrentlyActiveKeyboard;
    public CustomDatePicker targetDateUDFView;


    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // Throws ClassCastException for any host that is not a MainActivity. The catch below
            // reports it, and mainActivity then stays null.
            mainActivity = (MainActivity) context;
            // This is set again in onCreateView, so the fragment is the current one both after
            // attach and after its view is rebuilt.
            mainActivity.currentFragment = this;
            super.onAttach(context);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Inflates the add actions, which onPrepareOptionsMenu hides before the menu is shown.
        inflater.inflate(Menus.timsheetdayviewinoutfragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // Without this, the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are never
            // called.
            setHasOptionsMenu(true);

            // A null here means the cast in onAttach failed, so the drawer and the action bar are
            // left unchanged.
            if (mainActivity != null) {
                mainActivity.disableDrawer();
                mainActivity.currentFragment = this;
                actionBar = mainActivity.getSupportActionBar();
            }
            //disabling auto save and cancelling the auto save timer
            IxraNixApp.canBackSave = false;
            IxraNixApp.canAutoSave = false;
            // The static is read once into a local, so the null check and the cancel act on the
            // same Timer.
            Timer objAutoSaveTimer = IxraNixApp.objAutoSaveTimer;
            if (null != objAutoSaveTimer) {
                // A cancelled java.util.Timer cannot schedule again, so resuming auto save needs a
                // new Timer in IxraNixApp.objAutoSaveTimer.
                objAutoSaveTimer.cancel();
          }

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_pagerview, container, false);
            mainView = timesheetDayViews;


            progressBar = mainView.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_progressBar);

            // Defaults to 0, the first day, when the intent has no CurrentWeekDayPosition extra.
            int currentDayPosition = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);


            // The TimesheetData extra may arrive either directly or wrapped in a Bundle under the
            // same key, so both forms are unwrapped. If the intent has no extras, the call throws
            // and the catch reports it. The view inflated above is then returned without its pager
            // set up.
            if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
                timesheetData = (TimesheetData) ((Bundle) getActivity().getIntent().getExtras().get("TimesheetData")).get("TimesheetData");
            } else {
                timesheetData = (TimesheetData) getActivity().getIntent().getExtras().get("TimesheetData");
            }

            Context context = IxraNixApp.getContext();
            objTimeOffTypeAdapter = new TimeOffTypeAdapter(context);
            // The handler gets the time-off adapter before it is passed to the controller.
            ApprovalsTimesheetDayHandler handler1 = new ApprovalsTimesheetDayHandler(getActivity(), this);
            handler1.timeOffData = objTimeOffTypeAdapter;
            handler=handler1;


            HashMap<String, Object> parameters = new HashMap<>();
            // The controller reads these keys as "timesheetData" and "position". For example,
            // position 2 with the default layout of days would select the third day.
            parameters.put("timesheetData", timesheetData);
            parameters.put("position", currentDayPosition);
            // Command 4034 is dispatched with handler1, which is the same object stored in the
            // handler field.
            timesheetController.dispatch(4034, handler1, parameters);

            daysPager = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_pagerview_viewpager);
            // setOnPageChangeListener keeps a single listener, so this replaces any listener set
            // earlier on the pager.
            daysPager.setOnPageChangeListener(new TimesheetPageChangeListener(timesheetData, this));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return timesheetDayViews;
    }

    @Override
    public void onDetach() {
        try {
            // The activity is read again here because getActivity is still valid until
            // super.onDetach runs.
            mainActivity = (MainActivity) getActivity();
            // The slot is cleared only when it still points at this fragment, so a fragment that
            // has since registered itself stays in place.
            if (mainActivity.currentFragment == this) {
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Nothing is handled here, and every selection is passed to the superclass unchanged.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem addTask        = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem addUnPaidLeave = menu.findItem(ViewIds.action_addtimeoff);
        MenuItem addPaidLeave   = menu.findItem(ViewIds.action_addbookedtimeoff);
        // These items are hidden again each time the menu is prepared, so they stay hidden even
        // after the menu is invalidated.
        addPaidLeave.setVisible(false);
        addTask.setVisible(false);
        addUnPaidLeave.setVisible(false);
    }

}
