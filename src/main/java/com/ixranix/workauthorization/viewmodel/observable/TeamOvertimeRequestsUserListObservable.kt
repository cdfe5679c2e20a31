/*
 * Singleton observable that holds the latest team user list. setUsers stores the list under a lock
 * and notifies observers with it. publishError sends the exception and leaves the list as it was.
 */
package com.ixranix.workauthorization.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamOvertimeRequestsUserListObservable @Inject constructor() : Observable() {
    @JvmField
    var users: List<*>? = null
    fun publishError(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }

    fun setUsers(users: List<*>?) {
        synchronized(this) { this.users = users }
        setChanged()
        notifyObservers(this.users)
    }
}
