/*
 * Handles a tap on the expense-sheet delete control by opening a confirmation dialog. It records a
 * breadcrumb naming this method, then links a new ExpenseDetailsDeleteConfirmListener and a
 * DeleteConfirmDialogFragment to each other. The confirm listener needs the dialog reference so it
 * can dismiss it. Both handler and fragment must be assigned before the click happens.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public final class ExpenseDetailsDeleteClickListener implements View.OnClickListener {

	public Handler handler;

    public ExpenseDetailsFragment fragment;

    @Override
    public final void onClick(View v) {
        ExpenseDetailsFragment fragment = this.fragment;
        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // A local class exists only so that getEnclosingMethod can return this method's name
            // for the breadcrumb text.
            class CharRadixKt {}
            if (CharRadixKt.class.getEnclosingMethod() != null) {
                String methodName = CharRadixKt.class.getEnclosingMethod().getName();
                String text = "Class:" + ExpenseDetailsDeleteClickListener.class.getName() + "=======" + "Method:" + methodName;
                map.put("breadCrumbText", text);
                AppUtils.addBreadcrumb(map);
            }
            ExpenseDetailsDeleteConfirmListener deleteExpenseConfirmationClickListener = new ExpenseDetailsDeleteConfirmListener(fragment,handler);
            final DeleteConfirmDialogFragment dialog = new DeleteConfirmDialogFragment();
            dialog.clickListener = deleteExpenseConfirmationClickListener;
            dialog.dialogType ="expenseSheetDeleteDialog";
            // The back-reference has to be in place before the user can tap either button, or the
            // confirm listener's dismiss call would fail.
            deleteExpenseConfirmationClickListener.dialog = dialog;
            dialog.show(fragment.getParentFragmentManager(),"photoDeleteDialog");
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(),null);
        }
    }
}
