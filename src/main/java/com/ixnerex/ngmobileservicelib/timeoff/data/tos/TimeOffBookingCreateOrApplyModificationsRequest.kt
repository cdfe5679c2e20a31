/*
 * Request body carrying dates, a time-off type URI, comments and custom and extension field
 * values, and it ignores unknown JSON properties.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TimeOffBookingCreateOrApplyModificationsRequest {
    /**
     * dates is lateinit, so reading it before it is assigned throws.
     */
    lateinit var dates: List<ProposalPatchRequest.Date>
    var comments: String? = null
    var timeOffTypeUri: String? = null
    var resubmitComments: String? = null
    var customFieldValues: List<FieldsPatchRequest.CustomFields>? = null
    var extensionFieldValuesModificationUri: String? = null
    var extensionFieldValues: List<FieldsPatchRequest.ExtensionFields>? = null
}
