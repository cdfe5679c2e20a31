/*
 * Holds a user URI and a work authorization URI; REQUEST_KEY is a constant equal to the class
 * name, as in the other request classes.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestEntryDetailsRequest {

	var userUri: String? = null

	var workAuthorizationUri: String? = null

	companion object {
		val REQUEST_KEY = "OvertimeRequestEntryDetailsRequest"
	}


}
