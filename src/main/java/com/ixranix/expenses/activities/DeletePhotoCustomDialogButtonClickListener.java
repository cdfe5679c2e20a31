/*
 * Handles the delete-photo confirmation dialog on the receipt photo screen. Both buttons close the
 * dialog. Only delete then sends action 5040 to the fragment's controller, with null parameters
 * and replies going to the handler passed at construction.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;

class DeletePhotoCustomDialogButtonClickListener implements View.OnClickListener {

    private Handler handler;
    private ExpensePhotoFragment expensePhotoFragment;
    /**
     * Set after construction because the dialog is created with this listener; if it is left null,
     * a click throws and the error is logged.
     */
    private DeleteCustomDialog deletePhotoCustomDialog;

    public DeletePhotoCustomDialogButtonClickListener(ExpensePhotoFragment objExpensePhotoFragment, Handler handler) {
        this.expensePhotoFragment = objExpensePhotoFragment;
        this.handler = handler;
    }

    public void setDeletePhotoCustomDialog(DeleteCustomDialog objDeletePhotoCustomDialog) {
        this.deletePhotoCustomDialog = objDeletePhotoCustomDialog;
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

            // Clicks from other view ids are ignored.
            switch (clickedView.getId()) {

                case R.id.cancelbutton:
                    deletePhotoCustomDialog.dismiss();
                    break;

                case R.id.deletebutton:
                    deletePhotoCustomDialog.dismiss();
                    // The dialog is dismissed before the controller is called.
                    expensePhotoFragment.mExpensesController.processAction(5040, handler,
                            null);
                    break;
            }
        }
        catch (Exception e){
            MobileUtil.logError(e,expensePhotoFragment.getActivity());
        }
    }
}
