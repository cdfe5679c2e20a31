/*
 * Fetches the validation group-by details for an agile timesheet and keeps them in an injected
 * observable. requestValidationGroupBy stores the context and builds the handler on first use. It
 * then dispatches a request typed "agile" as 8936 without delay. The handler stores a non-null
 * result with setGroupByDetails, or, for a handled error tagged 8936, publishes the exception.
 * getTimesheetValidationGroupByDetails reads the stored details while holding the observable's
 * monitor.
 */
package com.ixranix.widget.common.viewmodel

import android.content.Context
import android.os.Message

import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetValidationGroupByRequest
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.common.viewmodel.observable.TimesheetValidationGroupByObservable

import errorhandling.ErrorMessageHandler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TimesheetValidationGroupByViewModel @Inject constructor() {

    companion object {
        private val TAG = TimesheetValidationGroupByViewModel::class.java.canonicalName
    }

    @Inject
    lateinit var widgetController: WidgetController

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var timesheetValidationGroupByObservable: TimesheetValidationGroupByObservable

    private var handler: TimesheetValidationGroupByHandler? = null
    private var context: Context? = null

    /**
     * Returns null until a result is stored; the lock is held only for the read.
     */
    fun getTimesheetValidationGroupByDetails(): TimesheetValidationGroupByDetails? {
        synchronized(timesheetValidationGroupByObservable) {
            return timesheetValidationGroupByObservable.groupByDetails
        }
    }

    fun requestValidationGroupBy(context: Context?, timesheetUri: String) {
        // Stored before the handler is built or updated, so the handler receives this call's
        // context.
        this.context = context
        if (handler == null) {
            handler = TimesheetValidationGroupByHandler(
                this,
                errorHandler
            )
        }
        handler?.context = this.context
        val requestMap: HashMap<String, Any> = HashMap()
        val timesheetValidationGroupByRequest = TimesheetValidationGroupByRequest()
        timesheetValidationGroupByRequest.timesheetUri = timesheetUri
        // Always sent as agile, whatever timesheet the URI names.
        timesheetValidationGroupByRequest.timesheetType = "agile"
        requestMap[TimesheetValidationGroupByRequest.REQUEST_KEY] =
            timesheetValidationGroupByRequest
        widgetController.dispatchWithoutDelay(
            8936,
            handler,
            requestMap
        )
    }

    class TimesheetValidationGroupByHandler(
        private val timesheetValidationGroupByViewModel: TimesheetValidationGroupByViewModel,
        handler: ErrorHandler?
    ) : ErrorMessageHandler(handler) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (handled) {
                // Errors are published only when arg1 is 8936, and msg.obj must then be an
                // Exception; other handled errors are only logged.
                if (msg.arg1 == 8936) {
                    timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable
                        .publishError(msg.obj as Exception)
                }
                LogHandler.getInstance()
                    .writeLog(
                        "WARN",
                        TAG,
                        "messageHandled: " + handled
                    )
                return
            }
            if (msg.what == 8936) {
                // A null payload keeps the previous details, and a payload of another type throws
                // at the cast.
                if (msg.obj != null) {
                    val result = msg.obj as TimesheetValidationGroupByDetails
                    timesheetValidationGroupByViewModel.timesheetValidationGroupByObservable
                        .setGroupByDetails(
                            result
                        )
                }
            }
        }
    }
}
