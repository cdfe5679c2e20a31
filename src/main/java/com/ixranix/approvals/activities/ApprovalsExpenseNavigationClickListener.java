/*
 * Handles clicks on the next and previous buttons of the expense approval details screen. It finds
 * the shown expense in the list by expenseUri, picks a neighbouring entry using the fragment's
 * currentSheetIndex, and asks the fragment's approvalsController to load that entry. Next sends
 * request 6032 and previous sends request 6033, and replies go to the given handler. The fragment,
 * handler, shown expense and list are fixed at construction.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.SessionManager;

public class ApprovalsExpenseNavigationClickListener implements View.OnClickListener {
    public final ApprovalsExpenseDetailsFragment fragment;
    public final Handler handler;
    public final ExpenseData expense;
    public final ArrayList<ExpenseData> expenses;

    public ApprovalsExpenseNavigationClickListener(ApprovalsExpenseDetailsFragment fragment, Handler handler, ExpenseData expense, ArrayList<ExpenseData> expenses) {
        this.fragment = fragment;
        this.handler = handler;
        this.expense = expense;
        this.expenses = expenses;
    }

    @Override
    public final void onClick(View view) {
        ApprovalsExpenseDetailsFragment fragment = this.fragment;
        try {
            // The loading overlay is shown only when isNotRestrictedHost() returns false.
            if (!SessionManager.isNotRestrictedHost()) {
                OverlayHandler.getInstance().showOverlay(fragment.getActivity());
            }
            if (view.getId() == ViewIds.approvals_expensedetailsfragment_nextbutton) {
                // The loop stops at the first entry whose expenseUri equals the shown one, so
                // every entry checked must have a non-null expenseUri.
                for (int m = 0; m < expenses.size(); m++) {
                    if (expenses.get(m).expenseUri.equals(expense.expenseUri)) {
                        HashMap<String, Object> inputValues = new HashMap()
                                ;
                        // On the last entry nothing is sent. Otherwise the entry after
                        // currentSheetIndex is requested: with three entries and currentSheetIndex
                        // 1, entry 2 is loaded.
                        if (m != expenses.size() - 1) {
                            inputValues
                                    .put("ApprovalsExpenseDetailsData",
                                            expenses.get(fragment.currentSheetIndex + 1));
                            fragment.approvalsController.sendRequest(6032, handler, inputValues);
                        }
                        break;
                    } else if (fragment.objNothingToApprove.isShown()) {
                        HashMap<String, Object> inputValues = new HashMap();
                        inputValues.put("ApprovalsExpenseDetailsData",
                                expenses.get(fragment.currentSheetIndex));
                        fragment.approvalsController.sendRequest(6032, handler,
                                inputValues);
                        break;
                    }
                }
            } else if (view.getId() == ViewIds.approvals_expensedetailsfragment_previousbutton) {
                for (int m = 0; m < expenses.size(); m++) {
                    if (expenses.get(m).expenseUri.equals(expense.expenseUri)) {
                        // On the first entry nothing is sent. Otherwise the entry before
                        // currentSheetIndex is requested, so index 2 loads entry 1.
                        if (m != 0) {
                            HashMap<String, Object> inputValues = new HashMap();
                            inputValues.put("ApprovalsExpenseDetailsData",
                                    expenses.get(fragment.currentSheetIndex - 1));
                            fragment.approvalsController.sendRequest(6033, handler, inputValues);
                        }
                        break;
                    } else if (fragment.objNothingToApprove.isShown()) {
                        HashMap<String, Object> inputValues = new HashMap();
                        // If currentSheetIndex equals the list size, one past the end, the last
                        // entry is loaded instead; size 3 and index 3 load entry 2.
                        if (fragment.currentSheetIndex == expenses.size()) {
                            inputValues.put("ApprovalsExpenseDetailsData",
                                    expenses.get(fragment.currentSheetIndex - 1));
                        } else {
                            inputValues.put("ApprovalsExpenseDetailsData",
                                    expenses.get(fragment.currentSheetIndex));
                        }
                        fragment.approvalsController.sendRequest(6033, handler, inputValues);
                        break;
                    }
                }
            }
        } catch (Exception exp) {
            // Any exception from the lookup or the request is reported through
            // handleErrorWithTracker for the fragment's activity.
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }
    }
}
