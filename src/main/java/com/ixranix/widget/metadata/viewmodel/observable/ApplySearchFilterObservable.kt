/*
 * A singleton observable that signals a filter was applied, sending every observer the constant
 * value true on each call.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ApplySearchFilterObservable @Inject constructor() : Observable() {
    fun notifyFilterApplied() {
        this@ApplySearchFilterObservable.setChanged()
        this@ApplySearchFilterObservable.notifyObservers(true)
    }
}
