/*
 * Sends a time summary request for one timesheet URI through WidgetController and delivers the
 * answer to a TimeSummaryObservable. loadTimeSummary puts the request in a map under its request
 * key and dispatches it with a nested WidgetDataHandler. That handler later clears isLoading and
 * passes either an exception or the response to the observable. One handler is kept and reused,
 * and its context is refreshed on each load.
 */
package com.ixranix.widget.timesummary.viewmodel

import android.content.Context
import android.os.Message
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryTimesheet
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse
import errorhandling.ErrorMessageHandler
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.timesummary.viewmodel.observable.TimeSummaryObservable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TimeSummaryViewModel @Inject constructor(){
    @Inject
    lateinit var timeSummaryObservable: TimeSummaryObservable
    @Inject
    lateinit var widgetController: WidgetController
    @Inject
    lateinit var errorHandler: ErrorHandler
    var context: Context? = null
    var handler: WidgetDataHandler? = null
    var isLoading = false
    fun requireTimeSummaryObservable(): TimeSummaryObservable {
        return timeSummaryObservable
    }

    fun loadTimeSummary(context: Context?, timesheetUri: String) {
        this.context = context
        // The handler is created on first use, after field injection has set errorHandler, and
        // later loads reuse it.
        if (handler == null) {
            handler = WidgetDataHandler(this, errorHandler)
        }

        handler!!.context = this.context
        // Set before dispatching; handleMessage and cancel clear it again.
        isLoading = true
        val timeSummaryWidgetDataRequest = TimeSummaryWidgetDataRequest()
        timeSummaryWidgetDataRequest.timesheet = TimeSummaryTimesheet()
        timeSummaryWidgetDataRequest.timesheet.uri = timesheetUri
        val data: HashMap<String, Any> =
            HashMap()
        data[TimeSummaryWidgetDataRequest.REQUEST_KEY] = timeSummaryWidgetDataRequest
        // handleMessage checks this same number as msg.what, so a change here must also be made
        // there.
        widgetController.dispatchWithoutDelay(
            8916,
            handler,
            data
        )
    }

    fun cancel() {
        // Only acquires and releases the observable's lock
        synchronized(timeSummaryObservable) {
        }
        isLoading = false
    }

    class WidgetDataHandler(
        private val viewModel: TimeSummaryViewModel,
        errorHandler: ErrorHandler?
    ) : ErrorMessageHandler(
        errorHandler
    ) {
        override fun handleMessage(msg: Message) {
            // Cleared before any other step, so the flag is reset on both the error path and the
            // success path.
            viewModel.isLoading = false
            super.handleMessage(msg)
            // handled is read only after super.handleMessage has run. When it is true, msg.obj is
            // passed on as the exception and the response check below is skipped.
            if (handled) {
                viewModel.requireTimeSummaryObservable().notifyException(msg.obj as Exception)
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: $handled")
                return
            }
            if (msg.what == 8916) {
                // Messages with another what value or another payload type are ignored.
                if (msg.obj is TimeSummaryWidgetDataResponse) {
                    viewModel.requireTimeSummaryObservable().notifyResponse(msg.obj as TimeSummaryWidgetDataResponse)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG =
            TimeSummaryViewModel::class.java.canonicalName
    }
}
