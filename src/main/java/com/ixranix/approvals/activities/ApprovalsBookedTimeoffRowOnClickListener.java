package com.ixranix.approvals.activities;

import android.view.View;
import android.view.View.OnClickListener;

import com.ixranix.timesheet.data.tos.TimeOff;

/**
 * Click listener for a booked time-off row in the approvals day view, holding the day-view
 * fragment and the time-off entry supplied at construction.
 */
class ApprovalsBookedTimeoffRowOnClickListener implements OnClickListener {

    ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;
    private TimeOff objTimeOff;

    public ApprovalsBookedTimeoffRowOnClickListener(ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment, TimeOff objTimeOff) {
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
        this.objTimeOff = objTimeOff;

    }

    @Override
    public void onClick(View v) {
    }
}
