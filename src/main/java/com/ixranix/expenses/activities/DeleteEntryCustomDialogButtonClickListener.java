/*
 * Handles the two buttons of the delete-entry confirmation dialog on the expense entry screen.
 * Both branches dismiss the dialog, so it must be attached with setDeletePhotoCustomDialog before
 * a click. Delete marks the open entry as pending delete inside the sheet's expenseDetailsList and
 * flags the sheet as saving. It then passes the whole ExpenseData to the controller as action
 * 5045, with replies going to the handler given at construction.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import com.ixranix.R;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;
import app.format.TimesheetStatusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class DeleteEntryCustomDialogButtonClickListener implements View.OnClickListener {

    private Handler handler;
    private ExpenseEntryFragment expenseEntryFragment;
    private DeleteCustomDialog deleteCustomDialog;

    public DeleteEntryCustomDialogButtonClickListener(ExpenseEntryFragment objExpenseEntryFragment, Handler handler) {
        this.expenseEntryFragment = objExpenseEntryFragment;
        this.handler = handler;
    }

    /**
     * Must be called before any click; without it a click throws, and the error is logged.
     */
    public void setDeletePhotoCustomDialog(DeleteCustomDialog objDeletePhotoCustomDialog) {
        this.deleteCustomDialog = objDeletePhotoCustomDialog;
    }

    @Override
    public void onClick(View clickedView) {
        try {
            switch (clickedView.getId()) {


                case R.id.cancelbutton:
                    // Cancel hides the fragment's delete progress indicator; delete shows it and
                    // leaves it visible.
                    expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                    deleteCustomDialog.dismiss();
                    break;

                case R.id.deletebutton:
                    expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.VISIBLE);
                    deleteCustomDialog.dismiss();
                    // mark the matching entry as pending delete
                    ArrayList<ExpenseDetailsData> expenseDetailsList = expenseEntryFragment.expenseData.expenseDetailsList;
                    // Example: the list holds entries with URIs A, B and C, and the open entry is
                    // B, so index 1 gets pendingDeleteText and the loop stops. If the open entry
                    // has no URI, nothing is marked, but the request is still sent.
                    if (expenseEntryFragment.expenseDetailsData.expenseEntryUri != null)
                        for (int index = 0; index < expenseDetailsList.size(); index++) {
                            if (expenseDetailsList.get(index).expenseEntryUri != null
                                    && expenseEntryFragment.expenseDetailsData.expenseEntryUri != null
                                    && expenseDetailsList.get(index).expenseEntryUri
                                    .equals(expenseEntryFragment.expenseDetailsData.expenseEntryUri)) {
                                expenseDetailsList.get(index).pendingState = TimesheetStatusUtils.pendingDeleteText;
                                // Only the first matching entry is marked.
                                break;
                            }
                        }
                    // Set on the shared ExpenseData before the controller call, so the object
                    // passed already carries the flag.
                    expenseEntryFragment.expenseData.isSaveInProgress = true;
                    Map<String, Object> categoryParams3 = new HashMap<String, Object>();
                    categoryParams3.put("ExpenseData", expenseEntryFragment.expenseData);
                    expenseEntryFragment.mExpensesController.processAction(5045,
                            handler, categoryParams3);
                    break;
            }
        }
        catch (Exception e){
            MobileUtil.logError(e,expenseEntryFragment.getActivity());
        }
    }
}
