/*
 * Relays place-detail lookups to observers. An exception and a PlaceJsonResultValues arrive
 * through the same notify argument, so observers distinguish them by runtime type.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class PlaceDetailsObservable @Inject constructor() : Observable() {

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun notifyResult(success: PlaceJsonResultValues?) {
        synchronized(this) {}
        setChanged()
        notifyObservers(success)
    }
}
