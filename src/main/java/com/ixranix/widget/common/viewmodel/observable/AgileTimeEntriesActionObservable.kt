/*
 * Singleton java.util.Observable that hands observers either an agile time entries action response
 * or an exception, so observers must tell the two apart by the argument's type.
 */
package com.ixranix.widget.common.viewmodel.observable

import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AgileTimeEntriesActionObservable @Inject constructor():Observable() {

    fun publishResponse(response: AgileTimeEntriesActionResponse?) {
        synchronized(this) { }
        // java.util.Observable only notifies while its changed flag is set and clears it
        // afterwards, so each publish must set it first or observers hear nothing.
        setChanged()
        notifyObservers(response)
    }

    fun publishError(exception: Exception?) {
        setChanged()
        notifyObservers(exception)
    }

}
