/*
 * Singleton Observable caching the latest billing rate list; observers get a MetadataBillingRate,
 * a TimesheetBillingRateDetails1 or an Exception as the argument and must check its type.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TimesheetBillingRateDetails1;
import com.ixranix.widget.metadata.view.tos.MetadataBillingRate;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimesheetBillingRateObservable extends Observable {
    public List billingRates;

    @Inject
    public TimesheetBillingRateObservable() {
    }

    public final void updateBillingRates(MetadataBillingRate metadataBillingRate) {
        setChanged();
        billingRates = metadataBillingRate.billingRates;
        notifyObservers(metadataBillingRate);
    }

    public final void updateBillingRateDetails(TimesheetBillingRateDetails1 timesheetBillingRateDetails) {
        // A null details object is ignored: no flag, no field change and no notification, so
        // billingRates keeps its old list.
        if (timesheetBillingRateDetails != null) {
            setChanged();
            billingRates = timesheetBillingRateDetails.billingRates;
            notifyObservers(timesheetBillingRateDetails);
        }
    }

    /**
     * Reports a failure without touching billingRates, so the last good list stays cached.
     */
    public final void notifyError(Exception ex) {
        setChanged();
        notifyObservers(ex);
    }
}
