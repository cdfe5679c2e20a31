/*
 * Steps the weekly timesheet summary forward or back through the fragment's timesheetsSummaryList.
 * Each click moves the shared index by one within bounds, writes it to the activity's intent as
 * the "index" extra, records which direction was taken, and redraws the view. Clicks at either end
 * of the list do nothing.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

class PreviousNextButtonClickListener implements View.OnClickListener {

    private ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment;
    public PreviousNextButtonClickListener(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment) {
        this.approvalsTimesheetWeeklySummaryFragment = approvalsTimesheetWeeklySummaryFragment;
    }

    /***
     * This method is used to add OnclickListener for next & previous button.
     * @param v - View to check which button is selected.
     */

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.next_button:
                    // Upper bound: with 4 summaries, index 3 is the last, so Next works only from
                    // 0 through 2.
                    if (approvalsTimesheetWeeklySummaryFragment.index < approvalsTimesheetWeeklySummaryFragment.timesheetsSummaryList.size() - 1) {
                        approvalsTimesheetWeeklySummaryFragment.index=approvalsTimesheetWeeklySummaryFragment.index+1;
                        // The current position is kept in the activity's intent, so any code
                        // reading the "index" extra sees the value after this click.
                        approvalsTimesheetWeeklySummaryFragment.getActivity().getIntent().putExtra("index", approvalsTimesheetWeeklySummaryFragment.index);
                        // Exactly one direction flag is true before the redraw, so
                        // displayWidgetOrWeeklySummaryView can tell which button led there.
                        approvalsTimesheetWeeklySummaryFragment.isPreviousButtonClicked = false;
                        approvalsTimesheetWeeklySummaryFragment.isNextButtonClicked = true;
                        approvalsTimesheetWeeklySummaryFragment.displayWidgetOrWeeklySummaryView();
                    }
                    break;

                case R.id.previos_button:
                    // Previous stops at 0, so the index never goes negative.
                    if (approvalsTimesheetWeeklySummaryFragment.index > 0) {
                        approvalsTimesheetWeeklySummaryFragment.index=approvalsTimesheetWeeklySummaryFragment.index-1;
                        approvalsTimesheetWeeklySummaryFragment.getActivity().getIntent().putExtra("index", approvalsTimesheetWeeklySummaryFragment.index);
                        approvalsTimesheetWeeklySummaryFragment.isPreviousButtonClicked = true;
                        approvalsTimesheetWeeklySummaryFragment.isNextButtonClicked = false;
                        approvalsTimesheetWeeklySummaryFragment.displayWidgetOrWeeklySummaryView();
                    }
                    break;
            }
        } catch (Exception e) {
            MobileUtil.logError(e, approvalsTimesheetWeeklySummaryFragment.getActivity());
        }
    }
}
