/*
 * A singleton java.util.Observable through which the outcomes of punch actions, results or
 * exceptions, reach its observers.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MineTecPunchActionObservable extends Observable {

    @Inject
    public MineTecPunchActionObservable() {
    }

    /**
     * Both methods set the changed flag first; without it notifyObservers sends nothing.
     */
    public final void notifyResult(Object error) {
        setChanged();
        notifyObservers(error);
    }

    public final void notifyException(Exception exception) {
        setChanged();
        notifyObservers(exception);
    }
}
