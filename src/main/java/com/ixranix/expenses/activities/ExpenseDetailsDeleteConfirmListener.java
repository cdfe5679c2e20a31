/*
 * Handles the yes/no buttons of the expense-sheet delete dialog. Yes shows progress indicators,
 * closes the dialog and sends request 5021 carrying the sheet's data, with the reply delivered to
 * the stored handler. No hides both progress bars and closes the dialog. Which loading indicator
 * appears depends on SessionManager.isNotRestrictedHost.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import app.network.SessionManager;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;

public class ExpenseDetailsDeleteConfirmListener implements View.OnClickListener {

    public DeleteConfirmDialogFragment dialog;
    public final Handler handler;

    public final ExpenseDetailsFragment fragment;

    public ExpenseDetailsDeleteConfirmListener(ExpenseDetailsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ExpenseDetailsFragment fragment = this.fragment;
        try
        {
            HashMap<String, Object> map = new HashMap<String, Object>();
            class ExpenseDetailsBreadcrumbAnchor {}
            if (ExpenseDetailsBreadcrumbAnchor.class.getEnclosingMethod() != null) {
                String methodName = ExpenseDetailsBreadcrumbAnchor.class.getEnclosingMethod().getName();
                String text = "Class:" + getClass().getName() + "=======" + "Method:" + methodName;
                map.put("breadCrumbText", text);
                AppUtils.addBreadcrumb(map);
            }

            // Only the dialog's two button ids are handled; clicks from any other view do nothing.
            if (v.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton)
            {
                // Non-restricted hosts get the extra progress bar next to the empty-details delete
                // button. Restricted hosts instead get the full-screen overlay further down.
                if(SessionManager.isNotRestrictedHost()) {
                    fragment.objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar.setVisibility(View.VISIBLE);
                }
                fragment.deleteButtonProgressBar.setVisibility(View.VISIBLE);
                dialog.dismiss();

                HashMap<String, Object> param = new HashMap<String, Object>();
                // The whole objExpenseData object travels under the key "expenseCategory"; this is
                // the only parameter in the request.
                param.put("expenseCategory", fragment.objExpenseData);

                if(!SessionManager.isNotRestrictedHost())
                {
                    OverlayHandler.getInstance().showOverlay(fragment.mainActivity);
                }

                // The reply for request 5021 is posted to the handler given at construction.
                fragment.mExpensesController.sendRequest(5021, handler, param);

            }
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton)
            {
                // Cancel hides both bars whatever the host type, which undoes either path that
                // showed them.
                fragment.objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar.setVisibility(View.GONE);
                fragment.deleteButtonProgressBar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        }
        catch(Exception e)
        {
            AppUtils.handleErrorWithTracker(e,fragment.getActivity(),null);
        }
    }
}
