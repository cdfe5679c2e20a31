package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1

/**
 * The Class ProjectEmployeeType.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal class ProjectEmployeeType {

    /** The employee type. */
    var employeeType: BaseReference1AndTargetParameter1? = null

    /** The parent employee types. */
    var parentEmployeeTypes: ArrayList<BaseReference1AndTargetParameter1>? = null

}
