/*
 * Forwards a tapped dropdown option to the fragment's expenses controller. Each click logs a
 * breadcrumb, reads the ExpenseDropDownData at the tapped position and ignores the no-results
 * placeholder row. Any other option is wrapped in a map and sent as action 5049 with the given
 * handler. The 5049 case in ExpenseCustomDropDownUdfFragmentUIHandler reads the option back from
 * that map under the same key.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpenseCustomDropDownUdfListViewItemClickListener implements AdapterView.OnItemClickListener {

    private Handler objHandler;
    private ExpenseCustomDropDownUdfFragment objExpenseCustomDropDownUdfFragment;

    public ExpenseCustomDropDownUdfListViewItemClickListener(Handler objHandler, ExpenseCustomDropDownUdfFragment objExpenseCustomDropDownUdfFragment) {

        this.objHandler = objHandler;
        this.objExpenseCustomDropDownUdfFragment = objExpenseCustomDropDownUdfFragment;


    }

    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {


        try {

            Map<String,String> map = new HashMap<String,String>();
            // The anonymous class's enclosing method is onItemClick, so its name is logged; there
            // is no breadcrumb if reflection returns null.
            if(new Object(){}.getClass().getEnclosingMethod()!=null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText",
                        "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(map);
            }

            Map dropDownValueMap = new HashMap();
            // The adapter must hold ExpenseDropDownData items, or this cast throws and the click
            // is only logged.
            ExpenseDropDownData dropDownValueName = (ExpenseDropDownData) adapter.getItemAtPosition(position);

            // When a search returns nothing, the 5047 case of the UI handler adds one row named
            // with this same no-results message. Tapping that row therefore returns here without
            // sending an action.
            if(dropDownValueName.dropDownName.equalsIgnoreCase("" + MobileUtil.getResourceBundleString(objExpenseCustomDropDownUdfFragment.getActivity(), R.string.APPROVALS_SearchNoResultsFoundMessage))){
             return;
            }
            // The key "ExpenseDropDownData" must match the key the 5049 handler case reads from
            // the map.
            dropDownValueMap.put("ExpenseDropDownData", dropDownValueName);

            objExpenseCustomDropDownUdfFragment.mExpensesController.processAction(5049, objHandler, dropDownValueMap);


        } catch (Exception e) {
            MobileUtil.logError(e, objExpenseCustomDropDownUdfFragment.getActivity());
        }
    }


}
