/*
 * Singleton Observable that stores the latest client list and notifies observers with each
 * MetadataClient.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataClient;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetClientObservable extends Observable {

    public List clients;

    @Inject
    public TimesheetClientObservable() {
    }

    public final void updateClients(MetadataClient metaDataClient) {

        setChanged();

        // Assigned before notifying so the clients field is current during observer callbacks.
        clients = metaDataClient.clients;

        notifyObservers(metaDataClient);

    }
}
