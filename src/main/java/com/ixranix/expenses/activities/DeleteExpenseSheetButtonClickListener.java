/*
 * Handles the delete button on the expense sheet details screen; the same button also acts as a
 * refresh. If the button's text equals the localized refresh title, it sends action 5021 with the
 * sheet data at once. Otherwise it opens a DeleteCustomDialog, whose own listener sends the same
 * request after the user confirms.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.Map;

class DeleteExpenseSheetButtonClickListener implements View.OnClickListener {

    private Handler handler;
    private ExpenseDetailsFragment expenseDetailsFragment;

    DeleteExpenseSheetButtonClickListener(ExpenseDetailsFragment objExpenseFragment, Handler handler) {
        this.handler = handler;
        this.expenseDetailsFragment = objExpenseFragment;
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
            // The cast assumes the clicked view is a Button; any other view throws, and the error
            // is logged.
            String buttonTitle = ((Button)clickedView).getText().toString();
            // The branch depends on the label currently shown, so it is compared with the same
            // localized string lookup.
            if(buttonTitle.equals(MobileUtil.getResourceBundleString(expenseDetailsFragment.getActivity(),R.string.Expenses_Delete_RefreshButtonTitle))) {
                Map<String, Object> categoryParams = new HashMap<>();
                categoryParams.put("expenseCategory", expenseDetailsFragment.objExpenseData);
                expenseDetailsFragment.mExpensesController.processAction(5021, handler,
                        categoryParams);
            }
            else {
                DeleteCustomDialog  deleteConfirmationDialog;
                // The listener and the dialog refer to each other: the listener needs the dialog
                // in order to dismiss it, so the two are linked before show.
                DeleteExpenseSheetCustomDialogButtonClickListener listener =
                        new DeleteExpenseSheetCustomDialogButtonClickListener(expenseDetailsFragment, handler);
                deleteConfirmationDialog = DeleteCustomDialog.newInstance(listener,"expenseSheetDeleteDialog");
                listener.setDeletePhotoCustomDialog(deleteConfirmationDialog);
                // Shown in the fragment's manager under the tag "photoDeleteDialog".
                deleteConfirmationDialog.show(expenseDetailsFragment.getFragmentManager(), "photoDeleteDialog");
            }
        }
        catch (Exception e) {
            MobileUtil.logError(e,expenseDetailsFragment.getActivity());
        }
    }
}
