package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper

import android.os.Handler

import javax.inject.Inject

/**
 * Each call starts a new thread with no pool, so concurrent calls each get their own thread.
 */
open class AsynchronousClientValidationScriptHelper @Inject constructor(private val clientValidationScriptHelper: ClientValidationScriptHelper)
    : IClientValidationScriptHelper {

    override fun runValidationScripts(handler: Handler, paramMap: HashMap<String, Any?>) {
        // Loads the scripts on a background thread; the result is posted to the handler.
        Thread {
            clientValidationScriptHelper.runValidationScripts(handler, paramMap)
        }.start()
    }
}
