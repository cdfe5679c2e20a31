/*
 * A singleton Observable that caches the supervisor's overtime request list with a refresh flag,
 * then passes observers either that list or an error.
 */
package com.ixranix.widget.approvalhistory.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestsSupervisorGetDataObservable @Inject constructor() : Observable() {
    var supervisorRequests: List<*>? = null
    var isRefresh = false

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun publishRequests(requests: List<*>?, isRefresh: Boolean) {
        synchronized(this) {
            this.supervisorRequests = requests
            this.isRefresh = isRefresh
        }
        // The list and flag are written under the monitor, and then observers are notified.
        setChanged()
        notifyObservers(this.supervisorRequests)
    }
}
