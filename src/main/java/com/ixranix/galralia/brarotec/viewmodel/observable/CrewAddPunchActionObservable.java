/*
 * A singleton java.util.Observable that relays the outcome of a crew punch add, either a single
 * error object or a per-user result list.
 */
package com.ixranix.galralia.brarotec.viewmodel.observable;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewAddPunchActionObservable extends Observable {

    @Inject
    public CrewAddPunchActionObservable() {
    }

    /**
     * setChanged must come first, because Observable skips the broadcast while its changed flag is
     * clear.
     */
    public final void notifyResult(Object error) {
        setChanged();
        notifyObservers(error);
    }

    public final void notifyResultList(List crewMassAddPunchResultForUserArray) {
        setChanged();
        notifyObservers(crewMassAddPunchResultForUserArray);
    }
}
