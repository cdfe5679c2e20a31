/*
 * Publishes file upload outcomes to observers, either an Exception on failure or a null argument
 * on completion.
 */
package com.ixranix.widget.common.viewmodel.observable;

import java.util.Observable;

import javax.inject.Inject;

public class FileUploadActionObservable extends Observable {

    @Inject
    public FileUploadActionObservable() {
    }

    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    public final void publishCompletion() {
        setChanged();
        // A null error passed to publishError reaches observers the same way as this call.
        notifyObservers();
    }
}
