/*
 * Carries a timesheet URI for a request, with a key string built from the class name.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

class ClientValidationScriptRequest {
    var timesheetUri:String?=null
    companion object {
        val REQUEST_KEY = ClientValidationScriptRequest::class.java.canonicalName!!
    }
}
