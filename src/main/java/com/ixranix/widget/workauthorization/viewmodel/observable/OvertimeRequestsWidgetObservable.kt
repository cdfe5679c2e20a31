/*
 * Holds the latest overtime request list as a shared singleton and pushes either that list or an
 * error to registered observers, who must tell the two apart by argument type.
 */
package com.ixranix.widget.workauthorization.viewmodel.observable

import java.util.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestsWidgetObservable @Inject constructor(): Observable() {
    @JvmField
    var overtimeRequests: List<*>? = null

    fun publishError(e: Exception) {
        // java.util.Observable only notifies observers after setChanged, so each publish path
        // marks the change first.
        setChanged()
        notifyObservers(e)
    }

    fun setOvertimeRequests(overtimeRequests: List<*>?) {
        synchronized(this)
        {
            this.overtimeRequests = overtimeRequests
        }
        setChanged()
        notifyObservers(this.overtimeRequests)
    }
}
