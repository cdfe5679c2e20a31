/*
 * Button callback for an alert dialog: when pressed, it hands the stored username and password to
 * the activity's change-password navigation and then dismisses the dialog.
 */
package com.ixranix.login.activities;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ChangePasswordDialogListener implements AlertDialogCallback {
  public ChangePasswordDialogListener(LoginParentActivity activity, String username, String password) {
    this.activity = activity;
    this.username = username;
    this.password = password;
  }

  @Override
  public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
    // Navigation is requested first, and the dialog is closed after it.
    activity.nvavigateToChangePasswordActivity(username, password);
    ixnerexAlertDialog.dismiss();
  }

  public final LoginParentActivity activity;

  public final String password;

  public final String username;
}
