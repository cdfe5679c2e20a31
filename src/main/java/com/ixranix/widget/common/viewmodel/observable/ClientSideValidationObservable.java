/*
 * Application-wide publisher that sends validation messages and a server-validation-updated signal
 * to registered java.util.Observer instances, synchronously on the calling thread.
 */
package com.ixranix.widget.common.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClientSideValidationObservable extends Observable {

    @Inject
    public ClientSideValidationObservable() {
    }

    public final void publishValue(Object validationMessage) {
        // Without setChanged, notifyObservers returns without calling any observer.
        setChanged();
        this.notifyObservers(validationMessage);
    }
    public final void publishServerValidationUpdated() {
        setChanged();
        // Observers can tell this event apart from publishValue only by this exact string.
        this.notifyObservers("server_validation_updated");
    }

}
