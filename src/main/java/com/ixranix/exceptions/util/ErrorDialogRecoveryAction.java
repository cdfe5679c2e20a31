/*
 * Handles a recovery button of an error dialog, choosing its work by actionType. Type 0 sends the
 * user to the login screen. For the "UriError1" error type it calls the data provider matching the
 * exception's class, and for other types it flags the session to be cleared unless already on the
 * login screen. When that flag is set, settings are loaded and saved, and a hosting MainActivity
 * is finished after the redirect. Any other type dismisses the dialog and may post the OK event.
 */
package com.ixranix.exceptions.util;

import android.content.Context;
import android.content.Intent;

import app.events.StackServiceFailure;
import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;

import java.io.Serializable;

import com.ixranix.exceptions.ApprovalsException;
import com.ixranix.exceptions.ExpenseException;
import com.ixranix.exceptions.TimesheetException;
import app.resources.ids.StringIds;

public final class ErrorDialogRecoveryAction implements AlertDialogCallback {
    public final ErrorHandler errorHandler;
    public final Context context;
    public final Exception exception;
    public final Serializable payload;

    /**
     * 0 selects the login redirect; every other value takes the default branch.
     */
    public final int actionType;

    public ErrorDialogRecoveryAction(ErrorHandler errorHandler, Context context, Serializable payload, Exception exception, int actionType) {
        this.actionType = actionType;
        this.errorHandler = errorHandler;
        this.context = context;
        this.payload = payload;
        this.exception = exception;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
        switch (actionType) {
            case (0):
                // CLEAR_TOP drops any activities above an existing LoginActivity in the task, and
                // NEW_TASK lets the start succeed from a context that is not an Activity.
                Intent intent = new Intent(this.context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                boolean clearSession;

                // In this branch payload must be an ErrorResponse, or the cast throws
                // ClassCastException. Example: "UriError1" with a TimesheetException calls
                // deleteTimesheets and leaves clearSession false; with a null exception, or one of
                // no listed type, clearSession becomes true.
                if ("UriError1".equals(((ErrorResponse) payload).getErrorType())) {
                    clearSession = false;
                    try {
                        // exception must be a IxraNixException or null here.
                        IxraNixException someExc = (IxraNixException) exception;
                        if (someExc != null) {
                            if (someExc instanceof TimesheetException) {
                                this.errorHandler.timesheetsProvider.deleteTimesheets();
                            } else if (someExc instanceof ExpenseException) {
                                this.errorHandler.expensesProvider.isExpenseTableEmpty();
                            } else if (someExc instanceof CausedServiceException) {
                                this.errorHandler.timeoffsProvider.clearTimeoffDB();
                            } else if (someExc instanceof ApprovalsException) {
                                this.errorHandler.approvalsProvider.clearTimeoffDetails();
                                this.errorHandler.approvalsProvider.clearExpenseSheets();
                                this.errorHandler.approvalsProvider.clearTimesheets();
                                this.errorHandler.approvalsProvider.clearPreviousTimesheetsWithEntries();
                            } else {
                                clearSession = true;
                            }
                        } else {
                            clearSession = true;
                        }
                    } catch (StackServiceFailure e) {
                        e.printStackTrace();
                    }
                } else {
                    // Example: shown over MainActivity, clearSession is true; shown over
                    // LoginActivity, it is false; the two extras are added in both cases.
                    clearSession = !(this.context instanceof LoginActivity);
                    intent.putExtra("fromAutoLogout", true);
                    intent.putExtra("type", "launch");
                }

                if (clearSession) {
                    try {
                        this.errorHandler.settingsProvider.loadSettings();
                        this.errorHandler.settingsProvider.saveSettings();
                    } catch (StackServiceFailure e) {
                        e.printStackTrace();
                    }
                }
                // The dialog is dismissed before the new activity starts, and MainActivity is
                // finished only after startActivity has been called.
                alertDialog.dismissDialog();
                this.context.startActivity(intent);
                if (this.context instanceof MainActivity) {
                    ((MainActivity) this.context).finish();
                }
                break;
            default:
                // The default branch always dismisses first. Here payload must be a String or
                // null, since it is cast before the comparison.
                alertDialog.dismissDialog();
                // Only forward the OK action when the payload is the OK message text
                if (errorHandler.errorDialogActionObservable != null && this.context.getString(StringIds.dialog_ok_msg_text).equals((String) this.payload)) {
                    errorHandler.errorDialogActionObservable.postDialogAction("error_action_ok", exception);
                }
                break;
        }
    }
}
