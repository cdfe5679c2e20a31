/*
 * Names the timesheet URIs to submit as one batch, with a comment. REQUEST_KEY is this class's
 * canonical name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class CreateSubmitBatchRequest {
    lateinit var timesheetUris: List<String>
    lateinit var comments: String

    companion object {
        val REQUEST_KEY: String = CreateSubmitBatchRequest::class.java.canonicalName!!
    }
}
