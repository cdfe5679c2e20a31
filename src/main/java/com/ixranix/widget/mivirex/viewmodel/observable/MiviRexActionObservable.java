/*
 * Singleton Observable that passes either an exception or a result list to its observers.
 */
package com.ixranix.widget.mivirex.viewmodel.observable;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MiviRexActionObservable extends Observable {
    @Inject
    public MiviRexActionObservable() {
    }

    public final void publishError(Exception exception) {
        // setChanged must come first, or java.util.Observable's notifyObservers sends nothing.
        setChanged();
        notifyObservers(exception);
    }

    public final void publishList(ArrayList list) {
        setChanged();
        notifyObservers(list);
    }

}
