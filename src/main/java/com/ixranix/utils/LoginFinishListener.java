/*
 * Handles the OK button of the alert built by ErrorDialogTask: it finishes a LoginActivity host
 * only when SessionManager reports a valid session, and it dismisses the dialog in either case.
 */
package com.ixranix.utils;

import app.network.SessionManager;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;

public final class LoginFinishListener implements AlertDialogCallback {
   public final ErrorDialogTask task;


   public LoginFinishListener(ErrorDialogTask task) {
      this.task = task;
   }

   @Override
   public final void onButtonClicked(IxnerexAlertDialog dialog) {
      if (this.task.holder.context instanceof LoginActivity && SessionManager.isSessionValid()) {
         ((LoginActivity)this.task.holder.context).finish();
      }

      dialog.dismissDialog();
   }
}
