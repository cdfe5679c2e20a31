/*
 * Describes one time entry by interval, allocation, date, URI, extension field values and time
 * allocation type URIs, each null when absent.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1

/**
 * Unknown properties are ignored, so extra fields in the payload do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationTimeEntryDetails {
    var interval:TimeInterval1?=null
    var allocation:ClientValidationAllocation?=null
    var entryDate:Date1?=null
    var uri:String?=null
    var extensionFieldValues:ArrayList<ObjectExtensionFieldValueDetails1>?=null
    var timeAllocationTypeUris:ArrayList<String>?=null
}
