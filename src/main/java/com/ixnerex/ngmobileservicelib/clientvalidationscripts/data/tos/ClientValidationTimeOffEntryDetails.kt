/*
 * Describes one time off entry by its type, date, duration as a CalendarDay and URI, each left
 * null when the JSON omits it.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationTimeOffEntryDetails {
    var timeOffType:TimeoffType?=null
    var date:Date1?=null
    var duration:CalendarDay?=null
    var uri:String?=null
}
