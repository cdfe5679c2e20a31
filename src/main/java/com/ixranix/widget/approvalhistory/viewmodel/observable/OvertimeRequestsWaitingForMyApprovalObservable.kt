package com.ixranix.widget.approvalhistory.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance. The requests are written under its lock and then published to
 * observers on the caller's thread.
 */
@Singleton
class OvertimeRequestsWaitingForMyApprovalObservable @Inject constructor() : Observable() {
    var requests: List<*>? = null

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun publishRequests(requests: List<*>?) {
        synchronized(this) {
            this.requests = requests
        }
        // Without setChanged, notifyObservers sends nothing.
        setChanged()
        notifyObservers(this.requests)
    }

    /** Forgets the last requests, so a screen opened again starts from a fresh load. */
    fun clearData() {
        synchronized(this) { requests = null }
    }
}
