/*
 * A singleton java.util.Observable for billing summary data: setting items stores the list under
 * the instance lock and notifies observers with it, setting permissionSet only marks a change, and
 * reportError notifies observers with the exception.
 */
package com.ixranix.widget.billingsummary.viewmodel.observable

import com.ixranix.widget.billingsummary.view.tos.BillingSummaryPermissionSet

import java.util.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingSummaryObservable @Inject constructor() : Observable() {
    var items: ArrayList<*>? = null
        set(items) {
            synchronized(this) { field = items }
            setChanged()
            notifyObservers(items)
        }
    var permissionSet: BillingSummaryPermissionSet? = null
        set(`object`) {
            synchronized(this) { field = `object` }
            setChanged()
        }

    fun reportError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }
}
