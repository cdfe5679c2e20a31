/*
 * Handles a tap on a time-off row. It skips the tap while a sync is running, clears focus from the
 * selected punch field and, when the app-wide valid-entry flag is set, dispatches request 4043 to
 * the timesheet controller. The request carries the row index and day data, and results go to the
 * fragment's handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeOffSelectClickListener implements View.OnClickListener {

    public final InOutFragment fragment;
    public final WeekdayData weekdayData;

    public TimeOffSelectClickListener(InOutFragment fragment, WeekdayData weekdayData) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
    }

    @Override
    public void onClick(View v) {
        InOutFragment inOutFragment = fragment;
        try {

            // Check if Sync is in progress
            if (inOutFragment.isSyncInProgress(true)) {

                return;
            }

            // Clear focus on selected time punch

            if (inOutFragment.selectedInOutField != null) {

                inOutFragment.selectedInOutField.clearFocus();
            }

            int newPosition;
            // Only when valid time entry
            if (IxraNixApp.isValidTimeEntry) {

                // The clicked view must be a LinearLayout whose tag holds the row index as text;
                // for a tag "2", newPosition is 2.
                LinearLayout timesheetLayout = (LinearLayout) v;
                newPosition = Integer.valueOf(timesheetLayout.getTag()
                        .toString());
                inOutFragment.currentTimeOffTimesheetProjectPosition = newPosition;



                HashMap<String, Object> hmParams = new HashMap<String, Object>();
                hmParams.put("weekdayData", weekdayData);
                hmParams.put("newPosition", newPosition);


                // Marks the action as a selection rather than an edit before the controller is
                // called.
                inOutFragment.isTimeoffEditMode = false;
                inOutFragment.mTimesheetController.dispatch(
                        4043,
                        inOutFragment.handler, hmParams);


            }

        } catch (NumberFormatException e) {
            // Only a non-numeric tag is caught here; other exceptions, such as a failed cast,
            // reach the caller.
            AppUtils.handleErrorWithTracker(e, inOutFragment.getActivity(), null);
        }
    }

}
