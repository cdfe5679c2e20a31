package com.ixranix.widget.inout.viewmodel.observable;

import com.ixranix.widget.inout.view.tos.InOutUIData;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p>
 * InOutObservable class is observable class which is used to notify the
 * observers of in/ out data changes.
 * </p>
 */
@Singleton
public class InOutObservable extends Observable {

    public InOutUIData uiData;

    @Inject
    public InOutObservable() {}

    /**
     * The payload may be of any type, so observers check it before casting.
     */
    public final void broadcast(Object data) {
        setChanged();
        notifyObservers(data);
    }

    /** Stores the latest UI data and notifies the observers with it. */
    public final void  setUiData(InOutUIData data) {
        // Only the field write is locked; observers run afterwards on the calling thread, outside
        // this monitor.
        synchronized (this) {
            uiData = data;
        }
        setChanged();
        notifyObservers(data);
    }
}
