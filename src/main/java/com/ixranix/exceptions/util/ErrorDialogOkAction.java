/*
 * Handles the OK button of an error dialog using state held in the shared ErrorHandler. It may run
 * and then drop that handler's pending action, and it empties the password field when the dialog
 * sits over the login screen. It posts an "error_action_ok" event carrying the exception, and
 * dismisses the dialog only after all of that.
 */
package com.ixranix.exceptions.util;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.exceptions.observable.ErrorDialogActionObservable;
import com.ixranix.login.activities.LoginActivity;

import java.util.HashMap;

public final class ErrorDialogOkAction implements AlertDialogCallback {
    public final ErrorHandler errorHandler;
    public final boolean clearSession;
    public final Context context;
    public final IxraNixException exception;

    public ErrorDialogOkAction(ErrorHandler errorHandler, boolean clearSession, Context context, IxraNixException exception) {
        this.errorHandler = errorHandler;
        this.clearSession = clearSession;
        this.context = context;
        this.exception = exception;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
        // The pending action runs only when this dialog was built with clearSession true. It gets
        // a map whose single "context" key holds the dialog's context, and it is set to null
        // afterwards so a second click cannot run it again.
        if (this.errorHandler.pendingAction != null && this.clearSession) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("context", context);
            this.errorHandler.pendingAction.perform(map);
            this.errorHandler.pendingAction = null;
        }

        if (context instanceof LoginActivity) {
            ((LoginActivity) context).clearPasswordField();
        }

        ErrorDialogActionObservable errorDialogActionObservable = errorHandler.errorDialogActionObservable;
        // The observable may be unset, in which case the event is skipped and the dialog still
        // closes.
        if(errorDialogActionObservable!=null) {
            errorDialogActionObservable.postDialogAction("error_action_ok", exception);
        }
        alertDialog.dismissDialog();
    }
}
