/*
 * Performs each overtime-request operation synchronously against the DAO and reports the outcome
 * to the caller's Handler as a Message. On success, what holds the caller's request code and obj
 * holds the DAO result. An Exception instead produces a message with what set to 1002, the
 * exception in obj and the request code in arg1. The two paged reads also attach a Bundle that
 * echoes the caller's request and carries a HasMore flag. Each method blocks on the DAO, so the
 * asynchronous wrapper runs them on a worker thread.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.controller.helper

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import com.ixnerex.ngmobileservicelib.workauthorization.data.daos.IOvertimeRequestsDAO
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestBulkApproveRejectActionRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetailsRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestSupervisorGetDataRequest
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsRequest
import javax.inject.Inject

/**
 * Provides the methods to move from DAO to Business Tier.
 */
open class OvertimeRequestsHelper @Inject
/**
 * Methods that take inputs from extras look them up by the request classes' REQUEST_KEY values,
 * and a value of the wrong type makes the cast throw ClassCastException, which ends in the 1002
 * message.
 */
constructor(private val dao: IOvertimeRequestsDAO) : IOvertimeRequestsHelper {

    override fun getRequestList(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        try {
            val listData = dao.getHistoryRequests(extras)
            // obtainMessage takes a Message from the shared pool already targeted at this handler,
            // and sendMessage queues it on the handler's looper, so the receiver handles it later.
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = listData
                handler.sendMessage(msg)
            }
        } catch (e1: Exception) {
            // 1002 marks a failed request; arg1 carries the original request code
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }

    }

    override fun getRequestDetails(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        try {
            // The DAO result here has a rows list, and the size of that list decides the paging
            // flag below.
            val listData = dao.getRequestList(extras)
            val request: OvertimeRequestSupervisorGetDataRequest? = extras[OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY] as OvertimeRequestSupervisorGetDataRequest?
            var hasMore = false
            // A full page is taken to mean more rows may follow. For example, with a pagesize of
            // 20, 20 rows gives true and 19 gives false. Null rows leave the flag false, and a
            // missing request throws at request!! and goes to the error message.
            listData.rows?.let { rows ->
                if (rows.size == request!!.pagesize)
                    hasMore = true
            }
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = listData
                val returnBundle = Bundle()
                // The caller's request is echoed back only when the key holds that exact type, and
                // the Parcelable cast throws into the error path if the type is not Parcelable.
                if (extras.isNotEmpty() && extras.containsKey(OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY) && extras[OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY] is OvertimeRequestSupervisorGetDataRequest) {
                    val passedRequest = extras[OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY]
                    returnBundle.putParcelable(OvertimeRequestSupervisorGetDataRequest.REQUEST_KEY, passedRequest as Parcelable?)
                }
                // HasMore is set even when the request is not echoed.
                returnBundle.putBoolean("HasMore", hasMore)
                msg.data = returnBundle
                handler.sendMessage(msg)
            }
        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }

    }

    override fun approveRequests(what: Int, handler: Handler?, extras: HashMap<String, Any>) {

        try {
            val listData = dao.getHistoryRequests(extras)
            val request: OvertimeRequestsRequest? = extras[OvertimeRequestsRequest.REQUEST_KEY] as OvertimeRequestsRequest?
            if (listData != null) {
                // Size is compared with pageSize, so 25 items with a pageSize of 25 gives true. An
                // absent request throws at request!!, and the catch reports it as 1002.
                val hasMore = listData.size == request!!.pageSize
                handler!!.obtainMessage().also { msg ->
                    msg.what = what
                    msg.obj = listData
                    val returnBundle = Bundle()
                    if (!extras.isEmpty() && extras.containsKey(OvertimeRequestsRequest.REQUEST_KEY) && extras[OvertimeRequestsRequest.REQUEST_KEY] is OvertimeRequestsRequest) {
                        val passedRequest = extras[OvertimeRequestsRequest.REQUEST_KEY]
                        returnBundle.putParcelable(OvertimeRequestsRequest.REQUEST_KEY, passedRequest as Parcelable?)
                    }
                    returnBundle.putBoolean("HasMore", hasMore)
                    msg.data = returnBundle
                    handler.sendMessage(msg)
                }

            }
        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }

    }

    override fun rejectRequests(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        try {
            val response = dao.bulkApproveOrReject(extras)
            val request: OvertimeRequestBulkApproveRejectActionRequest? = extras[OvertimeRequestBulkApproveRejectActionRequest.REQUEST_KEY] as OvertimeRequestBulkApproveRejectActionRequest?
            response.action = request?.action
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = response
                handler.sendMessage(msg)
            }
        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }
    }

    override fun submitRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        var response = false
        try {
            dao.updateRequest(extras)
            // true is set only after the DAO's updateRequest returns, and a throw skips to the
            // error message, so the initial false is never sent.
            response = true
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = response
                handler.sendMessage(msg)
            }
        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }

    }

    override fun updateRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        try {
            // The entry details from the DAO are sent unchanged, with no Bundle attached.
            val editRequestModel = dao.getEntryDetails(extras)
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = editRequestModel
                handler.sendMessage(msg)
            }

        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }
    }

    override fun deleteRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        val response: Boolean
        try {
            // Only local data for the request's workAuthorizationUri is cleared. An absent request
            // throws at request!! and is reported as 1002.
            val request: OvertimeRequestEntryDetailsRequest? = extras[OvertimeRequestEntryDetailsRequest.REQUEST_KEY] as OvertimeRequestEntryDetailsRequest?
            dao.clearLocalData(request!!.workAuthorizationUri)
            response = true
            handler!!.obtainMessage().also {msg ->
                msg.what = what
                msg.obj = response
                handler.sendMessage(msg)
            }
        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }
    }

    override fun withdrawRequest(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        var response = false
        try {
            // The DAO's submitRequest is called here, and true is sent once it returns without
            // throwing.
            dao.submitRequest(extras)
            response = true
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = response
                handler.sendMessage(msg)
            }

        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }
        }
    }

    override fun getRequestSummary(what: Int, handler: Handler?, extras: HashMap<String, Any>) {
        try {
            // The DAO's pending-request result is sent unchanged.
            val listData = dao.getPendingRequests(extras)
            handler!!.obtainMessage().also { msg ->
                msg.what = what
                msg.obj = listData
                handler.sendMessage(msg)
            }

        } catch (e1: Exception) {
            handler!!.obtainMessage().also { msg ->
                msg.what = 1002
                msg.obj = e1
                msg.arg1 = what
                handler.sendMessage(msg)
            }

        }

    }
}
