/*
 * Opens the details of an expense that was tapped in the pending-approvals list. It records the
 * tapped position in the fragment and reads the row's string map. For a row that is not a header,
 * it finds the ExpenseData whose URI matches the row's uri. It sends that expense to the approvals
 * controller with request code 6017 and the handler given at construction.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseItemClickListener implements AdapterView.OnItemClickListener {


    public final ExpensesPendingApprovalsFragment fragment;
    public final Handler handler;

    public ExpenseItemClickListener(ExpensesPendingApprovalsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position,
                            long id) {
        ExpensesPendingApprovalsFragment d = fragment;
        try {
            d.listPosition = position;
            Object obj = adapterView.getItemAtPosition(position);
            HashMap<String, String> objHash;
            // Items that are not HashMaps are ignored, and so are header rows below.
            if (obj instanceof HashMap) {
                objHash = (HashMap<String, String>) obj;
            } else {
                objHash = null;
            }

            ExpenseData items = new ExpenseData();

            if (objHash != null) {
                if (!objHash.get("type").equals("header")) {

                    if (d.objExpensesList != null && d.objExpensesList.size() != 0) {
                        // The scan does not stop at a match, so if URIs repeat the last matching
                        // expense is used; with no match, a new empty ExpenseData is still sent.
                        for (int i = 0; i < d.objExpensesList.size(); i++) {
                            if (d.objExpensesList.get(i).expenseUri.equals(objHash.get("uri").toString())) {
                                items = d.objExpensesList.get(i);
                            }
                        }
                    }
                    HashMap<String, Object> hashmapExpense = new HashMap<String, Object>();
                    hashmapExpense.put("ApprovalsExpenseDetailsData", items);
                    d.approvalsController.sendRequest(6017, handler, hashmapExpense);

                }
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,d.getActivity(),null);
        }
    }
}
