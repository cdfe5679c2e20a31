/*
 * Singleton Observable whose notification argument is either an Exception or a TimeoffDetails, so
 * observers must check the argument's type.
 */
package com.ixranix.timeoff.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffObservable extends Observable {
    @Inject
    public TimeOffObservable() {
    }

    /**
     * setChanged must come first, because java.util.Observable's notifyObservers does nothing
     * while the changed flag is clear.
     */
    public final void notifyError(Exception error) {
        setChanged();
        notifyObservers(error);
    }
    
    public final void notifyDetails(final TimeoffDetails timeoffDetails) {
        synchronized (this) {
        }
        setChanged();
        notifyObservers(timeoffDetails);
    }
}
