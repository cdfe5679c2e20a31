/*
 * Request object serialized by OvertimeRequestsJsonHandler.toApproveRejectJson; only comments,
 * unitOfWorkId and workAuthorizationUri reach the JSON.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestApproveRejectActionRequest {

	//Not part of the transfer object, must be an IgnoreProperty
	@JsonIgnore
	var action: String? = null

	var comments: String? = null

	var unitOfWorkId: String? = null

	var workAuthorizationUri: String? = null

	companion object {

		/**
		 * A constant string equal to the class's simple name.
		 */
		val REQUEST_KEY = "OvertimeRequestApproveRejectActionRequest"

	}
}
