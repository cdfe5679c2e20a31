/*
 * Keeps the pending-expenses approval list in step when the checkbox of one row changes. Each
 * listener is bound to one position in the shared row list. Each row is a string map with a type
 * and a checked flag held as the text "true" or "false"; expense rows also carry a due date and a
 * URI. On a change the listener updates that row's flag and the matching ExpenseSheetData. It then
 * recomputes the approve and reject buttons, the select-all, clear-all and indeterminate menu
 * items, and whether the approval bottom sheet is shown.
 */
package com.ixranix.approvals.activities;

import android.widget.CompoundButton;

import com.ixranix.approvals.data.tos.ExpenseSheetData;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.network.SessionManager;

public class ExpenseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {


    /**
     * This is the same list the fragment displays; both scans below skip header rows.
     */
    public final ArrayList rows;
    public final int position;
    public final ExpensesPendingApprovalsFragment fragment;

    public ExpenseCheckedChangeListener(ArrayList<HashMap> rows, int position,
                                        ExpensesPendingApprovalsFragment fragment) {
        this.rows = rows;
        this.position = position;
        this.fragment = fragment;
    }

    /**
     * Returns true when no non-header row is unchecked, so an empty list or a list of only headers
     * also gives true. Every row needs a type entry, and each non-header row a checked entry, or
     * the equals call throws.
     */
    public final boolean areAllChecked() {
        boolean result = true;
        Iterator iterator = rows.iterator();

        while(iterator.hasNext()) {
            HashMap rowHeader = (HashMap)iterator.next();
            if (!rowHeader.get("type").equals("header") && rowHeader.get("checked").equals("false")) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Returns true as soon as one non-header row has checked equal to "true"; an empty list gives
     * false.
     */
    public final boolean isAnyChecked() {
        boolean result = false;
        Iterator iterator = rows.iterator();

        while(iterator.hasNext()) {
            HashMap rowHeader = (HashMap)iterator.next();
            if (!rowHeader.get("type").equals("header") && rowHeader.get("checked").equals("true")) {
                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExpensesPendingApprovalsFragment d = fragment;
        try {
            Map<String, String> rowValue = (Map<String, String>) rows.get(position);
            ExpenseSheetData itemData = null;
            // Expense details are grouped by due date: the row's dueDate picks the group, and its
            // uri selects the sheet within that group.
            if (d.getApprovalExpensesDetailsMap() != null) {
                ArrayList<ExpenseSheetData> approvalExpensesDetails = d.getApprovalExpensesDetailsMap().get(rowValue.get("dueDate"));
                if (approvalExpensesDetails != null) {
                    for (int i = 0; i < approvalExpensesDetails.size(); i++) {
                        itemData = approvalExpensesDetails.get(i);
                        if (itemData.expenseSheetUri.equals((rowValue.get("uri")))) {
                            break;
                        }
                    }
                    // The sheet's checked field mirrors the checkbox, so the fragment's data
                    // agrees with the row map.
                    itemData.checked = isChecked;
                }
            }
            // Checking a row always enables both buttons, because at least this row is now
            // checked.
            if (isChecked) {
                rowValue.put("checked", "true");
                d.approveButton.setEnabled(true);
                d.rejectButton.setEnabled(true);
                if (areAllChecked()) {
                    if ((d.checkClearAllButton != null) && (d.checkSelectAllButton != null)) {
                        d.checkClearAllButton.setVisible(false);
                        d.checkSelectAllButton.setVisible(true);
                    }
                }
            } else {
                // After an uncheck other rows may still be checked, so the buttons stay enabled
                // only if isAnyChecked still finds one.
                rowValue.put("checked", "false");
                if ((d.checkClearAllButton != null) && (d.checkSelectAllButton != null)) {
                    d.checkClearAllButton.setVisible(true);
                    d.checkSelectAllButton.setVisible(false);
                }
                if (isAnyChecked()) {
                    d.approveButton.setEnabled(true);
                    d.rejectButton.setEnabled(true);
                } else {
                    d.approveButton.setEnabled(false);
                    d.rejectButton.setEnabled(false);
                }

            }

            // When all three items exist, this block sets the final menu state and overrides the
            // choice made above. For example, with three expense rows and one checked,
            // areAllChecked is false and isAnyChecked is true, so only the indeterminate item
            // shows.
            if ((d.checkIndeterminateButton != null) && (d.checkClearAllButton != null) && (d.checkSelectAllButton != null)) {
                if (areAllChecked()) {
                    d.checkIndeterminateButton.setVisible(false);
                    d.checkClearAllButton.setVisible(false);
                    d.checkSelectAllButton.setVisible(true);
                } else if (isAnyChecked()) {
                    d.checkIndeterminateButton.setVisible(true);
                    d.checkClearAllButton.setVisible(false);
                    d.checkSelectAllButton.setVisible(false);
                } else {
                    d.checkIndeterminateButton.setVisible(false);
                    d.checkClearAllButton.setVisible(true);
                    d.checkSelectAllButton.setVisible(false);
                }
            }

            ApprovalBottomSheet approvalBottomSheet = d.approvalBottomSheet;

            boolean isAnyChecked2 = isAnyChecked();

            // This is read from the static session home summary; if any link in that chain is
            // null, the call throws and the catch below handles it.
            boolean isPromptApprovalCommentWhenRequired =
                    SessionManager.homeSummary.getD().getUserSummary().isPromptApprovalCommentWhenRequired;

            // Both comment-required checks are static calls; the getClass calls only dereference
            // the fragment's expenseUtil field and throw if it is null.
            d.expenseUtil.getClass();
            boolean isRejectCommentRequired = ExpenseUtil.isRejectCommentRequired();
            d.expenseUtil.getClass();
            boolean isApproveCommentRequired = ExpenseUtil.isApproveCommentRequired();

            // The sheet is shown with the three comment settings while any row is checked, and
            // hidden once none is checked.
            if(isAnyChecked2) {
                approvalBottomSheet.showSheet(isPromptApprovalCommentWhenRequired,isRejectCommentRequired,isApproveCommentRequired);
            }
            else{
                approvalBottomSheet.hideSheet();
            }


        } catch (final Exception e) {
            AppUtils.handleErrorWithTracker(e,d.getActivity(),null);
        }
    }

}
