/*
 * Identifies an allocation's task by its project and client references, with display text and URI.
 * Unknown JSON properties are ignored.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationAllocationTask {
    var project: ProjectReference1? = null
    var client: ClientReference1? = null
    var displayText: String? = null
    var uri: String? = null
}
