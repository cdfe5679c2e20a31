/*
 * Routes Android Message replies to one of three view models, chosen by the kind passed at
 * construction: 0 drives a time-entries list, 1 drives timesheet reopen and submit including
 * submit-batch polling, and any other value drives the widget screen. Each branch lets the
 * inherited ErrorMessageHandler see the message, then reads the inherited handled flag: when it is
 * set, the branch publishes an error chosen by message.arg1, logs and returns; otherwise it
 * dispatches on message.what. Results leave through observables on the view model, and follow-up
 * requests go out through controllers and callbacks owned by that view model or its children.
 */
package com.ixranix.widget.common.viewmodel

import SharedDataHolder.FragmentTransactionHelper
import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.controller.ClientValidationScriptController
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScriptRequest
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult
import com.ixnerex.ngmobileservicelib.widget.data.tos.CreateSubmitBatchResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPolicy
import com.ixranix.common.ui.DelayedSearchTask
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.billingsummary.view.tos.BillingSummaryPermissionSet
import com.ixranix.widget.billingsummary.viewmodel.observable.BillingSummaryObservable
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.view.tos.TimesheetHistoryConfig
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable
import errorhandling.ErrorMessageHandler
import callbacks.ResponseCallback
import java.util.Timer
import java.util.TimerTask

/**
 * viewModel is typed Any and cast on each message to the class its kind expects:
 * TimeEntriesViewModel for 0, TimesheetStatusViewModel for 1, and TimesheetWidgetsViewModel for
 * every other value. A view model of another class makes the cast throw, and a null one fails at
 * the first !! use, so kind and view model must match when the handler is built. errorHandler goes
 * straight to the base class.
 */
class TimesheetViewModelHandler(val viewModel: Any, errorHandler: ErrorHandler?, val kind: Int) : ErrorMessageHandler(errorHandler) {
    /**
     * Error cases are picked from message.arg1 and success cases from message.what, so the two
     * codes can differ on one message. Each branch returns right after its error path, so no
     * message reaches both paths.
     */
    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {

                // handled is read straight after this call, so the base call must come first.
                super.handleMessage(message)
                // isLoading is cleared before the error check, so the view leaves its loading
                // state whether the reply is an error or data.
                val timeEntriesViewModel = viewModel as TimeEntriesViewModel?
                timeEntriesViewModel!!.isLoading = false
                // On this path message.obj must be an Exception, or the cast throws. isDirty is
                // cleared here unconditionally, while the success cases clear it only when the
                // view model is editable.
                if (handled) {
                    timeEntriesViewModel.timeEntriesObservable.publishError(message.obj as Exception)
                    timeEntriesViewModel.isDirty = false
                    val logHandler = LogHandler.getInstance()
                    // Each error path ends by passing handled and the WARN level to appendAndLog
                    // under the view model's tag, then returns so the success dispatch below is
                    // skipped.
                    FragmentTransactionHelper.appendAndLog(StringBuilder("messageHandled: "), handled, logHandler, "WARN", "TimeEntriesViewModel")
                    return
                }
                // Codes not listed here fall through silently, and isLoading has already been
                // cleared for them.
                when (message.what) {
                    8972 -> {
                        if (message.obj != null) {
                            if (timeEntriesViewModel.isEditable) {
                                timeEntriesViewModel.isDirty = false
                            }
                            // The list is published as received, with its element type unchecked.
                            // A null obj skips publishing and leaves isDirty as it was.
                            val timeEntries = message.obj as ArrayList<*>
                            timeEntriesViewModel.timeEntriesObservable?.publishEntries(timeEntries)
                        }
                    }
                    // This is handled the same way as 8972, so a load made with any of these codes
                    // ends up in setTimeEntries (23006: the agile entries of a timesheet with other widgets).
                    23003, 23006 -> {
                        if (message.obj != null) {
                            if (timeEntriesViewModel.isEditable) {
                                timeEntriesViewModel.isDirty = false
                            }
                            val timeEntries = message.obj as ArrayList<*>
                            timeEntriesViewModel.timeEntriesObservable?.publishEntries(timeEntries)
                        }
                    }
                    // Delete and update replies have no payload that is read here; only a fixed
                    // status string goes to the observable: "TimesheetDeleted" for 8934 and
                    // "Update" for 8932.
                    8934 -> {
                        val type = TimeEntriesObservable.DEFAULT_VALUE
                        timeEntriesViewModel.timeEntriesObservable.publishStatus("TimesheetDeleted")
                    }
                    8932 -> {
                        val type = TimeEntriesObservable.DEFAULT_VALUE
                        timeEntriesViewModel.timeEntriesObservable.publishStatus("Update")
                    }
                }
            }

            // In this kind the error check runs on message.arg1 before the base class sees the
            // message. For 8977 and 8978, a reply that isTimesheetApprovalError recognises is
            // marked handled directly and never reaches the base class, so it is routed below as a
            // whole message rather than as an exception.
            1 -> {
                val messageWhat = message.arg1
                val submitResubmitViewModel = viewModel as TimesheetStatusViewModel?
                if (messageWhat == 8977 || messageWhat == 8978
                ) {
                    // message.obj is handed to isTimesheetApprovalError as is, whatever its type.
                    if (submitResubmitViewModel!!.melroRoUtil.isTimesheetApprovalError(message.obj)) {
                        handled = true
                    } else {
                        // For replies under these codes that are not approval errors, and for
                        // every other code, the base class sees the message as in the other kinds.
                        super.handleMessage(message)
                    }
                } else {
                    super.handleMessage(message)
                }
                // For example, arg1 8978 with an approval error in obj sets handled, and
                // publishMessage hands the whole Message to submitResubmitObservable. Arg1 8978
                // with an error that the base class flagged goes to publishError instead. Any
                // other arg1 that ends up handled is published as an error on
                // submitResubmitObservable.
                if (handled) {
                    when (messageWhat) {
                        // The agile check is repeated because handled is also true for errors
                        // flagged by the base class. Only agile responses reach handleResponse;
                        // the rest are reported, with message.obj cast to Exception.
                        8977 -> if (submitResubmitViewModel!!.melroRoUtil.isTimesheetApprovalError(message.obj)) {
                            submitResubmitViewModel.reopenObservable.publishMessage(message)
                        } else {
                            submitResubmitViewModel.reopenObservable.publishError(message.obj as Exception)
                        }

                        8978 -> if (submitResubmitViewModel!!.melroRoUtil.isTimesheetApprovalError(message.obj)) {
                            submitResubmitViewModel.submitResubmitObservable.publishMessage(message)
                        } else {
                            submitResubmitViewModel!!.submitResubmitObservable.publishError(message.obj as Exception)
                        }

                        else -> submitResubmitViewModel!!.submitResubmitObservable.publishError(message.obj as Exception)
                    }
                    val logHandler = LogHandler.getInstance()
                    FragmentTransactionHelper.appendAndLog(
                        StringBuilder("messageHandled: "), handled, logHandler, "WARN",
                        "com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel"
                    )
                    return
                }
                // On success, 8977 and 8978 publish only when obj is a String: the reopen status
                // goes to reopenObservable and the submit status to submitResubmitObservable.
                // Payloads of any other type are dropped.
                when (message.what) {
                    8977 -> {
                        if (message.obj is String) {
                            val response = message.obj as String
                            submitResubmitViewModel!!.reopenObservable?.publishStatus(response)
                        }
                    }
                    8978 -> {
                        if (message.obj is String) {
                            val response = message.obj as String
                            submitResubmitViewModel!!.submitResubmitObservable?.publishStatus(response)
                        }
                    }
                    // Batch status replies are routed by executionState. A null or empty state, or
                    // a state not listed below, publishes nothing and schedules nothing, so
                    // polling stops there.
                    8930 -> {
                        if (message.obj is TimesheetSubmitBatchStatusResponse) {
                            val createSubmitBatchStatusResponse: TimesheetSubmitBatchStatusResponse =message.obj as TimesheetSubmitBatchStatusResponse
                            val state: String? = createSubmitBatchStatusResponse.executionState
                            val submitBatchUri: String? = createSubmitBatchStatusResponse.batchUri
                            if (!TextUtils.isEmpty(state)) {
                                when (state) {
                                    "urn:ixnerex-service-model:batch-execution-state:in-progress",
                                    "urn:ixnerex-service-model:batch-execution-state:not-started" -> {
                                        // While the batch is still running, a fresh Timer runs one
                                        // DelayedSearchTask for the batch URI after 1000 ms,
                                        // passing it this handler and 9. The batch URI must be
                                        // non-null here, or the !! throws before anything is
                                        // scheduled.
                                        val timerEvent = Timer()
                                        val timerTaskEvent: DelayedSearchTask =
                                            DelayedSearchTask(submitBatchUri!!, this, 9)
                                        // The wrapper cancels its own Timer in finally, so that
                                        // timer's thread ends after this single run even when the
                                        // task throws. Each poll builds a new Timer.
                                        timerEvent.schedule(object : TimerTask() {
                                            override fun run() {
                                                try {
                                                    timerTaskEvent.run()
                                                } finally {
                                                    timerEvent.cancel()
                                                }
                                            }
                                        }, 1000)
                                    }
                                    "urn:ixnerex-service-model:batch-execution-state:succeeded" -> {
                                        // The handler's current context is copied onto the view
                                        // model before initCallback runs and before the results
                                        // request is sent.
                                        val currentContext = this.context

                                        // A succeeded state with an empty batch URI publishes
                                        // nothing and sends nothing.
                                        if (!TextUtils.isEmpty(submitBatchUri)) {
                                            submitResubmitViewModel!!.context = currentContext
                                            submitResubmitViewModel.initCallback()
                                            val data = TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest()
                                            data.timesheetTimeEntryRevisionGroupApprovalBatchUri =
                                                submitBatchUri!!
                                            val batchResultRequestBundle: HashMap<String, Any> = HashMap()
                                            batchResultRequestBundle[TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest.REQUEST_KEY] =
                                                data
                                            // lastRequestTime is stamped just before the send, and
                                            // the same value is passed to sendRequest. The results
                                            // request uses code 8929, the code under which the
                                            // case below publishes a BatchResult.
                                            submitResubmitViewModel.lastRequestTime = System.currentTimeMillis()
                                            submitResubmitViewModel.widgetController.sendRequest(
                                                8929,
                                                submitResubmitViewModel.requestCallback, batchResultRequestBundle, submitResubmitViewModel.lastRequestTime
                                            )
                                        }
                                    }
                                    "urn:ixnerex-service-model:batch-execution-state:failed",
                                    "urn:ixnerex-service-model:batch-execution-state:canceled" -> {
                                        // Both failed and canceled hand the full status response
                                        // to publishBatchStatus, so the view reads the state from
                                        // it.
                                        submitResubmitViewModel!!.submitResubmitObservable.publishBatchStatus(createSubmitBatchStatusResponse)
                                    }
                                }
                            }
                        }
                    }
                    // Only a BatchResult payload is published. Any other obj under 8929 is
                    // dropped.
                    8929 -> {
                        if (message.obj is BatchResult) {
                            val batchResult: BatchResult =
                                message.obj as BatchResult
                            submitResubmitViewModel!!.submitResubmitObservable.publishBatchResult(batchResult)
                        }
                    }
                    // The create-batch reply's batchUri, stored in timeSheetUri despite that name,
                    // is passed with this handler's context to checkSubmitBatchStatus. The is test
                    // is false for null, so it already covers the null check.
                    8931 -> {
                        if (message.obj != null && message.obj is CreateSubmitBatchResponse) {
                            val createSubmitBatchResponse: CreateSubmitBatchResponse =
                                message.obj as CreateSubmitBatchResponse
                            val timeSheetUri: String? = createSubmitBatchResponse.batchUri
                            val currentContext = this.context
                            submitResubmitViewModel!!.checkSubmitBatchStatus(currentContext, timeSheetUri)
                        }
                    }
                }
            }

            else -> {
                // Unlike kind 1, this branch always lets the base class see the message first.
                super.handleMessage(message)
                val timesheetWidgetsViewModel = viewModel as TimesheetWidgetsViewModel?
                if (handled) {
                    // Errors are routed by arg1. Codes 8981 and 8935 go to
                    // timesheetWidgetsObservable, 8952 and 8953 go to
                    // timesheetOverwriteWithOrClearAllObservable, and any other code is only
                    // logged.
                    when (message.arg1) {
                        // The cast is to Exception?, so a null obj is published as a null error
                        // rather than throwing.
                        8981, 8935 -> timesheetWidgetsViewModel!!.timesheetWidgetsObservable?.publishError(message.obj as Exception?)
                        8953,
                        8952 -> timesheetWidgetsViewModel!!.timesheetOverwriteWithOrClearAllObservable?.publishError(message.obj as Exception?)

                        8917 -> {
                            // A pay-code failure is not published as an error. The observable gets
                            // an empty list instead, so the view shows no pay codes.
                            timesheetWidgetsViewModel!!.payCodesObservable?.setPayCodes(ArrayList<Any>())
                        }
                    }
                    val logHandler = LogHandler.getInstance()
                    FragmentTransactionHelper.appendAndLog(StringBuilder("messageHandled: "), handled, logHandler, "WARN", "TimesheetWidgetsViewModel")
                    return
                }
                // 8981 is the widget-list reply that triggers loads for every widget. 8935 also
                // publishes the list, but it reloads only time entries.
                when (message.what) {
                    // A null obj or a null timesheetWidgetsObservable skips everything below,
                    // including all child loads.
                    8981 -> if (message.obj != null) {
                        val timesheetWidgets: TimesheetWidgets = message.obj as TimesheetWidgets
                        if (timesheetWidgetsViewModel!!.timesheetWidgetsObservable != null) {
                            timesheetWidgetsViewModel!!.timesheetWidgetsObservable?.setTimesheetWidgets(timesheetWidgets)

                            // clientValidationScriptViewModel and its config util must be set
                            // here, or the !! throws before the flag is even checked. The script
                            // request uses the URI from the reply, while the widget loads below
                            // use the view model's own timesheetUri.
                            val clientValidationScriptViewModel = timesheetWidgetsViewModel!!.clientValidationScriptViewModel!!
                            val scriptTimesheetUri = timesheetWidgets.timesheetUri
                            val scriptLaunchDarklyConfigUtil: ILaunchDarklyConfigUtil = clientValidationScriptViewModel.launchDarklyConfigUtil!!
                            if (scriptLaunchDarklyConfigUtil.isClientSideTimesheetValidationEnabled() && !TextUtils.isEmpty(scriptTimesheetUri)) {
                                // The script handler is built once and then reused across replies.
                                // Its context is nulled before each run, and the bundle holds one
                                // ClientValidationScriptRequest under REQUEST_KEY.
                                if (clientValidationScriptViewModel.handler == null) {
                                    clientValidationScriptViewModel.handler = ClientValidationScriptViewModel.ClientValidationScriptHandler(
                                        clientValidationScriptViewModel,
                                        clientValidationScriptViewModel.errorHandler
                                    )
                                }
                                val scriptHandler: ErrorMessageHandler = clientValidationScriptViewModel.handler!!
                                scriptHandler.context = null
                                val scriptRequest = ClientValidationScriptRequest()
                                scriptRequest.timesheetUri = scriptTimesheetUri
                                val scriptRequestBundle: HashMap<String, Any> = HashMap()
                                scriptRequestBundle[ClientValidationScriptRequest.REQUEST_KEY] = scriptRequest
                                val clientValidationScriptController: ClientValidationScriptController = clientValidationScriptViewModel.clientValidationScriptController!!
                                clientValidationScriptController.clientValidationScriptHelper.runValidationScripts(clientValidationScriptViewModel.handler, scriptRequestBundle)
                            }

                            val timesheetUri = timesheetWidgetsViewModel!!.timesheetUri
                            // TextUtils.isEmpty is true for null, so inside this block
                            // timesheetUri is non-null and non-empty, and the later timesheetUri!!
                            // calls cannot throw. An empty widget list or a missing URI skips
                            // every load below, time entries included.
                            if (timesheetWidgets.widgets != null && !TextUtils.isEmpty(timesheetUri) && !timesheetWidgets.widgets.isEmpty()) {
                                // Set while scanning the widgets; the follow-up loads run once after the scan
                                var hasTimeEntryWidget = false
                                var hasTimeOffInLieuWidget = false
                                // Each URN in the list starts its own loads, so a URN listed twice
                                // loads twice, and URNs not matched here are ignored. The two
                                // flags collect what the list holds, so the time-entries and
                                // time-off requests after the loop each go out once.
                                for (widget in timesheetWidgets.widgets) {
                                    // Punch entry loads through braroTecWidgetViewModel and does
                                    // not set either flag. On its own, it leads to the 8972 load
                                    // after the loop.
                                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry" == widget) {
                                        timesheetWidgetsViewModel!!.braroTecWidgetViewModel!!.loadTimesheet(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri
                                        )
                                        // Time summary loads only when punch entry and time
                                        // summary are both listed and the punch script allocation
                                        // capability is on. brarotecCapabilities must be non-null
                                        // here.
                                        if (timesheetWidgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:time-summary"))
                                            if (timesheetWidgets.brarotecCapabilities.isBraroTecScriptTimeAllocationEnabled) {
                                                timesheetWidgetsViewModel!!.timeSummaryViewModel!!.loadTimeSummary(
                                                    timesheetWidgetsViewModel!!.context,
                                                    timesheetUri!!
                                                )
                                            }

                                    } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:time-off-in-lieu" == widget) {
                                        timesheetWidgetsViewModel!!.timeOffInLieuViewModel!!.loadTimeOffInLieu(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri
                                        )
                                        hasTimeEntryWidget = true
                                    } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry" == widget || "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry" == widget|| "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widget) {
                                        // hasTimeOffInLieuWidget is set only when permittedActions
                                        // exists and canViewTimeOff is true. A null permission set
                                        // leaves it false, while hasTimeEntryWidget is still set.
                                        val permissionSet: WidgetPermittedActions? = timesheetWidgets.permittedActions
                                        if (permissionSet != null && permissionSet.canViewTimeOff) {
                                            hasTimeOffInLieuWidget = true
                                        }
                                        hasTimeEntryWidget = true
                                        }

                                     else if ("urn:ixnerex:policy:timesheet:widget-timesheet:approval-history" == widget) {
                                        // The history config is built from the whole reply, and
                                        // its two flags pick approval history, modification
                                        // history, both or neither. For example,
                                        // showApprovalHistory true and showModificationHistory
                                        // false calls only requestTimesheet.
                                        val config: TimesheetHistoryConfig = WidgetPlatformUtil.buildTimesheetHistoryConfig(timesheetWidgets)
                                        val showApprovalHistory: Boolean = config.showApprovalHistory
                                        if (showApprovalHistory && config.showModificationHistory) {
                                            timesheetWidgetsViewModel!!.approvalHistoryWidgetViewModel!!.requestTimesheet(
                                                timesheetWidgetsViewModel!!.context,
                                                timesheetUri
                                            )
                                            timesheetWidgetsViewModel!!.modificationHistoryWidgetViewModel!!.loadModificationHistory(
                                                timesheetWidgetsViewModel!!.context,
                                                timesheetUri
                                            )
                                        } else if (showApprovalHistory) {
                                            timesheetWidgetsViewModel!!.approvalHistoryWidgetViewModel!!.requestTimesheet(
                                                timesheetWidgetsViewModel!!.context,
                                                timesheetUri
                                            )
                                        } else if (config.showModificationHistory) {
                                            timesheetWidgetsViewModel!!.modificationHistoryWidgetViewModel!!.loadModificationHistory(
                                                timesheetWidgetsViewModel!!.context,
                                                timesheetUri
                                            )
                                        }
                                    } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields" == widget) {
                                        // Daily fields start no load of their own. They only count
                                        // toward the combined time-entries check after the loop.
                                        hasTimeEntryWidget = true
                                    } else if ("urn:ixnerex:policy:timesheet:widget-timesheet:timesheet-extension-fields" == widget) {
                                        timesheetWidgetsViewModel!!.timesheetFieldsViewModel!!.fetchTimesheetFields(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri
                                        )
                                    }
                                }
                                // For example, widgets [allocation-entry, approval-history] set
                                // hasTimeEntryWidget. If hasTimeEntryWidgets() is also true,
                                // hasOtherWidgets() picks code 23006 when true and 23003 when
                                // false. Both pass pendingUri and are always followed by
                                // requestValidationGroupBy. If either check fails, the 8972 load
                                // below runs instead.
                                if (hasTimeEntryWidget && timesheetWidgetsViewModel!!.hasTimeEntryWidgets()) {
                                    if (timesheetWidgetsViewModel!!.hasOtherWidgets()) {
                                        timesheetWidgetsViewModel!!.timeEntriesViewModel!!.loadTimeEntries(
                                            timesheetUri,
                                            timesheetWidgetsViewModel!!.context,
                                            false,
                                            23006,
                                            timesheetWidgetsViewModel!!.pendingUri
                                        )
                                        timesheetWidgetsViewModel!!.timesheetValidationGroupByViewModel!!.requestValidationGroupBy(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri!!
                                        )
                                    } else {
                                        timesheetWidgetsViewModel!!.timeEntriesViewModel!!.loadTimeEntries(
                                            timesheetUri,
                                            timesheetWidgetsViewModel!!.context,
                                            false,
                                            23003,
                                            timesheetWidgetsViewModel!!.pendingUri
                                        )
                                        timesheetWidgetsViewModel!!.timesheetValidationGroupByViewModel!!.requestValidationGroupBy(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri!!
                                        )
                                    }
                                } else {
                                    // This fallback runs whenever the combined check fails, so
                                    // every 8981 reply with widgets and a URI loads time entries
                                    // exactly once. Here pendingUri is not passed, and group-by is
                                    // requested only when the enhanced-validation flag is on.
                                    timesheetWidgetsViewModel!!.timeEntriesViewModel!!.loadTimeEntries(
                                        timesheetUri,
                                        timesheetWidgetsViewModel!!.context,
                                        false,
                                        8972,
                                        null )
                                    if (timesheetWidgetsViewModel!!.launchDarklyConfigUtil!!.isEnhancedTimesheetValidationUsabilityEnabled()) {
                                        timesheetWidgetsViewModel!!.timesheetValidationGroupByViewModel!!.requestValidationGroupBy(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri!!
                                        )
                                    }
                                }
                                // The time-off request goes out directly with code 8959 through a
                                // ResponseCallback of kind 4. That handler is created
                                // lazily, and its context is refreshed on every call. isLoading is
                                // set before the request so the view shows loading until the reply
                                // arrives. loadTimeOff is then called regardless of whether the
                                // URI check passed.
                                if (hasTimeOffInLieuWidget) {
                                    // timesheetTimeOffViewModel must be set whenever an entry
                                    // widget with canViewTimeOff is listed, or the !! throws.
                                    val timesheetTimeOffViewModel = timesheetWidgetsViewModel!!.timesheetTimeOffViewModel!!
                                    val timeOffContext: Context? = timesheetWidgetsViewModel!!.context
                                    // timesheetUri was already checked non-empty before the widget
                                    // scan, so this branch is always taken.
                                    if (!TextUtils.isEmpty(timesheetUri)) {
                                        timesheetTimeOffViewModel.context = timeOffContext
                                        if (timesheetTimeOffViewModel.callback == null) {
                                            timesheetTimeOffViewModel.callback = ResponseCallback(
                                                timesheetTimeOffViewModel,
                                                timesheetTimeOffViewModel.errorHandler, 4
                                            )
                                        }
                                        timesheetTimeOffViewModel.callback.context = timesheetTimeOffViewModel.context
                                        timesheetTimeOffViewModel.requestPending = true
                                        val timeOffRequestBundle: HashMap<String, Any> = HashMap()
                                        val timeOffRequest = TimesheetBaseRequest()
                                        timeOffRequest.timesheetUri = timesheetUri
                                        timeOffRequestBundle[TimesheetBaseRequest.REQUEST_KEY] = timeOffRequest
                                        timesheetTimeOffViewModel.widgetController.executeRequest(
                                            8959,
                                            timesheetTimeOffViewModel.callback, timeOffRequestBundle
                                        )
                                    }
                                    timesheetWidgetsViewModel!!.timesheetTimeOffViewModel!!.loadTimeOff(timesheetWidgetsViewModel!!.context, timesheetUri)
                                }
                                // Billing summary needs a permission set, canViewBillingSummary
                                // and the config flag. It does not depend on which widgets the
                                // scan found.
                                val permissionSet: WidgetPermittedActions? = timesheetWidgets.permittedActions
                                if (permissionSet != null && permissionSet.canViewBillingSummary && timesheetWidgetsViewModel!!.launchDarklyConfigUtil!!.isBillingSummaryWidgetEnabled()) {
                                    var observable: BillingSummaryObservable? = timesheetWidgetsViewModel!!.billingSummaryViewModel!!.billingSummaryObservable
                                    timesheetWidgetsViewModel!!.billingSummaryViewModel!!.billingSummaryUtil
                                    val billingSummarySettingsSet = BillingSummaryPermissionSet()
                                    // Only the first policy whose widget is the billing-summary
                                    // URN is read; the break ends the search even when its policy
                                    // list is null. Each known setting URI turns one display flag
                                    // on and nothing turns one off, so flags absent from the list
                                    // keep their values from construction. For example, a policy
                                    // holding only the allow-client and allow-rate URIs sets
                                    // displayClient and displayRate and leaves the other five as
                                    // constructed.
                                    val values: ArrayList<WidgetPolicy>? = timesheetWidgets.settings
                                    if (values != null) {
                                        for (value in values) {
                                            if ("urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary" == value.widget) {
                                                val list: List<SettingsValue2>? = value.policy
                                                if (list != null) {
                                                    for (settingValue in list) {
                                                        when (settingValue.uri) {
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:client:allow-client" -> billingSummarySettingsSet.displayClient = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:project:allow-project" -> billingSummarySettingsSet.displayProject = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:task:allow-task" -> billingSummarySettingsSet.displayTask = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:units:allow-units" -> billingSummarySettingsSet.displayUnits = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:rate:allow-rate" -> billingSummarySettingsSet.displayRate = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:amount:allow-amount" -> billingSummarySettingsSet.displayAmount = (true)
                                                            "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary:billing-rate:allow-billing-rate" -> billingSummarySettingsSet.displayBillingRate = (true)
                                                        }
                                                    }
                                                }
                                                break
                                            }
                                        }
                                    }
                                    // The permission set is stored on the observable before
                                    // loadBillingSummary runs, so it is in place when the load
                                    // starts. The observable must be non-null here.
                                    observable!!.permissionSet = billingSummarySettingsSet
                                    timesheetWidgetsViewModel!!.billingSummaryViewModel!!.loadBillingSummary(timesheetWidgetsViewModel!!.context, timesheetUri!!)
                                }
                                // Overtime requests load only when the work-authorization flag is
                                // on, permittedActions allows them and the list names the
                                // work-authorization widget. They use the owner's URI and the date
                                // range, both of which must be set, rather than the timesheet URI.
                                if (timesheetWidgetsViewModel!!.launchDarklyConfigUtil!!.isWorkAuthorizationEnabled()) {
                                    val permittedActions = timesheetWidgets.permittedActions
                                    if (permittedActions != null && permittedActions.canViewOvertimeRequests
                                        && timesheetWidgets.widgets.contains("urn:ixnerex:policy:timesheet:widget-timesheet:work-authorization")
                                    ) {
                                        timesheetWidgetsViewModel!!.overtimeRequestsViewModel!!.loadWidgetRequests(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetWidgetsViewModel!!.timesheetOwner!!.uri,
                                            timesheetWidgetsViewModel!!.timesheetDateRange!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Here the list is published, and then only allocation-entry or extended entry
                    // widgets start a 23003 load with pendingUri plus a group-by request. If the
                    // list holds both widgets, both requests run twice. No validation scripts,
                    // history, time-off or billing loads happen on this path.
                    8935 -> if (message.obj != null) {
                        val timesheetWidgets: TimesheetWidgets = message.obj as TimesheetWidgets
                        if (timesheetWidgetsViewModel!!.timesheetWidgetsObservable != null) {
                            timesheetWidgetsViewModel!!.timesheetWidgetsObservable?.setTimesheetWidgets(timesheetWidgets)
                            val timesheetUri = timesheetWidgetsViewModel!!.timesheetUri
                            if (timesheetWidgets.widgets != null && !TextUtils.isEmpty(timesheetUri) && !timesheetWidgets.widgets.isEmpty()) {
                                for (widget in timesheetWidgets.widgets) {
                                    if ("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry" == widget || "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" == widget) {
                                        timesheetWidgetsViewModel!!.timeEntriesViewModel!!.loadTimeEntries(
                                            timesheetUri,
                                            timesheetWidgetsViewModel!!.context,
                                            false,
                                            23003,
                                            timesheetWidgetsViewModel!!.pendingUri
                                        )
                                        timesheetWidgetsViewModel!!.timesheetValidationGroupByViewModel!!.requestValidationGroupBy(
                                            timesheetWidgetsViewModel!!.context,
                                            timesheetUri!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The payload must be a Boolean, and it is published as the result for both
                    // codes.
                    8952, 8953 -> if (message.obj != null) {
                        timesheetWidgetsViewModel!!.timesheetOverwriteWithOrClearAllObservable?.publishResult(message.obj as Boolean)
                    }
                    // The pay-code list is passed on with its element type unchecked. A null obj
                    // leaves the observable untouched.
                    8917 -> if (message.obj != null) {
                        val permittedArray: ArrayList<*> = message.obj as ArrayList<*>
                        timesheetWidgetsViewModel!!.payCodesObservable?.setPayCodes(permittedArray)
                    }
                }
            }
        }
    }


}
