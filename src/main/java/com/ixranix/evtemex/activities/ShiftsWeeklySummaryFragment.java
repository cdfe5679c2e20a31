/*
 * Shows the weekly shift summary screen inside MainActivity and starts loading its data.
 * onCreateView reads the ShiftData from the activity intent and builds the list adapter and a
 * ShiftsWeeklySummaryHandler that is given that adapter. It then dispatches request 9003 to the
 * injected ShiftsController, with the shift data and a flag saying whether data comes in the
 * background from the service. Between onStart and onStop a receiver for the shift-data-updated
 * broadcast is registered, so updates only arrive while the screen is started. setActionBarTitle
 * builds the title from start and end times saved in onCreateView, so it must run after that.
 */
package com.ixranix.evtemex.activities;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.evtemex.controllers.ShiftsController;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ShiftsWeeklySummaryFragment extends Hilt_ShiftsWeeklySummaryFragment {

    static final String TAG = "ShiftsWeeklySummaryFragment";

    /**
     * Creates the fragment with no arguments; its input is read from the hosting activity's intent
     * instead.
     */
    public static ShiftsWeeklySummaryFragment newInstance()
    {
        ShiftsWeeklySummaryFragment fragment = new ShiftsWeeklySummaryFragment();

        return fragment;
    }

    @Inject
    public ShiftsController objShiftsController;

    ShiftData objShiftData;
    ActionBar actionBar;

    View objWeeklySummaryView;
    ShiftsWeeklySummaryAdapter objAdapter;
    public ShiftsWeeklySummaryHandler objUIHandler;
    public ListView weeklySummaryListView;
    /**
     * Start and end of the shown period in milliseconds, copied from the ShiftData in onCreateView
     * and read by setActionBarTitle.
     */
    long startTimeValue;
    long endTimeValue;

    MainActivity mainActivity;

    ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver shiftServiceReceiver;

    @Inject
    MasterTracker masterTracker;

    @Override
    public void onAttach (@NonNull Context context) {
        // Records this fragment as the activity's current one before the base attach runs; a host
        // that is not MainActivity makes the cast throw, and the error goes to the tracker.
        try {
            ((MainActivity) context).currentFragment = this;
            super.onAttach(context);
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            setHasOptionsMenu(true);
            masterTracker.log("ShiftsWeeklySummaryFragment onCreate called");

            if (getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity) getActivity();
                actionBar = mainActivity.getSupportActionBar();
                if (mainActivity != null) {
                    mainActivity.disableDrawer();
                    if (actionBar != null) {
                        mainActivity.getSupportActionBar().setTitle("");
                    }
                }
            }

            // Clears the not-touchable window flag so the window accepts touches again when this
            // screen is shown.
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            objWeeklySummaryView = inflater.inflate(
                    LayoutIds.evtemex_shiftsweeklysummaryfragment_weeklysummaryview, container, false);

            // Resets the app-wide last row position to -1 for the new list.
            IxraNixApp.lastRowPosition = -1;

            Intent startIntent = getActivity().getIntent();
            // The ShiftData extra must be present, since its start and end dates are read a few
            // lines below; if anything here throws, the catch reports it and the view inflated so
            // far is returned.
            objShiftData = startIntent.getExtras().get("ShiftData") == null ? null : (ShiftData) startIntent.getExtras().get("ShiftData");

            objAdapter = new ShiftsWeeklySummaryAdapter(
                    IxraNixApp.getContext());

            // The handler is given this fragment, the shift data and the same adapter object, so
            // both work on one adapter.
            objUIHandler = new ShiftsWeeklySummaryHandler(ShiftsWeeklySummaryFragment.this,
                    objShiftData, objAdapter);

            HashMap<String, Object> summaryRequestParams = new HashMap<>();
            summaryRequestParams.put("ShiftData", objShiftData);

            startTimeValue = objShiftData.getStartDate();
            endTimeValue = objShiftData.getEndDate();

            Intent summaryIntent = getActivity().getIntent();
            // A true ShiftDetails extra is used up here: it is removed from the intent and the
            // request asks for data not from the background service. When the extra is missing or
            // false, including on a later creation after removal, the flag is true.
            if (summaryIntent.hasExtra("ShiftDetails")
                    && summaryIntent.getBooleanExtra("ShiftDetails", false)) {
                summaryIntent.removeExtra("ShiftDetails");
                summaryRequestParams.put("ShiftDataInBackgroundFromService", false);
            } else {
                summaryRequestParams.put("ShiftDataInBackgroundFromService", true);
            }

            displayTimesheetWeeklySummary(objShiftData, objWeeklySummaryView);

            // Request 9003 is sent with the handler as the callback target and the parameter map
            // built above.
            objShiftsController.dispatch(9003,
                    objUIHandler, summaryRequestParams);

            OverlayHandler.getInstance().update(getActivity());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return objWeeklySummaryView;
    }

    @Override
    public void onStart() {

        super.onStart();
        shiftServiceReceiver = new ShiftsWeeklySummaryHandler.ShiftDataUpdatedReceiver(ShiftsWeeklySummaryFragment.this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE");
        // From the TIRAMISU API level a runtime receiver must declare whether it is exported, and
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app; older levels register
        // through the activity without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mainActivity.registerReceiver(shiftServiceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(shiftServiceReceiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the receiver created in the matching onStart, so each start and stop pair
        // adds and removes one receiver.
        getActivity().unregisterReceiver(shiftServiceReceiver);
    }


    private void displayTimesheetWeeklySummary(ShiftData shiftData, View shiftView) {
    }

    public void setActionBarTitle() {

        long startDate= startTimeValue;
        long endDate= endTimeValue;
        String startDateFormattedString = "";
        String endDateFormattedString = "";
        String finalTitle = "";

        Calendar startCal = Calendar.getInstance();
        startCal.clear();
        startCal.setTimeInMillis(startDate);
        startDateFormattedString = ServiceUtils.formatDate("MMM dd, yyyy", startCal);

        Calendar endCal = Calendar.getInstance();
        endCal.clear();
        endCal.setTimeInMillis(endDate);
        endDateFormattedString = ServiceUtils.formatDate("MMM dd, yyyy", endCal);

        // When both dates fall in the same year, the start date is cut at its first comma, leaving
        // the month and day part of the MMM dd, yyyy pattern, and only the end date keeps the
        // year; across years both full dates are shown.
        if (endCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR)) {
            finalTitle = startDateFormattedString.split(",")[0] + " - " + endDateFormattedString;
        } else {
            finalTitle = startDateFormattedString + " - " +endDateFormattedString;
        }

        if (finalTitle != null) {
            mainActivity.getSupportActionBar().setTitle(finalTitle);
        } else {
            mainActivity.getSupportActionBar().setTitle("");
        }
    }

    public String getShiftPeriodText(ShiftData shiftData) {
        // Returns the shift period text straight from the given ShiftData.
        return shiftData.getShiftPeriod();
    }
}
