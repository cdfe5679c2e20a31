/*
 * Singleton Observable that broadcasts a list of options to its observers whenever notifyOptions
 * is called.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BillableOptionsObservable extends Observable {

    @Inject
    public BillableOptionsObservable() {
    }

    public final void notifyOptions(List options) {

        // Without setChanged first, notifyObservers delivers nothing.
        setChanged();
        notifyObservers(options);

    }

}
