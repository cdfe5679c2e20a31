/*
 * Describes one script by slug, name, code text, URI and parameter key-value pairs, each nullable
 * when missing.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientValidationScript {
    var slug:String?=null
    var name:String?=null
    var scriptCode:String?=null
    var uri:String?=null
    var parameterKeyValues:ArrayList<ScriptKeyValue1>?=null
}
