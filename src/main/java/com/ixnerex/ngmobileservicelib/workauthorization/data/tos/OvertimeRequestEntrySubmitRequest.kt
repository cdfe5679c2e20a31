/*
 * Jackson-mapped wrapper that nests an OvertimeRequestEntryRequest beside a unit-of-work id and
 * comments.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestEntrySubmitRequest {
    var unitOfWorkId: String? = null
    var workAuthorization: OvertimeRequestEntryRequest? = null
    @JsonIgnore
    var userAction: String? = null
    var comments: String? = null

    companion object {
        /**
         * canonicalName yields the fully qualified class name, so the key follows package moves.
         */
        public val REQUEST_KEY: String = OvertimeRequestEntrySubmitRequest::class.java.canonicalName
    }
}
