/*
 * Relays either a message string or an Exception to observers. It holds no state, and each call
 * sets the changed flag first, so observers are notified every time.
 */
package com.ixranix.galralia.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaEditActionObservable extends Observable {
    @Inject
    public GalraLiaEditActionObservable() {
    }

    public final void notifyMessage(String str) {
        setChanged();
        notifyObservers(str);
    }

    public final void notifyError(Exception exc) {
        setChanged();
        notifyObservers(exc);
    }
}
