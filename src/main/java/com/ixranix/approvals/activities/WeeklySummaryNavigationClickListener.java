/*
 * Steps the weekly summary fragment backward or forward through its timesheets list on the
 * previous and next buttons. Each step stores the new index on the fragment and in the activity
 * intent under index, records which button was used, and redraws through
 * displayWidgetOrWeeklySummaryView.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

public class WeeklySummaryNavigationClickListener implements View.OnClickListener {
    public final ApprovalsTimesheetWeeklySummaryFragment fragment;

    public WeeklySummaryNavigationClickListener(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment) {
        this.fragment = approvalsTimesheetWeeklySummaryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ApprovalsTimesheetWeeklySummaryFragment fragment = this.fragment;
        try {
            if (v.getId() == ViewIds.approvals_timesheet_weeklysummary_navigationui_previousbutton) {
                int i = fragment.index;
                // The index stays within 0 to size-1. At index 0, previous does nothing; with 3
                // timesheets, next stops at index 2 because 2 < 2 fails.
                if (i > 0) {
                    fragment.index = i - 1;
                    fragment.getActivity().getIntent().putExtra("index", fragment.index);
                    fragment.isPreviousButtonClicked = true;
                    fragment.isNextButtonClicked = false;
                    fragment.displayWidgetOrWeeklySummaryView();
                    return;
                }
                return;
            }
            if (v.getId() == ViewIds.approvals_timesheet_weeklysummary_navigationui_nextbutton) {
                int i2 = fragment.index;
                if (i2 < fragment.timesheetsSummaryList.size() - 1) {
                    fragment.index++;
                    // The direction flags are set before the redraw, since
                    // displayWidgetOrWeeklySummaryView runs right after them.
                    fragment.getActivity().getIntent().putExtra("index", fragment.index);
                    fragment.isPreviousButtonClicked = false;
                    fragment.isNextButtonClicked = true;
                    fragment.displayWidgetOrWeeklySummaryView();
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
