/*
 * Broadcasts either an action list or an exception to java.util.Observable observers; each notify
 * call sets the changed flag first, since notifyObservers otherwise sends nothing.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel.observable;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffInLieuActionObservable extends Observable {
    @Inject
    public TimeOffInLieuActionObservable() {
    }
    public final void notifyActions(ArrayList actions) {
        setChanged();
        notifyObservers(actions);
    }

    public final void notifyError(Exception invalidResponseException) {
        setChanged();
        notifyObservers(invalidResponseException);
    }
}
