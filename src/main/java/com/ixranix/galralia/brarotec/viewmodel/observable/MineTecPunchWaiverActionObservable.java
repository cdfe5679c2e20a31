/*
 * A singleton Observable that signals a waiver action; notifyWaiver always sends Boolean true, so
 * observers receive no other data.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MineTecPunchWaiverActionObservable extends Observable {

    @Inject
    public MineTecPunchWaiverActionObservable() {
    }

    public final void notifyWaiver() {
        setChanged();
        notifyObservers(true);
    }
}
