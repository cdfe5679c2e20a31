/*
 * Caches the supervised-user list and passes observers either the SupervisedUsers wrapper or an
 * Exception.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixranix.galralia.view.tos.SupervisedUsers;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewSupervisedObservable extends Observable {
    public List supervisedUsers;

    @Inject
    public CrewSupervisedObservable() {
    }

    /**
     * Observers get the whole wrapper while the field keeps only its list. A null argument throws
     * after the changed flag is already set.
     */
    public final void setSupervisedUsers(SupervisedUsers users) {
        setChanged();
        supervisedUsers = users.supervisedUsers;
        notifyObservers(users);
    }

    public final void notifyError(Exception exc) {
        setChanged();
        notifyObservers(exc);
    }
}
