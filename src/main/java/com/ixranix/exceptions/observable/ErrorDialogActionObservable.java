/*
 * Broadcasts an error-dialog choice, with the exception behind it, to every registered
 * java.util.Observer as one ErrorDialogActionDetails argument.
 */
package com.ixranix.exceptions.observable;

import com.ixranix.exceptions.tos.ErrorDialogActionDetails;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorDialogActionObservable extends Observable
{
    @Inject
    public ErrorDialogActionObservable() {}

    public final void postDialogAction(String dialogAction, Exception originalException) {
        ErrorDialogActionDetails errorDetails = new ErrorDialogActionDetails();
        errorDetails.dialogAction = dialogAction;
        errorDetails.originalException = originalException;
        // Observable.notifyObservers does nothing unless the changed flag is set first, and it
        // clears the flag again after notifying.
        setChanged();
        notifyObservers(errorDetails);
    }
}
