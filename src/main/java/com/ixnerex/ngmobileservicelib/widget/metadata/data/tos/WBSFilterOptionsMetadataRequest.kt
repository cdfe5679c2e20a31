/*
 * Carries a search query, timesheet URI and OEF definition URI, stored under a key built from its
 * canonical class name.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

open class WBSFilterOptionsMetadataRequest {
    lateinit var searchQuery:String
    lateinit var timesheetUri: String
    lateinit var oefDefinitionUri: String

    companion object {
        val REQUEST_KEY = WBSFilterOptionsMetadataRequest::class.java.canonicalName!!
    }
}
