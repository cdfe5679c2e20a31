/*
 * Stateless event channel for supervised-user actions. Observers receive a CrewRemoveUserRequest,
 * an Exception or a boxed Boolean status through the same update callback, so they must check the
 * argument's type.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewSupervisedActionObservable extends Observable {
    @Inject
    public CrewSupervisedActionObservable() {
    }

    public final void notifyRemoveUserRequest(CrewRemoveUserRequest crewRemoveUserRequest) {
        setChanged();
        notifyObservers(crewRemoveUserRequest);
    }

    public final void notifyError(Exception exc) {
        setChanged();
        notifyObservers(exc);
    }

    public final void notifyStatus(boolean status) {
        setChanged();
        notifyObservers(status);
    }
}
