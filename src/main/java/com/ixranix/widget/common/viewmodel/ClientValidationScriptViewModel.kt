/*
 * Holds the client validation scripts kept in an injected observable and reads them back. Results
 * arrive through the nested handler. After the base ErrorMessageHandler has processed a message,
 * an unhandled message with what 8918 stores its list payload as the observable's scripts, under
 * the observable's lock. clientValidationScripts later returns that list. The handler reaches the
 * observable through the view model given to its constructor, so injection into the view model
 * must be complete before messages arrive.
 */
package com.ixranix.widget.common.viewmodel

import android.os.Message
import android.util.Log

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScript
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.common.viewmodel.observable.ClientValidationScriptsObservable

import errorhandling.ErrorMessageHandler

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmField

@Singleton
open class ClientValidationScriptViewModel @Inject constructor() {

    companion object {
        private val TAG: String = ClientValidationScriptViewModel::class.java.simpleName
    }

    /**
     * Nullable and never built by this class, so it stays null until something outside assigns it.
     */
    var handler: ClientValidationScriptHandler? = null

    @Inject
    @JvmField
    var errorHandler: ErrorHandler? = null

    @Inject
    @JvmField
    var launchDarklyConfigUtil: ILaunchDarklyConfigUtil? = null

    @Inject
    @JvmField
    var clientValidationScriptsObservable: ClientValidationScriptsObservable? = null

    @Inject
    @JvmField
    var clientValidationScriptController: ClientValidationScriptController? = null

    /**
     * Throws NullPointerException if the observable was not injected; otherwise returns the
     * observable's current scripts through an unchecked cast, which is null before any result is
     * stored.
     */
    val clientValidationScripts: List<ClientValidationScript>?
        get() = clientValidationScriptsObservable!!.scripts as List<ClientValidationScript>?
    class ClientValidationScriptHandler(
        private val clientValidationScriptViewModel: ClientValidationScriptViewModel,
        errorHandler: ErrorHandler?
    ) : ErrorMessageHandler(errorHandler) {

        /**
         * super.handleMessage runs first, so handled already reflects what the base class
         * did with this message. A message it handled is only logged here.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (handled) {
                LogHandler.getInstance()
                    .writeLog("WARN", TAG, "messageHandled: " + handled)
                return
            }
            when {
                // Only what 8918 is acted on; any other unhandled message is dropped without
                // logging.
                msg.what == 8918 -> {
                    val result = msg.obj
                    // A null payload leaves the stored scripts unchanged, and a payload that is
                    // not a List throws ClassCastException at the cast below.
                    if (result != null) {
                        (result as List<*>)
                        Log.d(
                            TAG,
                            "handleMessage: GET_CLIENT_VALIDATION_SCRIPTS $result"
                        )
                        // If the observable was never injected, the safe call skips the store and
                        // the result is lost.
                        clientValidationScriptViewModel.clientValidationScriptsObservable?.let {
                            // The reference swap is done while holding the observable's monitor,
                            // so code that also synchronizes on this instance never sees it
                            // halfway.
                            synchronized(it) {
                                it.scripts = result
                            }
                        }
                    }
                }
            }
        }
    }
}
