/*
 * Receives a nullable list of per-date time actuals from JSON, ignoring unknown properties.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeSummaryWidgetDataResponse {

    var actualsByDate: List<TimeSummaryActualsByDate>? = null
}
