/*
 * Carries only the jsDateFormat string of a locale, and unknown JSON properties are ignored.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationLocale {
    var jsDateFormat: String? = null
}
