/*
 * Opens a timesheet when a row of the timesheet list is tapped. A flag on TimesheetsFragment
 * blocks further taps once one is accepted. The listener records a breadcrumb, stores the tapped
 * position and TimesheetData on the fragment, dispatches request 4002 with that data and flags
 * marking a list origin (results go to the given handler), and shows an overlay. The flag is never
 * reset in this listener.
 */
package com.ixranix.timesheet.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class TimesheetItemClickListener implements AdapterView.OnItemClickListener {
    public final TimesheetsFragment fragment;
    public final Handler handler;

    public TimesheetItemClickListener(TimesheetsFragment timesheetsFragment, Handler handler) {
        this.fragment = timesheetsFragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Once set, every later tap is ignored until code elsewhere clears
        // falgOneClickOnTimeSheetList.
        if (this.fragment != null && this.fragment.falgOneClickOnTimeSheetList) {
            return;
        }
        if (this.fragment != null) {
            this.fragment.falgOneClickOnTimeSheetList = true;
        }

        try {
            HashMap<String, Object> breadCrumbs = new HashMap<>();
            // The anonymous class's enclosing method is onItemClick, so the breadcrumb reads
            // "Class:com.ixranix.timesheet.activities.TimesheetItemClickListener=======Method:onItemClick".
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                breadCrumbs.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(breadCrumbs);
            }
            fragment.listPosition = position;
            // The row item must be a TimesheetData; any other type throws ClassCastException,
            // which the catch reports.
            fragment.objTimesheet = (TimesheetData) parent.getItemAtPosition(position);

            HashMap<String, Object> params = new HashMap<>();
            params.put("TimesheetData", fragment.objTimesheet);
            params.put("isBack", false);
            params.put("isFromApprover", false);
            params.put("isFromAllTimesheetRequest", false);
            params.put("isFromPreviousApprovals", false);
            params.put("isFromTimesheetList", true);

            fragment.timesheetController.dispatch(4002, handler, params);
            OverlayHandler.getInstance().showOverlay(fragment.getActivity());

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
