/*
 * Reacts to a row checkbox in the pending approvals list by syncing three things: the row map's
 * "checked" string, the checked flag on the matching ApprovalTimesheetDetails, and the fragment's
 * controls. Each listener is bound to one row position and shares the adapter's item list, so
 * areAllItemsChecked and hasCheckedItem scan the same rows the screen shows. After updating the
 * row, it enables or disables approve and reject. It also switches the select-all, clear-all and
 * indeterminate menu items and shows or hides the approval bottom sheet.
 */
package com.ixranix.approvals.activities;

import android.widget.CompoundButton;

import app.network.SessionManager;

import com.ixranix.approvals.data.tos.ApprovalTimesheetDetails;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PendingApprovalsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PendingApprovalsFragment fragment;
    /**
     * This is the adapter's list of row maps, headers included; non-header rows store "checked" as
     * the strings "true" or "false".
     */
    public final ArrayList items;
    public final int position;

    public PendingApprovalsCheckChangeListener(ArrayList arrayList, int i, PendingApprovalsFragment pendingApprovalsFragment) {
        this.items = arrayList;
        this.position = i;
        this.fragment = pendingApprovalsFragment;
    }

    /**
     * Header rows are skipped, and every other row must have a non-null "checked" entry. An empty
     * list, or one with only headers, gives true.
     */
    public final boolean areAllItemsChecked() {
        Iterator it = this.items.iterator();
        boolean allChecked = true;
        while (it.hasNext()) {
            HashMap hashMap = (HashMap) it.next();
            if (!hashMap.get("type").equals("header") && hashMap.get("checked").equals("false")) {
                allChecked = false;
            }
        }
        return allChecked;
    }

    /**
     * Returns at the first non-header row whose "checked" is "true"; gives false for an empty list
     * or one with only headers.
     */
    public final boolean hasCheckedItem() {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            HashMap hashMap = (HashMap) it.next();
            if (!hashMap.get("type").equals("header") && hashMap.get("checked").equals("true")) {
                return true;
            }
        }
        return false;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PendingApprovalsFragment pendingApprovalsFragment = this.fragment;
        try {
            Map map = (Map) this.items.get(this.position);
            // Details are grouped by due date: the row's "dueDate" picks the group and its "uri"
            // picks the entry within it.
            ArrayList arrayList = (ArrayList) pendingApprovalsFragment.getApprovalTimesheetDetailsMap().get(map.get("dueDate"));
            ApprovalTimesheetDetails approvalTimesheetDetails = null;
            if (arrayList != null) {
                int i = 0;
                while (true) {
                    if (i < arrayList.size()) {
                        approvalTimesheetDetails = (ApprovalTimesheetDetails) arrayList.get(i);
                        if (approvalTimesheetDetails.timesheetUri.equals(map.get("uri"))) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
                // When no details list exists for the date, only the row map and the controls are
                // updated.
                approvalTimesheetDetails.checked = checked;
            }
            // Checking a row enables approve and reject. Unchecking disables them once no row
            // stays checked.
            if (checked) {
                map.put("checked", "true");
                pendingApprovalsFragment.approveButton.setEnabled(true);
                pendingApprovalsFragment.rejectButton.setEnabled(true);
                // Checking the last unchecked row switches the menu to the all-selected state; the
                // guard skips this while either menu item is null.
                if (areAllItemsChecked() && pendingApprovalsFragment.checkClearAllButton != null && pendingApprovalsFragment.checkSelectAllButton != null) {
                    pendingApprovalsFragment.checkClearAllButton.setVisible(false);
                    pendingApprovalsFragment.checkSelectAllButton.setVisible(true);
                }
            } else {
                map.put("checked", "false");
                // Unchecking any row means not every row is checked, so select-all is hidden and
                // clear-all shown.
                if (pendingApprovalsFragment.checkClearAllButton != null && pendingApprovalsFragment.checkSelectAllButton != null) {
                    pendingApprovalsFragment.checkClearAllButton.setVisible(true);
                    pendingApprovalsFragment.checkSelectAllButton.setVisible(false);
                }
                if (hasCheckedItem()) {
                    pendingApprovalsFragment.approveButton.setEnabled(true);
                    pendingApprovalsFragment.rejectButton.setEnabled(true);
                } else {
                    pendingApprovalsFragment.approveButton.setEnabled(false);
                    pendingApprovalsFragment.rejectButton.setEnabled(false);
                }
            }
            // When all three menu items exist, this recomputes the menu from the whole list and
            // overrides the choices above. Example with 3 rows: 1 checked shows only the
            // indeterminate item, 0 checked shows clear-all, 3 checked shows select-all.
            if (pendingApprovalsFragment.checkIndeterminateButton != null && pendingApprovalsFragment.checkClearAllButton != null && pendingApprovalsFragment.checkSelectAllButton != null) {
                if (areAllItemsChecked()) {
                    pendingApprovalsFragment.checkIndeterminateButton.setVisible(false);
                    pendingApprovalsFragment.checkClearAllButton.setVisible(false);
                    pendingApprovalsFragment.checkSelectAllButton.setVisible(true);
                } else if (hasCheckedItem()) {
                    pendingApprovalsFragment.checkIndeterminateButton.setVisible(true);
                    pendingApprovalsFragment.checkClearAllButton.setVisible(false);
                    pendingApprovalsFragment.checkSelectAllButton.setVisible(false);
                } else {
                    pendingApprovalsFragment.checkIndeterminateButton.setVisible(false);
                    pendingApprovalsFragment.checkClearAllButton.setVisible(true);
                    pendingApprovalsFragment.checkSelectAllButton.setVisible(false);
                }
            }
            ApprovalBottomSheet approvalBottomSheet = pendingApprovalsFragment.approvalBottomSheet;
            boolean hasCheckedItem = hasCheckedItem();
            // The session's home summary is read without null checks; a missing link throws into
            // the catch before the sheet is touched, so the sheet stays as it was.
            boolean promptApprovalComment = SessionManager.homeSummary.getD().getUserSummary().isPromptApprovalCommentWhenRequired;
            // The getClass() calls only touch the instance; both comment-required checks are
            // static methods on WidgetPlatformUtil.
            pendingApprovalsFragment.widgetPlatformUtil.getClass();
            boolean isRejectCommentRequired = WidgetPlatformUtil.isRejectCommentRequired();
            pendingApprovalsFragment.widgetPlatformUtil.getClass();
            boolean isApproveCommentRequired = WidgetPlatformUtil.isApproveCommentRequired();
            // The sheet stays open while any row is checked and receives the three comment flags
            // again on every change.
            if (hasCheckedItem) {
                approvalBottomSheet.showSheet(promptApprovalComment, isRejectCommentRequired, isApproveCommentRequired);
            } else {
                approvalBottomSheet.hideSheet();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, pendingApprovalsFragment.getActivity(), null);
        }
    }
}
