/*
 * Request object serialized by toBulkApproveRejectJson; it carries one comments string and a list
 * of work authorization URIs, while @JsonIgnore keeps action out of the JSON.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestBulkApproveRejectActionRequest {

	//Not part of the transfer object, must be an IgnoreProperty
	@JsonIgnore
	var action: String? = null

	var comments: String? = null

	var workAuthorizationUris: List<String>? = null

	companion object {

		val REQUEST_KEY = "OvertimeRequestBulkApproveRejectActionRequest"

	}
}
