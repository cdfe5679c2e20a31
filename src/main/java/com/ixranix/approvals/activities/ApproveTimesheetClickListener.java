/*
 * Handles the approve button on the weekly timesheet summary. It hides the keyboard and shows the
 * approve progress bar. It then packs the current timesheet's URI and the approver's comment into
 * a request map and dispatches it through the fragment's approvals controller, with the weekly
 * summary UI handler as the callback. Finally it shows the app overlay. The fragment, handler and
 * timesheet are fixed at construction, and exceptions go to the error tracker.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ApproveTimesheetClickListener implements View.OnClickListener {
    public final ApprovalsTimesheetWeeklySummaryFragment fragment;
    public final WeeklySummaryFragmentUIHandler timesheetSummaryUIHandler;
    public final TimesheetData timesheetdetails;

    public ApproveTimesheetClickListener(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment, WeeklySummaryFragmentUIHandler weeklySummaryFragmentUIHandler, TimesheetData timesheetData) {
        this.fragment = approvalsTimesheetWeeklySummaryFragment;
        this.timesheetSummaryUIHandler = weeklySummaryFragmentUIHandler;
        this.timesheetdetails = timesheetData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = this.fragment;
        try {
            AppUtils.hideKeyboard(approvalsTimesheetWeeklySummaryFragment.getActivity());
            approvalsTimesheetWeeklySummaryFragment.approveButtonProgressBar.setVisibility(View.VISIBLE);
            approvalsTimesheetWeeklySummaryFragment.weeklySummaryListView.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(this.timesheetdetails.getTimesheetURI());
            if (arrayList.size() <= 0) {
                return;
            }
            // The comment is sent untrimmed here, unlike the reject listener, which trims it
            // before sending.
            String comments = approvalsTimesheetWeeklySummaryFragment.approverCommentsEditText.getText().toString();
            HashMap hashMap = new HashMap();
            // Request keys: "timesheetUris" holds a list of URIs, "comments" a non-null string,
            // and "action" names the operation; the reject listener sends the same shape with
            // "reject".
            hashMap.put("timesheetUris", arrayList);
            if (comments == null) {
                comments = "";
            }
            hashMap.put("comments", comments);
            hashMap.put("action", "approve");
            // Dispatch code 6047 is shared with the reject listener; only the "action" entry tells
            // the two requests apart.
            approvalsTimesheetWeeklySummaryFragment.approvalsController.dispatch(6047, this.timesheetSummaryUIHandler, hashMap);
            // The overlay is shown only after dispatch returns; if dispatch throws, the catch runs
            // and no overlay appears.
            OverlayHandler.getInstance().showOverlay(approvalsTimesheetWeeklySummaryFragment.getActivity());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, approvalsTimesheetWeeklySummaryFragment.getActivity(), null);
        }
    }
}
