/*
 * Wraps one CalendarDay in an object, so JSON must nest it under calendarDayDurationValue.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationCalendarDayDurationValue {
    var calendarDayDurationValue: CalendarDay? = null
}
