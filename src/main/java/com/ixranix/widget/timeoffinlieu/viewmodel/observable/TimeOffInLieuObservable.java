/*
 * Holds the latest details and UI data for the time off in lieu view and broadcasts UI data or an
 * exception to java.util.Observable observers.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeOffInLieuObservable extends Observable {
    public TimeOffInLieuDetails details;
    public TimeOffInLieuUIData uiData;
    @Inject
    public TimeOffInLieuObservable() {
    }
    public final void updateUIData(TimeOffInLieuUIData uiData) {
        // Only the assignment is locked; observers are told outside the lock, and the message
        // handler uses this same monitor for details.
        synchronized (this) {
            this.uiData = uiData;
        }
        setChanged();
        notifyObservers(uiData);
    }

    public final void notifyError(Exception invalidResponseException) {
        setChanged();
        notifyObservers(invalidResponseException);
    }

}
