/*
 * Holds the last timesheet list and signals observers with one of three argument types: the List,
 * an ErrorResponse, or a boxed Boolean true for success.
 */
package com.ixranix.galralia.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrewSubmitTimesheetObservable extends Observable {
    public List timesheets;

    @Inject
    public CrewSubmitTimesheetObservable() {
    }

    /**
     * When shouldNotify is false, the list is replaced quietly and the changed flag is left alone,
     * so observers hear nothing.
     */
    public final void setTimesheets(List list, boolean shouldNotify) {
        timesheets = list;
        if (shouldNotify) {
            setChanged();
            notifyObservers(list);
        }
    }

    public final void notifyError(ErrorResponse errorResponse) {
        setChanged();
        notifyObservers(errorResponse);
    }

    public final void notifySuccess() {
        setChanged();
        notifyObservers(true);
    }
}
