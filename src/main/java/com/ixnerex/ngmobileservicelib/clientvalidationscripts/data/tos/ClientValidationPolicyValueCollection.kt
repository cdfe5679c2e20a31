/*
 * Carries a single URI; Jackson skips unknown JSON properties when reading it.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationPolicyValueCollection {
    var uri:String?=null
}
