/*
 * Sends observers a new single-entry map built on each publish call, whose key is the filter
 * option and whose value is the data list.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TimesheetSearchFilterObservable @Inject constructor() : Observable() {

    fun publishFilter(filterOption: String, data: List<*>) {
        setChanged()
        val map = HashMap<String, List<*>>()
        map[filterOption] = data
        notifyObservers(map)
    }
}
