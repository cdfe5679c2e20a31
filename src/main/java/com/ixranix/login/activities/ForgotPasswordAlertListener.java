/*
 * Closes the forgot-password flow from an alert button: the dialog is dismissed first, and then
 * the activity returned by the dialog host is finished.
 */
package com.ixranix.login.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ForgotPasswordAlertListener implements AlertDialogCallback {
    public final ForgotPasswordActivity.ForgotPasswordDialogHost holder;

    public ForgotPasswordAlertListener(ForgotPasswordActivity.ForgotPasswordDialogHost forgotPasswordDialogHost) {
        this.holder = forgotPasswordDialogHost;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
        alertDialog.dismissDialog();
        this.holder.getActivity().finish();
    }
}
