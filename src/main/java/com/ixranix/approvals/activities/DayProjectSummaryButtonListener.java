/*
 * Requests the day and project summary for one timesheet when the button is tapped. Each click
 * builds a new WeeklySummaryFragmentUIHandler for the fragment and timesheet, then dispatches code
 * 4003 on the fragment's timesheet controller with no payload, so the result comes back to that
 * new handler.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;

class DayProjectSummaryButtonListener implements View.OnClickListener{
    private ApprovalsTimesheetWeeklySummaryFragment objWeeklySummaryFragment;
    private TimesheetData objTimesheetData;

    public DayProjectSummaryButtonListener(ApprovalsTimesheetWeeklySummaryFragment objWeeklySummaryFragment,TimesheetData objTimesheetData) {
        this.objWeeklySummaryFragment = objWeeklySummaryFragment;
        this.objTimesheetData = objTimesheetData;
    }

    @Override
    public void onClick(View v) {
        try {

            WeeklySummaryFragmentUIHandler objUIHandler = new WeeklySummaryFragmentUIHandler(objWeeklySummaryFragment,objTimesheetData,null);
            objWeeklySummaryFragment.timesheetController.dispatch(4003,objUIHandler,null);

        } catch (Exception exp) {
            MobileUtil.logError(exp,objWeeklySummaryFragment.getActivity());
        }

    }
}
