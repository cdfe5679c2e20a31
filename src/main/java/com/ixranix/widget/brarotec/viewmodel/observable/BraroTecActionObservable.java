package com.ixranix.widget.brarotec.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Generic Observable, will be provided
 * as a singleton for use
 * of all modules. Your observer will have to identify messages
 * and handle them accordingly
 */
@Singleton
public class BraroTecActionObservable extends Observable {
    @Inject
    public BraroTecActionObservable() {
    }

    /**
     * setChanged must come first; without it notifyObservers returns without calling any observer.
     * Observers run on the calling thread.
     */
    public final void postException(Exception exception) {
        this.setChanged();
        this.notifyObservers(exception);
    }

    public final void postValue(Object val) {
        this.setChanged();
        this.notifyObservers(val);
    }
}
