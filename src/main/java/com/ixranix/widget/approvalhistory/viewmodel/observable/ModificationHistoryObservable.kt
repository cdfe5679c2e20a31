/*
 * A singleton java.util.Observable that keeps the last modification history details and sends
 * either those details or an error to every registered observer.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable

import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModificationHistoryObservable @Inject constructor() : Observable() {
    var modificationHistoryDetails: ModificationHistoryDetails? = null

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun publishDetails(details: ModificationHistoryDetails?) {
        // The details are stored before the notification, so an observer can also read them from
        // modificationHistoryDetails.
        this.modificationHistoryDetails = details
        setChanged()
        notifyObservers(details)
    }
}
