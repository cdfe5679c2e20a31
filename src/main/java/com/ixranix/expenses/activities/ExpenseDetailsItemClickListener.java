/*
 * Turns a tap on an expense detail row into an edit request. The row's ExpenseDetailsData is read
 * from the adapter and given a client bill value. It is then wrapped in a map marked as an edit
 * and dispatched to the fragment's ExpensesController with code 5014 and the supplied handler. Any
 * exception goes to AppUtils.handleErrorWithTracker.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseDetailsItemClickListener implements AdapterView.OnItemClickListener {

    public final ExpenseDetailsFragment fragment;
    public final Handler handler;

    public ExpenseDetailsItemClickListener(ExpenseDetailsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExpenseDetailsFragment fragmentTrack = fragment;

        try {
            HashMap bread = new HashMap<String, Object>();
            // getEnclosingMethod returns null for a top-level class like this one, so the
            // breadcrumb records the fallback name onItemClick.
            final String methodName = getClass().getEnclosingMethod() != null
                    ? getClass().getEnclosingMethod().getName() : "onItemClick";
            bread.put("breadCrumbText", "Class:" + getClass().getName() + "=======Method:" + methodName);
            AppUtils.addBreadcrumb(bread);

            // The cast expects the adapter to hold ExpenseDetailsData. Any other item type throws
            // ClassCastException, which the catch below reports.
            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) parent.getItemAtPosition(position);


            HashMap dataMap = new HashMap();
            expenseDetailsData.expenseBillClient = "Client";
            dataMap.put("ExpenseDetailData", expenseDetailsData);

            dataMap.put("editexpense", "editexpenseentry");

            fragmentTrack.mExpensesController.dispatch(5014, handler, dataMap);


        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, fragmentTrack.getActivity(), null);
        }
    }
}
