/*
 * Forwards a state-change string to observers; it keeps no state, and each call notifies exactly
 * once.
 */
package com.ixranix.galralia.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewWidgetCollapsibleObservable extends Observable {
    @Inject
    public CrewWidgetCollapsibleObservable() {
    }

    public final void notifyStateChange(String str) {
        setChanged();
        notifyObservers(str);
    }
}
