/*
 * Opens a tapped expense entry for editing. Each click logs a breadcrumb, takes the
 * ExpenseDetailsData at the tapped position and sets its expenseBillClient to "Client". It then
 * sends that data, with an editexpense marker, to the fragment's expenses controller as action
 * 5014 on the given handler.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpenseDetailsListItemClickListener implements AdapterView.OnItemClickListener {

    private ExpenseDetailsFragment expenseDetailsFragment;
    private Handler objHandler;

    public ExpenseDetailsListItemClickListener(ExpenseDetailsFragment expenseDetailsFragment, Handler objHandler) {

        this.expenseDetailsFragment = expenseDetailsFragment;
        this.objHandler = objHandler;


    }

    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        try {

            Map<String,String> map = new HashMap<String,String>();
            // The anonymous class's enclosing method is onItemClick, and that name becomes the
            // breadcrumb; it is skipped when reflection returns null.
            if(new Object(){}.getClass().getEnclosingMethod()!=null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText",
                        "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(map);
            }

            // The adapter must hold ExpenseDetailsData items; any other type throws a
            // ClassCastException that the catch only logs.
            ExpenseDetailsData objExpenseDetailsData = (ExpenseDetailsData) adapter.getItemAtPosition(position);
            Map expenseDetailsDataMap = new HashMap();

            // The value is written on the object the adapter returned, before that object is
            // placed in the map.
            objExpenseDetailsData.expenseBillClient = "Client";
            expenseDetailsDataMap.put("ExpenseDetailData", objExpenseDetailsData);
            // Alongside the data, the map carries the key "editexpense" with the value
            // "editexpenseentry".
            expenseDetailsDataMap.put("editexpense", "editexpenseentry");
            expenseDetailsFragment.mExpensesController.processAction(5014, objHandler, expenseDetailsDataMap);

        } catch (Exception e) {
            MobileUtil.logError(e, expenseDetailsFragment.getActivity());
        }

    }


}
