/*
 * Opens an ad hoc time-off row for editing in the timesheet day view when the row is tapped.
 * Unless a sync is running, it reads the row's position from the view tag, records it on the
 * fragment, turns on time-off edit mode and dispatches code 4052 with the weekday data, the
 * position and the time-off record.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class StandardTSAdhocTimeoffRowOnClickListener implements View.OnClickListener
{
    TimesheetDayViewsFragment timesheetDayViewsFragment;
    WeekdayData weekdayData;
    private TimeOff objTimeOff;
    /**
     * Stored by the constructor; onClick takes the position from the view's tag instead.
     */
    int timeoffPosition;

    public StandardTSAdhocTimeoffRowOnClickListener(TimesheetDayViewsFragment timesheetDayViewsFragment, WeekdayData weekDayData, int timeoffPosition, TimeOff timeOff)
    {
        this.timesheetDayViewsFragment = timesheetDayViewsFragment;
        this.weekdayData = weekDayData;
        this.timeoffPosition = timeoffPosition;
        this.objTimeOff = timeOff;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            // A running sync makes the tap do nothing, so no edit starts.
            if(timesheetDayViewsFragment.isSyncInProgress(true))
                return;
            MobileUtil.hideKeyboard(timesheetDayViewsFragment.getActivity());
            // The clicked view must be a LinearLayout whose tag holds the row position; a
            // different view type throws ClassCastException and is logged.
            LinearLayout inspectTimesheetProjectRowList = (LinearLayout) v;
            // The tag's text is parsed as an int, so a tag of "3" gives position 3; a non-numeric
            // tag throws NumberFormatException, which is logged.
            int newPosition = Integer.valueOf(inspectTimesheetProjectRowList.getTag().toString());
            timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = newPosition;
            Map<String, Object> paramsAction = new HashMap<String, Object>();
            paramsAction.put("weekdayData", weekdayData);
            paramsAction.put("newPosition", timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition);
            // Edit mode is set before the dispatch, so it is already on when the controller
            // handles 4052.
            timesheetDayViewsFragment.isTimeoffEditMode = true;
            paramsAction.put("timeOffData", objTimeOff);
            // The controller reads the map by the keys "weekdayData", "newPosition" and
            // "timeOffData" put above.
            timesheetDayViewsFragment.mTimesheetController.dispatch(4052, timesheetDayViewsFragment.handler, paramsAction);
        }
        catch ( Exception e )
        {
            MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
        }
    }
}
