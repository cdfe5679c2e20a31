/*
 * Singleton java.util.Observable that sends observers either a time entries approval summary or an
 * exception; nothing is stored, so an observer added after a publish never receives that value.
 */
package com.ixranix.widget.common.viewmodel.observable

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeEntriesApprovalSummaryObservable
@Inject constructor(): Observable() {

    fun publishError(exception: Exception?) {
        setChanged()
        notifyObservers(exception)
    }

    fun publishSummary(assignmentSummary: TimeEntriesApprovalSummary?) {
        // setChanged is needed before every notifyObservers, because Observable skips notification
        // when the changed flag is clear.
        synchronized(this) { }
        setChanged()
        notifyObservers(assignmentSummary)
    }
}
