/*
 * Lists pay code URIs to fetch in one bulk call, and REQUEST_KEY names it with a fixed string.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BulkGetPayCodesRequest {

    var payCodeUris: List<String>? = null

    companion object {
        @JvmField
        val REQUEST_KEY = "BulkGetPayCodesRequest"
    }

}
