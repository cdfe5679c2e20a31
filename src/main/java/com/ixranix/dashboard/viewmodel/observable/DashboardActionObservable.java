/*
 * Broadcasts exceptions to registered observers; it stores nothing and carries no scope
 * annotation.
 */
package com.ixranix.dashboard.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;

public class DashboardActionObservable extends Observable {

    @Inject
    public DashboardActionObservable() {
    }

    /**
     * setChanged must come first, or notifyObservers skips every observer.
     */
    public final void notifyError(Exception error) {
        setChanged();
        notifyObservers(error);
    }
}
