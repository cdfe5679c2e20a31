/*
 * Carries a timesheet uri, which throws if read before it is set.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class TimeSummaryTimesheet {

    lateinit var uri: String
}
