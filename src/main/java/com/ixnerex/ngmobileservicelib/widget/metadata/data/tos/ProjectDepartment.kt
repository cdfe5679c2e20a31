/*
 * Holds a department reference and its parent department references, mapped from JSON. Unknown
 * properties are ignored, and absent fields stay null.
 */
package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ProjectDepartment {
    var department: BaseReference1AndTargetParameter1? = null
    var parentDepartments: ArrayList<BaseReference1AndTargetParameter1>? = null
}
