/*
 * One sort entry for BillingSummaryRequest: a column URI and its direction, with isAscending false
 * until set.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BillingSummarySortFilter {
    var columnUri: String? = null
    @JvmField
    var isAscending: Boolean = false
}
