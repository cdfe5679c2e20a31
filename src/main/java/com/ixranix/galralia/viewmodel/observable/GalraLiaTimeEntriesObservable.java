/*
 * Holds no data and only broadcasts a boxed Boolean true to registered observers as a success
 * signal.
 */
package com.ixranix.galralia.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaTimeEntriesObservable extends Observable {
    @Inject
    public GalraLiaTimeEntriesObservable() {
    }

    public final void notifySuccess() {
        setChanged();
        notifyObservers(true);
    }
}
