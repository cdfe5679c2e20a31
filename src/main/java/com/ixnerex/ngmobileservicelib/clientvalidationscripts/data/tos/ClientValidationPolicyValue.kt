/*
 * Wraps a policy's settings as a list of SettingsValue2 entries, null when the JSON has no
 * collection field.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationPolicyValue {
    var collection:List<SettingsValue2>?=null
}
