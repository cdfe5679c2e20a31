/*
 * Handles the reject button on the weekly timesheet summary. onClick trims the approver's comment.
 * When the session's timesheet approval capabilities require reject comments, an empty comment
 * shows an error dialog and nothing is sent. Otherwise rejectTimesheets shows the reject progress
 * bar, dispatches the timesheet URI, the comment and the "reject" action through the fragment's
 * approvals controller, and shows the app overlay. If any part of the capability chain is null,
 * the comment is treated as optional.
 */
package com.ixranix.approvals.activities;

import android.view.View;

import app.widget.ui.DialogButtonAction;
import app.network.SessionManager;

import app.resources.ids.StringIds;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class RejectTimesheetClickListener implements View.OnClickListener {
    public final ApprovalsTimesheetWeeklySummaryFragment fragment;
    public final WeeklySummaryFragmentUIHandler timesheetSummaryUIHandler;
    public final TimesheetData timesheetdetails;

    public RejectTimesheetClickListener(ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment, WeeklySummaryFragmentUIHandler weeklySummaryFragmentUIHandler, TimesheetData timesheetData) {
        this.fragment = approvalsTimesheetWeeklySummaryFragment;
        this.timesheetSummaryUIHandler = weeklySummaryFragmentUIHandler;
        this.timesheetdetails = timesheetData;
    }

    /**
     * Returns without showing anything when the fragment or its activity is gone. Otherwise it
     * builds the dialog's message, title and button label from string resources read through
     * getStringSafe.
     */
    public final void showRejectCommentsRequiredError() {
        ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = this.fragment;
        if (approvalsTimesheetWeeklySummaryFragment == null || approvalsTimesheetWeeklySummaryFragment.getActivity() == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("Message", AppUtils.getStringSafe(this.fragment.getActivity(), com.ixranix.StringResources.reject_comments_required));
        hashMap.put("Title", AppUtils.getStringSafe(this.fragment.getActivity(), StringIds.error_msg_text));
        hashMap.put("PositiveButtonLabel", AppUtils.getStringSafe(this.fragment.getActivity(), StringIds.dialog_ok_msg_text));
        hashMap.put("PositiveButtonListener", new DialogButtonAction(2));
        IxnerexAlertDialog.show(this.fragment.getActivity(), false, hashMap, "horizontal_button_mode").showDialog();
    }

    /**
     * Every accepted path of onClick ends here. A null comment is sent as an empty string, and the
     * request uses the same dispatch code and keys as the approve listener, differing only in the
     * action value.
     */
    public final void rejectTimesheets(String str, ArrayList<String> arrayList) {
        ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = this.fragment;
        approvalsTimesheetWeeklySummaryFragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        HashMap hashMap = new HashMap();
        hashMap.put("timesheetUris", arrayList);
        if (str == null) {
            str = "";
        }
        hashMap.put("comments", str);
        hashMap.put("action", "reject");
        approvalsTimesheetWeeklySummaryFragment.approvalsController.dispatch(6047, this.timesheetSummaryUIHandler, hashMap);
        OverlayHandler.getInstance().showOverlay(approvalsTimesheetWeeklySummaryFragment.getActivity());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApprovalsTimesheetWeeklySummaryFragment approvalsTimesheetWeeklySummaryFragment = this.fragment;
        try {
            AppUtils.hideKeyboard(approvalsTimesheetWeeklySummaryFragment.getActivity());
            // Trimming also means the comment is sent without surrounding whitespace.
            String comments = approvalsTimesheetWeeklySummaryFragment.approverCommentsEditText.getText().toString().trim();
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(this.timesheetdetails.getTimesheetURI());
            if (arrayList.size() <= 0) {
                return;
            }
            // Each link of the session chain is null-checked in turn. If any link is missing,
            // whether comments are required is unknown, and the reject is sent without checking
            // the comment.
            if (SessionManager.homeSummary != null && SessionManager.homeSummary.getD() != null && SessionManager.homeSummary.getD().getUserSummary() != null && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities() != null && SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null) {
                if (SessionManager.homeSummary.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities().isAreRejectCommentsRequired()) {
                    // A comment of only spaces counts as empty.
                    if (comments == null || comments.isEmpty()) {
                        showRejectCommentsRequiredError();
                        return;
                    } else {
                        rejectTimesheets(comments, arrayList);
                        return;
                    }
                }
                // Reject comments are optional here, so an empty string is sent as is.
                rejectTimesheets(comments, arrayList);
                return;
            }
            rejectTimesheets(comments, arrayList);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, approvalsTimesheetWeeklySummaryFragment.getActivity(), null);
        }
    }
}
