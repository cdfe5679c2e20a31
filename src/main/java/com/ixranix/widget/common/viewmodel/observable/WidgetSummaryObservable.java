package com.ixranix.widget.common.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implements the Observable in the Observer design pattern for widget summary data.
 */
@Singleton
public class WidgetSummaryObservable extends Observable {

    /**
     * Only setSummary writes this field, under this object's monitor; the other publish methods
     * leave it unchanged. It is null until the first setSummary.
     */
    public WidgetSummary summary;

    @Inject
    public WidgetSummaryObservable() {
    }

    /**
     * notifies observer(s) without an argument.
     */
    public final void publishUpdate() {
        // This call is required before each notify: notifyObservers does nothing unless the
        // changed flag is set, and it clears the flag afterward.
        setChanged();
        this.notifyObservers();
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
     * notifies observer(s) with Boolean.TRUE.
     */
    public final void publishSuccess() {
        setChanged();
        this.notifyObservers(true);
    }

    public final void setSummary(WidgetSummary summary) {
        synchronized(this) {
            this.summary=summary;
        }
        setChanged();
        this.notifyObservers(summary);
    }

}
