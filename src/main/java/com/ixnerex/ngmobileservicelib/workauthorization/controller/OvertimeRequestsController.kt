package com.ixnerex.ngmobileservicelib.workauthorization.controller

import android.os.Handler
import com.ixnerex.ngmobileservicelib.workauthorization.controller.helper.IOvertimeRequestsHelper
import javax.inject.Inject

/**
 * Provides the methods to move from UI to Business Tier.
 */
open class OvertimeRequestsController @Inject
constructor(private val helper: IOvertimeRequestsHelper) {

    /**
     * Routes the request code to the matching helper call; unknown codes are ignored.
     *
     * @param what the request code.
     * @param handler               the response handler.
     * @param extras                the map of request items, Extras Bundle.
     */
    fun dispatch(what: Int, handler: Handler, extras: HashMap<String, Any>) {

        // Codes not listed here match no branch, so nothing is sent and the handler never gets a
        // reply.
        when (what) {
            // Both codes share one helper call; the code is passed through, so the reply's what
            // tells them apart.
            25001, 25002 -> helper.getRequestList(what, handler, extras)
            25003 -> helper.approveRequests(what, handler, extras)
            25006 -> helper.deleteRequest(what, handler, extras)
            25009 -> helper.withdrawRequest(what, handler, extras)
            25005,
            25007 -> helper.updateRequest(what, handler, extras)
            25008 -> helper.submitRequest(what, handler, extras)
            25010 -> helper.getRequestDetails(what, handler, extras)
            25011 -> helper.rejectRequests(what, handler, extras)
            25012 -> helper.getRequestSummary(what, handler, extras)
        }
    }

}
