/*
 * Exposes only the user's locale, and other JSON properties are ignored when binding.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationLoggedInUser {
    var locale: ClientValidationLocale? = null
}
