/*
 * Holds the latest TimesheetFields and pushes each new value to observers. setFields stores the
 * value under the object's lock, then flags a change and notifies outside that lock.
 */
package com.ixranix.widget.timesheetfields.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetFields;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetFieldsObservable extends Observable {

    public TimesheetFields fields;

    @Inject
    public TimesheetFieldsObservable() {
        super();
    }

    public final void setFields(TimesheetFields fields) {
        synchronized (this) {
            this.fields = fields;
        }
        setChanged();
        notifyObservers(fields);
    }

}
