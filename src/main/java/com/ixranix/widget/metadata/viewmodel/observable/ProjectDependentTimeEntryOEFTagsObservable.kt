/*
 * Publishes tag lists or errors to observers. setTags stores the list in tags before notifying, so
 * observers can read it from either the field or the argument.
 */
package com.ixranix.widget.metadata.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ProjectDependentTimeEntryOEFTagsObservable @Inject constructor() : Observable() {

    @JvmField
    var tags: List<*>? = null

    fun notifyError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun setTags(tags: List<*>?) {
        setChanged()
        this.tags = tags
        notifyObservers(tags)
    }
}
