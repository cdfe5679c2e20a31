/*
 * Rated-amount counterpart of the flat currency listener. On each spinner selection it logs a
 * breadcrumb, then copies the symbol and URI of the currency at that position in the expense's
 * currency list into the rated fragment's currencyValue and currencyUri fields.
 */
package com.ixranix.expenses.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class ExpenseCurrencySpinnerItemSelectedListenerRated implements AdapterView.OnItemSelectedListener {

    /**
     * Holds a RatedExpenseAmountFragment despite the field's name, and that fragment receives the
     * currency fields.
     */
    private RatedExpenseAmountFragment objFlatExpenseAmountFragment;
    private ExpenseDetailsData objExpenseDetailsData;

    public ExpenseCurrencySpinnerItemSelectedListenerRated(RatedExpenseAmountFragment objFlatExpenseAmountFragment, ExpenseDetailsData objExpenseDetailsData) {
        this.objFlatExpenseAmountFragment = objFlatExpenseAmountFragment;
        this.objExpenseDetailsData = objExpenseDetailsData;
    }

    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {

        try {

            Map<String,String> map = new HashMap<String,String>();
            // A class declared inside this method reports onItemSelected as its enclosing method,
            // and that name is logged; the breadcrumb is skipped when reflection yields null.
            if(new Object(){}.getClass().getEnclosingMethod()!=null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText",
                        "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                MobileUtil.logBreadCrumb(map);
            }

            // Spinner order must match expenseCurrencyList order. A bad position throws before the
            // first assignment, so neither field changes, and the error is only logged.
            objFlatExpenseAmountFragment.currencyValue = objExpenseDetailsData.expenseCurrencyList.get(position).currencySymbol;
            objFlatExpenseAmountFragment.currencyUri = objExpenseDetailsData.expenseCurrencyList.get(position).currencyUri;
        } catch (Exception e) {
            MobileUtil.logError(e, objFlatExpenseAmountFragment.getActivity());
        }
    }

    /**
     * An empty selection leaves the last chosen currency in place.
     */
    public void onNothingSelected(AdapterView<?> adapter) {

    }


}
