/*
 * Switches the timesheet day view to the tapped day, records its index on the fragment and copies
 * that index into the activity's intent extra "CurrentWeekDayPosition".
 */
package com.ixranix.timesheet.activities;

import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.MobileUtil;

class StandardTSCustomDayListTapListener implements OnCustomDayListTapListener
{
    private TimesheetDayViewsFragment objMyTimesheetFragment;

    public StandardTSCustomDayListTapListener(TimesheetDayViewsFragment objMyTimesheetFragment)
    {
        this.objMyTimesheetFragment = objMyTimesheetFragment;
    }

    public void onDayTapped(int pos)
    {
        MobileUtil.hideKeyboard(objMyTimesheetFragment.getActivity());
        // The day is shown before currentWeekDayIndex changes, so the display call still sees the
        // old index.
        objMyTimesheetFragment.displaySelectedDayView(pos);
        objMyTimesheetFragment.currentWeekDayIndex=pos;
        // The extra holds the same value as currentWeekDayIndex, where later reads of the
        // activity's intent find it.
        objMyTimesheetFragment.getActivity().getIntent().putExtra ("CurrentWeekDayPosition",objMyTimesheetFragment.currentWeekDayIndex);
    }

}
