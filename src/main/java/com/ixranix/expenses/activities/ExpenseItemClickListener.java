/*
 * Turns a tap on an expense row into a controller command. It logs the click, records a breadcrumb
 * and stores the tapped position on the fragment. When the row's expense has a non-empty
 * expenseUri, it dispatches code 5005 with the expense in a map under "ExpenseData".
 * ExpensesController answers 5005 by posting that map back to the given handler, so the handler
 * receives it as msg.obj with what 5005.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Handles taps on expense list items by dispatching the selected expense
 * to the expenses controller.
 */
public class ExpenseItemClickListener implements AdapterView.OnItemClickListener {

    public final ExpensesFragment fragment;
    /**
     * Passed on to the controller, which sends its reply for code 5005 to this handler.
     */
    public final Handler handler;

    public ExpenseItemClickListener(ExpensesFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, View v, int position, long l) {

        ExpensesFragment fragment = this.fragment;
        try {

            fragment.masterTracker.log("Clicked on expense list item");
            HashMap<String,Object> breadcrumbText = new HashMap<>();
            // Declared locally only so getEnclosingMethod() can name onItemClick for the
            // breadcrumb; it is never instantiated.
            class ExpenseClickTracker {}
            Class expenseClickTracker = ExpenseClickTracker.class;
            Method method = expenseClickTracker.getEnclosingMethod();
            if (method != null) {
                final String methodName = method.getName();
                String completerMethodName = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                breadcrumbText.put("breadCrumbText", completerMethodName);
                AppUtils.addBreadcrumb(breadcrumbText);
            }
            // Stored before the URI check, so listPosition changes even when no command is sent.
            fragment.listPosition = position;
            ExpenseData objTO = (ExpenseData) adapterView.getItemAtPosition(position);

            // Rows whose expense has a null or empty expenseUri are ignored apart from the log,
            // breadcrumb and stored position.
            if (objTO.expenseUri != null && !objTO.expenseUri.isEmpty()) {

                HashMap<String, Object> expenseData = new HashMap<>();
                expenseData.put("ExpenseData", objTO);
                fragment.mExpensesController.dispatch(5005, handler, expenseData);
            }
        }catch (Exception e){
            // A row that is not ExpenseData throws ClassCastException and a null row throws
            // NullPointerException; both land here and are reported instead of propagating from
            // the click callback.
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
