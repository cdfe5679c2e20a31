package com.ixranix.widget.mivirex.viewmodel.observable;

import com.ixranix.widget.mivirex.view.tos.MiviRexUIData;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MiviRexObservable extends Observable {

    /**
     * The data published most recently, so late observers can read it.
     */
    public MiviRexUIData uiData;

    private final Object publishLock = new Object();

    @Inject
    public MiviRexObservable() {
    }

    public final void publishUiData(
            MiviRexUIData miviRexUIData) {
        // Written and notified under a dedicated publish lock so stored and notified data stay in
        // order; callbacks never hold the instance lock.
        synchronized (publishLock) {
            synchronized (this) {
                uiData = miviRexUIData;
            }
            setChanged();
            notifyObservers(miviRexUIData);
        }
    }
}
