/*
 * Keeps the most recent PunchDetails and pushes each new value to java.util.Observable observers.
 * The field is guarded by this object's lock. Notification runs after that lock is released,
 * preceded by setChanged, since notifyObservers delivers only when the changed flag is set.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;

import java.util.Observable;

public class LastPunchDataStoreObservable extends Observable {
    private PunchDetails mLastPunchDataStore;

    public PunchDetails getLastPunchDataStore() {
        synchronized (this) {
            return mLastPunchDataStore;
        }
    }

    public void setLastPunchDataStore(@NonNull final PunchDetails lastPunchDataStore) {

        synchronized (this) {
            mLastPunchDataStore = lastPunchDataStore;
        }

        setChanged();
        // Observers receive the argument rather than re-reading the field, so a concurrent later
        // set cannot change what this notification carries.
        notifyObservers(lastPunchDataStore);
    }
}
