/*
 * Names one time distribution category option and links its allocation, which in turn holds a pay
 * code.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationTimeDistributionCategoryOption {
    var name:String?=null
    var allocation:ClientValidationTimeDistributionCategoryAllocation?=null
}
