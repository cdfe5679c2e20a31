/*
 * Builds timesheet widget requests and hands each one to the injected WidgetController, together
 * with a shared TimesheetViewModelHandler callback. The requests load the widgets, run a
 * population script, fetch pay codes or delete editable time entries, and their results come back
 * through that callback rather than as return values. The getters and predicates below all read
 * the TimesheetWidgets held by timesheetWidgetsObservable under its lock, so they give null or
 * false while nothing is stored, as after clearObservables. Each request method calls
 * ensureCallback before dispatching, so the handler exists and carries the current context.
 */
package com.ixranix.widget.common.viewmodel

import android.content.Context
import android.text.TextUtils

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.common.bean.UserTargetParameter1
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetStatusReference1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetTargetParameter1
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.BulkGetPayCodesRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata
import com.ixnerex.ngmobileservicelib.widget.data.tos.DeleteTimeEntriesForUserAndDateRangeRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.ExecuteTimesheetPopulationScriptRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataValue
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptReference1
import com.ixnerex.ngmobileservicelib.widget.data.tos.ScriptTargetParameter1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDeleteFilterParameter1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.common.viewmodel.observable.PayCodesObservable
import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel

import java.util.Date
import java.util.Observer

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton by the injector, so the stored context, callback, observables and
 * pendingUri are shared by every caller that gets this instance from the same component.
 */
@Singleton
class TimesheetWidgetsViewModel @Inject constructor() {


    @JvmField
    @Inject
    var timeEntriesViewModel: TimeEntriesViewModel? = null

    @JvmField
    @Inject
    var timesheetTimeOffViewModel: TimesheetTimeOffViewModel? = null

    @JvmField
    @Inject
    var approvalHistoryWidgetViewModel: ApprovalHistoryWidgetViewModel? = null

    @JvmField
    @Inject
    var overtimeRequestsViewModel: OvertimeRequestsViewModel? = null

    @JvmField
    @Inject
    var modificationHistoryWidgetViewModel: ModificationHistoryWidgetViewModel? = null

    @JvmField
    @Inject
    var braroTecWidgetViewModel: BraroTecWidgetViewModel? = null

    @JvmField
    @Inject
    var timeOffInLieuViewModel: TimeOffInLieuViewModel? = null

    @JvmField
    @Inject
    var clientValidationScriptViewModel: ClientValidationScriptViewModel? = null

    @JvmField
    @Inject
    var timesheetFieldsViewModel: TimesheetFieldsViewModel? = null

    @JvmField
    @Inject
    var timeSummaryViewModel: TimeSummaryViewModel? = null

    @JvmField
    @Inject
    var timesheetValidationGroupByViewModel: TimesheetValidationGroupByViewModel? = null

    @JvmField
    @Inject
    var widgetPlatformUtil: WidgetPlatformUtil? = null

    /**
     * Must be injected before loadTimesheetWidgets runs, because that method calls loadOef on it
     * before sending the widgets request.
     */
    @JvmField
    @Inject
    var timesheetOEFViewModel: TimesheetOEFViewModel? = null

    @JvmField
    @Inject
    var billingSummaryViewModel: BillingSummaryViewModel? = null
    /**
     * Overwritten by the load, script and delete methods; ensureCallback copies it onto the
     * handler.
     */
    @JvmField var context: Context? = null
    /**
     * Null until the first request method runs, then reused for every dispatch.
     */
    @JvmField var widgetCallback: TimesheetViewModelHandler? = null
    /**
     * In this class, every read and clear of the stored TimesheetWidgets synchronizes on this
     * object.
     */
    @JvmField
    @Inject
    var timesheetWidgetsObservable: TimesheetWidgetsObservable? = null
    @JvmField
    @Inject
    var timesheetOverwriteWithOrClearAllObservable: TimesheetOverwriteWithOrClearAllObservable? = null
    /**
     * Only reset here, by clearObservables; this class never reads it.
     */
    @JvmField var pendingUri: String? = null
    @JvmField
    @Inject
    var payCodesObservable: PayCodesObservable? = null

    /**
     * Being lateinit, it makes any request method throw UninitializedPropertyAccessException if
     * injection has not run.
     */
    @Inject
    lateinit var widgetController: WidgetController

    /**
     * Passed to the handler only when ensureCallback first creates it, so later changes here do
     * not reach an existing handler.
     */
    @JvmField
    @Inject
    var errorHandler: ErrorHandler? = null

    @Inject
    lateinit var launchDarklyConfigUtil: ILaunchDarklyConfigUtil



    /**
     * A non-empty timesheetUri wins and the date is ignored; otherwise the date is used, or
     * setDate() with no argument when it is null. For example, uri "" with date d sends d, while
     * uri "x" with date d sends only "x".
     */
    fun loadTimesheetWidgets(isFirstTimesheet: Boolean, date: Date?, timesheetUri: String?, context: Context?, messageId: Int) {
        this.context = context
        ensureCallback()
        timesheetOEFViewModel!!.loadOef(context)
        val request = TimesheetWidgetsRequest()
        if (!timesheetUri.isNullOrEmpty()) {
            request.timesheetUri = timesheetUri
        } else {
            date?.let {
                request.setDate(it)
            } ?: request.setDate()
        }
        request.isFirstTimesheet = isFirstTimesheet
        // Sent with the request so the controller gets the time this load was issued.
        val timeStamp = System.currentTimeMillis()
        val wrapper = HashMap<String, Any>()
        wrapper[TimesheetWidgetsRequest.REQUEST_KEY] = request

        widgetController.dispatch(
            messageId, widgetCallback, wrapper, timeStamp
        )
    }

    /**
     * The observer joins three observables; if clientValidationScriptsObservable is null this
     * throws after the first two additions have already been made.
     */
    fun addObserver(observer: Observer) {
        timesheetWidgetsObservable!!.addObserver(observer)
        timesheetOverwriteWithOrClearAllObservable!!.addObserver(observer)
        clientValidationScriptViewModel!!.clientValidationScriptsObservable!!.addObserver(observer)
    }

    /**
     * Mirrors addObserver, so one observer leaves all three observables.
     */
    fun removeObserver(observer: Observer) {
        timesheetWidgetsObservable!!.deleteObserver(observer)
        timesheetOverwriteWithOrClearAllObservable!!.deleteObserver(observer)
        clientValidationScriptViewModel!!.clientValidationScriptsObservable!!.deleteObserver(observer)
    }

    /**
     * Nulls each cached result under its own observable's lock, so a reader holding the same lock
     * sees either all old or all cleared fields. timesheetWidgetsObservable is skipped when null,
     * but the other objects must be present or this throws.
     */
    fun clearObservables() {
        timesheetWidgetsObservable?.let { observable ->
            synchronized(observable) {
                observable.timesheetWidgets = null
            }
        }
        clientValidationScriptViewModel!!.clientValidationScriptsObservable?.let { observable ->
            synchronized(observable) {
                observable.scripts = null
                observable.validationScripts = null
                observable.validationErrors = null
            }
        }
        // The timeline is cleared under its lock, while refreshing is set to false outside it.
        braroTecWidgetViewModel!!.let { viewModel ->
            val timelineObservable = viewModel.timelineObservable!!
            synchronized(timelineObservable) {
                timelineObservable.timeline = null
            }
            viewModel.refreshing = false
        }
        payCodesObservable!!.let { observable ->
            synchronized(observable) {
                observable.payCodes = null
            }
        }
        pendingUri = null
    }

    /**
     * Returns null whenever nothing is stored.
     */
    fun getTimesheetWidgets(): TimesheetWidgets? {
        val observable = timesheetWidgetsObservable!!
        synchronized(observable) {
            return observable.timesheetWidgets
        }
    }

    /**
     * script must not be null, since its uri is read with !!. The script always runs with
     * overwrite set to true.
     */
    fun executePopulationScript(context: Context?, timesheetUri: String?, script: ScriptReference1?) {
        this.context = context
        ensureCallback()

        val request = ExecuteTimesheetPopulationScriptRequest()
        val timesheet = TimesheetTargetParameter1()
        timesheet.uri = timesheetUri
        request.timesheet = timesheet
        val scriptTarget  = ScriptTargetParameter1()
        scriptTarget.uri = script!!.uri
        request.script = scriptTarget
        request.overwrite = true

        // Forward the script's recalculation flag when the script provides one.
        val keyValues = script.keyValues
        // requireRecalc is set only when the key exists with a non-null value. toBoolean gives
        // true only for "true" in any case, so "yes" sends false; with no matching key the field
        // keeps its default.
        if (keyValues?.isNotEmpty() == true) {
            val recalcKeyValue = keyValues.firstOrNull { kv ->
                "urn:ixnerex:script-key:timesheet-population-script:recalculation-required" == kv.key
            }
            recalcKeyValue?.let { kv ->
                kv.value?.let { v ->
                    request.requireRecalc = v.toBoolean()
                }
            }
        }

        // A new id on every call, so two runs of the same script never share an id.
        request.unitOfWorkId = ServiceUtils.randomUuid()
        val wrapper = HashMap<String, Any>()
        wrapper[ExecuteTimesheetPopulationScriptRequest.REQUEST_KEY] = request
        // Unlike the load path, this sends a fixed message id and no timestamp.
        widgetController.dispatchWithoutDelay(
            8953,
            widgetCallback,
            wrapper
        )
    }

    /**
     * False when nothing is loaded or allowTimeEntryApproval is null or false. Otherwise it is
     * true if any of the three time entry widget URNs is configured, and each check re-reads the
     * observable.
     */
    fun hasTimeEntryWidgets(): Boolean {
        val allowed = permittedActions?.allowTimeEntryApproval ?: false
        return if (!allowed) false else (hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry")
                || hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry")
                || hasWidget("urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry"))
    }

    /**
     * These getters re-read the observable on every access, so two reads may see different loads,
     * and any null link in a chain yields null.
     */
    val permittedActions: WidgetPermittedActions?
        get() = getTimesheetWidgets()?.permittedActions

    val timesheetUri: String?
        get() = getTimesheetWidgets()?.timesheetUri

    val timesheetStatus: TimesheetStatusReference1?
        get() = getTimesheetWidgets()?.summary?.timesheetStatus

    val timesheetOwner: UserReference1?
        get() = getTimesheetWidgets()?.timesheet?.owner

    val timesheetDateRange: DateRangeDetails1?
        get() = getTimesheetWidgets()?.timesheet?.timesheetPeriod?.dateRangeValue


     /**
      * Only the open and rejected status URNs count as editable; a missing status, an empty uri or
      * any other URN gives false.
      */
     fun isTimesheetEditable(): Boolean {
        val status = timesheetStatus
        return if (status == null || TextUtils.isEmpty(status.uri)) {
            false
        } else "urn:ixnerex:timesheet-status:open" == status.uri || "urn:ixnerex:timesheet-status:rejected" == status.uri
     }

    /**
     * Null or empty input does nothing: no callback is created and nothing is dispatched. Every
     * element must be a TimeEntryDetails, or the cast throws ClassCastException.
     */
    fun fetchPayCodes(timeEntryDetailsLIst: ArrayList<*>?) {
        if (!timeEntryDetailsLIst.isNullOrEmpty()) {
            // The stored context is not updated here, so the handler keeps the context from the
            // previous call.
            ensureCallback()
            val wrapper = HashMap<String, Any>()
            val payCodeRequest = BulkGetPayCodesRequest()
            val payCodes: java.util.ArrayList<String> = java.util.ArrayList<String>()

            for (entry in timeEntryDetailsLIst) {
                val details = entry as TimeEntryDetails
                val metadataEntries: ArrayList<CustomMetadata>? = details.customMetadata

                if (!metadataEntries.isNullOrEmpty()) {
                    // Only the first pay code of each entry is requested.
                    for (metadata in metadataEntries) {

                        if ("urn:ixnerex:object-type-uri:pay-code" == (metadata.keyUri)) {
                            val currentValue: MetadataValue? = metadata.value
                            // A pay-code item with a null value is passed over, and the search
                            // moves on to the next item of the same entry.
                            if (currentValue != null) {
                                payCodes.add(currentValue.uri)
                                break
                            }
                        }
                    }
                }
            }

            // Duplicates are kept, and entries without a pay code add nothing. For example,
            // entries carrying A, A and none send [A, A]; a non-empty list with no pay codes still
            // sends an empty list.
            payCodeRequest.payCodeUris = payCodes
            wrapper[BulkGetPayCodesRequest.REQUEST_KEY] = payCodeRequest
            widgetController.dispatchWithoutDelay(
                8917,
                widgetCallback,
                wrapper
            )
        }
    }

    /**
     * The user target is always set, even when userUri is null. The filter limits deletion to
     * editable time entries.
     */
    fun deleteTimeEntries(
        context: Context?,
        userUri: String?,
        dateRange: DateRangeDetails1?,
        timesheetUri: String?
    ) {
        this.context = context
        ensureCallback()

        val request = DeleteTimeEntriesForUserAndDateRangeRequest()
        val user = UserTargetParameter1()
        user.uri = userUri
        request.user = user
        request.timesheetUri = timesheetUri

        // With a null dateRange the request carries no date range; otherwise only the start and
        // end dates are copied.
        dateRange?.let { dr ->
            val drParam = DateRangeParameter1()
            request.dateRange = drParam
            drParam.startDate = dr.startDate
            drParam.endDate = dr.endDate
        }

        val filter = TimeEntryDeleteFilterParameter1()
        filter.timeEntryDeleteFilterAccessOptionUri = "urn:ixnerex:time-entry-delete-filter-access-option:delete-editable-time-entries"
        request.timeEntryDeleteFilter = filter

        val wrapper = HashMap<String, Any>()
        wrapper[DeleteTimeEntriesForUserAndDateRangeRequest.REQUEST_KEY] = request

        widgetController.dispatchWithoutDelay(
            8952,
            widgetCallback,
            wrapper
        )
    }

    // True when any widget other than the time entry widgets is configured.
    fun hasOtherWidgets(): Boolean {
        // False when nothing is loaded, the list is null or it is empty.
        val widgetSet: ArrayList<String> = getTimesheetWidgets()?.widgets ?: return false
        for (widget in widgetSet) {
            // One URN outside the three time entry ones is enough: [in-out-time-entry, X] gives
            // true for any other X, while [in-out-time-entry] alone gives false.
            if (widget != "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry" &&
                widget != "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry" &&
                widget != "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry") {
                return true
            }
        }
        return false
    }

   /**
    * An exact string match, false when no widgets are loaded or the list is empty.
    */
   fun hasWidget(widgetUri: String?): Boolean {
        val widgets = getTimesheetWidgets()?.widgets
        return !widgets.isNullOrEmpty() && widgets.contains(widgetUri)
    }

    // Lazily creates the response handler and binds it to the latest context.
    fun ensureCallback() {
        // The handler is built once, with this view model, the current errorHandler and a fixed
        // argument, then reused.
        if (widgetCallback == null) {
            widgetCallback = TimesheetViewModelHandler(
                this,
                errorHandler,
                2
            )
        }
        // Runs on every call, so the latest context, even a null one, replaces the one the handler
        // held.
        widgetCallback?.context = context
    }


}
