/*
 * Holds an extension field value as text, a BigDecimal number or a URI, any of which may be null.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationExtensionFieldValue {
    var textValue: String? = null
    var numberValue: BigDecimal? = null
    var uri: String? = null
}
