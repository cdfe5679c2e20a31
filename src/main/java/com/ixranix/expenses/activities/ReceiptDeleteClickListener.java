/*
 * Click listener for the two buttons of the delete-receipt-photo confirmation dialog. The delete
 * button dismisses the dialog and dispatches controller request 5040 with the stored handler. The
 * cancel button only dismisses the dialog. Each click first records a breadcrumb that names this
 * class and method.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.HashMap;

public class ReceiptDeleteClickListener implements View.OnClickListener {
    public final ExpensePhotoFragment fragment;
    /**
     * Not set by the constructor. It must be assigned before a click arrives, otherwise dismiss
     * throws and the exception goes to the error tracker.
     */
    public DeleteConfirmDialogFragment dialog;
    public final Handler handler;

    public ReceiptDeleteClickListener(ExpensePhotoFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ExpensePhotoFragment f = fragment;

        try {
            HashMap<String, String> breadCrumbParams = new HashMap<>();
            // The local class exists only so that getEnclosingMethod can report the name of this
            // method (onClick) for the breadcrumb text.
            class PathParser {}
            if (PathParser.class.getEnclosingMethod() != null) {
                String methodName = PathParser.class.getEnclosingMethod().getName();
                breadCrumbParams.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + methodName);
                AppUtils.addBreadcrumb(breadCrumbParams);
            }

            if (view.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton) {
                dialog.dismiss();
                // The dialog is dismissed before the request is dispatched. The result arrives on
                // the handler given at construction.
                f.mExpensesController.dispatch(5040, handler, null);
            } else if (view.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, f.getActivity(), null);
        }

    }
}
