/*
 * Jackson-mapped extension of TextSearchParameter1 with three flags. Each flag defaults to false,
 * so an untouched instance sets none of them.
 */
package com.ixnerex.ngmobileservicelib.workauthorization.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1

@JsonIgnoreProperties(ignoreUnknown = true)
open class OvertimeRequestTextSearch : TextSearchParameter1() {
    var searchInLoginName: Boolean = false
    var searchInEmployeeId: Boolean = false
    var searchInFullName: Boolean = false

   companion object {
       public val REQUEST_KEY: String = "OvertimeRequestTextSearch"
   }
}
