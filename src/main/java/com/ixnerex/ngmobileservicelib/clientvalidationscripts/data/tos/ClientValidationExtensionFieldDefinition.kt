/*
 * Holds the display text, type string and URI of an extension field definition, all optional.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationExtensionFieldDefinition {
    var displayText: String? = null
    var type: String? = null
    var uri: String? = null
}
