/*
 * Singleton Observable that tells its observers an action changed, with no argument attached.
 */
package com.ixranix.timeoff.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffActionObservable extends Observable {
    @Inject
    public TimeOffActionObservable() {
    }

    public final void signalAction() {
        setChanged();
        notifyObservers();
    }
}
