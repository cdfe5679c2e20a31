package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1

/**
 * The Class ProjectServiceCenter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProjectServiceCenter {

    /** The parent service centers. */
    var parentServiceCenters: ArrayList<BaseReference1AndTargetParameter1>? = null

    /** The service center. */
    var serviceCenter: BaseReference1AndTargetParameter1? = null

}
