/*
 * Item click listener for the expense type search list that hands the tapped ExpenseTypeData to
 * the fragment's expenses controller as request 5036, along with the Handler given at
 * construction. A row whose name matches the localized no-result text is skipped, and any
 * exception goes to the error tracker.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.StringResources;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ExpenseTypeClickListener implements AdapterView.OnItemClickListener {
    public final Handler handler;
    public final ExpenseTypeSearchFragment fragment;

    public ExpenseTypeClickListener(Handler handler, ExpenseTypeSearchFragment frg) {
        this.handler = handler;
        this.fragment = frg;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ExpenseTypeSearchFragment frg = fragment;
        try {
            HashMap<String, String> bcrumb = new HashMap<>();
            // Each anonymous Object subclass is declared inside onItemClick, so its enclosing
            // method supplies that name for the breadcrumb.
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                final String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                bcrumb.put("breadCrumbText", "Class:"+this.getClass().getName()+"======="+"Method:"+methodName);
                AppUtils.addBreadcrumb(bcrumb);
            }
            HashMap<String, Object> extrdata = new HashMap<>();

            ExpenseTypeData loadItem = (ExpenseTypeData) parent.getItemAtPosition(position);

            // The match ignores case, so a real type named like the no-result message would also
            // be skipped.
            if (loadItem.expenseTypeName.equalsIgnoreCase("" + AppUtils.getStringSafe(frg.getActivity(), StringResources.timesheet_search_noresult))) {
                return;
            }
            // The controller receives the item under the key ExpenseTypeData in this map.
            extrdata.put("ExpenseTypeData", loadItem);
            frg.mExpensesController.handleRequest(
                    5036,
                    handler,
                    extrdata);
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, frg.getActivity(), null);
        }

    }

}
