package com.ixranix.widget.common.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implements the Observable in the Observer design pattern for timesheet widgets data.
 */
@Singleton
public class TimesheetWidgetsObservable extends Observable {

    /**
     * This holds the last widgets passed to setTimesheetWidgets. It is written under this object's monitor
     * and is null until the first call.
     */
    public TimesheetWidgets timesheetWidgets;

    @Inject
    public TimesheetWidgetsObservable() {
    }

    /**
     * notifies observer(s) that an error occurred.
     * @param error Exception that has the specifics of the error that occurred.
     */
    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    /**
     * stores the widgets data inside a synchronized block and notifies
     * observer(s) with it.
     * @param widgets widgets data to be made available to the observers.
     */
    public final void setTimesheetWidgets(TimesheetWidgets widgets) {
        synchronized(this) {
            this.timesheetWidgets = widgets;
        }
        // Notification happens outside the lock, so observers never run while holding this
        // monitor.
        setChanged();
        this.notifyObservers(widgets);
    }

}
