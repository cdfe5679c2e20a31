/*
 * Runs each overtime-request operation on a newly started thread so the caller returns at once,
 * and results arrive only through the Handler messages that the wrapped synchronous helper sends.
 * No order holds between calls, so two requests started one after the other may deliver their
 * messages in either order.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller.helper

import android.os.Handler
import javax.inject.Inject

/**
 * Provides the methods to move from UI to Business Tier.
 */
class AsynchronousOvertimeRequestsHelper @Inject
/**
 * Every method hands its unchanged arguments to this synchronous helper, and the same extras map
 * object is read on the new thread after the caller has returned.
 */
internal constructor(private val helper: OvertimeRequestsHelper) : IOvertimeRequestsHelper {

    override fun getRequestList(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        // A plain Thread is started for each call, with no pool and no reference kept, so the work
        // cannot be joined or cancelled from here.
        Thread { helper.getRequestList(what, handler, extras) }.start()
    }

    override fun getRequestDetails(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.getRequestDetails(what, handler, extras) }.start()
    }

    override fun approveRequests(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.approveRequests(what, handler, extras) }.start()
    }

    override fun rejectRequests(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.rejectRequests(what, handler, extras) }.start()
    }

    override fun submitRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.submitRequest(what, handler, extras) }.start()
    }

    override fun updateRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.updateRequest(what, handler, extras) }.start()
    }

    override fun deleteRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.deleteRequest(what, handler, extras) }.start()
    }

    override fun withdrawRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.withdrawRequest(what, handler, extras) }.start()
    }

    override fun getRequestSummary(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        Thread { helper.getRequestSummary(what, handler, extras) }.start()
    }

}
