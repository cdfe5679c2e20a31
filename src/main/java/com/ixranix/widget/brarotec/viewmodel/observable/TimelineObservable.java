/*
 * Holds the latest widget timeline and pushes it, or an exception, to observers; both arrive as
 * the notify argument, so observers must tell the two types apart.
 */
package com.ixranix.widget.brarotec.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the latest punch widget timeline and notifies observers of timeline updates and errors.
 */
@Singleton
public class TimelineObservable extends Observable {

    public BraroTecWidgetTimeline timeline;

    @Inject
    public TimelineObservable() {
    }

    public final void setTimeline(BraroTecWidgetTimeline timeLine) {
        // Only the store is locked; observers are notified after the block, synchronously on the
        // caller's thread.
        synchronized (this) {
            this.timeline = timeLine;
        }

        this.setChanged();
        this.notifyObservers(timeLine);
    }

    /**
     * Leaves the stored timeline unchanged.
     */
    public final void postException(Exception exception) {
        this.setChanged();
        this.notifyObservers(exception);
    }
}
