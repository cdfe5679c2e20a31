/*
 * Pairs an extension field's value with the URI of its definition. Unknown JSON properties are
 * ignored.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationExtensionField {
    var value: ClientValidationExtensionFieldValue? = null
    var definitionUri: String? = null
}
