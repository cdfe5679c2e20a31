/*
 * Relays a tap in the custom day list to the day-views fragment: the tapped day is shown first,
 * then its index is stored.
 */
package com.ixranix.approvals.activities;

import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;

public class DayListTapListener implements OnCustomDayListTapListener {

    public final ApprovalsTimesheetDayViewsFragment fragment;

    public DayListTapListener(ApprovalsTimesheetDayViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDayTapped(int position) {
        ApprovalsTimesheetDayViewsFragment a = fragment;

        a.displaySelectedDayView(position);

        a.currentWeekDayIndex = position;
        // The index is also saved in the activity's intent under CurrentWeekDayPosition, so code
        // that reads that extra sees the same day.
        a.getActivity().getIntent().putExtra("CurrentWeekDayPosition", a.currentWeekDayIndex);
    }
}
