package com.ixranix.widget.timedistribution.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryPutResults3;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Time distribution observable for notifying the UI with the success/failure of actions performed
 */
@Singleton
public class TimeDistributionActionObservable extends Observable {

    public final static int DEFAULT_TYPE = 0;

    @Inject
    public TimeDistributionActionObservable(){

    }

    /**
     * Observers tell outcomes apart by argument type: a result list, an Exception, or the String
     * "SyncDataPostMelroRoSubmit".
     */
    public final void notifySuccess(ArrayList<TimeEntryPutResults3> timeEntryPutResults){
        // setChanged is required; without it notifyObservers sends nothing.
        setChanged();
        notifyObservers(timeEntryPutResults);
    }

    public final void notifyFailure(Exception exception){
        setChanged();
        notifyObservers(exception);
    }

    public final void notifySyncDataPostSubmit() {
        setChanged();
        notifyObservers("SyncDataPostMelroRoSubmit");
    }
}
