/*
 * Notifies observers with the fixed string "dateChange" rather than the date, so the public date
 * field is not passed along.
 */
package com.ixranix.galralia.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaDateObservable extends Observable {
    public String date;

    @Inject
    public GalraLiaDateObservable() {
    }

    public final void notifyDateChange() {
        setChanged();
        notifyObservers("dateChange");
    }
}
