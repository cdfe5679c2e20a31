/*
 * A single injected java.util.Observable that broadcasts punch lists, bundles, other lists or
 * exceptions to its observers; each method calls setChanged first, because notifyObservers does
 * nothing otherwise.
 */
package com.ixranix.brarotec.viewmodel.observable

import android.os.Bundle
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BraroTecObservable @Inject constructor(): Observable() {
    @JvmField
    var punches: List<*>? = null

    fun notifyListChanged(list: List<*>?) {
        setChanged()
        notifyObservers(list)
    }

    fun notifyBundleChanged(bundle: Bundle?) {
        setChanged()
        notifyObservers(bundle)
    }

    fun setPunches(punches : List<*>?) {
        // Only the field write is locked; observers are notified outside the lock.
        synchronized(this) { this.punches = punches }
        setChanged()
        notifyObservers(punches)
    }

    fun notifyError(e : Exception?) {
        setChanged()
        notifyObservers(e)
    }
}
