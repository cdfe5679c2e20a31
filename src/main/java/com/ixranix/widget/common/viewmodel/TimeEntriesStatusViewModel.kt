/*
 * Submits an approval action, with optional comments, for the selected time entries of the current
 * timesheet and publishes the server's response. submitTimeEntriesAction assembles an
 * AgileTimeEntriesActionRequest and records the dispatch time in requestTime. It then sends the
 * request as 23001 through WidgetController to a handler that is created once and reused. The
 * handler publishes a non-null AgileTimeEntriesActionResponse to the observable. For an error the
 * base ErrorMessageHandler marked handled and tagged with arg1 23001, it publishes the exception
 * instead.
 */
package com.ixranix.widget.common.viewmodel

import android.content.Context
import android.os.Message
import android.text.TextUtils

import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.common.viewmodel.observable.AgileTimeEntriesActionObservable

import errorhandling.ErrorMessageHandler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TimeEntriesStatusViewModel @Inject constructor() {

    companion object {
        private val TAG = TimeEntriesStatusViewModel::class.java.canonicalName
    }

    private var handler: TimeEntriesStatusHandler? = null
    private var context: Context? = null
    /**
     * Milliseconds of the latest submit, also passed as that request's unique id; it is 0 until
     * the first submit and is exposed to Java as a field.
     */
    @JvmField var requestTime: Long = 0

    @Inject
    lateinit var widgetController: WidgetController

    @Inject
    lateinit var agileTimeEntriesActionObservable: AgileTimeEntriesActionObservable

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel

    /**
     * Lazily creates the handler, then copies the current context onto it each time it is called.
     */
    fun ensureHandler() {
        if (handler == null) {
            handler =
                TimeEntriesStatusHandler(this, errorHandler)
        }
        handler?.context = context
    }

    fun submitTimeEntriesAction(
        context: Context?,
        comments: String?,
        approvalAction: String?,
        selectedEntries: ArrayList<*>?,
    ) {
        // The first call passes along the old context; the second, made after the assignment,
        // gives the handler this call's context.
        ensureHandler()
        this.context = context
        ensureHandler()
        val agileTimeEntriesActionRequest = AgileTimeEntriesActionRequest()
        agileTimeEntriesActionRequest.timesheetUri = timesheetWidgetsViewModel.timesheetUri
        val timeEntryRevisionGroupUris = ArrayList<String>()
        // Each selected item must be a TimeEntryDetails, and a null list sends an empty URI list.
        selectedEntries?.forEach { item ->
            val timeEntry = item as TimeEntryDetails
            timeEntryRevisionGroupUris.add(timeEntry.uri)
        }
        agileTimeEntriesActionRequest.timeEntryRevisionGroupUris = timeEntryRevisionGroupUris
        // Null or empty comments and approvalAction are left unset on the request rather than sent
        // as empty strings.
        if (!TextUtils.isEmpty(comments)) {
            agileTimeEntriesActionRequest.comments = comments
        }
        if (!TextUtils.isEmpty(approvalAction)) {
            agileTimeEntriesActionRequest.approvalAction = approvalAction
        }
        val requestData = HashMap<String, Any>()
        requestData[AgileTimeEntriesActionRequest.REQUEST_KEY] = agileTimeEntriesActionRequest
        // Overwritten by each submit, so it reflects only the most recent request.
        requestTime = System.currentTimeMillis()
        widgetController.dispatch(
            23001,
            handler,
            requestData,
            requestTime
        )
    }

    class TimeEntriesStatusHandler(
        private val timeEntriesStatusViewModel: TimeEntriesStatusViewModel,
        errHandler: ErrorHandler?
    ) : ErrorMessageHandler(errHandler) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (handled) {
                // Only errors tagged 23001 are published, and the payload must then be an
                // Exception; other handled errors are only logged.
                if (msg.arg1 == 23001) {
                    timeEntriesStatusViewModel.agileTimeEntriesActionObservable.publishError(
                        msg.obj as Exception
                    )
                }
                LogHandler.getInstance()
                    .writeLog("WARN", TAG, "messageHandled: " + handled)
                return
            }
            when (msg.what) {
                23001 -> {
                    // A null response publishes nothing, and a payload of another type throws at
                    // the cast.
                    val agileTimeEntriesActionResponse =
                        msg.obj as AgileTimeEntriesActionResponse?
                    if (agileTimeEntriesActionResponse != null) {
                        timeEntriesStatusViewModel.agileTimeEntriesActionObservable
                        timeEntriesStatusViewModel.agileTimeEntriesActionObservable
                            .publishResponse(agileTimeEntriesActionResponse)
                    }
                }
            }
        }
    }
}
