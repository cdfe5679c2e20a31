/*
 * Alert dialog callback that, on a button press, dismisses the dialog and then asks the login
 * message handler to log out and restart.
 */
package com.ixranix.login.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class LoginAlertListener implements AlertDialogCallback {

    public final LoginActivity.LoginMessageHandler listener;

    public LoginAlertListener(final LoginActivity.LoginMessageHandler loginMessageHandler){
        this.listener=loginMessageHandler;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        ixnerexAlertDialog.dismissDialog();
        listener.logoutAndRestart();
    }
}
