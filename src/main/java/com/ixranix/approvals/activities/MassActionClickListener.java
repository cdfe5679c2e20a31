/*
 * Takes a day-view fragment and a time-off entry but keeps neither, and a click on the attached
 * view performs no action.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimeOff;

public class MassActionClickListener implements View.OnClickListener {
    public MassActionClickListener(ApprovalsTimesheetDayViewsFragment approvalsTimesheetDayViewsFragment, TimeOff timeOff) {
    }

    @Override
    public final void onClick(View v) {
    }
}
