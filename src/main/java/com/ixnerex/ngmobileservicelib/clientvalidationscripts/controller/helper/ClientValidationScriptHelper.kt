/*
 * Loads validation scripts through the injected DAO and reports the outcome to the caller's
 * Handler instead of returning it. On success the message carries the script list. Any exception
 * from the DAO is sent as an error message carrying the exception, so callers must handle both
 * message codes.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.helper

import android.os.Handler

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.daos.IClientValidationScriptDAO

import javax.inject.Inject

open class ClientValidationScriptHelper @Inject constructor(private val clientValidationScriptDAO: IClientValidationScriptDAO)
    : IClientValidationScriptHelper {

    override fun runValidationScripts(handler: Handler, paramMap: HashMap<String, Any?>){
        try {
            // Blocks the calling thread. AsynchronousClientValidationScriptHelper runs this whole
            // method on a new thread.
            val clientValidationScriptList=
                    clientValidationScriptDAO.loadValidationScripts(paramMap)

            val msg = handler.obtainMessage()
            // 8918 identifies the client validation script result
            msg.what = 8918
            msg.obj = clientValidationScriptList

            handler.sendMessage(msg)
        } catch (e: Exception) {
            val errorMessage = handler.obtainMessage()
            // 1002 marks an error message; arg1 carries the event it belongs to
            errorMessage.what = 1002
            errorMessage.obj = e
            errorMessage.arg1 = 8918

            handler.sendMessage(errorMessage)
        }
    }
}
