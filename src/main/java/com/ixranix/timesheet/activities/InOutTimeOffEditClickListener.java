/*
 * Opens the edit flow for a time-off entry shown on the in/out day views, unless the timesheet is
 * read-only. It builds a request map describing the timesheet and the approver context and marks
 * the activity's intent for editing the tapped entry. It then cancels the auto-save timer, shows
 * the overlay, and dispatches request 4087 with the fragment's handler.
 */
package com.ixranix.timesheet.activities;

import android.view.View;

import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class InOutTimeOffEditClickListener implements View.OnClickListener {

    public final TimesheetDayViewsInOutFragment fragment;
    public final TimeOff timeOff;

    public InOutTimeOffEditClickListener(TimesheetDayViewsInOutFragment fragment, TimeOff timeOff) {

        this.fragment = fragment;
        this.timeOff = timeOff;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap on a read-only timesheet does nothing.
            if (!fragment.timesheetData.readOnly) {
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("isFromTimesheet", true);
                requestMap.put("pageSize", null);
                requestMap.put("startDate", null);
                requestMap.put("endDate", null);
                requestMap.put("TimesheetData", fragment.timesheetData);
                requestMap.put("isBack", true);
                if(!fragment.isViewMode) {
                    IxraNixApp.canBackSave = true;
                }
                requestMap.put("isFromApprover",
                        fragment.isFromApprover);

                requestMap.put("isFromPreviousApprovals",
                        fragment.isFromPreviousApprovals);
                IxraNixApp.canBackSave = true;
                // The intent extras mark this as an edit, not an add or a read-only view. The
                // previous time-off extra is removed before the tapped entry is stored under the
                // same key.
                fragment.getActivity().getIntent().putExtra("Add", false);
                fragment.getActivity().getIntent().putExtra("Edit", true);
                fragment.getActivity().getIntent().putExtra("ReadOnly", false);

                fragment.getActivity().getIntent()
                        .removeExtra("TimesheetTimeOffDetailsData");
                fragment.getActivity()
                        .getIntent()
                        .putExtra("TimesheetTimeOffDetailsData",
                                timeOff);
                // A running auto-save timer is cancelled before the edit flow starts.
                if (IxraNixApp.objAutoSaveTimer != null) {
                    IxraNixApp.objAutoSaveTimer.cancel();
                }
                OverlayHandler.instance().showOn(fragment.getActivity());

                fragment.timesheetController.dispatch(
                        4087,
                        fragment.handler, requestMap);
            }
        }catch (Exception e){
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
