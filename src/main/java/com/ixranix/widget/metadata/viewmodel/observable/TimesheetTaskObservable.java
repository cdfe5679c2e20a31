/*
 * Singleton Observable that caches the latest task list and broadcasts each MetadataTask update.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataTask;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetTaskObservable extends Observable {

    public List tasks;

    @Inject
    public TimesheetTaskObservable() {
    }

    public final void updateTasks(MetadataTask metaDataTask) {
        // Without this flag, notifyObservers returns silently and observers miss the update.
        setChanged();
        tasks = metaDataTask.tasks;
        notifyObservers(metaDataTask);
    }
}
