/*
 * Broadcasts global-search results or failures to java.util.Observable observers, so each observer
 * gets either a GlobalSearchCPTData or an Exception as its argument and must tell them apart.
 */
package com.ixranix.common.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;

import java.util.Observable;

import javax.inject.Inject;

public class GlobalSearchObservable extends Observable {

    @Inject
    public GlobalSearchObservable() {
    }

    public void publishData(GlobalSearchCPTData data) {
        synchronized (this) {
        }
        setChanged();
        notifyObservers(data);
    }

    public void publishError(Exception e) {
        setChanged();
        notifyObservers(e);
    }
}
