/*
 * Keeps the approvals timesheet day view in step with the day list. A tapped day is shown, becomes
 * the current weekday, and its index is also saved in the activity's intent under
 * CurrentWeekDayPosition.
 */
package com.ixranix.approvals.activities;

import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;

class StandardTSCustomDayListTapListener implements OnCustomDayListTapListener {
    private ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;


    public StandardTSCustomDayListTapListener(ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment) {
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
    }

    @Override
    public void onDayTapped(int newPosition) {
        // The day is displayed before currentWeekDayIndex changes, so during
        // displaySelectedDayView that field still holds the previous index.
        timesheetDayViewsFragment.displaySelectedDayView(newPosition);
        timesheetDayViewsFragment.currentWeekDayIndex = newPosition;
        timesheetDayViewsFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", timesheetDayViewsFragment.currentWeekDayIndex);

    }
}
