/*
 * Starts the choice flow for a drop-down custom field on the expense entry screen. The clicked
 * view's tag must hold that field's ExpenseCustomFieldsData. The listener hides the keyboard and
 * sends action 5046 with the field's uri and the whole field object, with replies going to the
 * stored handler.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class DropDownUdfLayoutOnClickListener implements View.OnClickListener {

    private Handler handler;
    private ExpenseEntryFragment fragment;

    DropDownUdfLayoutOnClickListener(ExpenseEntryFragment objExpenseFragment, Handler handler, String strModuleType) {
        this.fragment = objExpenseFragment;
        this.handler = handler;
    }

    @Override
    public void onClick(View clickedView) {
        try {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            if (new Object() {}.getClass().getEnclosingMethod() != null) {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }

            MobileUtil.hideKeyboard(fragment.getActivity());
            Map<String, Object> objUdfParams = new HashMap<String, Object>();
            // A view without a tag gives null, so the next line throws; a tag of another type
            // throws on the cast. Both cases are caught and logged.
            ExpenseCustomFieldsData objExpenseUDFData = (ExpenseCustomFieldsData) clickedView.getTag();
            // The controller receives the field under the keys "CustomFieldUri" and
            // "DropDownUdfData" for this action.
            objUdfParams.put("CustomFieldUri", objExpenseUDFData.uri);
            objUdfParams.put("DropDownUdfData", objExpenseUDFData);
            fragment.mExpensesController.processAction(5046, handler, objUdfParams);

        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }
}
