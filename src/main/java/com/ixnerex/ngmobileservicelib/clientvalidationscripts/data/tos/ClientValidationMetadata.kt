/*
 * Holds timesheet extension field definitions and time distribution category options, each left
 * null when the JSON omits it.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationMetadata {
    var timesheetExtensionFieldDefinitions:List<ClientValidationExtensionFieldDefinition>?=null
    var timeDistributionCategoryOptions:List<ClientValidationTimeDistributionCategoryOption>?=null
}
