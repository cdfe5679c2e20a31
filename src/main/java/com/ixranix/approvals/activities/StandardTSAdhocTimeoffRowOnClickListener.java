/*
 * Opens a time-off row of the approvals timesheet day view for editing. On a tap it records the
 * row's position in the fragment and switches the fragment into time-off edit mode. It then
 * dispatches action 4052 to the timesheet controller with the day's data, that position and the
 * time-off object given at construction.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class StandardTSAdhocTimeoffRowOnClickListener implements View.OnClickListener {


    ApprovalsTimesheetDayViewsFragment timesheetDayViewsFragment;
    int timeoffPosition;
    private TimeOff objTimeOff;
    WeekdayData weekdayData;

    public StandardTSAdhocTimeoffRowOnClickListener(ApprovalsTimesheetDayViewsFragment fragment, WeekdayData weekdayData, int timeoffPosition, TimeOff objTimeOff) {
        this.timesheetDayViewsFragment = fragment;
        this.weekdayData = weekdayData;
        this.timeoffPosition = timeoffPosition;
        this.objTimeOff = objTimeOff;
    }

    @Override
    public void onClick(View view) {
        try {
            // The tapped view must be a LinearLayout whose tag holds the position as a decimal
            // string; a tag of "2" sets currentTimeOffTimesheetProjectPosition to 2. Any other
            // view type or a non-numeric tag throws, and the exception is logged.
            LinearLayout timesheetRowLayout = (LinearLayout) view;
            int timeoffPosition = Integer.valueOf(timesheetRowLayout.getTag().toString());
            timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition = timeoffPosition;
            Map<String, Object> timesheetPageListenerParams = new HashMap<>();
            timesheetPageListenerParams.put("weekdayData", weekdayData);
            timesheetPageListenerParams.put("newPosition", timesheetDayViewsFragment.currentTimeOffTimesheetProjectPosition);
            // Edit mode is switched on before the dispatch, and this listener never switches it
            // back off.
            timesheetDayViewsFragment.isTimeoffEditMode = true;
            timesheetPageListenerParams.put("timeOffData", objTimeOff);

            timesheetDayViewsFragment.timesheetController.dispatch(4052, timesheetDayViewsFragment.handler, timesheetPageListenerParams);

        } catch (Exception e) {
            MobileUtil.logError(e, timesheetDayViewsFragment.getActivity());
        }

    }

}
