package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1

/**
 * The Class ProjectManager.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal class ProjectManager {

    /** The project manager. */
    var projectManager: BaseReference1AndTargetParameter1? = null

}
