/*
 * Carries one batch uri, which throws if read before it is set; REQUEST_KEY holds this class's
 * canonical name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest {

    lateinit var timesheetTimeEntryRevisionGroupApprovalBatchUri: String

    companion object {
        val REQUEST_KEY = TimesheetTimeEntryRevisionGroupApprovalBatchResultsRequest::class.java.canonicalName!!
    }
}
