/*
 * Turns a tap on an expense line into a controller request. The tapped ExpenseDetailsData has its
 * billing client field set and is sent with the edit action through the approvals controller with
 * code 6034; replies go to the given handler.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseDetailsItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {

    public final ApprovalsExpenseDetailsFragment expenseDetailsFragment;
    public final Handler handler;

    public ExpenseDetailsItemClickListener(
            ApprovalsExpenseDetailsFragment expenseDetailsFragment,
            Handler handler
    ) {
        this.expenseDetailsFragment = expenseDetailsFragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(
            AdapterView<?> adapterView,
            View view, int position,
            long id
    ) {
        try {
            AppUtils.hideKeyboard(this.expenseDetailsFragment.getActivity());
            ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) adapterView.getItemAtPosition(position);
            // Both names refer to the same adapter item, so the change below alters the item held
            // by the list, not a copy.
            ExpenseDetailsData expenseData = expenseDetailData;

            HashMap<String, Object> paramsMap = new HashMap<String, Object>();
            // Overwrites whatever billing client value the item had before it is dispatched.
            expenseData.expenseBillClient = "Client";
            paramsMap.put("ApprovalsExpenseEntryData", expenseData);
            String action = "editexpenseentry";
            paramsMap.put("editexpense", action);
            this.expenseDetailsFragment.approvalsController.dispatch(
                    6034,
                    this.handler,
                    paramsMap
            );
        } catch (Exception e) {
            // Any failure, such as an item of another type, is passed to the error tracker instead
            // of propagating to the list view.
            AppUtils.handleErrorWithTracker(e, expenseDetailsFragment.getActivity(), null);
        }
    }
}
