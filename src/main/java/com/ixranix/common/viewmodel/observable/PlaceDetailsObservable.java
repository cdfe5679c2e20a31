/*
 * Keeps the latest places list and broadcasts it, or an Exception, to observers; places is written
 * under the object's lock before the changed flag is set.
 */
package com.ixranix.common.viewmodel.observable;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlaceDetailsObservable extends Observable {

    public ArrayList places;
    public int index;

    @Inject
    public PlaceDetailsObservable() {
    }

    public void publishPlaces(ArrayList places) {
        synchronized (this) {
            this.places = places;
        }
        setChanged();
        notifyObservers(places);
    }

    /**
     * With needsUpdate false the list is stored and the changed flag is left set, but no observer
     * is notified.
     */
    public void publishPlacesIf(ArrayList places, boolean needsUpdate) {
        synchronized (this) {
            this.places = places;
        }
        setChanged();
        if (needsUpdate) {
            notifyObservers(places);
        }
    }

    public void publishError(Exception e) {
        setChanged();
        notifyObservers(e);
    }
}
