/*
 * Pushes the user's current date-time details to observers. Because setChanged always runs first,
 * even a null argument is delivered.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class UserCurrentTimestampObservable @Inject constructor() : Observable() {

    fun publishTimestamp(dateTimeDetails: DateTimeDetails1?) {
        setChanged()
        notifyObservers(dateTimeDetails)
    }
}
