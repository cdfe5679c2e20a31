package com.ixranix.widget.inout.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <p>
 * InOutActionObservable class is observable class which is used to notify the
 * observers of in/ out actions.
 * </p>
 */
@Singleton
public class InOutActionObservable extends Observable {

    public static final int DEFAULT_ACTION = 0;

    @Inject
    public InOutActionObservable() {}

    /**
     * <p>
     * Method used to notify the observers that data should be synced after an
     * agile time entry submit.
     * </p>
     */
    public final void notifyMelroRoSubmit() {
        // Without setChanged, notifyObservers does nothing, and the flag is cleared after each
        // notification, so every notify needs its own call.
        setChanged();
        // Observers tell notifications apart by payload, so they must match this exact string.
        notifyObservers("SyncDataPostMelroRoSubmit");
    }

    /**
     * <p>
     * Method used to notify the observers with the given time entry details.
     * </p>
     *
     *
     * @param timeEntryDetails
     *            TimeEntryDetails
     */

    public final void notifyTimeEntryDetails(final TimeEntryDetails timeEntryDetails) {
        setChanged();
        notifyObservers(timeEntryDetails);
    }

    /**
     * <p>
     * Method used to notify the observers when an exception occurs.
     * </p>
     *
     *
     * @param e
     *            Exception
     */
    public final void notifyException(final Exception e) {
        // Exceptions share this channel with data, so observers must check the payload type before
        // casting.
        setChanged();
        notifyObservers(e);
    }

    /**
     * <p>
     * Method used to notify the observer when data is retrieved .
     * </p>
     *
     *
     * @param actionData
     *            ArrayList
     */

    public final void notifyListData(final ArrayList actionData) {
        setChanged();
        notifyObservers(actionData);
    }
}
