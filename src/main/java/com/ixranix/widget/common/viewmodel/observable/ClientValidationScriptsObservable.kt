package com.ixranix.widget.common.viewmodel.observable

import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plain shared holder that never calls notifyObservers, so observers get no updates.
 */
@Singleton
class ClientValidationScriptsObservable @Inject constructor():Observable() {

    public var scripts: List<*>? = null
    var validationScripts:ArrayList<*>?=null

    var validationErrors:ArrayList<*>?=null
}
