/*
 * Singleton observable that holds the latest entry details. setDetails stores them under a lock
 * and then notifies observers. publishError sends the exception and keeps the stored details.
 * clearData empties the stored details without notifying anyone.
 */
package com.ixranix.workauthorization.viewmodel.observable

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestEntryDetailsObservable @Inject constructor() :
    Observable() {
    @JvmField
    var details: OvertimeRequestEntryDetails? = null
    fun publishError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun setDetails(details: OvertimeRequestEntryDetails?) {
        synchronized(this) { this.details = details }
        setChanged()
        notifyObservers(this.details)
    }

    /** Forgets the last details, so a screen opened again starts from a fresh load. */
    fun clearData() {
        synchronized(this) { details = null }
    }
}
