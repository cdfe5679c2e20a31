/*
 * Handles the checkbox of one row in the pending timesheet approvals list, bound to a fixed
 * position in a row list shared with the fragment. On each toggle it updates the matching
 * timesheet details entry, found by due date and then URI, and the row's "checked" string. It then
 * enables or disables the approve and reject buttons and switches the fragment's select-all,
 * clear-all and indeterminate menu items. When the bottom sheet flag is on, it also updates the
 * approval bottom sheet. The two private helpers scan all non-header rows to decide between the
 * all, some and none cases.
 */
package com.ixranix.approvals.activities;

import android.view.MenuItem;
import android.widget.CompoundButton;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class PendingApprovalsListCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private ArrayList<HashMap> list = null;
    /**
     * Fixed when the listener is created, so it must still point at the same row in the list when
     * the box is toggled.
     */
    private int position = 0;
    private PendingApprovalsFragment fragment = null;

    public PendingApprovalsListCheckBoxListener(ArrayList<HashMap> list, int position,
                                                PendingApprovalsFragment fragment) {
        this.list = list;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            Map<String, Object> selected = list.get(position);
            // The fragment groups timesheet details by due date. The row's "dueDate" value is the
            // key, and its "uri" value picks one entry from that group.
            ArrayList<ApprovalTimesheetDetails> approvalTimesheetDetailsList = fragment.getApprovalTimesheetDetailsMap().get(selected.get("dueDate"));
            ApprovalTimesheetDetails approvalTimesheetDetails = null;
            if (approvalTimesheetDetailsList != null) {
                for (int i = 0; i < approvalTimesheetDetailsList.size(); i++) {
                    approvalTimesheetDetails = approvalTimesheetDetailsList.get(i);
                    // break leaves approvalTimesheetDetails on the entry whose URI matches the
                    // row, and that entry's checked flag is then set.
                    if (approvalTimesheetDetails.timesheetUri.equals(selected.get("uri"))) {
                        break;
                    }
                }

                approvalTimesheetDetails.checked = isChecked;
            }
            // Checking always enables approve and reject. Unchecking disables them when no row stays checked.
            if (isChecked) {
                list.get(position).put("checked", "true");
                fragment.approveButton.setEnabled(true);
                fragment.rejectButton.setEnabled(true);
                if (isCheckedAll()) {
                    // Doing this in order to set the select all checkbox
                    MenuItem checkClearAllButton = fragment.checkClearAllButton;
                    // Both menu items must exist before their visibility is changed, so a missing
                    // item skips this step and does not throw.
                    if (checkClearAllButton != null && fragment.checkSelectAllButton != null) {
                        checkClearAllButton.setVisible(false);
                        fragment.checkSelectAllButton.setVisible(true);
                    }
                }
            } else {
                // Unchecking any row means not all rows are checked, so clear-all is shown and
                // select-all hidden without scanning the list.
                list.get(position).put("checked", "false");
                MenuItem checkClearAllButton = fragment.checkClearAllButton;
                if (checkClearAllButton != null && fragment.checkSelectAllButton != null) {
                    checkClearAllButton.setVisible(true);
                    fragment.checkSelectAllButton.setVisible(false);
                }
                if (isCheckedLeastOne()) {
                    fragment.approveButton.setEnabled(true);
                    fragment.rejectButton.setEnabled(true);
                } else {
                    fragment.approveButton.setEnabled(false);
                    fragment.rejectButton.setEnabled(false);
                }
            }
            // This block runs after the branches above and can override their menu visibility. For
            // example, with three rows and two checked, isCheckedAll is false and
            // isCheckedLeastOne is true, so only the indeterminate item is shown.
            if (fragment.launchDarklyConfigUtil.isAgileApprovalBottomSheetEnabled()) {
                if (fragment.checkIndeterminateButton != null && fragment.checkClearAllButton != null && fragment.checkSelectAllButton != null) {
                    if (isCheckedAll()) {
                        fragment.checkIndeterminateButton.setVisible(false);
                        fragment.checkClearAllButton.setVisible(false);
                        fragment.checkSelectAllButton.setVisible(true);
                    } else if (isCheckedLeastOne()) {
                        fragment.checkIndeterminateButton.setVisible(true);
                        fragment.checkClearAllButton.setVisible(false);
                        fragment.checkSelectAllButton.setVisible(false);
                    } else {
                        fragment.checkIndeterminateButton.setVisible(false);
                        fragment.checkClearAllButton.setVisible(true);
                        fragment.checkSelectAllButton.setVisible(false);
                    }
                }
                // Tells the bottom sheet whether any row is checked. The session's
                // prompt-for-approval-comment setting and the reject-comment and approve-comment
                // requirements are passed along with it.
                fragment.approvalBottomSheet.updateBottomSheetStateBasedOnPermission(isCheckedLeastOne(), SessionManagementHelper.homeSummaryDetails.getD().getUserSummary().isPromptApprovalCommentWhenRequired, fragment.widgetPlatformUtil.isRejectCommentRequired(), fragment.widgetPlatformUtil.isApproveCommentRequired());
            }
        } catch (Exception exception) {
            MobileUtil.logError(exception, fragment.getActivity());
        }
    }

    /**
     * Returns false if any non-header row has "checked" equal to "false". A list with only header
     * rows, or no rows, returns true.
     */
    private boolean isCheckedAll() {
        boolean flag = true;

        for (HashMap map : list) {
            if (!map.get("type").equals("header")) {
                if (map.get("checked").equals("false"))
                    flag = false;
            }
        }
        return flag;
    }

    /**
     * Stops at the first non-header row whose "checked" is "true". It returns false for an empty
     * list or one with only header rows.
     */
    private boolean isCheckedLeastOne() {
        for (HashMap map : list) {
            if (!map.get("type").equals("header")) {
                if (map.get("checked").equals("true"))
                    return true;
            }
        }
        return false;
    }

}
