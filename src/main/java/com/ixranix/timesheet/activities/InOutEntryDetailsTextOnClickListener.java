/*
 * Opens a time-off entry for editing when its details text is tapped in the In/Out day view. After
 * hiding the keyboard, for either details view id it sets the fragment's isTimeoffEditMode flag.
 * It then dispatches code 4052 to the fragment's timesheet controller with the row's day data and
 * position, passing the fragment's handler. For any other id it does nothing after hiding the
 * keyboard.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.R;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class implements Listener for timeOff entry details click
 */
class InOutEntryDetailsTextOnClickListener implements View.OnClickListener {

    private TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment;
    private WeekdayData weekdayData;
    private int newPosition;

    public InOutEntryDetailsTextOnClickListener(TimesheetDayViewsInOutFragment objTimesheetDayViewsInOutFragment,
                                             DayListInOutAdapter adapter, int newPosition, WeekdayData weekdayData) {
        this.objTimesheetDayViewsInOutFragment = objTimesheetDayViewsInOutFragment;
        this.weekdayData = weekdayData;
        this.newPosition = newPosition;
    }

    @Override
    public void onClick(View v) {
        try {
            class MethodScope {} ;
            HashMap<String, String> breadCrumbMap = new HashMap<>();
            if (MethodScope.class.getEnclosingMethod() != null) {
                String methodName = MethodScope.class.getEnclosingMethod().getName();
                String breadCrumbText = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                breadCrumbMap.put("breadCrumbText",breadCrumbText);
                MobileUtil.logBreadCrumb(breadCrumbMap);
            }
            MobileUtil.hideKeyboard(objTimesheetDayViewsInOutFragment.getActivity());
            // A fresh map is made on each click; when the id matches neither case it stays empty
            // and is never sent.
            Map<String, Object> data = null;
            data = new HashMap<String, Object>();
            switch (v.getId()) {
                case R.id.calltimeoffentryinout:
                case R.id.calltimeoffentryinoutview:
                    data.put("weekdayData", weekdayData);
                    data.put("newPosition", newPosition);
                    // The flag is set before the dispatch, so it is already true when the
                    // controller handles the request.
                    objTimesheetDayViewsInOutFragment.isTimeoffEditMode = true;
                    objTimesheetDayViewsInOutFragment.timesheetController.dispatch(4052
                            , objTimesheetDayViewsInOutFragment.handler, data);
                    break;
            }
        } catch (Exception ex) {
            // Any failure while hiding the keyboard or dispatching is logged with the fragment's
            // activity instead of being thrown from the click handler.
            MobileUtil.logError(ex, objTimesheetDayViewsInOutFragment.getActivity());
        }
    }
}
