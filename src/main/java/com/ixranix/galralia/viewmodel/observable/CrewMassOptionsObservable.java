/*
 * Keeps the latest CrewMassOptionsResult in a public field and sends observers either that result
 * or an Exception, so an observer has to branch on the argument's type.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassOptionsResult;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewMassOptionsObservable extends Observable {

    public CrewMassOptionsResult massOptionsResult;

    @Inject
    public CrewMassOptionsObservable() {
    }

    public final void setMassOptionsResult(CrewMassOptionsResult result) {
        this.massOptionsResult = result;
        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // after notifying.
        setChanged();
        notifyObservers(result);
    }

    public final void notifyError(Exception error) {
        setChanged();
        notifyObservers(error);
    }
}
