/*
 * Holds a created batch's URI, and reading it before it is set throws.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CreateSubmitBatchResponse {
    lateinit var batchUri: String
}
