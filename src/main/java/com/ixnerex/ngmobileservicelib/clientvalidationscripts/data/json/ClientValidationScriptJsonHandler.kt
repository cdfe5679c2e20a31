/*
 * Converts between request or response objects and JSON via the injected JsonMapperHelper. It
 * fails fast with a StackOnlyServiceException when there is nothing to convert.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.json

import android.text.TextUtils

import app.events.StackOnlyServiceException

import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScript
import com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos.ClientValidationScriptRequest
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper

import javax.inject.Inject

open class ClientValidationScriptJsonHandler @Inject constructor(
        private val jsonMapperHelper: JsonMapperHelper) {


    @Throws(StackOnlyServiceException::class)
    fun serializeRequest(aRequest: ClientValidationScriptRequest?): String {
        if (aRequest == null) {
            throw StackOnlyServiceException("JSON Error", null)
        }
        return jsonMapperHelper.wrapObject(aRequest)
    }

    @Throws(StackOnlyServiceException::class)
    fun parseScripts(responseData: String?): MutableList<ClientValidationScript>  {
        // Both null and an empty string are rejected here, before the mapper sees them. A
        // non-empty body is unwrapped as an array of ClientValidationScript.
        if (TextUtils.isEmpty(responseData)) {
            throw StackOnlyServiceException("JSON Error", null)
        }
        return jsonMapperHelper.unwrapDataArray(ClientValidationScript::class.java, responseData)
    }
}
