/*
 * Singleton hub for time entries: publishEntries keeps the latest list in entries and passes it to
 * observers, while the other methods send a status String, an Exception or a removal map keyed
 * RemoveNotSubmittableEntry.
 */
package com.ixranix.widget.common.viewmodel.observable;

import SharedDataHolder.FragmentTransactionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeEntriesObservable extends Observable {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Latest list given to publishEntries, null before the first call, and assigned under this
     * object's monitor.
     */
    public ArrayList entries;

    @Inject
    public TimeEntriesObservable() {
    }

    public final void publishStatus(String statusMessage) {
        setChanged();
        this.notifyObservers(statusMessage);
    }
    public final void publishRemoveNotSubmittableEntry(String uniqueClientId) {
        HashMap hashMap=FragmentTransactionHelper.newHashMap("RemoveNotSubmittableEntry",uniqueClientId);
        setChanged();
        this.notifyObservers(hashMap);
    }
    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    public final void publishEntries(ArrayList data) {
        synchronized(this) {
            this.entries=data;
        }
        // Observers receive data itself, so a later publishEntries call that replaces the field
        // does not change what this notification carries.
        setChanged();
        this.notifyObservers(data);
    }




}
