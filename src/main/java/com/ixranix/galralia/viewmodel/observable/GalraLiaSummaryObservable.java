/*
 * Pushes a summary string to every registered observer. Nothing is stored, so observers that
 * register later miss earlier summaries.
 */
package com.ixranix.galralia.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaSummaryObservable extends Observable {
    @Inject
    public GalraLiaSummaryObservable() {
    }

    public final void notifySummary(String str) {
        setChanged();
        notifyObservers(str);
    }
}
