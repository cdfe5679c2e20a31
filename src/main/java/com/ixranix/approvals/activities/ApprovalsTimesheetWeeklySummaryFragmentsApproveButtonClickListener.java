/*
 * Handles the Approve tap on the weekly timesheet summary. It sends one approve request for the
 * shown timesheet to the shared approvals controller, with whatever the approver typed as
 * comments, and shows the progress bar and overlay. There is no comments requirement on this path.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**************************************************************************
 * Table of Content :
 *
 * On Approvals Timesheets Page -> Weekly Summary tab selection -> Approve button click listener
 *
 **************************************************************************/

class ApprovalsTimesheetWeeklySummaryFragmentsApproveButtonClickListener implements View.OnClickListener {

    private ApprovalsTimesheetWeeklySummaryFragment fragment;
    private Handler objUIHandler;
    private TimesheetData objTimesheet;

    public ApprovalsTimesheetWeeklySummaryFragmentsApproveButtonClickListener(ApprovalsTimesheetWeeklySummaryFragment fragment, final WeeklySummaryFragmentUIHandler objUIHandler, final TimesheetData objTimesheet) {
        this.fragment = fragment;
        this.objUIHandler = objUIHandler;
        this.objTimesheet = objTimesheet;
    }

    @Override
    public void onClick(View v) {
        try {
            MobileUtil.hideKeyboard(fragment.getActivity());
            // The progress bar and list view are made visible before the request is built, so they
            // stay shown even if building it throws.
            fragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
            fragment.weeklySummaryListView.setVisibility(View.VISIBLE);
            ArrayList<String> timesheetUris = new ArrayList<String>();
            String uri = objTimesheet.getTimesheetURI();
            timesheetUris.add(uri);
            if (timesheetUris.size() > 0) {
                // Unlike the reject path, these comments are not trimmed, so leading or trailing
                // spaces are sent as typed.
                String approveComments = fragment.approverCommentsEditText.getText().toString();
                ApprovalsController approvalsController = ApprovalsController.getApprovalsController();
                Map map = new HashMap();
                map.put("timesheetUris", timesheetUris);
                map.put("comments", (approveComments==null)?"": approveComments);
                map.put("action", "approve");
                // Code 6047 with action "approve" differs from the reject request only in the
                // action value and the comments; the reply goes to objUIHandler.
                approvalsController.processAction(6047, objUIHandler,map);
                OverlayHandler.getOverlayHandler().displayOverlay(fragment.getActivity());
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
