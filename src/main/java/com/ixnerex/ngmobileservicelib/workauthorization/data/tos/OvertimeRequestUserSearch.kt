/*
 * Jackson-mapped wrapper holding one OvertimeRequestTextSearch under textSearch, which is null
 * until set.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestUserSearch {
    var textSearch: OvertimeRequestTextSearch? = null

    companion object {
        public val REQUEST_KEY: String = "OvertimeRequestUserSearch"
    }
}
