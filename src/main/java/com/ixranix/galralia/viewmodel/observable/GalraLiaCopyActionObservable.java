/*
 * Event channel for the copy action with the same four outcomes as the add channel: an ArrayList
 * of timesheets, an Exception, an ErrorResponse, or a boxed Boolean true. Nothing is stored, so an
 * observer registered after a call never sees that call's argument.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaCopyActionObservable extends Observable {
    @Inject
    public GalraLiaCopyActionObservable() {
    }

    public final void notifyTimesheets(ArrayList arrayList) {
        setChanged();
        notifyObservers(arrayList);
    }

    public final void notifyError(Exception exc) {
        setChanged();
        notifyObservers(exc);
    }

    public final void notifyServerError(ErrorResponse errorResponse) {
        setChanged();
        notifyObservers(errorResponse);
    }

    public final void notifySuccess() {
        setChanged();
        notifyObservers(true);
    }
}
