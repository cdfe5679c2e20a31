/*
 * Broadcasts one-off results to registered observers, either an exception or a boolean. Each
 * method marks the object changed first, because notifyObservers delivers nothing unless a change
 * is flagged.
 */
package com.ixranix.widget.timesheetfields.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetFieldsActionObservable extends Observable {

    @Inject
    public TimesheetFieldsActionObservable() {
        super();
    }

    public final void notifyError(Exception error) {
        setChanged();
        notifyObservers(error);
    }

    public final void notifyBoolean(boolean value) {
        setChanged();
        notifyObservers(value);
    }

}
