/*
 * Builds overtime-request service calls and turns their replies into updates on injected
 * observables. Each public request method stores the caller's context and makes sure the single
 * shared ResponseHandler exists. It then fills a request object and dispatches it to the
 * controller under a numeric code in the 25001–25012 range. The handler routes each reply Message
 * by its what code, sending msg.obj to the matching observable. Paged history and supervisor lists
 * are either replaced or appended, depending on the requestAction of the request found in the
 * message's data. Errors that end up marked as handled are broadcast to every observable instead
 * of being routed.
 */
package com.ixranix.workauthorization.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import androidx.fragment.app.FragmentActivity
import app.events.ObjectServiceException
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse
import com.ixnerex.ngmobileservicelib.list.data.tos.ListData1
import com.ixnerex.ngmobileservicelib.list.data.tos.ListDataRow1
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.ApprovalStatusReference1
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils
import com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectResponse
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetailsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntrySubmitRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestSupervisorGetDataRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestTextSearch
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestUserSearch
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsFilter
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.TeamOvertimeRequestUserListRequest
import com.ixranix.common.RecordInfo
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable
import errorhandling.ErrorMessageHandler
import java.util.Observer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the one handler and the stored context below are shared by every
 * screen that calls into this view model. A later call replaces the context an earlier call
 * stored.
 */
@Singleton
open class OvertimeRequestsViewModel @Inject constructor() {

    /**
     * Passed to ResponseHandler only when that handler is first built, so the handler keeps
     * whatever value this field held at the first request.
     */
    @Inject
    @JvmField
    var errorHandler: ErrorHandler? = null

    /**
     * Every request method dispatches through this controller with !!, so calling any of them
     * before injection throws a NullPointerException.
     */
    @Inject
    @JvmField
    var overtimeRequestsController: OvertimeRequestsController? = null

    /**
     * Holds the widget list under its own monitor; clearWidgetRequests and widgetRequests both
     * lock on this object.
     */
    @Inject
    @JvmField
    var overtimeRequestsWidgetObservable: OvertimeRequestsWidgetObservable? = null

    @Inject
    @JvmField
    var overtimeRequestsWaitingForMyApprovalObservable: OvertimeRequestsWaitingForMyApprovalObservable? = null

    @Inject
    @JvmField
    var overtimeRequestsHistoryObservable: OvertimeRequestsHistoryObservable? = null

    @Inject
    @JvmField
    var overtimeRequestEntryDetailsObservable: OvertimeRequestEntryDetailsObservable? = null

    @Inject
    @JvmField
    var overtimeRequestEntryDeleteObservable: OvertimeRequestEntryDeleteObservable? = null

    @Inject
    @JvmField
    var overtimeRequestEntrySubmitObservable: OvertimeRequestEntrySubmitObservable? = null

    @Inject
    @JvmField
    var overtimeRequestEntryApproveRejectObservable: OvertimeRequestEntryApproveRejectObservable? = null
    
    /**
     * Declared lateinit rather than nullable, so reading it before injection throws
     * UninitializedPropertyAccessException instead of yielding null.
     */
    @Inject
    lateinit var overtimeRequestUtil: OvertimeRequestUtil

    @Inject
    @JvmField
    var overtimeRequestsSupervisorGetDataObservable: OvertimeRequestsSupervisorGetDataObservable? = null

    @Inject
    @JvmField
    var teamOvertimeRequestsUserListObservable: TeamOvertimeRequestsUserListObservable? = null

    @Inject
    @JvmField
    var overtimeRequestBulkApproveRejectObservable: OvertimeRequestBulkApproveRejectObservable? = null

    /**
     * Created on first use by initHandler and then reused for every dispatch, so replies of every
     * request kind arrive at this one instance.
     */
    internal var handler: ResponseHandler? = null

    /**
     * The context from the most recent call that supplied one; initHandler copies it into the
     * handler before each dispatch.
     */
    private var context: Context? = null

    companion object

    /**
     * Builds the handler only when none exists yet, so the errorHandler it captures is the one
     * present at that first call. The context, by contrast, is refreshed on every call so the
     * handler works with the latest screen.
     */
    internal fun initHandler() {
        handler = handler ?: ResponseHandler(this, errorHandler)
        handler!!.context = context
    }

    /**
     * Fetches page 1, at most 200 requests, of the user's requests within the date range. The
     * reply, code 25001, replaces the widget observable's list; no further page is requested, so
     * requests past the first 200 are not loaded by this call.
     */
    fun loadWidgetRequests(context: Context?, userUri: String, dateRangeDetails1: DateRangeDetails1) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestsRequest()
        request.page = 1
        request.pageSize = 200
        request.filter = OvertimeRequestsFilter()
        request.filter!!.userUri = userUri
        request.filter!!.dateRange = dateRangeDetails1
        args[OvertimeRequestsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25001, handler!!, args)
    }

    /**
     * Asks for up to 200 requests in the waiting status whose current approver is this same user.
     * Code 25002 sends the reply to the waiting-for-approval observable.
     */
    fun loadWaitingForApproval(context: FragmentActivity?, userUri: String) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestsRequest()
        request.page = 1
        request.pageSize = 200
        request.filter = OvertimeRequestsFilter()
        request.filter!!.userUri = userUri
        request.filter!!.currentlyWaitingOnApprover = UserReference1()
        request.filter!!.currentlyWaitingOnApprover!!.uri = userUri
        request.filter!!.approvalStatus = "urn:ixnerex:approval-status:waiting"
        args[OvertimeRequestsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25002, handler!!, args)
    }

    /**
     * Does nothing when the observable was not injected; otherwise clears the list under the
     * observable's lock, so a concurrent read through widgetRequests sees either the old list or
     * null.
     */
    fun clearWidgetRequests() {
        overtimeRequestsWidgetObservable?.run {
            synchronized(this) {
                overtimeRequests = null
            }
        }
    }

    /**
     * Unlike clearWidgetRequests, this throws when the observable was not injected. It returns
     * null after clearWidgetRequests until the next 25001 reply stores a list.
     */
    val widgetRequests: List<*>?
        get() = overtimeRequestsWidgetObservable!!.run {
            synchronized(this) {
                overtimeRequests
            }
        }

    /**
     * Registers only with the widget, waiting-for-approval and history observables; observers of
     * the other seven observables are not added here.
     */
    fun addObserver(observer: Observer?) {
        overtimeRequestsWidgetObservable!!.addObserver(observer)
        overtimeRequestsWaitingForMyApprovalObservable!!.addObserver(observer)
        overtimeRequestsHistoryObservable!!.addObserver(observer)
    }
    
    /**
     * Loads one existing request, named by workAuthorizationUri, for the user. Its code 25005
     * shares routing with 25007, so both replies feed setDetails on the entry details observable.
     */
    fun fetchEntryDetails(context: FragmentActivity?, userUri: String, workAuthorizationUri: String) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestEntryDetailsRequest()
        request.userUri = userUri
        request.workAuthorizationUri = workAuthorizationUri
        args[OvertimeRequestEntryDetailsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25005, handler!!, args)
    }
    
    /**
     * The policies, permitted actions and extension fields for a new request of this user; the
     * details reach overtimeRequestEntryDetailsObservable as 25007.
     */
    fun getOvertimeRequestEntryDetails(context: FragmentActivity?, userUri: String) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestEntryDetailsRequest()
        request.userUri = userUri
        args[OvertimeRequestEntryDetailsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25007, handler!!, args)
    }

    /**
     * Deletes the request named by workAuthorizationUri under code 25006. The Boolean reply goes
     * to the delete observable, and a null reply publishes nothing.
     */
    fun deleteEntry(workAuthorizationUri: String?) {
        // With no context parameter in scope, this assigns the stored field to itself, so the
        // handler keeps whatever context the last call that had one left behind.
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestEntryDetailsRequest()
        request.workAuthorizationUri = workAuthorizationUri
        args[OvertimeRequestEntryDetailsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25006, handler!!, args)
    }
    
    /**
     * Copies the entries, user, comments, project, uri, date range and extension fields into a new
     * submit request and dispatches it as 25008, with action sent as userAction. Like deleteEntry,
     * it reuses the previously stored context. A WorkAuthorizationApprovalError1 reply to this
     * code is marked handled and broadcast to every observable, as handleMessage shows.
     */
    fun submitEntry(overtimeRequestsDetails: OvertimeRequestsDetails, comments: String,
            action : String?) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestEntrySubmitRequest()
        request.workAuthorization = OvertimeRequestEntryRequest()
        request.workAuthorization?.entries = overtimeRequestsDetails.entries
        
        request.workAuthorization?.user  = overtimeRequestsDetails.user
        
        request.workAuthorization?.comments  = overtimeRequestsDetails.comments
        
        // Only the project's uri is copied, into a fresh ProjectReference1; a null project leaves
        // the submit request's project as the new object initialised it.
        if(overtimeRequestsDetails.project != null){
            request.workAuthorization?.project  = ProjectReference1()
            request.workAuthorization?.project?.uri = overtimeRequestsDetails.project?.uri
        }
        request.workAuthorization?.workAuthorizationUri  = overtimeRequestsDetails.uri
        request.workAuthorization?.dateRange  = overtimeRequestsDetails.dateRange
        // Overwritten by the comments parameter a few lines down, so the top-level comment sent is
        // always the argument, while workAuthorization.comments keeps the stored text.
        request.comments = overtimeRequestsDetails.comments
        // Skipped when null, so the request keeps its own initial extensionFieldValues rather than
        // having null assigned.
        if(overtimeRequestsDetails.extensionFieldValues != null){
            request.workAuthorization?.extensionFieldValues  = overtimeRequestsDetails.extensionFieldValues
            }
        // A fresh UUID on each call, so two submits of the same request carry different
        // unit-of-work ids.
        request.unitOfWorkId = ServiceUtils.randomUuid()
        request.comments = comments
        request.userAction = action
        args[OvertimeRequestEntrySubmitRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25008, handler!!, args)
    }
    
    /**
     * Approves ("overtimeRequestApprove") or rejects (any other action) one request; the result
     * reaches overtimeRequestEntryApproveRejectObservable as 25009.
     */
    fun approveReject(context: FragmentActivity?, workAuthorizationUri: String, comments: String, action: String) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestApproveRejectActionRequest()
        request.workAuthorizationUri = workAuthorizationUri
        request.comments = comments
        request.action = action
        request.unitOfWorkId = ServiceUtils.randomUuid()
        args[OvertimeRequestApproveRejectActionRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25009, handler!!, args)
    }

    /**
     * Mirrors addObserver over the same three observables, so an observer added there is removed
     * from all of them here.
     */
    fun removeObserver(observer: Observer?) {
        overtimeRequestsWidgetObservable!!.deleteObserver(observer)
        overtimeRequestsWaitingForMyApprovalObservable!!.deleteObserver(observer)
        overtimeRequestsHistoryObservable!!.deleteObserver(observer)
    }

    /**
     * Loads one page of 20 history requests for userId, with the page number taken from
     * recordInfo.position; a null recordInfo throws. A reply whose request carries
     * "loadMoreOvertimeRequestData" is appended to the current history list instead of replacing
     * it. For example, position 2 with that action, after a first page of 20, publishes 40 items.
     */
    fun loadRequests(context: FragmentActivity?, recordInfo: RecordInfo?, userId: String?, requestAction: String?) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = OvertimeRequestsRequest()
        request.page = recordInfo!!.position
        request.pageSize = 20
        request.filter = OvertimeRequestsFilter()
        request.filter!!.userUri = userId
        request.requestAction = requestAction
        args[OvertimeRequestsRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25003, handler!!, args)
    }   
    
    /**
     * Loads a page of 20 rows of supervisor list data under code 25010; recordInfo must be
     * non-null. The action becomes requestAction, which decides append versus replace in the
     * handler, and employeeId is sent as userAction.
     */
    fun loadSupervisorData(context: FragmentActivity?, userUri: String,
            recordInfo: RecordInfo?, action : String?, employeeId : String?) {
        this.context = context
        initHandler()
        val args = java.util.HashMap<String, Any>()
        val request = OvertimeRequestSupervisorGetDataRequest()
        request.page = recordInfo!!.position
        request.pagesize=20
        request.userAction = employeeId
        request.requestAction = action
        args[OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25010, handler!!, args)
    }
    
    /**
     * Searches team users, 200 per page at recordInfo.position, across the supervisor and
     * project-manager access levels. The query text is recordInfo.label, matched against display
     * text and name only, not login name or employee id. The reply, 25012, goes to setUsers on the
     * team observable.
     */
    fun loadTeamUserList(context: FragmentActivity?, recordInfo: RecordInfo?) {
        this.context = context
        initHandler()
        val args = HashMap<String, Any>()
        val request = TeamOvertimeRequestUserListRequest()
        request.page = recordInfo!!.position
        request.pageSize = 200
        // Reading the util fails early when it was never injected
        overtimeRequestUtil
        val dataAccessLevelUris = ArrayList<String>()
        dataAccessLevelUris.add("urn:ixnerex:work-authorization-data-access-level:supervisor")
        dataAccessLevelUris.add("urn:ixnerex:work-authorization-data-access-level:project-manager")
        request.dataAccessLevelUris = dataAccessLevelUris
        request.userSearch = OvertimeRequestUserSearch()
        request.userSearch!!.textSearch = OvertimeRequestTextSearch()
        request.userSearch!!.textSearch!!.queryText = recordInfo.label
        request.userSearch!!.textSearch!!.searchInDisplayText = true
        request.userSearch!!.textSearch!!.searchInName = true
        request.userSearch!!.textSearch!!.searchInLoginName = false
        request.userSearch!!.textSearch!!.searchInEmployeeId = false
        args[TeamOvertimeRequestUserListRequest.REQUEST_KEY] = request
        overtimeRequestsController!!.dispatch(25012, handler!!, args)
    }


    /**
     * Receives the controller's replies: msg.what selects the target observable, msg.obj holds the
     * result or an exception, and msg.data may hold a HasMore flag and the original request. It
     * keeps a strong reference to the singleton view model and reads its observables afresh on
     * each message.
     */
    @SuppressLint("HandlerLeak")
    internal class ResponseHandler(overtimeRequestsViewModel: OvertimeRequestsViewModel, errorHandler: ErrorHandler?) : ErrorMessageHandler(errorHandler) {

        val viewModel = overtimeRequestsViewModel

        /**
         * Error handling runs first; when it leaves handled true, the message gets no result
         * routing at all.
         */
        override fun handleMessage(msg: Message) {
            // For a submit (25008) whose ObjectServiceException carries an ErrorResponse of type
            // WorkAuthorizationApprovalError1, handled is set directly and the base handler's
            // processing is skipped. Every other message goes through super.handleMessage first.
            if (msg.arg1 == 25008) {
                if (msg.obj is ObjectServiceException) {
                    if((msg.obj as ObjectServiceException).errorDetails is ErrorResponse){
                        if("WorkAuthorizationApprovalError1" == ((msg.obj as ObjectServiceException).errorDetails as ErrorResponse).errorType){
                            handled = true
                        }else{
                            super.handleMessage(msg)
                        }
                    }else {
                        super.handleMessage(msg)
                    }
                }else {
                    super.handleMessage(msg)
                }
            } else {
                super.handleMessage(msg)
            }
            // The exception in msg.obj is pushed to all ten observables, whichever request failed.
            // The cast throws if msg.obj is not an Exception.
            if (handled) {
                viewModel.overtimeRequestsWidgetObservable?.publishError(msg.obj as Exception)
                viewModel.overtimeRequestsHistoryObservable?.notifyError(msg.obj as Exception)
                viewModel.overtimeRequestsWaitingForMyApprovalObservable?.notifyError(msg.obj as Exception)
                viewModel.overtimeRequestEntryDetailsObservable?.publishError(msg.obj as Exception)
                viewModel.overtimeRequestEntryDeleteObservable?.publishError(msg.obj as Exception)
                viewModel.overtimeRequestEntrySubmitObservable?.publishError(msg.obj as Exception)
                viewModel.overtimeRequestEntryApproveRejectObservable?.publishError(msg.obj as Exception)
                viewModel.overtimeRequestsSupervisorGetDataObservable?.notifyError(msg.obj as Exception)
                viewModel.overtimeRequestBulkApproveRejectObservable?.publishError(msg.obj as Exception)
                viewModel.teamOvertimeRequestsUserListObservable?.publishError(msg.obj as Exception)
                return
            }

            when (msg.what) {
                // A result of the wrong type fails the cast with ClassCastException, while a null
                // result is skipped without publishing.
                25001 -> msg.obj?.let { it as List<*> }?.let { viewModel.overtimeRequestsWidgetObservable?.setOvertimeRequests(it) }
                25002 -> msg.obj?.let { it as List<*> }?.let { viewModel.overtimeRequestsWaitingForMyApprovalObservable?.publishRequests(it) }
                // For a load-more reply, the new page is appended to the same list object the
                // history observable already holds, and the result is republished with hasMore.
                // Any other reply, or one whose data lacks the request, replaces the list with
                // this page.
                25003 -> msg.obj?.let { it as List<*> }?.let { requestList ->
                    if (viewModel.overtimeRequestsHistoryObservable != null) {
                        var list: MutableList<OvertimeRequestsDetails> = ArrayList()
                        var requests: MutableList<OvertimeRequestsDetails>? = null
                        viewModel.overtimeRequestsHistoryObservable?.run {
                            synchronized(this) {
                                requests = this.requests as MutableList<OvertimeRequestsDetails>?
                            }
                        }
                        // HasMore defaults to false when the bundle lacks it, which tells
                        // observers that no further page exists.
                        val hasMore = if (msg.data != null && msg.data != null) msg.data.getBoolean("HasMore", false) else false
                        if (msg.data != null && msg.data != null && msg.data.containsKey(OvertimeRequestsRequest.REQUEST_KEY) && msg.data.get(OvertimeRequestsRequest.REQUEST_KEY) != null) {
                            val request = msg.data.get(OvertimeRequestsRequest.REQUEST_KEY) as OvertimeRequestsRequest
                            if ("loadMoreOvertimeRequestData" == request.requestAction) {
                                list = requests ?: ArrayList()
                                list.addAll(requestList as Collection<OvertimeRequestsDetails>)
                            } else {
                                list = requestList as MutableList<OvertimeRequestsDetails>
                            }
                        } else {
                            list = requestList as MutableList<OvertimeRequestsDetails>
                        }

                        viewModel.overtimeRequestsHistoryObservable?.publishRequests(list, hasMore)
                    }
                }

                // Details for an existing request and defaults for a new one both arrive as
                // OvertimeRequestEntryDetails and overwrite the same observable's details, so the
                // last reply to arrive wins.
                25005, 25007 -> msg.obj?.let { it as OvertimeRequestEntryDetails }?.let {
                    viewModel.overtimeRequestEntryDetailsObservable?.setDetails(it)
                }
                // For delete, submit and approve/reject, a null result publishes nothing, so
                // observers of these three operations see no update for it.
                25006 ->  msg.obj?.let { it as Boolean? }?.let { viewModel.overtimeRequestEntryDeleteObservable?.publishResult(it) }
                25008 -> msg.obj?.let { it as Boolean? }?.let { viewModel.overtimeRequestEntrySubmitObservable?.publishResult(it) }
                25009 -> msg.obj?.let { it as Boolean? }?.let { viewModel.overtimeRequestEntryApproveRejectObservable?.publishResult(it) }
                // Converts the generic ListData1 table into OvertimeRequestsDetails. Nothing is
                // published when the result is another type or the supervisor observable is
                // missing.
                25010 -> if(msg.obj is ListData1 && viewModel.overtimeRequestsSupervisorGetDataObservable != null) {
                    // Reading the util fails early when it was never injected
                    viewModel.overtimeRequestUtil
                    val data = msg.obj as ListData1
                    val requestList: MutableList<OvertimeRequestsDetails> = ArrayList()
                    if (data.rows != null && data.rows!!.isNotEmpty()) {
                        for (i in data.rows!!.indices) {
                            val row : ListDataRow1? = data.rows!!.get(i)
                            // Null rows and rows without cells are dropped, so the published list
                            // can be shorter than data.rows.
                            if (row != null && row.cells.isNotEmpty()) {
                                val details = OvertimeRequestsDetails()
                                // Each cell fills at most one field by its objectType, and cells
                                // of other object types can still contribute through the date
                                // handling below.
                                row.cells.forEach { cell ->
                                    when (cell.objectType) {
                                        "urn:ixnerex:object-type:user" -> {
                                            details.user= UserReference1()
                                            details.user!!.uri = cell.uri
                                            details.user!!.displayText = cell.textValue
                                        }
                                        "urn:ixnerex:object-type:work-authorization" -> details.uri = cell.uri
                                        "urn:ixnerex:object-type:work-authorization-status" -> {
                                            details.workAuthorizationStatus  = ApprovalStatusReference1()
                                            details.workAuthorizationStatus!!.uri = cell.uri
                                            details.workAuthorizationStatus!!.displayText = cell.textValue
                                        }
                                    }
                                    // Date cells are told apart by the header entry at the cell's
                                    // position. With header [user, work-authorization, status,
                                    // start-date, end-date], the fourth cell fills startDate and
                                    // the fifth endDate. indexOf returns the first cell equal to
                                    // this one, so the lookup relies on header and cells lining up
                                    // by position.
                                    if (cell.dataType == "urn:ixnerex:list-type:date") {
                                        if (details.dateRange == null) {
                                            details.dateRange =DateRangeDetails1()
                                        }
                                        if ("urn:ixnerex:work-authorization-list-column:start-date".equals(
                                                data.header.get(
                                                    row.cells.indexOf(
                                                        cell
                                                    )
                                                ).uri
                                            )
                                        ) {
                                            details.dateRange!!.startDate = cell.dateValue
                                        } else if ("urn:ixnerex:work-authorization-list-column:end-date".equals(
                                                data.header.get(
                                                    row.cells.indexOf(
                                                        cell
                                                    )
                                                ).uri
                                            )
                                        ) {
                                            details.dateRange!!.endDate = cell.dateValue
                                        }
                                    }
                                }
                                requestList.add(details)
                            }

                        }
                    }

                    // Same merge as 25003, but against supervisorRequests: a load-more reply
                    // appends this page to the held list, and any other reply publishes the page
                    // alone.
                    var requests :MutableList<OvertimeRequestsDetails>? = null
                    viewModel.overtimeRequestsSupervisorGetDataObservable?.run {
                        synchronized(this) {
                            requests = supervisorRequests as MutableList<OvertimeRequestsDetails>?
                        }
                    }
                    val hasMore = if (msg.data != null && msg.data != null) msg.data.getBoolean("HasMore", false) else false

                    var supervisorList: MutableList<OvertimeRequestsDetails> = requestList
                    if (msg.data != null && msg.data != null && msg.data.containsKey(OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY) && msg.data.get(OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY) != null) {
                        val request = msg.data.get(OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY) as OvertimeRequestSupervisorGetDataRequest
                        if ("loadMoreOvertimeRequestData" == request.requestAction) {
                            val   list = requests ?: ArrayList()
                            list.addAll(requestList)
                            supervisorList = list
                        }
                    }
                    viewModel.overtimeRequestsSupervisorGetDataObservable?.publishRequests(supervisorList, hasMore)
                }
                // A bulk approve/reject response replaces the bulk observable's stored response; a
                // null result is skipped.
                25011 -> msg.obj?.let { it as OvertimeRequestBulkApproveRejectResponse }?.let { viewModel.overtimeRequestBulkApproveRejectObservable?.setResponse(it) }
                // The team user page replaces the team observable's users, with no appending
                // across pages.
                25012 -> msg.obj?.let { it as List<*> }?.let { viewModel.teamOvertimeRequestsUserListObservable?.setUsers(it) }
            }
        }

    }
}
