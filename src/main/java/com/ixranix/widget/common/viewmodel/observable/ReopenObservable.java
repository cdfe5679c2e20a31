/*
 * Singleton publisher for reopen progress that passes an Android Message, an Exception or a status
 * String to observers, who branch on the argument's runtime type.
 */
package com.ixranix.widget.common.viewmodel.observable;

import android.os.Message;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReopenObservable extends Observable {

    @Inject
    public ReopenObservable() {
    }

    public final void publishMessage(Message msg) {
        // setChanged must come first, because notifyObservers only calls observers while the flag
        // is set and clears it afterwards.
        setChanged();
        this.notifyObservers(msg);
    }
    public final void publishError(Exception error) {
        setChanged();
        this.notifyObservers(error);
    }

    public final void publishStatus(String statusMessage) {
        setChanged();
        this.notifyObservers(statusMessage);
    }

}
