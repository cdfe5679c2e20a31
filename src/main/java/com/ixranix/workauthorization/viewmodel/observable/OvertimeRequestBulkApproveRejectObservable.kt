/*
 * Singleton observable that carries the result of a bulk approve or reject. setResponse stores the
 * response under a lock and then notifies observers with it. publishError sends the exception and
 * leaves the stored response unchanged.
 */
package com.ixranix.workauthorization.viewmodel.observable

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestBulkApproveRejectObservable @Inject constructor() :
    Observable() {
    @JvmField
    var response: OvertimeRequestBulkApproveRejectResponse? = null
    fun publishError(e: Exception?) {
        // notifyObservers does nothing unless the object has been marked changed first.
        setChanged()
        notifyObservers(e)
    }

    fun setResponse(response: OvertimeRequestBulkApproveRejectResponse?) {
        synchronized(this) { this.response = response }
        setChanged()
        notifyObservers(response)
    }
}
