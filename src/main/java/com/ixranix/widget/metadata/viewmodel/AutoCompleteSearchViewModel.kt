/*
 * Sends place autocomplete searches and place-detail lookups to the metadata controller and routes
 * the asynchronous replies to two observables. Both request methods store the caller's context,
 * make sure the shared SearchResultHandler exists, wrap an AutoCompletePlaceSearchRequest in a map
 * under REQUEST_KEY, and dispatch it with a numeric request code. The handler dismisses any
 * overlay and then takes one of two paths. If the inherited handled flag is set, it forwards the
 * exception in msg.obj to the error method chosen by arg1. Otherwise it forwards a typed result,
 * chosen by what, to notifyResult. Because the view model is a singleton, every caller shares the
 * handler and the context, and the latest call's context wins.
 */
package com.ixranix.widget.metadata.viewmodel

import android.content.Context
import android.os.Message
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchData
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.AutoCompletePlaceSearchRequest
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.PlaceJsonResultValues
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController
import errorhandling.ErrorMessageHandler
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.utils.OverlayHandler
import com.ixranix.widget.metadata.viewmodel.observable.AutoCompleteSearchObservable
import com.ixranix.widget.metadata.viewmodel.observable.PlaceDetailsObservable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class AutoCompleteSearchViewModel @Inject constructor() {

    /**
     * The injected fields are lateinit, so calling a request method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var metadataController: MetadataController

    @Inject
    lateinit var autoCompleteSearchObservable: AutoCompleteSearchObservable

    @Inject
    lateinit var placeDetailsObservable: PlaceDetailsObservable

    /**
     * This is passed to SearchResultHandler only when the handler is first built, so reassigning
     * it later does not reach an existing handler.
     */
    @Inject
    lateinit var errorHandler: com.ixranix.exceptions.util.ErrorHandler

    /**
     * It is created lazily by ensureHandler and then reused for every dispatch from this
     * singleton.
     */
    var searchHandler: SearchResultHandler? = null
    var context: Context? = null

    /**
     * The handler is created only once, but its context is refreshed on every call so replies use
     * the latest caller's context.
     */
    fun ensureHandler() {
        if (searchHandler == null) {
            searchHandler = SearchResultHandler(this, errorHandler)
        }
        searchHandler!!.context = context
    }

    /**
     * Every argument may be null and is copied unchanged into the request, and the handler expects
     * the result under what 8925.
     */
    fun searchPlaces(context: Context?, textSearch: String?, sessionToken: String?, latitude: String?, longitude: String?) {
        // This has to come before ensureHandler so the handler picks up this call's context rather
        // than the previous one.
        this.context = context
        ensureHandler()
        val map = HashMap<String, Any>()
        val autoCompletePlaceSearchRequest = AutoCompletePlaceSearchRequest()
        autoCompletePlaceSearchRequest.sessionToken = sessionToken
        autoCompletePlaceSearchRequest.textSearch = textSearch
        autoCompletePlaceSearchRequest.latitude = latitude
        autoCompletePlaceSearchRequest.longitude = longitude
        map[AutoCompletePlaceSearchRequest.REQUEST_KEY] = autoCompletePlaceSearchRequest
        // 8925: autocomplete place search request
        metadataController.dispatch(8925, searchHandler, map)
    }

    /**
     * Asks for the details of one chosen place; the answer comes back through SearchResultHandler
     * to placeDetailsObservable.
     */
    fun getPlacesDetails(context: Context?, placeId: String?, sessionToken: String?) {
        this.context = context
        ensureHandler()
        val map = HashMap<String, Any>()
        val request = AutoCompletePlaceSearchRequest()
        // Only placeId and sessionToken are set; the text and coordinates keep the request's
        // defaults.
        request.placeId = placeId
        request.sessionToken = sessionToken
        map[AutoCompletePlaceSearchRequest.REQUEST_KEY] = request
        // 8924: place details request
        metadataController.dispatch(8924, searchHandler, map)
    }

    /**
     * It keeps a reference to the view model so it can reach both observables when a reply
     * arrives.
     */
    class SearchResultHandler(val autoCompleteSearchViewModel: AutoCompleteSearchViewModel, errorHandler: ErrorHandler?) : ErrorMessageHandler(errorHandler) {
        public override fun handleMessage(msg: Message) {
            // The base handler runs first, so the handled flag reflects its processing before this
            // method branches on it.
            super.handleMessage(msg)
            // The overlay is dismissed for every message, success or error, and the safe call
            // skips this when getInstance returns null.
            OverlayHandler.getInstance()?.dismissOverlay()
            // The error path picks its observable by arg1. For example, arg1 8924 goes to
            // placeDetailsObservable.notifyError, and any other arg1 value notifies nothing but is
            // still logged.
            if (handled) {
                // 8925: autocomplete place search, 8924: place details
                if (8925 == msg.arg1) {
                    autoCompleteSearchViewModel.autoCompleteSearchObservable.notifyError(msg.obj as Exception)
                } else if (8924 == msg.arg1) {
                    autoCompleteSearchViewModel.placeDetailsObservable.notifyError(msg.obj as Exception)
                }
                LogHandler.getInstance().writeLog("WARN", LOG_TAG, "messageHandled: $handled")
                return
            }
            // The success path picks by what and notifies only when obj has the expected type. For
            // example, what 8925 carrying a PlaceJsonResultValues is silently ignored.
            when (msg.what) {
                8925 -> {
                    if (msg.obj is AutoCompletePlaceSearchData) {
                        autoCompleteSearchViewModel.autoCompleteSearchObservable.notifyResult(msg.obj as AutoCompletePlaceSearchData)
                    }
                }
                8924 -> {
                    if (msg.obj is PlaceJsonResultValues) {
                        autoCompleteSearchViewModel.placeDetailsObservable.notifyResult(msg.obj as PlaceJsonResultValues)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * canonicalName is nullable, and JvmField exposes this as a plain static field to Java
         * callers.
         */
        @JvmField
        val LOG_TAG: String? = AutoCompleteSearchViewModel::class.java.canonicalName
    }
}
