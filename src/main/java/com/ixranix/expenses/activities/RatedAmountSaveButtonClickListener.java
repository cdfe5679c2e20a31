/*
 * Click listener for the rated expense screen's save button. It hides the keyboard and sends
 * action 5043 to the fragment's controller with the given handler. Clicks from other views are
 * ignored, and exceptions are logged.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class RatedAmountSaveButtonClickListener implements View.OnClickListener {

    Handler objHandler;
    RatedExpenseAmountFragment objRateExpenseAmountFragment;
    public RatedAmountSaveButtonClickListener(Handler handler, RatedExpenseAmountFragment objRateExpenseAmountFragment){
        objHandler = handler;
        this.objRateExpenseAmountFragment = objRateExpenseAmountFragment;
    }
    @Override
    public void onClick(View view) {
        try {
            Map<String,Object> BreadCrumbparams = new HashMap<String, Object>();

            if(new Object(){}.getClass().getEnclosingMethod() != null) {
                String methodName = new Object(){}.getClass().getEnclosingMethod().getName();
                BreadCrumbparams.put("breadCrumbText", "Class:"+this.getClass().getName()+"=======Method:"+methodName);
                MobileUtil.logBreadCrumb(BreadCrumbparams);
            }
            if (view.getId() == R.id.rated_expense_save_button) {
                MobileUtil.hideKeyboard(objRateExpenseAmountFragment.getActivity());
                // No parameter map is sent; the action only gets the handler it will reply to.
                objRateExpenseAmountFragment.mExpensesController.processAction(5043, objHandler, null);
            }
        } catch (Exception ex) {
            MobileUtil.logError(ex, objRateExpenseAmountFragment.getActivity());
        }
    }

}
