/*
 * Click listener that logs a breadcrumb, hides the keyboard and asks the fragment's expenses
 * controller to handle request 5046. It passes the clicked view's custom field data and the
 * Handler given at construction.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

/**
 * Opens the drop-down for a custom field.
 */
public final class ExpenseCustomFieldClickListener implements View.OnClickListener {
    public ExpenseEntryFragment fragment;
    public Handler handler;

    public ExpenseCustomFieldClickListener(ExpenseEntryFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ExpenseEntryFragment fragment = this.fragment;
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // The anonymous class's enclosing method is onClick, so the breadcrumb reads
            // "Class:<fully qualified name of this class>=======Method:onClick".
            if(new Object() {}.getClass().getEnclosingMethod()!=null) {
                String methodName = new Object() {}.getClass().getEnclosingMethod().getName();
                map.put("breadCrumbText", "Class:" + ExpenseCustomFieldClickListener.class.getName() + "=======" + "Method:" + methodName);
                AppUtils.addBreadcrumb(map);
            }
            AppUtils.hideKeyboard(fragment.getActivity());
            HashMap<String, Object> params = new HashMap<String, Object>();
            // The view's tag must be an ExpenseCustomFieldsData. Any other tag, or none, throws
            // and is reported by the catch below instead of dispatching.
            ExpenseCustomFieldsData customFieldsData = (ExpenseCustomFieldsData) v.getTag();
            params.put("CustomFieldUri", customFieldsData.uri);
            params.put("DropDownUdfData", customFieldsData);
            fragment.mExpensesController.dispatch(5046, handler, params);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
