package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1

/**
 * The Class ProjectLocation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal class ProjectLocation {

    /** The location. */
    var location: BaseReference1AndTargetParameter1? = null
    /** The parent locations. */
    var parentLocations: ArrayList<BaseReference1AndTargetParameter1>? = null
}
