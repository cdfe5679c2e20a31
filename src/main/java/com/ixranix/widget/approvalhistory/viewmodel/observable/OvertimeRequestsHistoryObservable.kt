/*
 * A singleton Observable that caches the latest overtime request list with a refresh flag, then
 * sends observers either that list or an error; clearData drops the cached list.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestsHistoryObservable @Inject constructor() : Observable() {
    var requests: List<*>? = null
    var isRefresh = false

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun publishRequests(requests: List<*>?, isRefresh: Boolean) {
        // Both fields change under this object's monitor, the same one clearData uses.
        synchronized(this) {
            this.requests = requests
            this.isRefresh = isRefresh
        }
        // Observable.notifyObservers does nothing unless setChanged has set the changed flag.
        setChanged()
        notifyObservers(this.requests)
    }

    /** Forgets the last requests, so a screen opened again starts from a fresh load. */
    fun clearData() {
        synchronized(this) { requests = null }
    }
}
