/*
 * Mutable holder that Jackson fills from or writes to JSON. Every property starts null, and
 * unknown incoming properties are skipped instead of failing the read.
 * OvertimeRequestEntrySubmitRequest nests it under workAuthorization.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1

@JsonIgnoreProperties(ignoreUnknown = true)
class OvertimeRequestEntryRequest {
    var workAuthorizationUri: String? = null
    var user: UserReference1? = null
    var dateRange: DateRangeDetails1? = null
    var project: ProjectReference1? = null
    var extensionFieldValues: ArrayList<ObjectExtensionFieldValueDetails1>? = null
    var comments: String? = null
    /**
     * Typed as a plain String, so Jackson passes its contents through unparsed.
     */
    var jsonKeyValues: String? = null
    var entries: List<OvertimeRequestsEntries>? = null
}
