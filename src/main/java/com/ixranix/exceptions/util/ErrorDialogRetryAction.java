/*
 * Handles a dialog button by dismissing the dialog and then posting an event with the exception:
 * "refresh_app_cancel" when actionType is 0, "reload_data" for any other value. The handler's
 * errorDialogActionObservable must be set, because it is used here without the null check the
 * other dialog actions make.
 */
package com.ixranix.exceptions.util;

import com.ixnerex.ngmobileservicelib.exception.IxraNixException;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class ErrorDialogRetryAction implements AlertDialogCallback {
    public final ErrorHandler errorHandler;
    public final IxraNixException exception;
    public final int actionType;

    public ErrorDialogRetryAction(ErrorHandler errorHandler, IxraNixException exception, int actionType) {
        this.actionType = actionType;
        this.errorHandler = errorHandler;
        this.exception = exception;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog alertDialog) {
        switch (actionType) {
            case (0):
                alertDialog.dismissDialog();
                this.errorHandler.errorDialogActionObservable.postDialogAction("refresh_app_cancel", this.exception);
                break;
            default:
                alertDialog.dismissDialog();
                this.errorHandler.errorDialogActionObservable.postDialogAction("reload_data", this.exception);
                break;
        }
    }
}
