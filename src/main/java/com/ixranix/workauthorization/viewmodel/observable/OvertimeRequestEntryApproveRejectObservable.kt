/*
 * Singleton observable for approving or rejecting one entry. Observers receive either an Exception
 * or a Boolean result, and nothing is stored.
 */
package com.ixranix.workauthorization.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OvertimeRequestEntryApproveRejectObservable @Inject constructor() :
    Observable() {
    fun publishError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun publishResult(b: Boolean?) {
        setChanged()
        notifyObservers(b)
    }
}
