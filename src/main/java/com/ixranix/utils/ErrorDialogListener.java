/*
 * Handles the button press on an error dialog: depending on the server error type and the
 * exception behind it, it clears or resets local data and sends the user back to the login screen.
 * The providers it uses are read through the StaticDependencyHolder singleton, so that holder must
 * be built and injected before any button is pressed. On every path that does not throw, the
 * dialog is then dismissed, and a MainActivity host is finished.
 */
package com.ixranix.utils;

import android.content.Context;
import android.content.Intent;

import app.events.CausedServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;

import com.ixranix.exceptions.ApprovalsException;
import com.ixranix.exceptions.ExpenseException;
import com.ixranix.exceptions.TimesheetException;

public final class ErrorDialogListener implements AlertDialogCallback {
   /**
    * Must be non-null, since onButtonClicked reads its error type with no null check.
    */
   public final ErrorResponse errorResponse;
   /**
    * May be null; a null exception matches none of the instanceof checks and falls to the settings
    * branch.
    */
   public final IxraNixException exception;
   /**
    * Used to start LoginActivity and, when it is a MainActivity, finished once the dialog closes.
    */
   public final Context context;


   public ErrorDialogListener(ErrorResponse errorResponse, IxraNixException exception, Context context) {
      this.errorResponse = errorResponse;
      this.exception = exception;
      this.context = context;
   }

   @Override
   public final void onButtonClicked(IxnerexAlertDialog dialog) {
      // Only the exact error type "UriError1" takes this branch; a null or empty type skips it and
      // leaves the 403 check below to decide.
      if (this.errorResponse.getErrorType() != null && !this.errorResponse.getErrorType().isEmpty() && this.errorResponse.getErrorType().equals("UriError1")) {
         try {
            // The checks run in order and the first match picks which local store is touched; any
            // other exception type, or null, reloads and saves the settings instead.
            if (this.exception != null && this.exception instanceof TimesheetException) {
               StaticDependencyHolder.getInstance().timesheetsProvider.deleteTimesheets();
            } else if (this.exception != null && this.exception instanceof ExpenseException) {
               StaticDependencyHolder.getInstance().expensesProvider.isExpenseTableEmpty();
            } else if (this.exception != null && this.exception instanceof CausedServiceException) {
               StaticDependencyHolder.getInstance().timeoffsProvider.clearTimeoffDB();
            } else if (this.exception != null && this.exception instanceof ApprovalsException) {
               StaticDependencyHolder.getInstance().approvalsProvider.clearTimeoffDetails();
               StaticDependencyHolder.getInstance().approvalsProvider.clearExpenseSheets();
               StaticDependencyHolder.getInstance().approvalsProvider.clearTimesheets();
               StaticDependencyHolder.getInstance().approvalsProvider.clearPreviousTimesheetsWithEntries();
            } else {
               StaticDependencyHolder.getInstance().settingsProvider.loadSettings();
               StaticDependencyHolder.getInstance().settingsProvider.saveSettings();
            }
         } catch (StackServiceFailure e) {
            // A storage failure is only logged, so the user is still sent to the login screen.
            e.printStackTrace();
         }

         Intent intent = new Intent(this.context, LoginActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start LoginActivity, and
         // CLEAR_TOP drops any screens above an existing login screen.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.context.startActivity(intent);
      } else if (StaticDependencyHolder.getInstance().serverResponseListener.getResponseCode() == 403) {
         // When the context is already a LoginActivity the labelled break skips the settings save;
         // any other context saves settings before login is relaunched.
         skipSave: {
            if (this.context instanceof LoginActivity) {
               Context loginContext = this.context;
               if (loginContext != null) {
                  break skipSave;
               }
            }

            try {
               StaticDependencyHolder.getInstance().settingsProvider.saveSettings();
            } catch (StackServiceFailure e) {
               // A save failure ends the handler with an unchecked exception, so neither the login
               // launch nor the dialog dismissal below runs.
               throw new RuntimeException();
            }
         }

         Intent intent = new Intent(this.context, LoginActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // These two extras are the only difference from the launch in the "UriError1" branch.
         intent.putExtra("fromAutoLogout", true);
         intent.putExtra("type", "launch");
         this.context.startActivity(intent);
      }

      dialog.dismissDialog();
      // Only a MainActivity host is finished; other contexts stay open.
      if (this.context != null && this.context instanceof MainActivity) {
         ((MainActivity)this.context).finish();
      }

   }
}
