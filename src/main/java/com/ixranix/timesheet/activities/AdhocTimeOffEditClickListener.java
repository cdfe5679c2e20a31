/*
 * Handles a tap on a time-off row in the day view. Unless a sync is running, it hides the keyboard
 * and reads the row position from the tapped view's tag. It then switches the fragment into
 * time-off edit mode and dispatches action 4052 through the fragment's timesheet controller, with
 * the weekday data, the position and the time-off entry.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class AdhocTimeOffEditClickListener implements View.OnClickListener {

    public final TimesheetDayViewsFragment fragment;
    public final WeekdayData weekdayData;
    public final TimeOff timeOff;

    public AdhocTimeOffEditClickListener(TimesheetDayViewsFragment timesheetDayViewsFragment, WeekdayData wd, int index, TimeOff timeOff) {
        this.fragment = timesheetDayViewsFragment;
        this.weekdayData = wd;
        this.timeOff = timeOff;

    }

    @Override
    public final void onClick(View view) {
        TimesheetDayViewsFragment f = this.fragment;
        try {
            // Returning early while a sync runs leaves the edit-mode flag and the stored position
            // unchanged.
            if (f.isSyncInProgress(true)){
                return;
            }
            AppUtils.hideKeyboard(f.getActivity());
            // The view must be a LinearLayout whose tag's string form is an integer; a tag of "3"
            // gives position 3, and anything else throws and ends up at the catch.
            f.currentTimeOffTimesheetProjectPosition = Integer.valueOf(((LinearLayout) view).getTag().toString());
            HashMap<String, Object> map = new HashMap<>();
            map.put("weekdayData", weekdayData);
            map.put("newPosition", f.currentTimeOffTimesheetProjectPosition);
            f.isTimeoffEditMode = true;
            map.put("timeOffData", this.timeOff);
            f.mTimesheetController.dispatch(4052, f.handler, map);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, f.getActivity(), null);
        }
    }
}
