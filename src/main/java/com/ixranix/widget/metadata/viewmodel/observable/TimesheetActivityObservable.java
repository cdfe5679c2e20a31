/*
 * Singleton Observable that keeps the most recent activity list and pushes each MetadataActivity
 * update to registered observers.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataActivity;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetActivityObservable extends Observable {

    public List activities;

    @Inject
    public TimesheetActivityObservable() {
    }

    public final void updateActivities(MetadataActivity metaDataActivity) {
        // setChanged must precede notifyObservers; otherwise the call returns without notifying
        // anyone.
        setChanged();
        activities = metaDataActivity.activities;
        notifyObservers(metaDataActivity);
    }
}
