/*
 * Pairs the input data to validate with a list of script parameters.
 */
package com.ixnerex.ngmobileservicelib.clientvalidationscripts.data.tos

class ClientValidateTimeEntriesRequest {
    @JvmField var inputData: ClientValidateTimeEntriesInputData? = null
    @JvmField var scriptParameters: ArrayList<ScriptKeyValue1>? = null
}
