/*
 * Handles the confirmation dialog opened from the expense sheet details screen. Cancel hides both
 * progress bars and closes the dialog. Delete shows both bars, closes the dialog and sends action
 * 5021 with the sheet's objExpenseData under "expenseCategory". This is the same request the
 * refresh path sends without asking. setDeletePhotoCustomDialog must be called before any click,
 * since both branches dismiss through it.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class DeleteExpenseSheetCustomDialogButtonClickListener implements View.OnClickListener {

    private Handler handler;
    private ExpenseDetailsFragment expenseDetailsFragment;
    private DeleteCustomDialog deleteCustomDialog;

    public DeleteExpenseSheetCustomDialogButtonClickListener(ExpenseDetailsFragment objFragment, Handler handler) {
        this.expenseDetailsFragment = objFragment;
        this.handler = handler;
    }

    public void setDeletePhotoCustomDialog(DeleteCustomDialog objDeletePhotoCustomDialog) {
        this.deleteCustomDialog = objDeletePhotoCustomDialog;
    }

    @Override
    public void onClick(View clickedView) {
        try {
            HashMap objBreadCrumbs = new HashMap<String, String>();
            if (new Object() {}.getClass().getEnclosingMethod() != null)
            {
                String strMethodName = new Object() {}.getClass().getEnclosingMethod().getName();
                objBreadCrumbs.put("breadCrumbText", "Class:" + this.getClass().getName() + "=======Method:" + strMethodName);
                MobileUtil.logBreadCrumb(objBreadCrumbs);
            }

            // Clicks from any other view id do nothing.
            switch (clickedView.getId()) {
                case R.id.cancelbutton:
                    // Both indicators are hidden together, so neither stays visible after
                    // cancelling.
                    expenseDetailsFragment.objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar.setVisibility(View.GONE);
                    expenseDetailsFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                    deleteCustomDialog.dismiss();
                    break;
                case R.id.deletebutton:
                    // Progress is shown before the request is sent; this listener does not hide it
                    // again after a delete.
                    expenseDetailsFragment.objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar.setVisibility(View.VISIBLE);
                    expenseDetailsFragment.deleteButtonProgressBar.setVisibility(View.VISIBLE);
                    deleteCustomDialog.dismiss();
                    Map<String, Object> categoryParams = new HashMap<String, Object>();
                    categoryParams.put("expenseCategory", expenseDetailsFragment.objExpenseData);
                    expenseDetailsFragment.mExpensesController.processAction(5021, handler,
                            categoryParams);
                    break;
            }
        }
        catch (Exception e){
            MobileUtil.logError(e,expenseDetailsFragment.getActivity());
        }
    }
}
