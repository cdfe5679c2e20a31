/*
 * Holds a paged user list query with a user search and a list of data access level URIs. It is not
 * Parcelable and only maps to and from JSON.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class TeamOvertimeRequestUserListRequest() {
    var page: Int = 0
    var pageSize: Int = 0
    var userSearch: OvertimeRequestUserSearch? = null
    var dataAccessLevelUris: List<String>? = null

    companion object {
        val REQUEST_KEY = "TeamOvertimeRequestUserListRequest"
    }
}
