/*
 * Rejects the expenses ticked in the pending expense approvals list. A click hides the keyboard,
 * reads the trimmed comment from the approval bottom sheet, and collects the uri of every checked
 * non-header row; with nothing checked it stops there. If a reject comment is required and
 * missing, the sheet shows an error. Otherwise submitRejection sends a reject action with the uris
 * and comment through the controller, shows the overlay and hides the sheet.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpensesRejectClickListener implements View.OnClickListener {

    public final ExpensesPendingApprovalsFragment expensesFragment;
    public final Handler handler;

    public ExpensesRejectClickListener(ExpensesPendingApprovalsFragment expensesFragment, Handler handler) {
        this.expensesFragment = expensesFragment;
        this.handler = handler;
    }

    // Sends the reject request for the given expense uris and shows the progress overlay.
    public final void submitRejection(String rejectComment, ArrayList<String> expenseUris) {
        expensesFragment.rejectButtonProgressBar.setVisibility(View.VISIBLE);
        expensesFragment.expensesPendingApprovalsList.setVisibility(View.VISIBLE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("expenseUris", expenseUris);
        params.put("comments", rejectComment);
        params.put("action", "reject");
        params.put("clearExpensesheetsFromDb", "true");
        // The request map carries the uri list, the comment, the reject action and a clear flag
        // given as the string true.
        expensesFragment.approvalsController.handleAction(6021, handler, params);
        // The overlay is shown after handleAction returns, and the sheet is hidden after that.
        OverlayHandler.getInstance().showOverlay(expensesFragment.getActivity());
        expensesFragment.approvalBottomSheet.hideSheet();
    }

    public void onClick(View v) {
        try {
            AppUtils.hideKeyboard(expensesFragment.getActivity());
            String rejectComment = expensesFragment.approvalBottomSheet.getTrimmedComments();


            ArrayList<String> expenseUris = new ArrayList();

            // Rows are the maps of the fragment's adapter. Headers are skipped before checked is
            // read, and checked must equal the string true. E.g. a header, one checked row and one
            // unchecked row give a list of one uri.
            for (HashMap expense : (ArrayList<HashMap>) expensesFragment.getAdapter().items) {
                if (!expense.get("type").equals("header")) {
                    if (expense.get("checked").equals("true")) {
                        expenseUris.add(expense.get("uri").toString());
                    }
                }
            }

            // With an empty selection the click returns without feedback, and the comment is not
            // checked.
            if (expenseUris.size() > 0) {
                // TextUtils.isEmpty is true for both null and zero length, so either one blocks
                // the rejection when a comment is required.
                if (expensesFragment.expenseUtil.isRejectCommentRequired() && TextUtils.isEmpty(rejectComment)) {
                    expensesFragment.approvalBottomSheet.showCommentError(false);
                } else {
                    submitRejection(rejectComment, expenseUris);

                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, expensesFragment.getActivity(), null);
        }
    }
}
