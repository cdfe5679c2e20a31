/*
 * Singleton holder for client validation scripts, messages and error strings shared between
 * injected users; it has no publish method, so assigning these fields notifies no observer.
 */
package com.ixranix.widget.common.viewmodel.observable

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClientValidationScriptsObservable @Inject constructor():Observable() {

    public var scripts: List<*>? = null
    var validationScripts:ArrayList<ObjectValidationMessage1>?=null

    var validationErrors:ArrayList<String>?=null
}
