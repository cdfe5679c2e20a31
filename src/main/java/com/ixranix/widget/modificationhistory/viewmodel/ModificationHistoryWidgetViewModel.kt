/*
 * Fetches modification history details for a timesheet through the injected WidgetController and
 * delivers the asynchronous reply to the injected ModificationHistoryObservable.
 * loadModificationHistory saves the context, and creates a ModificationHistoryHandler on the first
 * call only, reusing it afterwards. It then wraps the URI in a TimesheetBaseRequest and dispatches
 * it with the current time. The reply arrives as an Android Message, and the ErrorMessageHandler
 * base inspects it before this handler decides between reporting an error and publishing details.
 */
package com.ixranix.widget.modificationhistory.viewmodel

import android.content.Context
import android.os.Message
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest
import com.ixranix.exceptions.util.ErrorHandler
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable
import errorhandling.ErrorMessageHandler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ModificationHistoryWidgetViewModel @Inject constructor() {

    @Inject
    lateinit var modificationHistoryObservable: ModificationHistoryObservable

    @Inject
    lateinit var widgetController: WidgetController

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Shared state of this singleton: each load replaces the context, and the same handler serves
     * every later request.
     */
    var context: Context? = null
    var handler: ModificationHistoryHandler? = null

    companion object {
        val TAG: String = ModificationHistoryWidgetViewModel::class.java.canonicalName
    }

    fun loadModificationHistory(context: Context?, timesheetUri: String?) {
        this.context = context
        // errorHandler is lateinit, so injection must finish before the first load or this line
        // throws.
        if (handler == null)
            handler = ModificationHistoryHandler(this,errorHandler)
        // A reused handler would otherwise keep the context from an earlier load.
        handler!!.context = context

        val requestedTime = System.currentTimeMillis()
        val extraData = hashMapOf<String, Any?>()
        val timesheetDetailsRequest = TimesheetBaseRequest()
        timesheetDetailsRequest.timesheetUri = timesheetUri
        extraData[TimesheetBaseRequest.REQUEST_KEY] = timesheetDetailsRequest
        // 8923 is the modification history details request code
        widgetController.dispatch(8923, handler, extraData, requestedTime)
    }

    /**
     * Holds the view model to reach its observable, since replies arrive here rather than as a
     * return value.
     */
    class ModificationHistoryHandler(private val modificationHistoryWidgetViewModel: ModificationHistoryWidgetViewModel, handler: ErrorHandler?) : ErrorMessageHandler(handler) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // handled is set by the base handleMessage; in that case msg.obj is expected to be an
            // Exception and goes to notifyError instead of being parsed.
            if (handled) {
                modificationHistoryWidgetViewModel.modificationHistoryObservable.notifyError(msg.obj as Exception)
                LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: $handled")
                return
            }

            // Only replies carrying this request code and a non-null payload are published; any
            // other message is ignored.
            if (msg.what == 8923 && msg.obj != null) {
                val modificationHistoryDetails = msg.obj as ModificationHistoryDetails
                modificationHistoryWidgetViewModel.modificationHistoryObservable
                modificationHistoryWidgetViewModel.modificationHistoryObservable.publishDetails(modificationHistoryDetails)
            }
        }
    }
}
