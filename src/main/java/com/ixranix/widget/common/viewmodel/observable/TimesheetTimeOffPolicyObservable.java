/*
 * Singleton that keeps the current time-off policy and notifies observers with it each time
 * setPolicy replaces it.
 */
package com.ixranix.widget.common.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffPolicy;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetTimeOffPolicyObservable extends Observable {

    public TimeOffPolicy policy;

    @Inject
    public TimesheetTimeOffPolicyObservable() {
    }

    /**
     * Synchronized on the same monitor that setPolicy writes under, so it returns the most
     * recently stored policy, or null before the first set.
     */
    public synchronized final TimeOffPolicy getPolicy() {
        return this.policy;
    }

    public final void setPolicy(TimeOffPolicy policy) {
        synchronized(this) {
            this.policy=policy;
        }
        this.setChanged();
        this.notifyObservers(policy);
    }
}
