/*
 * Singleton notifier for overwrite-or-clear-all outcomes, sending observers either an Exception or
 * the boolean result boxed as a Boolean.
 */
package com.ixranix.widget.common.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetOverwriteWithOrClearAllObservable extends Observable {

    @Inject
    public TimesheetOverwriteWithOrClearAllObservable() {
    }

    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }
    public final void publishResult(boolean result) {
        setChanged();
        // A false result is still delivered, as Boolean.FALSE, rather than suppressed.
        this.notifyObservers(result);
    }
}
