/*
 * Serializable work-authorization flag read by Jackson; a missing JSON property leaves it false,
 * unlike explicit null.
 */
package com.ixnerex.ngmobileservicelib.login.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class WorkAuthorizationCapabilities: Serializable {

    var hasWorkAuthorizationAccess: Boolean? = false
}
