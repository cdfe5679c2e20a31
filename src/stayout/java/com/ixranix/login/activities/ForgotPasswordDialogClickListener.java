/*
 * Dismisses the clicked dialog and then finishes the activity returned by the forgot-password
 * dialog host, whichever button was pressed, since the button id is ignored.
 */
package com.ixranix.login.activities;

import android.content.DialogInterface;

public final class ForgotPasswordDialogClickListener implements DialogInterface.OnClickListener {
    public final ForgotPasswordActivity.ForgotPasswordDialogHost host;

    public ForgotPasswordDialogClickListener(ForgotPasswordActivity.ForgotPasswordDialogHost forgotPasswordDialogHost) {
        this.host = forgotPasswordDialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
        this.host.getActivity().finish();
    }
}
