/*
 * When a day in the custom day list is tapped, hides the keyboard, shows that day's view and
 * records the index on the fragment.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;

import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.AppUtils;

public class TimesheetDayTapListener implements OnCustomDayListTapListener {

    public final TimesheetDayViewsFragment fragment;

    public TimesheetDayTapListener(TimesheetDayViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDayTapped(int dayIndex) {
        AppUtils.hideKeyboard(fragment.getActivity());
        fragment.displaySelectedDayView(dayIndex);
        fragment.currentWeekDayIndex = dayIndex;
        // Also stores the index in the activity's intent under "CurrentWeekDayPosition".
        Intent intent = fragment.getActivity().getIntent();
        intent.putExtra("CurrentWeekDayPosition",
                fragment.currentWeekDayIndex);
    }
}
