/*
 * Handles clicks on a time-off row in the in/out day view. It always hides the keyboard. Only a
 * click on the entry-details view or its icon puts the fragment into time-off edit mode. That
 * click then dispatches request 4052 to the fragment's controller, with the weekday data and row
 * position as parameters and the fragment's handler to receive the reply.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class TimeoffEditClickListener implements View.OnClickListener {
    public final TimesheetDayViewsInOutFragment fragment;

    public final WeekdayData weekdayData;
    /**
     * The row position, sent to the controller as "newPosition".
     */
    public final int position;
    public TimeoffEditClickListener(TimesheetDayViewsInOutFragment fragment, DayListInOutAdapter pagerListItemAdapter, int position, WeekdayData weekdayData) {
        this.fragment = fragment;
        this.weekdayData = weekdayData;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {

        try {
            HashMap<String, Object> params = new HashMap<>();
            class TimeoffEditBreadcrumbAnchor {}
            if (TimeoffEditBreadcrumbAnchor.class.getEnclosingMethod() != null) {
                params.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + TimeoffEditBreadcrumbAnchor.class.getEnclosingMethod().getName());
                AppUtils.addBreadcrumb(params);
            }
            AppUtils.hideKeyboard(this.fragment.getActivity());
            HashMap map = new HashMap();

            // Clicks on any other view only hide the keyboard and dispatch nothing.
            if (v.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetails ||
                v.getId() == ViewIds.timesheet_timesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_entrydetailsicon) {

                map.put("weekdayData", this.weekdayData);
                map.put("newPosition", this.position);
                fragment.isTimeoffEditMode = true;
                // The controller is given fragment.handler, so its reply arrives as a message on
                // that handler.
                fragment.timesheetController.dispatch(4052, fragment.handler, map);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
