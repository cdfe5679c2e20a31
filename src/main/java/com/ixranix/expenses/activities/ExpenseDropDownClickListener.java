/*
 * Handles a tap on a row of the dropdown list in ExpenseCustomDropDownUdfFragment. It records a
 * breadcrumb and ignores the placeholder row shown when a search finds nothing. Any other row is
 * sent as ExpenseDropDownData to the expenses controller as action 5049, with the handler given at
 * construction.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.StringResources;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseDropDownClickListener implements AdapterView.OnItemClickListener {

    public final Handler handler;
    public final ExpenseCustomDropDownUdfFragment fragment;

    public ExpenseDropDownClickListener(Handler handler, ExpenseCustomDropDownUdfFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            HashMap<String, Object> databaseParams = new HashMap<String, Object>();

            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                databaseParams.put("breadCrumbText",
                    "Class:" + this.getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(databaseParams);
            }

            HashMap<String, Object> params = new HashMap<>();
            // The adapter must hold ExpenseDropDownData items; any other type throws a
            // ClassCastException, which the catch reports.
            ExpenseDropDownData data = (ExpenseDropDownData) parent.getItemAtPosition(position);

            // The no-result row is recognised by its localized text, compared ignoring case, and a
            // tap on it dispatches nothing.
            if(data.dropDownName.equalsIgnoreCase(""+ AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult))){
                return;
            }
            params.put("ExpenseDropDownData", data);
            fragment.mExpensesController
                .dispatch(5049, handler, params);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
