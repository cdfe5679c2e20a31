/*
 * Opens the extended punch-details screen for one time punch in place of InOutFragment. A click is
 * ignored while a sync is in progress. If the global valid-entry flag is set, the click parses the
 * punch's row index, stores it on the fragment and puts the view mode, row index, weekday index
 * and break type on the activity intent. It then swaps fragments in a single back-stack
 * transaction. Any exception is caught and logged instead of propagating.
 */
package com.ixranix.timesheet.activities;

import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.WeekdayData;

/**
 * Listener that opens the extended in/out punch details screen for the
 * selected time punch.
 */
class InOutPunchDetailsOnClickListener implements View.OnClickListener {
    InOutFragment inOutFragment;
    WeekdayData weekDayData;
    BraroTec objBraroTec;

    /**
     * @param inOutFragment The fragment showing the time punches
     * @param weekDayData The weekday data with the time punches for the day
     * @param objBraroTec The time punch data selected for editing
     */
    public InOutPunchDetailsOnClickListener(InOutFragment inOutFragment,
            WeekdayData weekDayData, BraroTec objBraroTec) {
        super();

        this.inOutFragment = inOutFragment;
        this.weekDayData = weekDayData;
        this.objBraroTec = objBraroTec;
    }

    @Override
    public void onClick(View v) {
        try {
            // A true result from isSyncInProgress(true) aborts the click before any state is
            // changed.
            if (inOutFragment.isSyncInProgress(true)) {
                return;
            }
            // clear focus of time edit field before opening the details screen
            if (inOutFragment.selectedInOutField != null) {
                inOutFragment.selectedInOutField.clearFocus();
            }

            // When IxraNixApp.isValidTimeEntry is false, the click only clears the field focus and
            // does nothing more.
            if (IxraNixApp.isValidTimeEntry) {
                // The row index is the text before the first underscore of the punch position,
                // e.g. "3_1" gives row 3; a non-numeric prefix throws NumberFormatException, which
                // the catch below logs.
                int rowIndex = Integer.valueOf(objBraroTec.getBraroTecPosition().split("_")[0]);

                inOutFragment.currentTimeOffTimesheetProjectPosition = rowIndex;
                Activity inOutActivity = inOutFragment.getActivity();
                // The extras go on the hosting activity's intent rather than on a fragment
                // arguments bundle, so they stay on that intent after this screen closes.
                Intent iIntent = inOutActivity.getIntent();
                iIntent.putExtra("IsTimesheetViewMode", inOutFragment.isViewMode);
                iIntent.putExtra("TimeEntryRowPosition", rowIndex);
                iIntent.putExtra("CurrentWeekDayPosition", inOutFragment.currentWeekDayIndex);
                // BreakType is read at the same rowIndex in getTimesheetProject(), so the index
                // must also be valid in that list.
                iIntent.putExtra("BreakType", weekDayData.getTimesheetProject()
                        .get(rowIndex).isBreakType());

                ExtendedInOutTimePunchesCommentsEntryFragment punchDetailsFrag =
                        new ExtendedInOutTimePunchesCommentsEntryFragment();

                // The details fragment is added to the scroll view container and InOutFragment is
                // removed in one transaction; addToBackStack lets Back reverse both steps and
                // restore InOutFragment.
                FragmentTransaction transaction = inOutFragment.getFragmentManager().beginTransaction();
                // Animation order is enter, exit, pop-enter, pop-exit.
                transaction.setCustomAnimations(R.animator.slidein, R.animator.slideout,
                        R.animator.popin, R.animator.popout);
                transaction.add(R.id.timesheet_daytab_scrollview,
                        punchDetailsFrag, "ExtendedInOutTimePunchesCommentsEntryFragment");
                transaction.remove(inOutFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (Exception e) {
            LogHandler.getLogHandler().log("ERROR", "InOutFragment",
                    "Error while opening in/out punch details: " + Log.getStackTraceString(e));
        }
    }
}
