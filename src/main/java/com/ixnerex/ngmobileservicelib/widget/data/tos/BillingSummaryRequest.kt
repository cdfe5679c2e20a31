/*
 * Describes one page of a billing summary query, with the columns to return, a filter and a sort
 * order. REQUEST_KEY names it with a fixed string.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.expressionbean.Expression

@JsonIgnoreProperties(ignoreUnknown = true)
class BillingSummaryRequest {
    var page: Int = 0
    var pagesize: Int = 0
    var columnUris: List<String>? = null
    var filterExpression: Expression? = null
    var sort: List<BillingSummarySortFilter>? = null

    companion object {
        @JvmField
        val REQUEST_KEY = "BillingSummaryRequest"
    }
}
