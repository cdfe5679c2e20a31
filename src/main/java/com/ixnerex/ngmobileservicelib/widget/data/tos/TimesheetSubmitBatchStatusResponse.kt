package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Both fields are lateinit, so reading one that the JSON left unset throws.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TimesheetSubmitBatchStatusResponse {

    // url for the batch object.
    lateinit var batchUri: String
    // state of the batch execution.
    lateinit var executionState: String
}
