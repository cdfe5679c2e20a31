/*
 * Opens a time-off entry from the approvals timesheet day view for editing. The clicked view's tag
 * gives the project position, which is stored on the fragment. The fragment is put into time-off
 * edit mode. That position, the weekday data and the TimeOff then go to the timesheet controller
 * as request 4052.
 */
package com.ixranix.approvals.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class TimeOffEditClickListener implements View.OnClickListener {

    public final ApprovalsTimesheetDayViewsFragment fragment;
    public final WeekdayData weekdayData;
    public final TimeOff timeOff;

    public TimeOffEditClickListener(ApprovalsTimesheetDayViewsFragment fragment,
                                    WeekdayData weekdayData, int currentWeekDayIndex, TimeOff timeOff) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
        this.timeOff = timeOff;
    }

    @Override
    public final void onClick(View viewedit) {
        ApprovalsTimesheetDayViewsFragment d = fragment;
        try {
            // The view must be a LinearLayout whose tag text is an integer; otherwise the cast or
            // parse throws before edit mode is set, and the error tracker handles it.
            d.currentTimeOffTimesheetProjectPosition = Integer.valueOf(((LinearLayout) viewedit)
                    .getTag().toString());
            HashMap<String, Object> timeoffhashmap = new HashMap<String, Object>();
            timeoffhashmap.put("weekdayData", this.weekdayData);


            timeoffhashmap.put("newPosition", d.currentTimeOffTimesheetProjectPosition);
            d.isTimeoffEditMode = true;
            timeoffhashmap.put("timeOffData", this.timeOff);


            d.timesheetController.dispatch(4052, d.handler,timeoffhashmap);

        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,d.getActivity(),null);
        }
    }
}
