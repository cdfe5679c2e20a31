/*
 * Holds one day's time totals read from JSON: the date and its billable, non-billable, break and
 * working durations, any of which may be null.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeSummaryActualsByDate {
    var date: Date1? = null
    var billableTimeDuration: CalendarDay? = null
    var nonBillableTimeDuration: CalendarDay? = null
    var breakDuration: CalendarDay? = null
    var workingTimeDuration: CalendarDay? = null
}
