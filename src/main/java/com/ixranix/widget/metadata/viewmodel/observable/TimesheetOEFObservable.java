/*
 * Singleton Observable keeping the latest OEF list and broadcasting either that list or an
 * Exception.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetOEFObservable extends Observable {

    public ArrayList oefs;

    @Inject
    public TimesheetOEFObservable() {
    }

    public final void updateOefs(ArrayList entryMetadataArrayList) {

        setChanged();

        // Locking on this makes the assignment and the delivery one step relative to other blocks
        // on this monitor; observers run while it is held.
        synchronized (this) {
            oefs = entryMetadataArrayList;
            notifyObservers(entryMetadataArrayList);
        }
    }

    public final void notifyError(Exception ex) {
        synchronized (this) {
            setChanged();
            notifyObservers(ex);
        }
    }

}
