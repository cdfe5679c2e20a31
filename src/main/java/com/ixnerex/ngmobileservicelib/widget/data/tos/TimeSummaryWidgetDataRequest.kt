/*
 * Requests time-summary widget data for a timesheet; REQUEST_KEY holds this class's canonical
 * name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class TimeSummaryWidgetDataRequest {

    lateinit var timesheet: TimeSummaryTimesheet

    companion object {
        val REQUEST_KEY = TimeSummaryWidgetDataRequest::class.java.canonicalName!!
    }
}
