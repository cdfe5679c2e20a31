/*
 * Holds the latest time-punch details for a date in a public field and broadcasts each new value
 * to registered observers, scoped as a singleton for injection.
 */
package com.ixranix.dashboard.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.dashboard.data.tos.GetAllUserTimeSegmentTimeOffDetailsForDate;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AllTimePunchesForDateObservable extends Observable {
    public GetAllUserTimeSegmentTimeOffDetailsForDate timePunchesForDate;

    @Inject
    public AllTimePunchesForDateObservable() {
    }

    public final void setTimePunchesForDate(GetAllUserTimeSegmentTimeOffDetailsForDate orderedTimePunchesForDate) {
        // The field is written under this object's monitor, but observers are notified only after
        // that lock is released.
        synchronized (this) {
            timePunchesForDate = orderedTimePunchesForDate;
        }
        setChanged();
        notifyObservers(orderedTimePunchesForDate);
    }
}
