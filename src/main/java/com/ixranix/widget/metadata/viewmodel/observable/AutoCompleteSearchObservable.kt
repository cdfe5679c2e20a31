/*
 * Relays autocomplete place-search outcomes to observers. Errors and results both arrive as the
 * notify argument, so observers must tell them apart by runtime type.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class AutoCompleteSearchObservable @Inject constructor() : Observable() {

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun notifyResult(success: AutoCompletePlaceSearchData?) {
        synchronized(this) {}
        setChanged()
        notifyObservers(success)
    }
}
