/*
 * Handles the yes/no buttons of the expense-entry delete dialog. Yes closes the dialog, marks the
 * matching entry in the sheet's detail list as pending delete, and flags the sheet as saving. It
 * then sends request 5045 with the whole ExpenseData, and the reply goes to the stored handler. No
 * hides the progress bar and closes the dialog.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;

import app.format.TimesheetStatusUtils;
import app.network.SessionManager;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpenseEntryDeleteClickListener implements View.OnClickListener {

    public DeleteConfirmDialogFragment dialog;
    public final Handler handler;

    public final ExpenseEntryFragment fragment;

    public ExpenseEntryDeleteClickListener(ExpenseEntryFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        ExpenseEntryFragment fragment = this.fragment;
        try
        {
            if (v.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_deletebutton)
            {
                fragment.deleteButtonProgressBar.setVisibility(View.VISIBLE);
                dialog.dismiss();
                ArrayList<ExpenseDetailsData> expenseEntryList = fragment.expenseData.expenseDetailsList;
                // An entry that has no URI marks no row, but the request is still sent.
                if(fragment.expenseDetailsData.expenseEntryUri != null) {
                    for (int i = 0; i < expenseEntryList.size(); i++) {
                        if(expenseEntryList.get(i).expenseEntryUri != null && fragment.expenseDetailsData.expenseEntryUri!= null) {
                            // Entries are matched by expenseEntryUri, and only the first match is
                            // marked before the loop stops.
                            if (expenseEntryList.get(i).expenseEntryUri.equals(fragment.expenseDetailsData.expenseEntryUri)) {
                                expenseEntryList.get(i).pendingState = TimesheetStatusUtils.pendingDeleteText;
                                break;
                            }
                        }
                    }
                }
                // Set before sending so that the sheet's state shows a save in progress while the
                // request runs.
                fragment.expenseData.isSaveInProgress = true;
                HashMap<String, Object> map = new HashMap<>();
                map.put("ExpenseData", fragment.expenseData);
                if(!SessionManager.isNotRestrictedHost())
                {
                    // The blocking overlay is shown only on restricted hosts; other hosts rely on
                    // the progress bar set above.
                    OverlayHandler.getInstance().showOverlay(fragment.getActivity());
                }
                // The full sheet is sent, including the row now marked pending delete, rather than
                // only the deleted entry.
                fragment.mExpensesController.sendRequest(5045,handler, map);

            }
            else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_deletereceiptphotodialog_cancelbutton)
            {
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
