/*
 * Carries a batch uri; REQUEST_KEY holds this class's canonical name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class TimesheetSubmitBatchStatusRequest {

    lateinit var batchUri: String

    companion object {
        val REQUEST_KEY = TimesheetSubmitBatchStatusRequest::class.java.canonicalName!!
    }
}
