/*
 * Handles the Done button of the rated expense amount form. After a breadcrumb it hides the
 * keyboard and asks the expenses controller to run action 5043, with the handler given at
 * construction and no parameters.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 *
 * Click listener for the Done button of the rated expense amount form
 *
 */
public class RatedExpenseDoneClickListener implements View.OnClickListener {
    public final RatedExpenseAmountFragment fragment;
    public final Handler handler;

    public RatedExpenseDoneClickListener(Handler handler, RatedExpenseAmountFragment fragment) {
        this.handler = handler;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        try {

            HashMap<String, Object> databaseParams = new HashMap<String, Object>();

            // The anonymous class's enclosing method is onClick; it is looked up once and its name
            // reused for the breadcrumb.
            Method enclosingMethod = new Object() {}.getClass().getEnclosingMethod();
            if (enclosingMethod != null) {
                String methodName = enclosingMethod.getName();
                databaseParams.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);

                AppUtils.addBreadcrumb(databaseParams);
            }

            // Clicks from any other view are ignored, so only the Done button triggers the
            // dispatch.
            if (v.getId() == ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton) {
                AppUtils.hideKeyboard(fragment.getActivity());
                fragment.mExpensesController.dispatch(5043, handler, null);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
