/*
 * Broadcasts object extension details to registered observers through java.util.Observable;
 * postObjectExtensionDetails marks the object changed and then notifies, passing the details as
 * the argument.
 */
package com.ixranix.widget.brarotec.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton observable that passes object extension details to its observers.
 */
@Singleton
public class BraroTecOEFObservable extends Observable {

    public ArrayList userOefDataList;

    @Inject
    public BraroTecOEFObservable() {
    }

    public final void postObjectExtensionDetails(ObjectExtensionDetailsForAllActions list) {
        // Without setChanged, notifyObservers returns without calling any observer.
        this.setChanged();
        this.notifyObservers(list);
    }
}
