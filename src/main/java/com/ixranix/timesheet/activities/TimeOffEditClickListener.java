/*
 * Handles a tap on a row's edit control and opens ExtendedInOutTimePunchesCommentsEntryFragment
 * for that row. It does nothing while a sync is running or when the app-wide valid-entry flag is
 * false. It reads the row index from the bound item's position string and stores it on the
 * fragment. It then puts the view mode, row, weekday and break type into the hosting activity's
 * intent and swaps fragments in a back-stacked transaction.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;

/**
 * Opens the comments entry screen for a time punch row
 */
public class TimeOffEditClickListener implements View.OnClickListener {

    /**
     * Supplies the sync check, focus state, view mode and fragment manager, and receives the
     * chosen row index.
     */
    public final InOutFragment fragment;
    /**
     * The day whose project list is indexed by the parsed row position.
     */
    public final WeekdayData weekdayData;
    /**
     * Its position string has the row index before the first underscore.
     */
    public final BraroTec braroTec;

    public TimeOffEditClickListener(InOutFragment fragment, WeekdayData weekdayData, BraroTec braroTec) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
        this.braroTec = braroTec;
    }

    @Override
    public void onClick(View v) {
        InOutFragment inOutFragment = fragment;
        // Any exception in the steps below is caught at the end and only written to the log.
        try {

            // Check if Syc is in progress
            if (inOutFragment.isSyncInProgress(true)) {

                // Passing true to the sync check is left to InOutFragment; a running sync stops
                // the tap here.
                return;
            }
            int newPosition;

            // Clear focus on selected time punch
            if (inOutFragment.selectedInOutField != null) {

                // Clearing focus before leaving lets the field being edited finish its focus-loss
                // handling.
                inOutFragment.selectedInOutField.clearFocus();
            }


            // Only when valid time entry
            if (IxraNixApp.isValidTimeEntry) {

                // For a position of "3_1", split gives "3" and the row index is 3; a non-numeric
                // prefix throws and ends in the log-only catch.
                newPosition = Integer.valueOf(
                        braroTec.getBraroTecPosition().split("_")[0]);
                inOutFragment.currentTimeOffTimesheetProjectPosition =
                        newPosition;
                // Values are passed through the activity's intent, which remains after this
                // fragment is removed.
                Intent intent = inOutFragment
                        .getActivity().getIntent();

                intent.putExtra("IsTimesheetViewMode", inOutFragment.isViewMode);

                intent.putExtra("TimeEntryRowPosition", newPosition);

                intent.putExtra(
                        "CurrentWeekDayPosition",
                        inOutFragment.currentWeekDayIndex);

                // The row index must be within the day's project list; an index out of range is
                // caught and logged.
                TimesheetProjectData projectTaskTypeData = weekdayData
                        .getTimesheetProject().get(newPosition);

                intent.putExtra("BreakType",
                        projectTaskTypeData.isBreakType());
                Fragment incomingWebEntryFragment = new ExtendedInOutTimePunchesCommentsEntryFragment();
                FragmentManager fragmentManager = inOutFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(
                        PopRotateAnimIds.slidein,
                        PopRotateAnimIds.slideout, PopRotateAnimIds.popin,
                        PopRotateAnimIds.popout);
                // The new fragment is added under a tag, so it can be found by that name later.
                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, incomingWebEntryFragment, "ExtendedInOutTimePunchesCommentsEntryFragment");
                // The current fragment is removed in the same transaction, so only the new screen
                // stays in the main container.
                fragmentTransaction.remove(inOutFragment);
                // Adding to the back stack lets Back undo both the add and the remove.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {

            // The log message is fixed, so the exception's type and details are not recorded.
            LogHandler.getInstance().writeLog("ERROR",
                    "InOutFragment",
                    "Error while Editing Timeoff");
        }
    }
}
