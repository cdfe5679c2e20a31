/*
 * Singleton holder of the latest time-off list that stores it under the object's monitor and then
 * passes the same list to observers; errors go out as Exception arguments.
 */
package com.ixranix.widget.common.viewmodel.observable;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetTimeOffObservable extends Observable {

    /**
     * Null until publishTimeOffs first runs.
     */
    public ArrayList timeOffs;

    @Inject
    public TimesheetTimeOffObservable() {
    }

    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    public final void publishTimeOffs(ArrayList timeOffs) {
        synchronized(this) {
            this.timeOffs =timeOffs;
        }

        setChanged();
        this.notifyObservers(timeOffs);
    }
}
