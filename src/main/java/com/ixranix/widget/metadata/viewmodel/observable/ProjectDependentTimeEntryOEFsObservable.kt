/*
 * Publishes OEF lists or errors to observers. setOefs stores the list in oefs before notifying, so
 * observers can read it from either the field or the argument.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ProjectDependentTimeEntryOEFsObservable @Inject constructor() : Observable() {

    @JvmField
    var oefs: List<*>? = null

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun setOefs(oefs: List<*>?) {
        setChanged()
        this.oefs = oefs
        notifyObservers(oefs)
    }
}
