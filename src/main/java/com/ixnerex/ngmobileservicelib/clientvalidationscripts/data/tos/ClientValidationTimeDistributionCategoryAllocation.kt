/*
 * Holds the pay code reference of a time distribution category allocation, null when the JSON
 * supplies none.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationTimeDistributionCategoryAllocation {
    var payCode:PayCodeReference1?=null
}
