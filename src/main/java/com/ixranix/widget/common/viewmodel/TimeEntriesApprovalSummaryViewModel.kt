/*
 * Requests an approval summary for the selected time entries of the current timesheet and
 * publishes it once the server reports it as current. requestSummary builds an
 * AgileTimeEntriesActionRequest from the timesheet URI held by TimesheetWidgetsViewModel, the URIs
 * of the selected TimeEntryDetails and an optional approver filter. It dispatches this as request
 * 23004 to a handler built on first use. The handler publishes a summary whose status is current,
 * and schedules ApprovalSummaryTimerTask one second later for out-of-date or entry-submitting
 * summaries. For an error the base class handled, it publishes the exception only when arg1 is
 * 23001.
 */
package com.ixranix.widget.common.viewmodel

import android.content.Context
import android.os.Message
import android.text.TextUtils

import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.AgileTimeEntriesActionRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntriesApprovalSummary
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesApprovalSummaryObservable

import errorhandling.ErrorMessageHandler

import java.util.Timer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TimeEntriesApprovalSummaryViewModel @Inject constructor() {

    companion object {
        private val TAG = TimeEntriesApprovalSummaryViewModel::class.java.canonicalName
    }

    /**
     * Built once by ensureHandler and reused for every dispatch, so its single Timer lasts across
     * requests.
     */
    private var handler: TimeEntriesApprovalSummaryHandler? = null
    /**
     * Replaced by each requestSummary with the same list object passed in, so later changes to
     * that list show here.
     */
    @JvmField
    var selectedTimeEntries: ArrayList<*>? = ArrayList<Any?>()
    @JvmField
    var context: Context? = null

    @Inject
    lateinit var widgetController: WidgetController

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var timeEntriesApprovalSummaryObservable: TimeEntriesApprovalSummaryObservable

    @Inject
    lateinit var timesheetWidgetsViewModel: TimesheetWidgetsViewModel


    /**
     * Creates the handler on first use, then copies this view model's current context onto it on
     * every call.
     */
    fun ensureHandler() {
        if (handler == null) {
            handler = TimeEntriesApprovalSummaryHandler(
                this,
                errorHandler
            )
        }
        handler?.context = context
    }

    fun requestSummary(
        context: Context?,
        filterApproverContext: String?,
        selectedEntries: ArrayList<*>?
    ) {
        // The first call gives the handler the previous context; only the second call, made after
        // the new context is stored, hands it the one passed in.
        ensureHandler()
        this.context = context
        ensureHandler()
        val agileTimeEntriesActionRequest = AgileTimeEntriesActionRequest()
        // Read at dispatch time, so the request targets whichever timesheet the shared view model
        // holds right now.
        agileTimeEntriesActionRequest.timesheetUri = timesheetWidgetsViewModel.timesheetUri
        val timeEntryRevisionGroupUris = ArrayList<String>()

        // Every item must be a TimeEntryDetails or the cast throws, and a null list sends an empty
        // URI list. For example, two selected entries yield their two uris in the same order.
        selectedEntries?.forEach { item ->
            val timeEntry = item as TimeEntryDetails
            timeEntryRevisionGroupUris.add(timeEntry.uri)
        }

        agileTimeEntriesActionRequest.timeEntryRevisionGroupUris = timeEntryRevisionGroupUris
        // A null or empty filter leaves the request's field unset.
        if (!TextUtils.isEmpty(filterApproverContext)) {
            agileTimeEntriesActionRequest.filterApproverContext = (filterApproverContext)
        }
        val requestData = HashMap<String, Any>()
        requestData[AgileTimeEntriesActionRequest.REQUEST_KEY] = agileTimeEntriesActionRequest
        // The current time in milliseconds serves as this request's unique id.
        val requestUniqueId = System.currentTimeMillis()
        widgetController.dispatch(
            23004,
            handler,
            requestData,
            requestUniqueId
        )
        // Assigned only after dispatch, so it records the entries of the request just sent.
        selectedTimeEntries = selectedEntries
    }

    class TimeEntriesApprovalSummaryHandler(
        @JvmField val timeEntriesApprovalSummaryViewModel: TimeEntriesApprovalSummaryViewModel,
        errHandler: ErrorHandler?
    ) : ErrorMessageHandler(errHandler) {

        /**
         * A daemon timer, so pending retries do not keep the process alive; one timer per handler
         * runs every scheduled task in turn.
         */
        private val timer = Timer(true)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (handled) {
                // Only errors tagged with arg1 23001 reach the observable, and msg.obj must then
                // be an Exception or the cast throws; all other handled errors are only logged.
                if (msg.arg1 == 23001) {
                    timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable.publishError(
                        msg.obj as Exception
                    )
                }
                LogHandler.getInstance()
                    .writeLog("WARN", TAG, "messageHandled: " + handled)
                return
            }
            when (msg.what) {
                23004 -> {
                    // A null summary is ignored, and a payload of any other type throws at the
                    // cast.
                    val timeEntriesApprovalSummary = msg.obj as TimeEntriesApprovalSummary?
                    if (timeEntriesApprovalSummary != null) {
                        timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable
                        // The "out-of-date" and "entry-submitting" statuses publish nothing.
                        // Instead, after 1000 ms, ApprovalSummaryTimerTask runs on this handler's
                        // shared Timer thread with this handler and the message's data bundle.
                        if (timeEntriesApprovalSummary.status == "urn:ixnerex:mobile:timesheet:widget:summary:status:out-of-date" || timeEntriesApprovalSummary.status == "urn:ixnerex:mobile:timesheet:widget:summary:status:entry-submitting") {
                            // The bundle is captured now because the Looper recycles msg after
                            // handleMessage returns, which clears its fields.
                            val bundle = msg.data
                            timer.schedule(
                                ApprovalSummaryTimerTask(
                                    this,
                                    bundle
                                ), 1000
                            )
                        } else if (timeEntriesApprovalSummary.status == "urn:ixnerex:mobile:timesheet:widget:summary:status:current") {
                            // Only the current status publishes; any other status is neither
                            // published nor retried.
                            timeEntriesApprovalSummaryViewModel.timeEntriesApprovalSummaryObservable
                                .publishSummary(timeEntriesApprovalSummary)
                        }
                    }
                }
            }
        }
    }
}
