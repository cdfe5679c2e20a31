/*
 * Requests timesheet data through two controllers and turns their replies into updates on a
 * BraroTecObservable. Each fetch method stores the caller's context, makes sure the shared
 * BraroTecMessageHandler exists, builds an input map keyed by the request's REQUEST_KEY, and
 * passes it to a controller with an action code. The handler later receives a Message whose what
 * value selects the observable update, or it reports an error when its superclass marks the
 * message handled. The injected fields must be set before any fetch, because initHandler reads
 * errorHandler and the fetches use the controllers.
 */
package com.ixranix.brarotec.viewmodel

import android.content.Context
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.GetMostRecentValidationResultRequest
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.brarotec.util.BraroTecTimesheetUtil
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable
import com.ixranix.timesheet.controllers.TimesheetController
import errorhandling.ErrorMessageHandler
import javax.inject.Inject

open class BraroTecViewModel @Inject constructor() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var timesheetController: TimesheetController

    @Inject
    lateinit var timesheetControllerLib: com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController

    @Inject
    lateinit var braroTecTimesheetUtil: BraroTecTimesheetUtil

    @JvmField
    var handler: BraroTecMessageHandler? = null

    @Inject
    lateinit var braroTecObservable: BraroTecObservable

    @JvmField
    var context: Context? = null

    /**
     * Creates the handler once and reuses it; the context is copied on every call, so the handler
     * follows the latest fetch's context. Call it only after setting context, as both fetch
     * methods do.
     */
    fun initHandler() {
        if (handler == null) {
            handler = BraroTecMessageHandler(this, errorHandler)
        }
        handler!!.context = context
    }

    fun fetchPunchMetadata(context: Context, userUri: String) {
        this.context = context
        initHandler()
        val inParams: MutableMap<String, Any> = HashMap()
        inParams[MetadataRequest.REQUEST_KEY] = BraroTecTimesheetUtil.createBreaksRequest(userUri)
        // Action 4110 is the same code the handler uses to route the reply to notifyListChanged.
        timesheetController.dispatch(4110, handler, inParams)
    }

    fun fetchMostRecentValidation(context: FragmentActivity, braroTecUri: String) {
        this.context = context
        initHandler()
        val inputParams: MutableMap<String?, Any> = HashMap()
        inputParams[GetMostRecentValidationResultRequest.REQUEST_KEY] =
            GetMostRecentValidationResultRequest().apply { this.braroTecUri = braroTecUri }
        // The reply to 8991 is read from msg.data as a Bundle, not from msg.obj, and goes to
        // notifyBundleChanged.
        timesheetControllerLib.processAction2(8991, handler, inputParams)
    }

    fun requireBraroTecObservable(): BraroTecObservable {
        return braroTecObservable
    }

    class BraroTecMessageHandler : ErrorMessageHandler {
        private val viewModel: BraroTecViewModel

        constructor(viewModel: BraroTecViewModel, errorHandler: ErrorHandler?) : super(errorHandler) {
            this.viewModel = viewModel
        }

        override fun handleMessage(msg: Message) {
            // The superclass runs first and sets handled; in that case msg.obj is cast to the
            // Exception to report, and no success branch runs.
            super.handleMessage(msg)
            if (handled) {
                viewModel.requireBraroTecObservable().notifyError(msg.obj as Exception)
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " + handled)
                return
            }
            // Codes other than 4101, 4110 and 8991 are ignored, and replies with a null payload
            // are dropped without notifying the observable.
            when (msg.what) {
                4101 -> {
                    if (msg.obj != null) {
                        viewModel.requireBraroTecObservable()
                        viewModel.requireBraroTecObservable().setPunches(msg.obj as List<Message>)
                    }
                }
                4110 -> {
                    if (msg.obj != null) {
                        viewModel.requireBraroTecObservable()
                        viewModel.requireBraroTecObservable().notifyListChanged(msg.obj as List<Message>)
                    }
                }
                8991 -> {
                    if (msg.data != null) {
                        viewModel.requireBraroTecObservable()
                        viewModel.requireBraroTecObservable().notifyBundleChanged(msg.data)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String? = BraroTecViewModel::class.java.canonicalName
    }
}
