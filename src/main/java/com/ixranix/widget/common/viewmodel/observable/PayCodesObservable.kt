/*
 * Singleton that stores the latest pay codes and then notifies observers with the same list; the
 * JvmField lets later callers read the stored value directly.
 */
package com.ixranix.widget.common.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayCodesObservable @Inject constructor(): Observable() {

    @JvmField
    var payCodes:ArrayList<*>?=null

    fun setPayCodes(payCodes:ArrayList<*>?){
        // The assignment is locked on this instance, but the notification after it runs outside
        // the lock.
        synchronized(this){
            this.payCodes=payCodes
        }
        setChanged()
        notifyObservers(payCodes)
    }
}
