/*
 * Handles a tap on a booked time-off row in the in/out day view by opening that entry for editing.
 * When the timesheet is not read-only, it builds a parameter map and marks the hosting activity's
 * intent as editing this time-off entry. It then stops the shared auto-save timer, shows an
 * overlay and dispatches a controller request with the fragment's handler. Taps on read-only
 * timesheets do nothing, and any exception is logged against the activity instead of being thrown.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

class InOutBookedTimeoffRowOnClickListener implements View.OnClickListener {
    TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment;
    private TimeOff objTimeOff;

    public InOutBookedTimeoffRowOnClickListener(TimesheetDayViewsInOutFragment timesheetDayViewsInOutFragment, TimeOff objTimeOff) {
        this.timesheetDayViewsInOutFragment = timesheetDayViewsInOutFragment;
        this.objTimeOff = objTimeOff;
    }

    @Override
    public void onClick(View v) {
        try {
            // Read-only timesheets skip the whole block, so no flags, intent extras or timer
            // change.
            if (!this.timesheetDayViewsInOutFragment.timesheetData.readOnly) {
                Map<String, Object> inputParamsMap = new HashMap<String, Object>();
                inputParamsMap.put("isFromTimesheet", true);
                inputParamsMap.put("pageSize", null);
                inputParamsMap.put("startDate", null);
                inputParamsMap.put("endDate", null);
                inputParamsMap.put("TimesheetData", this.timesheetDayViewsInOutFragment.timesheetData);
                inputParamsMap.put("isBack", true);

                // canBackSave is a static app-wide flag, and it is raised only when the fragment
                // is not in view mode.
                if (!this.timesheetDayViewsInOutFragment.isViewMode) {
                    IxraNixApp.canBackSave = true;
                }

                inputParamsMap.put("isFromApprover", this.timesheetDayViewsInOutFragment.isFromApprover);
                inputParamsMap.put("isFromPreviousApprovals", this.timesheetDayViewsInOutFragment.isFromPreviousApprovals);

                // These extras are written to the activity's own intent, so they stay with the
                // activity and whatever reads that intent later sees edit mode for this time-off
                // entry.
                this.timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("Add", false);
                this.timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("Edit", true);
                this.timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("ReadOnly", false);
                this.timesheetDayViewsInOutFragment.getActivity().getIntent().removeExtra("TimesheetTimeOffDetailsData");
                this.timesheetDayViewsInOutFragment.getActivity().getIntent().putExtra("TimesheetTimeOffDetailsData", this.objTimeOff);
                // A cancelled java.util.Timer cannot be scheduled again, so any later auto-save
                // needs a new Timer in this static field.
                Timer objAutoSaveTimer = IxraNixApp.objAutoSaveTimer;
                if (objAutoSaveTimer != null) {
                    objAutoSaveTimer.cancel();
                }

                // The overlay is shown before dispatch so it is already up while the request runs.
                OverlayHandler.getOverlayHandler().displayOverlay(this.timesheetDayViewsInOutFragment.getActivity());
                this.timesheetDayViewsInOutFragment.timesheetController.dispatch(4087, this.timesheetDayViewsInOutFragment.handler, inputParamsMap);
            }

        } catch (Exception e) {
            MobileUtil.logError(e, timesheetDayViewsInOutFragment.getActivity());
        }
    }
}
