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

    @Inject
    public MiviRexObservable() {
    }

    public final void publishUiData(
            MiviRexUIData miviRexUIData) {
        // Written under the lock, but observers are notified outside it so their callbacks never
        // hold it.
        synchronized (this) {
            uiData = miviRexUIData;
        }
        setChanged();
        notifyObservers(miviRexUIData);
    }
}
