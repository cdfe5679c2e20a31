/*
 * Pairs a policy key URI with its value; both stay null when the JSON omits them.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationPolicy {
    var policyKeyUri:String?=null
    var policyValue:ClientValidationPolicyValue?=null
}
