/*
 * Singleton that keeps the latest timesheet validation group-by details and notifies observers of
 * them, or notifies them of an exception through publishError. Errors do not clear the stored
 * details, so a reader of groupByDetails still sees the last successful value.
 */
package com.ixranix.widget.common.viewmodel.observable

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimesheetValidationGroupByObservable
@Inject constructor(): Observable() {

    @JvmField
    var groupByDetails: TimesheetValidationGroupByDetails? = null

    fun publishError(exception: Exception?) {
        setChanged()
        notifyObservers(exception)
    }

    fun setGroupByDetails(groupByDetails: TimesheetValidationGroupByDetails?) {
        synchronized(this) {
            this.groupByDetails = groupByDetails
        }
        setChanged()
        notifyObservers(groupByDetails)
    }
}
