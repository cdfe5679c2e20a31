/*
 * Singleton Observable that holds the current attestation status and the one before it. setStatus
 * shifts current into previous and can notify observers. notifyError sends an exception to the
 * same observers, so an observer must check the type of the argument.
 */
package com.ixranix.widget.attestation.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AttestationStatusObservable extends Observable {

    // The status before the latest change, kept so it can be published again
    public AttestationStatus previousStatus;
    public AttestationStatus currentStatus;

    @Inject
    public AttestationStatusObservable() {
    }

    public final void setStatus(AttestationStatus status, boolean shouldNotify) {
        synchronized (this) {
            previousStatus = currentStatus;
            currentStatus = status;
        }
        // setChanged is required, because java.util.Observable sends nothing unless its changed
        // flag is set. Notification runs outside the lock.
        if (shouldNotify) {
            setChanged();
            notifyObservers(status);
        }
    }

    public final void notifyError(Exception exception) {
        setChanged();
        notifyObservers(exception);
    }
}
