/*
 * Holds the widget's latest UI data and broadcasts each update: setUiData stores it under this
 * object's lock, then marks the observable changed and notifies observers with the same data
 * outside that lock.
 */
package com.ixranix.widget.timedistribution.viewmodel.observable;

import com.ixranix.widget.timedistribution.view.tos.TimeDistributionUIData;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeDistributionObservable extends Observable {

    //This object holds the ui data for the widget
    public TimeDistributionUIData uiData;

    @Inject
    public TimeDistributionObservable(){

    }

    public final void setUiData(TimeDistributionUIData uiData) {
        synchronized (this){
            this.uiData = uiData;
        }
        setChanged();
        notifyObservers(uiData);
    }
}
