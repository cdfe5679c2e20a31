/*
 * Handles the alert dialog's button. The dialog is dismissed first. Then, only while the fragment
 * is still active, the fragment tagged ExpenseDetailsFragment is looked up in the parent fragment
 * manager and swapped in with a back-stack entry.
 */
package com.ixranix.expenses.activities;

import androidx.fragment.app.Fragment;

import com.ixranix.UIUtil;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ExpenseDetailsDialogListener implements AlertDialogCallback {

    public final ExpenseDetailsFragment fragment;

    public ExpenseDetailsDialogListener(ExpenseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog dialog) {
        dialog.dismissDialog();
        ExpenseDetailsFragment fragmentTrack = fragment;
        if (fragmentTrack.isFragmentActive()) {
            Fragment tr = fragmentTrack.getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
            UIUtil.replaceFragmentWithBackStack(fragmentTrack.getParentFragmentManager(), tr);
        }
    }
}
