/*
 * Holds the current GalraLiaUserData list and a CrewDetails field, and notifies observers with
 * either the list or an Exception.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetails;
import com.ixranix.galralia.view.tos.GalraLiaUserData;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GalraLiaUserDetailsObservable extends Observable {
    public CrewDetails crewDetails;
    public List<GalraLiaUserData> users;

    @Inject
    public GalraLiaUserDetailsObservable() {
    }

    /**
     * setChanged runs even when shouldNotify is false, so hasChanged() keeps reporting true until
     * the next notifyObservers call.
     */
    public final void setUsers(List list, boolean shouldNotify) {
        setChanged();
        users = list;
        if (shouldNotify) {
            notifyObservers(list);
        }
    }

    public final void notifyError(Exception error) {
        setChanged();
        notifyObservers(error);
    }
}
